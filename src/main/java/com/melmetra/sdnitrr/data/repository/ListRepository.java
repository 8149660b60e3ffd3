/*
 * Keeps one course list in the ProfileRecord table, read back whole by getAll and replaced whole
 * by replaceAll. Each course field sits in a column with another name: course number in lastName,
 * course name in firstName, subject ID in email and course code in code. Both methods use the same
 * pairs.
 */
package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.ProfileRecord;
import com.melmetra.sdnitrr.response.CourseInfo;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

public class ListRepository {
    private Realm realm;

    public ListRepository() {
        this.realm = Realm.getDefaultInstance();
    }

    public List<CourseInfo> getAll() {
        // copyFromRealm gives detached copies, so the returned data does not change with later
        // writes.
        List<ProfileRecord> allRecords = this.realm.copyFromRealm(realm.where(ProfileRecord.class).findAll());

        if (allRecords == null) {
            return null;
        }

        // An empty table gives null rather than an empty list.
        if (allRecords.size() == 0) {
            return null;
        }

        List<CourseInfo> allCourses = new LinkedList<>();

        for (ProfileRecord record : allRecords) {
            CourseInfo r = new CourseInfo();
            r.setCourseNo(record.getLastName());
            r.setCourseCode(record.getCode());
            r.setCourseName(record.getFirstName());
            r.setSubId(record.getEmail());
            allCourses.add(r);
        }

        return allCourses;
    }

    public void replaceAll(List<CourseInfo> records) {
        // A null list leaves the stored courses untouched, while an empty list deletes them all.
        if (records == null) {
            return;
        }

        this.realm.beginTransaction();
        // Old rows are deleted before the new ones are added, inside the same beginTransaction()
        // and commitTransaction() pair.
        this.realm.where(ProfileRecord.class).findAll().deleteAllFromRealm();

        for (CourseInfo courseInfo : records) {
            ProfileRecord pr = realm.createObject(ProfileRecord.class);
            pr.setLastName(courseInfo.getCourseNo());
            pr.setCode(courseInfo.getCourseCode());
            pr.setFirstName(courseInfo.getCourseName());
            pr.setEmail(courseInfo.getSubId());
        }

        this.realm.commitTransaction();
    }
}
