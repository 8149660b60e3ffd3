package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.AppDataResponse;
import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ClassTablesResponse;
import com.melmetra.sdnitrr.response.ClassTimetableResponse;
import com.melmetra.sdnitrr.response.CourseRegistrationResponse;
import com.melmetra.sdnitrr.response.DashboardResponse;
import com.melmetra.sdnitrr.response.FeesResponse;
import com.melmetra.sdnitrr.response.LeaveBalanceResponse;
import com.melmetra.sdnitrr.response.LoginResponse;
import com.melmetra.sdnitrr.response.NoticeListResponse;
import com.melmetra.sdnitrr.response.NoticeMessage;
import com.melmetra.sdnitrr.response.NotificationsResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.response.PhotoResponse;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.response.SearchFilterResponse;
import com.melmetra.sdnitrr.response.StudentCountResponse;
import com.melmetra.sdnitrr.response.StudentProfileResponse;
import com.melmetra.sdnitrr.response.StudentResultsResponse;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;

import h.d0;
import j.b_2;
import j.q.a;
import j.q.c_2;
import j.q.e_2;
import j.q.m;

/**
 * A Interface defining some end-points to retrieve university related information.
 */
interface ApiService {

    /**
     * Field keys vary by endpoint. Most send the registration number as "id", but
     * getStudentResult, getStudentDashboard and getStudentSessionInfo send it as "regno", and
     * getParentPassword sends it as "USER_NAME".
     */
    @e_2
    @m("information/stud")
    b_2<StudentProfileResponse> getStudentInfo(@c_2("id") String regNo);

    @e_2
    @m("information/staff")
    b_2<PayrollResponse> getStaffInfo(@c_2("id") String regNo);

    @e_2
    @m("information/img")
    b_2<PhotoResponse> getPhoto(@c_2("id") String regNo);

    @e_2
    @m("attendance/attsub")
    b_2<AttendanceResponse> getAttendanceBySubject(
            @c_2("id") String regNo,
            @c_2("sub") String subject);

    @e_2
    @m("schedule/student")
    b_2<ClassTablesResponse> getStudentSchedule(@c_2("id") String regNo);

    @e_2
    @m("attendance/att")
    b_2<AttendanceResponse> getAttendance(@c_2("id") String regNo);

    @e_2
    @m("hrms/slip")
    b_2<PayrollResponse> getPaySlip(@c_2("id") String regNo);

    @e_2
    @m("attendance/avgAtt")
    b_2<AttendanceResponse> getAvgAttendance(@c_2("id") String regNo);

    @e_2
    @m("attendance/course")
    b_2<AttendanceResponse> getAttendanceByCourse(@c_2("id") String regNo);

    /**
     * This is the only endpoint typed as b_2<d0> rather than a class from the response package.
     * Its seven keys go out in upper case exactly as written.
     */
    @e_2
    @m("exam/getStudentResultReport")
    b_2<d0> getStudentResultReport(
            @c_2("SESSIONNO") String sessionNo,
            @c_2("SCHEMENO") String schemeNo,
            @c_2("SEMESTERNO") String semesterNo,
            @c_2("IDNO") String idNo,
            @c_2("COLLEGE_CODE") String collegeCode,
            @c_2("DEGREE") String degree,
            @c_2("BRANCH") String branch);

    @e_2
    @m("exam/student_result")
    b_2<StudentResultsResponse> getStudentResult(@c_2("regno") String regNo);

    /**
     * role, max and part are ints here, sent under "id", "max" and "part".
     */
    @e_2
    @m("notice/get")
    b_2<NotificationsResponse> getNotices(
            @c_2("id") int role,
            @c_2("max") int max,
            @c_2("part") int part);

    @e_2
    @m("notice/getNews")
    b_2<NoticeListResponse> getNoticeNews(@c_2("ua_type") String role);

    @m("notice/Send")
    b_2<BaseResponse> sendNotice(@a NoticeMessage request);

    @m("notice/getNotifictionFilter")
    b_2<SearchFilterResponse> getNotificationFilter();

    /**
     * from and to are passed through as given; no date format is enforced here.
     */
    @e_2
    @m("hrms/log")
    b_2<PayrollResponse> getEmployeeLogs(
            @c_2("id") String id,
            @c_2("from") String from,
            @c_2("to") String to);

    /**
     * getInternalExams and getExternalExams share the keys "id", "no" and "sem" and the result
     * type; only the path differs.
     */
    @e_2
    @m("exam/int")
    b_2<ResultResponse> getInternalExams(
            @c_2("id") String id,
            @c_2("no") String no,
            @c_2("sem") String sem);

    @e_2
    @m("exam/analytics")
    b_2<ResultResponse> getExamAnalytics(@c_2("id") String id);

    @e_2
    @m("exam/ext")
    b_2<ResultResponse> getExternalExams(
            @c_2("id") String id,
            @c_2("no") String no,
            @c_2("sem") String sem);

    @e_2
    @m("exam/session")
    b_2<ResultResponse> getExamSession(
            @c_2("id") String id,
            @c_2("type") String type);

    /**
     * Arguments map by position to "id", "year" and "lno".
     */
    @e_2
    @m("Leave/get_bal_leave_fac")
    b_2<LeaveBalanceResponse> getBalanceLeaveFaculty(
            @c_2("id") String id,
            @c_2("year") String year,
            @c_2("lno") String leaveNo);

    @m("Dashboard/GetSession")
    b_2<StudentCountResponse> getSessions();

    /**
     * The path case differs between endpoints ("DashBoard" here, "Dashboard" in getSessions). Each
     * string is used exactly as written.
     */
    @e_2
    @m("DashBoard/GetStudentDashboard")
    b_2<DashboardResponse> getStudentDashboard(@c_2("regno") String id);

    @e_2
    @m("schedule/faculty")
    b_2<ClassTablesResponse> getFacultySchedule(@c_2("id") String regNo);

    @e_2
    @m("plan/student")
    b_2<TeachingPlanResponse> getStudentTeachingPlan(
            @c_2("id") String regNo,
            @c_2("course") String subject);

    @e_2
    @m("plan/subject")
    b_2<TeachingPlanResponse> getTeachingPlanSubjects(@c_2("id") String regNo);

    @e_2
    @m("schedule/exam")
    b_2<ClassTimetableResponse> getExamSchedule(@c_2("id") String regNo);

    @e_2
    @m("fees/paid")
    b_2<FeesResponse> getPaidFees(@c_2("id") String regNo);

    @e_2
    @m("initial/parentGetPassword")
    b_2<BaseResponse> getParentPassword(@c_2("USER_NAME") String regNo);


    /**
     * changePassword and changeParentPassword send the same keys and differ only in path.
     */
    @e_2
    @m("initial/change")
    b_2<BaseResponse> changePassword(
            @c_2("id") String regNo,
            @c_2("current") String oldPassword,
            @c_2("new") String newPassword);

    @e_2
    @m("initial/parentPasswordChange")
    b_2<BaseResponse> changeParentPassword(
            @c_2("id") String regNo,
            @c_2("current") String oldPassword,
            @c_2("new") String newPassword);

    /**
     * id is an int here, while the other id fields are Strings.
     */
    @e_2
    @m("initial/register")
    b_2<BaseResponse> registerStudent(
            @c_2("id") int id,
            @c_2("reg") String regNo);

    @e_2
    @m("initial/auth")
    b_2<AppDataResponse> authenticate(
            @c_2("username") String user,
            @c_2("password") String pass);

    /**
     * Returns LoginResponse, while authenticate returns AppDataResponse.
     */
    @e_2
    @m("initial/parentReg")
    b_2<LoginResponse> parentRegister(
            @c_2("mobileno") String mobileNo,
            @c_2("dob") String dob);

    @e_2
    @m("initial/registeredCourses")
    b_2<CourseRegistrationResponse> getRegisteredCourses(@c_2("id") String regNo);

    @e_2
    @m("initial/studentSessionInfo")
    b_2<AppDataResponse> getStudentSessionInfo(@c_2("regno") String regNo);

    /**
     * Adds "section" to the keys sent by getStudentTeachingPlan. The subject argument there also
     * goes out as "course".
     */
    @e_2
    @m("plan/faculty")
    b_2<TeachingPlanResponse> getFacultyTeachingPlan(
            @c_2("id") String regNo,
            @c_2("course") String course,
            @c_2("section") String section);
}
