// Stand-in for the accessor interface Realm's annotation processor generates for ProfileRecord.
package io.realm;

public interface com_melmetra_sdnitrr_data_db_ProfileRecordRealmProxyInterface {
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
