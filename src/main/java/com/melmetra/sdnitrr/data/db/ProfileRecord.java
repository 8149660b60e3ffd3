package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.d0;

/**
 * Public getters and setters go through the overridden accessors instead of the fields, so an
 * override of an accessor decides what is stored and returned.
 */
public class ProfileRecord extends RealmObject implements d0 {

    private String lastName;
    private String firstName;
    private String code;
    private String email;

    /**
     * Realm builds instances through this public no-argument constructor.
     */
    public ProfileRecord() {}

    @Override
    public void A(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void N(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void u(String code) {
        this.code = code;
    }

    @Override
    public String v() {
        return lastName;
    }

    @Override
    public String V() {
        return firstName;
    }

    public String getLastName() {
        return v();
    }

    public String getFirstName() {
        return V();
    }

    public String getCode() {
        return l();
    }

    public String getEmail() {
        return L();
    }

    public void setLastName(String lastName){
        N(lastName);
    }

    public void setFirstName(String firstName){
        A(firstName);
    }

    public void setCode(String code) {
        u(code);
    }

    public void setEmail(String email) {
        y(email);
    }

    @Override
    public String l() {
        return code;
    }

    @Override
    public String L() {
        return email;
    }

    @Override
    public void y(String email) {
        this.email = email;
    }
}
