// Stand-in for the accessor interface Realm's annotation processor generates for NoteRecord.
package io.realm;

public interface com_melmetra_sdnitrr_data_db_NoteRecordRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
}
