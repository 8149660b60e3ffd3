/*
 * Holds one contact entry as a Realm object: six nullable String columns, each with a
 * realmGet$/realmSet$ pair that touches the field, and a public getter or setter that calls that
 * pair. The public methods go through the pair because, for objects managed by Realm, the
 * library's proxy subclass overrides those methods to read and write the database instead of the
 * Java field.
 */
package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.com_melmetra_sdnitrr_data_db_ContactRecordRealmProxyInterface;

/**
 * Setters on a managed instance must run inside a Realm write transaction or Realm throws. On an
 * instance made with new and not yet copied into Realm, they only set the field.
 */
public class ContactRecord extends RealmObject implements com_melmetra_sdnitrr_data_db_ContactRecordRealmProxyInterface {
    /**
     * All six fields start as null until something sets them.
     */
    private String phone;
    private String mobile;
    private String zipCode;
    private String city;
    private String address;
    private String examType;

    /**
     * Realm requires this public no-argument constructor to build instances.
     */
    public ContactRecord() {}

    @Override
    public void realmSet$examType(String examType) {
        this.examType = examType;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$examType() {
        return examType;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    public String getCity() {
        return realmGet$city();
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getMobile() {
        return realmGet$mobile();
    }
    public void setExamType(String examType) {
        realmSet$examType(examType);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }
}
