/*
 * Stores session lists per exam type as rows of one Realm table, tagged with the exam type's
 * string. getByExamType reads one type's rows back, and replaceByExamType swaps one type's rows
 * for a new list. Both methods pair each SessionInfo field with the same record column, such as
 * previousStatus with phone and semesterNo with address.
 */
package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.ContactRecord;
import com.melmetra.sdnitrr.response.SessionInfo;
import com.melmetra.sdnitrr.util.ExamType;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedList;
import java.util.List;

public class ExamRepository {
    /**
     * Realm instances are bound to the thread that opened them, so this repository belongs to the
     * thread that constructed it.
     */
    private Realm realm;

    public ExamRepository() {
        this.realm = Realm.getDefaultInstance();
    }

    public List<SessionInfo> getByExamType(ExamType type) {
        RealmQuery<ContactRecord> query = this.realm.where(ContactRecord.class);
        query.equalTo("examType", type.toString());
        // copyFromRealm gives detached copies, so the mapping below does not depend on an open
        // query.
        List<ContactRecord> results = this.realm.copyFromRealm(query.findAll());

        if (results == null) {
            return null;
        }

        // No rows for the type gives null rather than an empty list.
        if (results.size() == 0) {
            return null;
        }

        List<SessionInfo> allSessions = new LinkedList<>();

        for (ContactRecord record : results) {
            SessionInfo s = new SessionInfo();
            s.setPreviousStatus(record.getPhone());
            s.setSemesterName(record.getMobile());
            s.setSessionNo(record.getZipCode());
            s.setSessionName(record.getCity());
            s.setSemesterNo(record.getAddress());
            allSessions.add(s);
        }

        System.out.println(allSessions.toString());

        return allSessions;
    }

    public void replaceByExamType(List<SessionInfo> records, ExamType type) {
        this.realm.beginTransaction();
        RealmQuery<ContactRecord> query = this.realm.where(ContactRecord.class);
        query.equalTo("examType", type.toString());
        // Only rows of this exam type are deleted, so lists for other types stay, and the deletion
        // and inserts commit together.
        query.findAll().deleteAllFromRealm();

        for (SessionInfo session : records) {
            ContactRecord r = realm.createObject(ContactRecord.class);
            r.setPhone(session.getPreviousStatus());
            r.setMobile(session.getSemesterName());
            r.setExamType(type.toString());
            r.setZipCode(session.getSessionNo());
            r.setCity(session.getSessionName());
            r.setAddress(session.getSemesterNo());
        }

        this.realm.commitTransaction();
    }
}
