/*
 * One lecture-log row recording which topic of a unit was covered on a date and by which faculty
 * member; every value, including the date, is an unparsed string.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class CourseTopic {

    public String getDate() {
        return date;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public String getTopicCovered() {
        return topicCovered;
    }

    public String getUnitNo() {
        return unitNo;
    }

    /**
     * Unit numbers compare as text, so "10" sorts before "2" unless the caller parses them.
     */
    @SerializedName("UnitNo")
    private String unitNo;
    @SerializedName("CourseCode")
    private String courseCode;
    @SerializedName("TopicCode")
    private String topicCode;
    @SerializedName("Date")
    private String date;
    @SerializedName("TopicCovered")
    private String topicCovered;
    @SerializedName("Faculty")
    private String faculty;
}
