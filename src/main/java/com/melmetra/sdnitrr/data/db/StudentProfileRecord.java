package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.l0;

/**
 * Holds sixteen fields, all nullable Strings except semester. The public setX and getX methods
 * delegate to the overridden accessors, so an override of an accessor decides what is stored and
 * returned.
 */
public class StudentProfileRecord extends RealmObject implements l0 {

    private String rollNo;
    private String name;
    private String fatherName;
    private String gender;
    private String bloodGroup;
    private String category;
    /**
     * Date of birth is kept as plain text, and nothing here parses or checks its format.
     */
    private String dob;
    private String nationality;
    private String religion;
    private String course;
    private String address;
    private String section;
    private String mobile;
    /**
     * Primitive int, so a record that was never set reads 0, not null. That default cannot be told
     * apart from a stored 0.
     */
    private int semester;
    private String branch;
    private String email;

    /**
     * Realm builds instances through this public no-argument constructor.
     */
    public StudentProfileRecord() {}

    /**
     * Accessor letters do not match field names and differ from the other records: here d and f
     * handle rollNo, b and e handle dob, and h and g handle nationality.
     */
    @Override
    public void d(String rollNo) {
        this.rollNo = rollNo;
    }

    @Override
    public void S(String name) {
        this.name = name;
    }

    @Override
    public void p(String fatherName) {
        this.fatherName = fatherName;
    }

    @Override
    public void R(String gender) {
        this.gender = gender;
    }

    @Override
    public void z(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    @Override
    public void E(String category) {
        this.category = category;
    }

    @Override
    public void b(String dob) {
        this.dob = dob;
    }

    @Override
    public void h(String nationality) {
        this.nationality = nationality;
    }

    @Override
    public void a(String religion) {
        this.religion = religion;
    }

    @Override
    public void j(String course) {
        this.course = course;
    }

    @Override
    public void J(String address) {
        this.address = address;
    }

    @Override
    public void B(String section) {
        this.section = section;
    }

    @Override
    public void C(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void q(int semester) {
        this.semester = semester;
    }

    @Override
    public void O(String branch) {
        this.branch = branch;
    }

    @Override
    public void i(String email) {
        this.email = email;
    }

    @Override
    public String f() {
        return rollNo;
    }

    @Override
    public String K() {
        return name;
    }

    @Override
    public String X() {
        return fatherName;
    }

    @Override
    public String Q() {
        return gender;
    }

    @Override
    public String t() {
        return bloodGroup;
    }

    @Override
    public String G() {
        return category;
    }

    @Override
    public String e() {
        return dob;
    }

    @Override
    public String g() {
        return nationality;
    }

    @Override
    public String c() {
        return religion;
    }

    @Override
    public String I() {
        return course;
    }

    @Override
    public String w() {
        return address;
    }

    @Override
    public String W() {
        return section;
    }

    @Override
    public String M() {
        return mobile;
    }

    @Override
    public int b0() {
        return semester;
    }

    @Override
    public String m() {
        return branch;
    }

    @Override
    public String k() {
        return email;
    }

    /**
     * Callers use these public names. Keep each pair routed to the same field's accessors, for
     * example setDob to b and getDob to e.
     */
    public void setAddress(String address) {
        J(address);
    }

    public void setRollNo(String rollNo) {
        d(rollNo);
    }

    public void setName(String name) {
        S(name);
    }

    public void setBranch(String branch) {
        O(branch);
    }

    public void setDob(String dob) {
        b(dob);
    }

    public void setFatherName(String fatherName) {
        p(fatherName);
    }

    public void setGender(String gender) {
        R(gender);
    }

    public void setCourse(String course) {
        j(course);
    }

    public void setSection(String section) {
        B(section);
    }

    public String getRollNo() {
        return f();
    }

    public String getName() {
        return K();
    }

    public String getBranch() {
        return m();
    }

    public String getNationality() {
        return g();
    }

    public String getFatherName() {
        return X();
    }

    public String getGender() {
        return Q();
    }

    public String getCourse() {
        return I();
    }

    public String getEmail() {
        return k();
    }

    public String getAddress() {
        return w();
    }

    public String getSection() {
        return W();
    }

    public String getMobile() {
        return M();
    }

    public int getSemester() {
        return b0();
    }

    public String getBloodGroup() {
        return t();
    }

    public String getCategory() {
        return G();
    }

    public String getDob() {
        return e();
    }

    public String getReligion() {
        return c();
    }

    /**
     * Any int is accepted, since semester has no range check.
     */
    public void setSemester(int semester) {
        q(semester);
    }

    public void setBloodGroup(String bloodGroup) {
        z(bloodGroup);
    }

    public void setCategory(String category) {
        E(category);
    }

    public void setNationality(String nationality) {
        h(nationality);
    }

    public void setReligion(String religion) {
        a(religion);
    }

    public void setMobile(String mobile) {
        C(mobile);
    }

    public void setEmail(String email) {
        i(email);
    }
}
