package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.ContactRecord;
import com.melmetra.sdnitrr.response.SessionInfo;
import com.melmetra.sdnitrr.util.ExamType;

import io.realm.n;
import io.realm.x;

import java.util.LinkedList;
import java.util.List;

/**
 * Session rows are stored per exam type and tagged with the type's toString value.
 */
public class ExamRepository {
    private n realm;

    public ExamRepository() {
        this.realm = n.j0();
    }

    /**
     * Returns null when no session of this type is stored.
     */
    public List<SessionInfo> getByExamType(ExamType type) {
        x<ContactRecord> query = this.realm.n0(ContactRecord.class);
        // Matches on type.toString(), so changing what that returns orphans rows saved under the
        // old string.
        query.d("examType", type.toString());
        List<ContactRecord> results = this.realm.a0(query.g());

        if (results == null) {
            return null;
        }

        if (results.size() == 0) {
            return null;
        }

        List<SessionInfo> all_records = new LinkedList<>();

        for (ContactRecord record : results) {
            SessionInfo s = new SessionInfo();
            s.setStatus(record.getStatus());
            s.setEndDate(record.getEndDate());
            s.setSessionId(record.getSessionId());
            s.setSessionName(record.getSessionName());
            s.setStartDate(record.getStartDate());
            all_records.add(s);
        }

        System.out.println(all_records.toString());

        return all_records;
    }

    /**
     * Replaces only the rows of the given type; rows of other types are kept.
     */
    public void replaceByExamType(List<SessionInfo> records, ExamType type) {
        this.realm.b();
        x<ContactRecord> query = this.realm.n0(ContactRecord.class);
        query.d("examType", type.toString());
        query.g().b();

        for (SessionInfo session : records) {
            ContactRecord r = realm.g0(ContactRecord.class);
            r.setStatus(session.getStatus());
            r.setEndDate(session.getEndDate());
            // The tag comes from the argument, not the session, so every row written here matches
            // the same query in getByExamType.
            r.setExamType(type.toString());
            r.setSessionId(session.getSessionId());
            r.setSessionName(session.getSessionName());
            r.setStartDate(session.getStartDate());
        }

        this.realm.j();
    }
}
