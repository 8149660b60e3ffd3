package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.PreferenceRecord;
import com.melmetra.sdnitrr.response.FeatureFlag;

import io.realm.n;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapRepository {
    private n realm;

    public MapRepository() {
        this.realm = n.j0();
    }

    /**
     * Returns null when no rows exist, otherwise a map from feature id to its enabled state.
     */
    public Map<Integer, Boolean> getAllAsMap() {

        if(this.realm.n0(PreferenceRecord.class).a() <= 0)
            return  null;

        Map<Integer, Boolean> map = new HashMap<>();

        List<PreferenceRecord> allRecords = this.realm.a0(realm.n0(PreferenceRecord.class).g());

        for (PreferenceRecord record : allRecords) {
            // If two records share a feature id, the one later in result order wins.
            map.put(record.getFeatureId(), record.isEnabled());
        }

        return map;
    }

    /**
     * Null leaves the stored flags as they are; an empty list removes every flag.
     */
    public void replaceAll(List<FeatureFlag> records) {
        if (records == null) {
            return;
        }

        this.realm.b();
        this.realm.n0(PreferenceRecord.class).g().b();

        for (FeatureFlag flag : records) {
            PreferenceRecord pr = realm.g0(PreferenceRecord.class);
            pr.setFeatureId(flag.getFeatureId());
            pr.setEnabled(flag.isEnabled());
        }

        this.realm.j();
    }
}
