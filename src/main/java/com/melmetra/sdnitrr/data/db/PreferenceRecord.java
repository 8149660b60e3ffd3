/*
 * Persists a count and an on/off flag as a Realm object. The public accessors delegate to the
 * realmGet$/realmSet$ pair, which Realm's proxy overrides for managed instances.
 */
package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.com_melmetra_sdnitrr_data_db_PreferenceRecordRealmProxyInterface;

public class PreferenceRecord extends RealmObject implements com_melmetra_sdnitrr_data_db_PreferenceRecordRealmProxyInterface {
    /**
     * These are primitive columns: a fresh record has count 0 and enabled false, and neither can
     * be null.
     */
    private int count;
    private boolean enabled;

    public PreferenceRecord() {}

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    public int getCount() {
        return realmGet$count();
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    /**
     * No range check is done, so any int, negative values included, is stored as given.
     */
    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }
}
