// Stand-in for the accessor interface Realm's annotation processor generates for PreferenceRecord.
package io.realm;

public interface com_melmetra_sdnitrr_data_db_PreferenceRecordRealmProxyInterface {
    public int realmGet$count();
    public void realmSet$count(int value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
}
