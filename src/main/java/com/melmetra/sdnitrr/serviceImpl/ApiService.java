/*
 * Declares the server endpoints as a Retrofit interface that ApiClient's Retrofit instance turns
 * into an implementation. Each method returns an unstarted Call, which the service classes
 * enqueue. Most methods POST form-encoded fields and get back a Gson-parsed object from the
 * response package. sendNotice instead sends a JSON body, and getNotificationFilter and
 * getSessions send no fields at all.
 */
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

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A Interface defining some end-points to retrieve university related information.
 */
interface ApiService {

    /**
     * Field keys vary by endpoint. Most send a registration, UA or id number as "id", but
     * getStudentResult, getStudentDashboard and getStudentSessionInfo send it as "regno", and
     * getParentPassword sends it as "USER_NAME".
     */
    @FormUrlEncoded
    @POST("information/stud")
    Call<StudentProfileResponse> getStudentInfo(@Field("id") String regNo);

    /**
     * getStaffInfo, getPaySlip and getEmployeeLogs all parse into PayrollResponse.
     */
    @FormUrlEncoded
    @POST("information/staff")
    Call<PayrollResponse> getStaffInfo(@Field("id") String uaNo);

    /**
     * Keyed by the same "id" form field as the profile lookups; only the server path tells these
     * requests apart.
     */
    @FormUrlEncoded
    @POST("information/img")
    Call<PhotoResponse> getPhoto(@Field("id") String uaNo);

    /**
     * Both values go out as form fields, and Retrofit leaves out a field whose value is null
     * rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("attendance/attsub")
    Call<AttendanceResponse> getAttendanceBySubject(
            @Field("id") String regNo,
            @Field("sub") String subject);

    /**
     * Parses into ClassTablesResponse, the same type getFacultySchedule returns, so
     * ScheduleServiceImpl shows both through one presenter method.
     */
    @FormUrlEncoded
    @POST("schedule/student")
    Call<ClassTablesResponse> getStudentSchedule(@Field("id") String regNo);

    /**
     * getAttendance, getAvgAttendance, getAttendanceByCourse and getAttendanceBySubject all parse
     * into AttendanceResponse, so AttendanceServiceImpl tags each result with a RequestType to
     * tell them apart.
     */
    @FormUrlEncoded
    @POST("attendance/att")
    Call<AttendanceResponse> getAttendance(@Field("id") String regNo);

    @FormUrlEncoded
    @POST("hrms/slip")
    Call<PayrollResponse> getPaySlip(@Field("id") String idNo);

    @FormUrlEncoded
    @POST("attendance/avgAtt")
    Call<AttendanceResponse> getAvgAttendance(@Field("id") String regNo);

    @FormUrlEncoded
    @POST("attendance/course")
    Call<AttendanceResponse> getAttendanceByCourse(@Field("id") String regNo);

    /**
     * This is the only endpoint typed as Call<ResponseBody> rather than a class from the response package.
     * Its seven keys go out in upper case exactly as written.
     */
    @FormUrlEncoded
    @POST("exam/getStudentResultReport")
    Call<ResponseBody> getStudentResultReport(
            @Field("SESSIONNO") String sessionNo,
            @Field("SCHEMENO") String schemeNo,
            @Field("SEMESTERNO") String semesterNo,
            @Field("IDNO") String idNo,
            @Field("COLLEGE_CODE") String collegeCode,
            @Field("DEGREE") String degree,
            @Field("BRANCH") String branch);

    @FormUrlEncoded
    @POST("exam/student_result")
    Call<StudentResultsResponse> getStudentResult(@Field("regno") String regNo);

    /**
     * uaNo, max and part are ints here, sent under "id", "max" and "part".
     */
    @FormUrlEncoded
    @POST("notice/get")
    Call<NotificationsResponse> getNotices(
            @Field("id") int uaNo,
            @Field("max") int max,
            @Field("part") int part);

    @FormUrlEncoded
    @POST("notice/getNews")
    Call<NoticeListResponse> getNoticeNews(@Field("ua_type") String role);

    @POST("notice/Send")
    Call<BaseResponse> sendNotice(@Body NoticeMessage request);

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("notice/getNotifictionFilter")
    Call<SearchFilterResponse> getNotificationFilter();

    /**
     * from and to are sent as plain strings with no formatting, and HrmsServiceImpl forwards its
     * date arguments unchanged.
     */
    @FormUrlEncoded
    @POST("hrms/log")
    Call<PayrollResponse> getEmployeeLogs(
            @Field("id") String id,
            @Field("from") String from,
            @Field("to") String to);

    /**
     * getInternalExams and getExternalExams send the same three fields and differ only in path.
     */
    @FormUrlEncoded
    @POST("exam/int")
    Call<ResultResponse> getInternalExams(
            @Field("id") String regNo,
            @Field("no") String sessionNo,
            @Field("sem") String semesterNo);

    @FormUrlEncoded
    @POST("exam/analytics")
    Call<ResultResponse> getExamAnalytics(@Field("id") String regNo);

    @FormUrlEncoded
    @POST("exam/ext")
    Call<ResultResponse> getExternalExams(
            @Field("id") String regNo,
            @Field("no") String sessionNo,
            @Field("sem") String semesterNo);

    @FormUrlEncoded
    @POST("exam/session")
    Call<ResultResponse> getExamSession(
            @Field("id") String regNo,
            @Field("type") String examType);

    /**
     * FacultyLeaveServiceImpl always passes the literal "0" as leaveNo.
     */
    @FormUrlEncoded
    @POST("Leave/get_bal_leave_fac")
    Call<LeaveBalanceResponse> getBalanceLeaveFaculty(
            @Field("id") String id,
            @Field("year") String year,
            @Field("lno") String leaveNo);

    /**
     * Takes no fields. Paths are sent exactly as written, so "Dashboard" here and "DashBoard" in
     * getStudentDashboard must each match the server's casing.
     */
    @POST("Dashboard/GetSession")
    Call<StudentCountResponse> getSessions();

    @FormUrlEncoded
    @POST("DashBoard/GetStudentDashboard")
    Call<DashboardResponse> getStudentDashboard(@Field("regno") String regNo);

    @FormUrlEncoded
    @POST("schedule/faculty")
    Call<ClassTablesResponse> getFacultySchedule(@Field("id") String uaNo);

    @FormUrlEncoded
    @POST("plan/student")
    Call<TeachingPlanResponse> getStudentTeachingPlan(
            @Field("id") String regNo,
            @Field("course") String subject);

    @FormUrlEncoded
    @POST("plan/subject")
    Call<TeachingPlanResponse> getTeachingPlanSubjects(@Field("id") String uaNo);

    /**
     * Parses into ClassTimetableResponse, not the ClassTablesResponse used by the class schedules.
     */
    @FormUrlEncoded
    @POST("schedule/exam")
    Call<ClassTimetableResponse> getExamSchedule(@Field("id") String regNo);

    @FormUrlEncoded
    @POST("fees/paid")
    Call<FeesResponse> getPaidFees(@Field("id") String regNo);

    /**
     * Sends only the registration number and gets back a plain BaseResponse.
     */
    @FormUrlEncoded
    @POST("initial/parentGetPassword")
    Call<BaseResponse> getParentPassword(@Field("USER_NAME") String regNo);


    /**
     * The old and new passwords travel as the form fields "current" and "new".
     * changeParentPassword posts the same three keys to a different path.
     */
    @FormUrlEncoded
    @POST("initial/change")
    Call<BaseResponse> changePassword(
            @Field("id") String regNo,
            @Field("current") String oldPassword,
            @Field("new") String newPassword);

    @FormUrlEncoded
    @POST("initial/parentPasswordChange")
    Call<BaseResponse> changeParentPassword(
            @Field("id") String regNo,
            @Field("current") String oldPassword,
            @Field("new") String newPassword);

    /**
     * uaNo is an int here, while the other id fields are Strings.
     */
    @FormUrlEncoded
    @POST("initial/register")
    Call<BaseResponse> registerFcmId(
            @Field("id") int uaNo,
            @Field("reg") String fcmId);

    /**
     * Returns AppDataResponse, the same type as getStudentSessionInfo.
     */
    @FormUrlEncoded
    @POST("initial/auth")
    Call<AppDataResponse> authenticate(
            @Field("username") String user,
            @Field("password") String pass);

    /**
     * Identifies a parent by mobile number and date of birth, in whatever string format the caller
     * supplies.
     */
    @FormUrlEncoded
    @POST("initial/parentReg")
    Call<LoginResponse> parentRegister(
            @Field("mobileno") String mobileNo,
            @Field("dob") String dob);

    @FormUrlEncoded
    @POST("initial/registeredCourses")
    Call<CourseRegistrationResponse> getRegisteredCourses(@Field("id") String regNo);

    @FormUrlEncoded
    @POST("initial/studentSessionInfo")
    Call<AppDataResponse> getStudentSessionInfo(@Field("regno") String regNo);

    /**
     * Unlike getStudentTeachingPlan, this adds a "section" field beside "id" and "course".
     */
    @FormUrlEncoded
    @POST("plan/faculty")
    Call<TeachingPlanResponse> getFacultyTeachingPlan(
            @Field("id") String regNo,
            @Field("course") String course,
            @Field("section") String section);
}
