// Stand-in for the accessor interface Realm's annotation processor generates for ContactRecord.
package io.realm;

public interface com_melmetra_sdnitrr_data_db_ContactRecordRealmProxyInterface {
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$examType();
    public void realmSet$examType(String value);
}
