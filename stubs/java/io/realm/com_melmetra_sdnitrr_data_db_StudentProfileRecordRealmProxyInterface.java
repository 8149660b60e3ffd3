// Stand-in for the accessor interface Realm's annotation processor generates for StudentProfileRecord.
package io.realm;

public interface com_melmetra_sdnitrr_data_db_StudentProfileRecordRealmProxyInterface {
    public String realmGet$rollNo();
    public void realmSet$rollNo(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$fatherName();
    public void realmSet$fatherName(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$bloodGroup();
    public void realmSet$bloodGroup(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$dob();
    public void realmSet$dob(String value);
    public String realmGet$nationality();
    public void realmSet$nationality(String value);
    public String realmGet$religion();
    public void realmSet$religion(String value);
    public String realmGet$course();
    public void realmSet$course(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$section();
    public void realmSet$section(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public int realmGet$semester();
    public void realmSet$semester(int value);
    public String realmGet$branch();
    public void realmSet$branch(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
