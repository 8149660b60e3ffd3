/*
 * Keeps a student list in the NoteRecord table, with the student name in title and the
 * registration number in body. getAll reads the whole list back, and replaceAll swaps it for a new
 * one inside one transaction.
 */
package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.NoteRecord;
import com.melmetra.sdnitrr.response.StudentInfo;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

public class PairRepository {
    private Realm realm;

    public PairRepository() {
        this.realm = Realm.getDefaultInstance();
    }

    public List<StudentInfo> getAll() {
        // copyFromRealm gives detached copies, so the returned list does not change with later
        // writes.
        List<NoteRecord> allRecords = this.realm.copyFromRealm(realm.where(NoteRecord.class).findAll());

        if (allRecords == null) {
            return null;
        }

        // An empty table gives null rather than an empty list.
        if (allRecords.size() == 0) {
            return null;
        }

        List<StudentInfo> allPairs = new LinkedList<>();

        for (NoteRecord record : allRecords) {
            StudentInfo r = new StudentInfo();
            r.setRegNo(record.getBody());
            r.setStudentName(record.getTitle());
            allPairs.add(r);
        }

        return allPairs;
    }

    public void replaceAll(List<StudentInfo> records) {
        // A null list leaves the stored students untouched, while an empty list deletes them all.
        if (records == null) {
            return;
        }

        this.realm.beginTransaction();
        this.realm.where(NoteRecord.class).findAll().deleteAllFromRealm();

        for (StudentInfo studentInfo : records) {
            NoteRecord nr = realm.createObject(NoteRecord.class);
            nr.setTitle(studentInfo.getStudentName());
            nr.setBody(studentInfo.getRegNo());
        }

        this.realm.commitTransaction();
    }
}
