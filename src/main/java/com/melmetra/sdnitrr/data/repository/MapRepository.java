/*
 * Keeps feature flags in the PreferenceRecord table. replaceAll stores each flag's ID in the count
 * column along with its status, and getAllAsMap reads them back as an ID-to-enabled map.
 */
package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.PreferenceRecord;
import com.melmetra.sdnitrr.response.FeatureFlag;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapRepository {
    private Realm realm;

    public MapRepository() {
        this.realm = Realm.getDefaultInstance();
    }

    public Map<Integer, Boolean> getAllAsMap() {

        // An empty table gives null rather than an empty map.
        if(this.realm.where(PreferenceRecord.class).count() <= 0)
            return  null;

        Map<Integer, Boolean> map = new HashMap<>();

        List<PreferenceRecord> allRecords = this.realm.copyFromRealm(realm.where(PreferenceRecord.class).findAll());

        for (PreferenceRecord record : allRecords) {
            // When two records share an ID, only the one met last stays in the map.
            map.put(record.getCount(), record.isEnabled());
        }

        return map;
    }

    public void replaceAll(List<FeatureFlag> records) {
        // A null list leaves the stored flags untouched, while an empty list deletes them all.
        if (records == null) {
            return;
        }

        this.realm.beginTransaction();
        this.realm.where(PreferenceRecord.class).findAll().deleteAllFromRealm();

        for (FeatureFlag flag : records) {
            PreferenceRecord pr = realm.createObject(PreferenceRecord.class);
            pr.setCount(flag.getId());
            pr.setEnabled(flag.isStatus());
        }

        this.realm.commitTransaction();
    }
}
