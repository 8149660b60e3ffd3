package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.NoteRecord;
import com.melmetra.sdnitrr.response.StudentInfo;

import io.realm.n;

import java.util.LinkedList;
import java.util.List;

/**
 * Stores the student list as NoteRecord rows, one per StudentInfo.
 */
public class PairRepository {
    private n realm;

    public PairRepository() {
        this.realm = n.j0();
    }

    /**
     * Returns null rather than an empty list when no rows exist.
     */
    public List<StudentInfo> getAll() {
        List<NoteRecord> allRecords = this.realm.a0(realm.n0(NoteRecord.class).g());

        if (allRecords == null) {
            return null;
        }

        if (allRecords.size() == 0) {
            return null;
        }

        List<StudentInfo> allPairs = new LinkedList<>();

        for (NoteRecord record : allRecords) {
            StudentInfo r = new StudentInfo();
            r.setStudentId(record.getStudentId());
            r.setStudentName(record.getStudentName());
            allPairs.add(r);
        }

        return allPairs;
    }

    /**
     * A null list keeps the existing rows; otherwise they are all deleted first, so the stored
     * list equals the last one passed.
     */
    public void replaceAll(List<StudentInfo> records) {
        if (records == null) {
            return;
        }

        this.realm.b();
        this.realm.n0(NoteRecord.class).g().b();

        for (StudentInfo studentInfo : records) {
            NoteRecord nr = realm.g0(NoteRecord.class);
            nr.setStudentName(studentInfo.getStudentName());
            nr.setStudentId(studentInfo.getStudentId());
        }

        this.realm.j();
    }
}
