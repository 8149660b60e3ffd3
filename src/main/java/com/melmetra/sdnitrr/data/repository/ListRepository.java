package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.ProfileRecord;
import com.melmetra.sdnitrr.response.CourseInfo;

import io.realm.n;

import java.util.LinkedList;
import java.util.List;

/**
 * Stores the course list as ProfileRecord rows and converts them to and from CourseInfo.
 */
public class ListRepository {
    private n realm;

    public ListRepository() {
        this.realm = n.j0();
    }

    /**
     * Returns null, not an empty list, when nothing is stored, so callers must check for null.
     */
    public List<CourseInfo> getAll() {
        List<ProfileRecord> allRecords = this.realm.a0(realm.n0(ProfileRecord.class).g());

        if (allRecords == null) {
            return null;
        }

        if (allRecords.size() == 0) {
            return null;
        }

        // Values go into fresh CourseInfo objects, so callers never hold a stored row.
        List<CourseInfo> allPairs = new LinkedList<>();

        for (ProfileRecord record : allRecords) {
            CourseInfo r = new CourseInfo();
            r.setCourseId(record.getCourseId());
            r.setCourseCode(record.getCourseCode());
            r.setCourseName(record.getCourseName());
            r.setCredits(record.getCredits());
            allPairs.add(r);
        }

        return allPairs;
    }

    /**
     * A null list leaves the stored rows untouched; an empty list deletes them all.
     */
    public void replaceAll(List<CourseInfo> records) {
        if (records == null) {
            return;
        }

        this.realm.b();
        // Old rows are deleted before the new ones are added, inside the same b() and j() pair.
        this.realm.n0(ProfileRecord.class).g().b();

        for (CourseInfo courseInfo : records) {
            ProfileRecord pr = realm.g0(ProfileRecord.class);
            pr.setCourseId(courseInfo.getCourseId());
            pr.setCourseCode(courseInfo.getCourseCode());
            pr.setCourseName(courseInfo.getCourseName());
            pr.setCredits(courseInfo.getCredits());
        }

        this.realm.j();
    }
}
