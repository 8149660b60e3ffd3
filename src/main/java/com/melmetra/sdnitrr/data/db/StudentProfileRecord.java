/*
 * Stores one student's profile as a Realm object: fifteen String columns and one int column for
 * semester. Every column has a realmGet$/realmSet$ pair working on the field, plus a public getter
 * and setter that call the pair. For a managed instance, Realm's proxy overrides the pair, so the
 * public methods read and write the database, and any setter call must sit inside a write
 * transaction. An unmanaged instance built with new just holds values in its fields until it is
 * copied into Realm.
 */
package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.com_melmetra_sdnitrr_data_db_StudentProfileRecordRealmProxyInterface;

public class StudentProfileRecord extends RealmObject implements com_melmetra_sdnitrr_data_db_StudentProfileRecordRealmProxyInterface {

    /**
     * rollNo is a plain String column; nothing in this class marks it as a primary key or checks
     * it for uniqueness, so two records may share a value.
     */
    private String rollNo;
    private String name;
    private String fatherName;
    private String gender;
    private String bloodGroup;
    private String category;
    /**
     * dob is kept as text. No date parsing or format check happens here, so any string, including
     * an empty one, is accepted.
     */
    private String dob;
    private String nationality;
    private String religion;
    private String course;
    private String address;
    private String section;
    /**
     * mobile is a String, which keeps leading zeros and a leading plus sign that a numeric column
     * would lose.
     */
    private String mobile;
    /**
     * This is the only primitive column: a new record has semester 0, and unlike the String
     * columns it can never be null.
     */
    private int semester;
    private String branch;
    private String email;

    /**
     * Public no-argument constructor required by Realm; all String columns start null.
     */
    public StudentProfileRecord() {}

    /**
     * The realmSet$ methods assign the field directly and do no validation. For managed objects
     * Realm's proxy replaces them, so logic added inside these bodies would not run for records
     * read from the database.
     */
    @Override
    public void realmSet$rollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$fatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$bloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$dob(String dob) {
        this.dob = dob;
    }

    @Override
    public void realmSet$nationality(String nationality) {
        this.nationality = nationality;
    }

    @Override
    public void realmSet$religion(String religion) {
        this.religion = religion;
    }

    @Override
    public void realmSet$course(String course) {
        this.course = course;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$semester(int semester) {
        this.semester = semester;
    }

    @Override
    public void realmSet$branch(String branch) {
        this.branch = branch;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    /**
     * The realmGet$ methods return the field as is, so null comes back for any String column that
     * was never set.
     */
    @Override
    public String realmGet$rollNo() {
        return rollNo;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$fatherName() {
        return fatherName;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$bloodGroup() {
        return bloodGroup;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$dob() {
        return dob;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public String realmGet$religion() {
        return religion;
    }

    @Override
    public String realmGet$course() {
        return course;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$section() {
        return section;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public int realmGet$semester() {
        return semester;
    }

    @Override
    public String realmGet$branch() {
        return branch;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    /**
     * Callers use these public names. Keep each pair routed to the same field's accessors, for
     * example setDob to realmSet$dob and getDob to realmGet$dob.
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setRollNo(String rollNo) {
        realmSet$rollNo(rollNo);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setBranch(String branch) {
        realmSet$branch(branch);
    }

    public void setDob(String dob) {
        realmSet$dob(dob);
    }

    public void setFatherName(String fatherName) {
        realmSet$fatherName(fatherName);
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public void setCourse(String course) {
        realmSet$course(course);
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    /**
     * The public getters all call realmGet$ rather than reading the field, which is what lets a
     * managed record return its stored value. Reading the field directly on a managed object would
     * give null or 0.
     */
    public String getRollNo() {
        return realmGet$rollNo();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getBranch() {
        return realmGet$branch();
    }

    public String getNationality() {
        return realmGet$nationality();
    }

    public String getFatherName() {
        return realmGet$fatherName();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public String getCourse() {
        return realmGet$course();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getSection() {
        return realmGet$section();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    /**
     * Returns 0 when semester was never set, which callers cannot tell apart from an explicit 0.
     */
    public int getSemester() {
        return realmGet$semester();
    }

    public String getBloodGroup() {
        return realmGet$bloodGroup();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getDob() {
        return realmGet$dob();
    }

    public String getReligion() {
        return realmGet$religion();
    }

    /**
     * Accepts any int; no range check on semester happens here.
     */
    public void setSemester(int semester) {
        realmSet$semester(semester);
    }

    public void setBloodGroup(String bloodGroup) {
        realmSet$bloodGroup(bloodGroup);
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setNationality(String nationality) {
        realmSet$nationality(nationality);
    }

    public void setReligion(String religion) {
        realmSet$religion(religion);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }
}
