/*
 * Keeps a first name, last name, code and email as a Realm object. Each public getter and setter
 * calls the matching realmGet$/realmSet$ method rather than the field. For a managed instance,
 * Realm's proxy therefore handles the read or write, and setters need an open write transaction.
 */
package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.com_melmetra_sdnitrr_data_db_ProfileRecordRealmProxyInterface;

public class ProfileRecord extends RealmObject implements com_melmetra_sdnitrr_data_db_ProfileRecordRealmProxyInterface {

    /**
     * All four columns are nullable Strings; an empty string and null are stored as distinct
     * values.
     */
    private String lastName;
    private String firstName;
    private String code;
    private String email;

    /**
     * Realm builds instances through this public no-argument constructor.
     */
    public ProfileRecord() {}

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    /**
     * Returns code exactly as stored, with no trimming or format check.
     */
    public String getCode() {
        return realmGet$code();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setLastName(String lastName){
        realmSet$lastName(lastName);
    }

    public void setFirstName(String firstName){
        realmSet$firstName(firstName);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }
}
