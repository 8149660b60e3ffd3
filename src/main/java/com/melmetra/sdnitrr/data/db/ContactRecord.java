package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.h0;

/**
 * Every getter and setter goes through an overridden accessor, not the field, so an override of
 * that accessor changes what callers see.
 */
public class ContactRecord extends RealmObject implements h0 {
    private String phone;
    private String mobile;
    private String zipCode;
    private String city;
    private String address;
    private String fax;

    /**
     * Realm builds instances through this public no-argument constructor.
     */
    public ContactRecord() {}

    @Override
    public void U(String fax) {
        this.fax = fax;
    }

    @Override
    public void r(String phone) {
        this.phone = phone;
    }

    @Override
    public void n(String city) {
        this.city = city;
    }

    /**
     * Accessor letters do not follow field names: b sets zipCode, a sets mobile and h sets
     * address.
     */
    @Override
    public void b(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public void a(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void h(String address) {
        this.address = address;
    }

    @Override
    public String D() {
        return fax;
    }

    @Override
    public String T() {
        return phone;
    }

    @Override
    public String c() {
        return mobile;
    }

    @Override
    public String e() {
        return zipCode;
    }

    public String getPhone() {
        return T();
    }

    public String getZipCode() {
        return e();
    }

    @Override
    public String g() {
        return address;
    }

    public String getCity() {
        return P();
    }

    @Override
    public String P() {
        return city;
    }

    public String getAddress() {
        return g();
    }

    public String getMobile() {
        return c();
    }
    public void setFax(String fax) {
        U(fax);
    }

    public void setPhone(String phone) {
        r(phone);
    }

    public void setZipCode(String zipCode) {
        b(zipCode);
    }

    public void setCity(String city) {
        n(city);
    }

    public void setAddress(String address) {
        h(address);
    }

    public void setMobile(String mobile) {
        a(mobile);
    }
}
