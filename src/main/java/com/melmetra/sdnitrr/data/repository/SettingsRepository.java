package com.melmetra.sdnitrr.data.repository;

import com.melmetra.sdnitrr.data.db.StudentProfileRecord;
import com.melmetra.sdnitrr.response.UserProfile;

import io.realm.n;

import java.util.List;

/**
 * Holds at most one stored profile; whether one exists decides if a notification opens the login
 * screen or the main screen.
 */
public class SettingsRepository {
    private n realm;

    public SettingsRepository() {
        realm = n.j0();
    }

    /**
     * Returns null when no profile is stored. If several rows exist, only the first in result
     * order is used.
     */
    public UserProfile get() {
        List<StudentProfileRecord> profiles = this.realm.a0(realm.n0(StudentProfileRecord.class).g());

        if (profiles == null) {
            return null;
        }

        if (profiles.size() == 0) {
            return null;
        }

        StudentProfileRecord profileRecord = profiles.get(0);

        // The fields copied here must match those written in save; a field left out on either side
        // is lost on the round trip.
        UserProfile userProfile = new UserProfile();

        userProfile.setBranch(profileRecord.getBranch());
        userProfile.setPhotoUrl(profileRecord.getPhotoUrl());
        userProfile.setEmail(profileRecord.getEmail());
        userProfile.setAddress(profileRecord.getAddress());
        userProfile.setUserType(profileRecord.getUserType());
        userProfile.setCollegeName(profileRecord.getCollegeName());
        userProfile.setEnrollmentNumber(profileRecord.getEnrollmentNumber());
        userProfile.setStudentId(profileRecord.getStudentId());
        userProfile.setDegree(profileRecord.getDegree());
        userProfile.setRollNumber(profileRecord.getRollNumber());
        userProfile.setUserName(profileRecord.getUserName());
        userProfile.setSemester(profileRecord.getSemester());
        userProfile.setSection(profileRecord.getSection());
        userProfile.setAcademicSession(profileRecord.getAcademicSession());
        userProfile.setMobileNumber(profileRecord.getMobileNumber());
        userProfile.setStudentName(profileRecord.getStudentName());

        return  userProfile;
    }

    /**
     * Deletes any previous profile before writing, so exactly one row remains after this call.
     */
    public void save(UserProfile profile) {
        this.realm.b();
        this.realm.n0(StudentProfileRecord.class).g().b();

        StudentProfileRecord profileRecord = realm.g0(StudentProfileRecord.class);

        profileRecord.setBranch(profile.getBranch());
        profileRecord.setPhotoUrl(profile.getPhotoUrl());
        profileRecord.setEmail(profile.getEmail());
        profileRecord.setAddress(profile.getAddress());
        profileRecord.setUserType(profile.getUserType());
        profileRecord.setCollegeName(profile.getCollegeName());
        profileRecord.setEnrollmentNumber(profile.getEnrollmentNumber());
        profileRecord.setStudentId(profile.getStudentId());
        profileRecord.setDegree(profile.getDegree());
        profileRecord.setRollNumber(profile.getRollNumber());
        profileRecord.setUserName(profile.getUserName());
        profileRecord.setSemester(profile.getSemester());
        profileRecord.setSection(profile.getSection());
        profileRecord.setAcademicSession(profile.getAcademicSession());
        profileRecord.setMobileNumber(profile.getMobileNumber());
        profileRecord.setStudentName(profile.getStudentName());

        this.realm.j();
    }

    /**
     * Removes the stored profile; get then returns null and notifications lead to the login
     * screen.
     */
    public void clear() {
        this.realm.b();
        realm.n0(StudentProfileRecord.class).g().b();
        this.realm.j();
    }
}
