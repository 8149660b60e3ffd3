/*
 * Keeps the user's profile as a single StudentProfileRecord row. save deletes any stored row and
 * writes one new one, get maps the first row back to a UserProfile, and clear deletes it.
 * FCMService treats a null from get as meaning no user is logged in. Profile fields sit in columns
 * with other names, such as token in address and college logo in religion, and get and save use
 * the same pairs.
 */
package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.StudentProfileRecord;
import com.melmetra.sdnitrr.response.UserProfile;

import io.realm.Realm;

import java.util.List;

public class SettingsRepository {
    private Realm realm;

    public SettingsRepository() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * Reads through a detached copy, so the returned profile does not change with later writes.
     */
    public UserProfile get() {
        List<StudentProfileRecord> profiles = this.realm.copyFromRealm(realm.where(StudentProfileRecord.class).findAll());

        if (profiles == null) {
            return null;
        }

        if (profiles.size() == 0) {
            // No stored row gives null.
            return null;
        }

        // save leaves exactly one row, so when rows come only from save this is the profile it
        // wrote last.
        StudentProfileRecord profileRecord = profiles.get(0);

        UserProfile userProfile = new UserProfile();

        userProfile.setBranchName(profileRecord.getBranch());
        userProfile.setCollegeLogo(profileRecord.getReligion());
        userProfile.setEmail(profileRecord.getEmail());
        userProfile.setToken(profileRecord.getAddress());
        userProfile.setUaType(profileRecord.getSemester());
        userProfile.setCollegeName(profileRecord.getCategory());
        userProfile.setRegNo(profileRecord.getRollNo());
        userProfile.setIdNo(profileRecord.getDob());
        userProfile.setDegreeName(profileRecord.getGender());
        userProfile.setUaNo(profileRecord.getNationality());
        userProfile.setUserName(profileRecord.getName());
        userProfile.setSemesterName(profileRecord.getCourse());
        userProfile.setSessionNo(profileRecord.getSection());
        userProfile.setSessionName(profileRecord.getBloodGroup());
        userProfile.setMobileNo(profileRecord.getMobile());
        userProfile.setUaDesignation(profileRecord.getFatherName());

        return  userProfile;
    }

    public void save(UserProfile profile) {
        this.realm.beginTransaction();
        // Deleting first means exactly one row remains after the commit, whatever was stored
        // before.
        this.realm.where(StudentProfileRecord.class).findAll().deleteAllFromRealm();

        StudentProfileRecord profileRecord = realm.createObject(StudentProfileRecord.class);

        profileRecord.setBranch(profile.getBranchName());
        profileRecord.setReligion(profile.getCollegeLogo());
        profileRecord.setEmail(profile.getEmail());
        profileRecord.setAddress(profile.getToken());
        profileRecord.setSemester(profile.getUaType());
        profileRecord.setCategory(profile.getCollegeName());
        profileRecord.setRollNo(profile.getRegNo());
        profileRecord.setDob(profile.getIdNo());
        profileRecord.setGender(profile.getDegreeName());
        profileRecord.setNationality(profile.getUaNo());
        profileRecord.setName(profile.getUserName());
        profileRecord.setCourse(profile.getSemesterName());
        profileRecord.setSection(profile.getSessionNo());
        profileRecord.setBloodGroup(profile.getSessionName());
        profileRecord.setMobile(profile.getMobileNo());
        profileRecord.setFatherName(profile.getUaDesignation());

        this.realm.commitTransaction();
    }

    public void clear() {
        this.realm.beginTransaction();
        // After this, get returns null, so notification taps open LoginActivity.
        realm.where(StudentProfileRecord.class).findAll().deleteAllFromRealm();
        this.realm.commitTransaction();
    }
}
