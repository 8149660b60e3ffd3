// A stand-in for the college's server, for running and testing the app on this machine: it answers every ApiService call from college-data.json.
package com.melmetra.sdnitrr.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.lowagie.text.Document;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Listens on 127.0.0.1 at the port of the app's server setting (system property "server.url", else
 * the string resource server_url) and answers the app's POST endpoints with the JSON its response
 * classes read. Errors are a non-2xx status with a BaseResponse body. State changes (passwords,
 * device tokens, sent notices) are kept in memory until stop().
 */
public final class CollegeServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter RECEIPT = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
    private static final String[] DATE_PATTERNS = {"d-M-yyyy", "yyyy-M-d", "d/M/yyyy", "yyyy/M/d", "d-MMM-yyyy", "d MMM yyyy"};
    private static final String[] ROMAN = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII"};
    private static final String[] ORDINAL = {"", "FIRST", "SECOND", "THIRD", "FOURTH", "FIFTH", "SIXTH", "SEVENTH", "EIGHTH"};
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private static final String[] ONES = ("Zero One Two Three Four Five Six Seven Eight Nine Ten Eleven Twelve Thirteen Fourteen"
            + " Fifteen Sixteen Seventeen Eighteen Nineteen").split(" ");
    private static final String[] TENS = "- - Twenty Thirty Forty Fifty Sixty Seventy Eighty Ninety".split(" ");

    private static HttpServer server;
    private static String basePath;
    private static volatile Data data;
    private static final Map<String, String> photos = new HashMap<>();

    private CollegeServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("College server stand-in listening on " + serverUrl());
        Thread.currentThread().join();
    }

    /** Starts the server with fresh data from college-data.json; does nothing if it is running. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        URI url = serverUrl();
        data = load();
        basePath = url.getPath().endsWith("/") ? url.getPath() : url.getPath() + "/";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext("/", CollegeServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** Changes the version the sign-in reply offers (the data file serves the app's own version). */
    public static void setAppUpdate(int versionCode, boolean forceUpdate) {
        data.appUpdate.VersionCode = versionCode;
        data.appUpdate.IsForceUpdate = forceUpdate;
    }

    /** The push token the app registered for a user, or null. */
    public static String deviceToken(String uaNo) {
        return user(uaNo).deviceToken;
    }

    static URI serverUrl() throws IOException {
        String url = System.getProperty("server.url");
        if (url == null) {
            Path strings = Paths.get(System.getProperty("user.dir"), "src/main/res/values/strings.xml");
            Matcher m = Pattern.compile("<string name=\"server_url\">([^<]+)</string>").matcher(Files.readString(strings));
            if (!m.find()) throw new IllegalStateException("No server_url in " + strings);
            url = m.group(1).trim();
        }
        return URI.create(url);
    }

    private static Data load() throws IOException {
        try (Reader reader = new InputStreamReader(CollegeServer.class.getResourceAsStream("college-data.json"), UTF_8)) {
            return GSON.fromJson(reader, Data.class);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int code = 200;
        byte[] body;
        try {
            if (!path.startsWith(basePath)) throw new Fail(404, "Unknown path " + path);
            if (!"POST".equals(exchange.getRequestMethod()) && !path.startsWith(basePath + "images/")) throw new Fail(405, "Only POST is served");
            Object reply = answer(path.substring(basePath.length()), exchange.getRequestBody().readAllBytes());
            if (reply instanceof byte[]) {
                body = (byte[]) reply;
                type = path.endsWith(".png") ? "image/png" : "application/pdf";
            } else {
                body = GSON.toJson(reply).getBytes(UTF_8);
            }
        } catch (Fail fail) {
            code = fail.code;
            body = GSON.toJson(error(fail.getMessage())).getBytes(UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = GSON.toJson(error("Server error: " + e)).getBytes(UTF_8);
        }
        System.out.println("CollegeServer: " + exchange.getRequestMethod() + " " + path + " -> " + code);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Object answer(String endpoint, byte[] in) {
        if (endpoint.equals("notice/Send")) return sendNotice(new String(in, UTF_8));
        // A notice's picture, as a push message names it: images/<rrggbb>.png is a solid square of that colour.
        if (endpoint.matches("images/[0-9A-Fa-f]{6}\\.png")) return Base64.getDecoder().decode(png("#" + endpoint.substring(7, 13)));
        Map<String, String> f = form(new String(in, UTF_8));
        switch (endpoint) {
            case "initial/auth": return signIn(p(f, "username"), p(f, "password"));
            case "initial/studentSessionInfo": return appData(student(p(f, "regno")));
            case "initial/register": return register(p(f, "id"), p(f, "reg"));
            case "initial/change": return changePassword(user(p(f, "id")), p(f, "current"), p(f, "new"));
            case "initial/parentPasswordChange": return changePassword(parent(p(f, "id")), p(f, "current"), p(f, "new"));
            case "initial/parentReg": return parentRegister(p(f, "mobileno"), p(f, "dob"));
            case "initial/parentGetPassword": return parentPassword(p(f, "USER_NAME"));
            case "initial/registeredCourses": return registeredCourses(student(p(f, "id")));
            case "information/stud": return studentProfile(student(p(f, "id")));
            case "information/staff": return staffProfile(employee(p(f, "id")));
            case "information/img": return photo(user(p(f, "id")));
            case "attendance/att": return attendance(student(p(f, "id")));
            case "attendance/attsub": return attendanceBySubject(student(p(f, "id")), p(f, "sub"));
            case "attendance/course": return studentCourses(student(p(f, "id")));
            case "attendance/avgAtt": return averageAttendance(student(p(f, "id")));
            case "schedule/student": return timetable(courses(student(p(f, "id")), data.currentSession), false);
            case "schedule/faculty": return timetable(teaching(faculty(p(f, "id"))), true);
            case "schedule/exam": return examTimetable(student(p(f, "id")));
            case "exam/session": return examSessions(student(p(f, "id")), p(f, "type"));
            case "exam/int": return internalMarks(student(p(f, "id")), p(f, "no"), f.getOrDefault("sem", ""));
            case "exam/ext": return externalMarks(student(p(f, "id")), p(f, "no"), f.getOrDefault("sem", ""));
            case "exam/analytics": return analytics(student(p(f, "id")));
            case "exam/student_result": return studentResults(student(p(f, "regno")));
            case "exam/getStudentResultReport": return resultReport(f);
            case "DashBoard/GetStudentDashboard": return dashboard(student(p(f, "regno")));
            case "Dashboard/GetSession": return studentCounts();
            case "fees/paid": return fees(student(p(f, "id")));
            case "hrms/slip": return paySlip(employee(p(f, "id")));
            case "hrms/log": return employeeLogs(employee(p(f, "id")), date(p(f, "from")), date(p(f, "to")));
            case "Leave/get_bal_leave_fac": return leaveBalance(employee(p(f, "id")), p(f, "year"), f.getOrDefault("lno", "0"));
            case "plan/student": return studentPlan(student(p(f, "id")), f.getOrDefault("course", ""));
            case "plan/subject": return ok("TeachingPlanSubjects", list(teaching(faculty(p(f, "id"))), CollegeServer::section));
            case "plan/faculty": return facultyPlan(user(p(f, "id")), p(f, "course"), p(f, "section"));
            case "notice/get": return notices(user(p(f, "id")), num(f.getOrDefault("max", "0")), num(f.getOrDefault("part", "0")));
            case "notice/getNews": return news(num(p(f, "ua_type")));
            case "notice/getNotifictionFilter": return ok("Filter", list(data.branches, b -> m("CollegeId", b.CollegeId,
                    "CourseNo", b.CourseNo, "BranchNo", b.BranchNo, "CollegeName", b.CollegeName, "CourseName", b.CourseName,
                    "BranchName", b.BranchName)));
            default: throw new Fail(404, "Unknown endpoint " + endpoint);
        }
    }

    // ---- sign-in, passwords and devices

    private static Object signIn(String username, String password) {
        User u = find(x -> username.equalsIgnoreCase(x.username), "Unknown user name " + username);
        if (!u.password.equals(password)) throw new Fail(401, "Incorrect password");
        if (isParent(u) && !u.registered) throw new Fail(403, "Please register with your mobile number first");
        u.token = UUID.randomUUID().toString();
        return appData(u);
    }

    private static Object appData(User u) {
        User s = studentOf(u);
        boolean all = s == null && !isParent(u);
        List<Course> taught = teaching(u);
        List<User> students = u.UaType == 1 ? students() : students().stream()
                .filter(x -> courses(x, data.currentSession).stream().anyMatch(taught::contains)).collect(Collectors.toList());
        return ok("InternalSession", s != null || all ? sessions(s, true) : List.of(),
                "ExternalSession", s != null || all ? sessions(s, false) : List.of(),
                "StudentCourse", s == null ? List.of() : list(courses(s, data.currentSession), CollegeServer::courseInfo),
                "StudentList", list(students, x -> studentInfo(x, data.currentSession)),
                "Feature", list(new ArrayList<>(data.featureIds.entrySet()), e -> m("Id", e.getValue(),
                        "Status", data.menus.getOrDefault(group(u.UaType), List.of()).contains(e.getKey()))),
                "UserInfo", profile(u),
                "AppUpdate", data.appUpdate);
    }

    private static Map<String, Object> profile(User u) {
        User s = studentOf(u);
        Branch b = s == null ? null : branch(s);
        Session current = session(String.valueOf(data.currentSession));
        return m("UserName", u.name, "UaType", u.UaType, "UaDesignation", u.designation, "UaNo", u.UaNo,
                "IdNo", s != null ? s.IdNo : or(u.IdNo), "Email", u.email, "MobileNo", u.mobile,
                "RegNo", s != null ? s.RegNo : "", "DegreeName", b != null ? b.CourseName : "",
                "BranchName", b != null ? b.BranchName : "", "SemesterName", s != null ? semName(sem(s, data.currentSession)) : "",
                "CollegeName", collegeName(u), "CollegeLogo", png(data.collegeLogo),
                "SessionName", current.SessionName, "SessionNo", current.SessionNo, "Token", or(u.token), "PHOTO", png(u.color),
                "ChildList", isParent(u) ? list(children(u), CollegeServer::profile) : null);
    }

    private static Object register(String id, String deviceToken) {
        user(id).deviceToken = deviceToken;
        return ok("Message", "Device registered");
    }

    private static Object changePassword(User u, String current, String next) {
        if (!u.password.equals(current)) throw new Fail(400, "Current password is incorrect");
        u.password = next;
        // A parent who has set a password is registered; for other users the flag is unused.
        u.registered = true;
        return ok("Message", "Password changed successfully");
    }

    private static Object parentRegister(String mobile, String dob) {
        User u = find(x -> isParent(x) && mobile.equals(x.mobile), "Mobile no " + mobile + " is not registered with the college");
        LocalDate born = date(dob);
        if (children(u).stream().noneMatch(c -> date(c.dob).equals(born))) {
            throw new Fail(400, "Date of birth does not match the student's record");
        }
        if (!u.registered) sms(u, "Your password for the college app is " + u.password);
        return ok("Message", u.registered ? "Mobile no is already registered" : "Verified, please set your password",
                "UaType", String.valueOf(u.UaType), "UaID", u.UaNo, "IsFirstLog", u.registered);
    }

    private static Object parentPassword(String username) {
        User u = find(x -> isParent(x) && (username.equals(x.username) || username.equals(x.mobile)), "Unknown user name " + username);
        sms(u, "Your password for the college app is " + u.password);
        return ok("Message", "Your password has been sent to your registered mobile no");
    }

    /** Stands in for the SMS gateway. */
    private static void sms(User u, String text) {
        System.out.println("CollegeServer: SMS to " + u.mobile + ": " + text);
    }

    // ---- profiles and photos

    private static Object studentProfile(User s) {
        Branch b = branch(s);
        User parent = data.users.stream().filter(x -> children(x).contains(s)).findFirst().orElse(null);
        return ok("StudentInfo", List.of(kv("Name", s.name, "1"), kv("Registration No", s.RegNo, "1"), kv("Roll No", s.RollNo, "1"),
                        kv("Degree", b.CourseName, "1"), kv("Branch", b.BranchName, "1"),
                        kv("Semester", semName(sem(s, data.currentSession)), "1"), kv("Gender", "F".equals(s.gender) ? "Female" : "Male", "1"),
                        kv("Date of Birth", s.dob, "1"), kv("Blood Group", s.blood, "1"),
                        kv("Admission Session", session(String.valueOf(s.adm)).SessionName, "1")),
                "ContactInfo", List.of(kv("Mobile No", s.mobile, "2"), kv("Email", s.email, "2")),
                "PostalInfo", List.of(kv("Address", s.local, "3"), kv("Address", s.permanent, "4"),
                        kv("Guardian Name", parent == null ? "-" : parent.name, "5"),
                        kv("Relation", parent == null ? "-" : parent.relation, "5"),
                        kv("Guardian Mobile", parent == null ? "-" : parent.mobile, "5")));
    }

    private static Object staffProfile(User u) {
        return ok("EmployeeInfo", List.of(kv("Name", u.name, ""), kv("Employee Id", u.IdNo, ""), kv("Designation", u.designation, ""),
                kv("Department", u.dept, ""), kv("Email", u.email, ""), kv("Mobile No", u.mobile, ""), kv("Date of Joining", u.doj, "")));
    }

    private static Object photo(User u) {
        return ok("UaNo", u.UaNo, "Photo", png(u.color));
    }

    /** A small solid-colour PNG, base64 encoded. */
    private static String png(String color) {
        return photos.computeIfAbsent(color, c -> {
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.decode(c));
            g.fillRect(0, 0, 16, 16);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        });
    }

    // ---- courses, attendance and timetables

    private static Object registeredCourses(User s) {
        int sem = sem(s, data.currentSession);
        return ok("RegisterCourse", nonEmpty(list(courses(s, data.currentSession), c -> m("SubName", c.name, "RegNo", s.RegNo,
                        "SemesterNo", String.valueOf(sem), "SemesterName", semName(sem), "CourseName", c.name, "SubId", c.SubId,
                        "Ccode", c.code, "Register", "1", "Accepted", "1"))),
                "Sessions", List.of(sessionInfo(s, String.valueOf(data.currentSession))));
    }

    private static Object studentCourses(User s) {
        return ok("StudInfo", studentInfo(s, data.currentSession),
                "StudentCourses", nonEmpty(list(courses(s, data.currentSession), CollegeServer::courseInfo)));
    }

    private static Object attendance(User s) {
        List<Object> rows = new ArrayList<>();
        for (Course c : courses(s, data.currentSession)) {
            Attendance a = attendanceOf(s, c);
            if (a == null) continue;
            int present = a.present(), total = a.marks.length();
            rows.add(m("CourseNo", c.CourseNo, "Course_Name", a.name != null ? a.name : c.code + "-" + c.name, "Total_Class", total, "Present", present,
                    "Absent", total - present, "UaName", user(c.faculty).name, "Percentage", percent(present, total)));
        }
        return ok("StudInfo", studentInfo(s, data.currentSession), "AttendanceDetails", nonEmpty(rows));
    }

    private static Object attendanceBySubject(User s, String courseNo) {
        Course c = course(courseNo);
        if (!courses(s, data.currentSession).contains(c)) throw new Fail(404, s.RegNo + " is not registered for " + c.code);
        Attendance a = attendanceOf(s, c);
        List<Object> lectures = new ArrayList<>();
        if (a != null && c.slots != null && !c.slots.isEmpty()) {
            // Each mark is the next lecture on the course's timetable slots, from the record's first day on.
            LocalDate day = date(a.from);
            for (int i = 0; i < a.marks.length(); day = day.plusDays(1)) {
                String name = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
                for (String lecture : data.lectures.keySet()) {
                    if (i < a.marks.length() && c.slots.contains(name + " " + lecture)) {
                        lectures.add(m("Date", day.format(DMY), "Period", "Lecture " + lecture, "Time", data.lectures.get(lecture),
                                "Status", String.valueOf(a.marks.charAt(i++))));
                    }
                }
            }
        }
        return ok("StudInfo", studentInfo(s, data.currentSession), "AttendanceBySubject", nonEmpty(lectures));
    }

    private static Object averageAttendance(User s) {
        int present = 0, total = 0;
        for (Course c : courses(s, data.currentSession)) {
            Attendance a = attendanceOf(s, c);
            if (a == null) continue;
            present += a.present();
            total += a.marks.length();
        }
        return ok("StudInfo", studentInfo(s, data.currentSession), "avgrageAttendanceDetails", total == 0 ? null
                : m("Present", present, "Absent", total - present, "Total", total, "Average", String.valueOf(percent(present, total))));
    }

    private static Object timetable(List<Course> courses, boolean forFaculty) {
        if (courses.stream().allMatch(c -> c.slots == null || c.slots.isEmpty())) return m();
        List<Object> days = new ArrayList<>();
        for (String day : DAYS) {
            List<Object> lectures = new ArrayList<>();
            for (String lecture : data.lectures.keySet()) {
                for (Course c : courses) {
                    if (c.slots == null || !c.slots.contains(day + " " + lecture)) continue;
                    Branch b = branch(c.branch);
                    lectures.add(m("LectureName", "Lecture " + lecture, "LectureTime", data.lectures.get(lecture),
                            "DetailList", List.of(List.of(kv("Course", c.code + " - " + c.name, ""),
                                    forFaculty ? kv("Class", b.CourseName + " " + b.BranchName + " " + semName(c.sem), "")
                                            : kv("Faculty", user(c.faculty).name, ""),
                                    kv("Room", c.room, ""))),
                            "PeriodDetails", c.code + " - " + c.name));
                }
            }
            days.add(m("Day", day, "Detail", lectures));
        }
        return m("ClassTables", days);
    }

    private static Object examTimetable(User s) {
        Branch b = branch(s);
        int sem = sem(s, data.currentSession);
        Session current = session(String.valueOf(data.currentSession));
        List<Course> courses = courses(s, data.currentSession);
        List<ExamSlot> slots = data.examTimetable.stream().filter(x -> x.sess.equals(current.SessionNo) && courses.contains(course(x.course)))
                .sorted(Comparator.comparing(x -> date(x.date))).collect(Collectors.toList());
        List<Object> rows = new ArrayList<>();
        for (ExamSlot x : slots) {
            rows.add(m("COURSE_NAME", x.course + " - " + course(x.course).name, "EXAMDATE", x.date, "Rollno", s.RollNo,
                    "SCHEMENAME", b.SchemeName, "SEMFULLNAME", sem <= 8 ? ORDINAL[sem] + " SEMESTER" : "SEMESTER " + sem,
                    "EXAMTYPE", x.type, "TIMEFROM", x.from, "TIMETO", x.to, "EXDTNO", String.valueOf(rows.size() + 1),
                    "SESSIONNO", x.sess, "SESSION_NAME", current.SessionName, "SLOTNAME", x.slot, "BRANCHLONGNAME", b.BranchName));
        }
        return ok("ExamTimeTable", nonEmpty(rows));
    }

    // ---- marks and results

    private static Object examSessions(User s, String type) {
        if (!type.equals("1") && !type.equals("2")) throw new Fail(400, "Unknown exam type " + type);
        return ok("Sessions", nonEmpty(sessions(s, type.equals("1"))));
    }

    /** The sessions with marks of the student, or of anyone when s is null. */
    private static List<Object> sessions(User s, boolean internal) {
        List<? extends Marks> marks = internal ? data.internal : data.external;
        return marks.stream().filter(x -> s == null || x.reg.equals(s.RegNo)).map(x -> x.sess).distinct()
                .sorted(Comparator.comparingInt(CollegeServer::num)).map(no -> sessionInfo(s, no)).collect(Collectors.toList());
    }

    private static Object internalMarks(User s, String sessionNo, String semesterNo) {
        Internal marks = (Internal) marksOf(data.internal, s, sessionNo, semesterNo, "Internal marks");
        return ok("StudentInfo", studentInfo(s, num(sessionNo)), "InternalMarks", list(new ArrayList<>(marks.marks.entrySet()), e -> {
            Course c = course(e.getKey());
            List<String> v = e.getValue();
            return m("CourseCode", c.code, "CourseName", c.name, "S1Max", v.get(0), "S1Obt", v.get(1), "S2Max", v.get(2),
                    "S2Obt", v.get(3), "S3Max", v.get(4), "S3Obt", v.get(5), "SubId", c.SubId);
        }));
    }

    private static Object externalMarks(User s, String sessionNo, String semesterNo) {
        External marks = (External) marksOf(data.external, s, sessionNo, semesterNo, "Result");
        if (marks.withheld) throw new Fail(403, "Result is withheld. Please contact the exam cell");
        Result r = new Result(s, marks);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < r.courses.size(); i++) {
            Course c = r.courses.get(i);
            int mark = r.marks.get(i);
            rows.add(m("CourseCode", c.code, "CourseName", c.name, "Credits", String.valueOf(c.credits), "Grade", grade(mark),
                    "totalMark", "100", "totalobtainmark", String.valueOf(mark)));
        }
        return ok("StudentInfo", studentInfo(s, num(sessionNo)),
                "Result", List.of(kv("Session", session(sessionNo).SessionName, ""), kv("Semester", semName(r.semester), ""),
                        kv("SGPA", r.sgpa(), ""), kv("CGPA", r.cgpa(), ""), kv("Credits Registered", String.valueOf(r.credits), ""),
                        kv("Credits Earned", String.valueOf(r.earned), ""), kv("Result", r.pass ? "PASS" : "FAIL", "")),
                "ExternalMarks", rows);
    }

    private static Marks marksOf(List<? extends Marks> all, User s, String sessionNo, String semesterNo, String what) {
        Marks marks = all.stream().filter(x -> x.reg.equals(s.RegNo) && x.sess.equals(sessionNo)).findFirst()
                .orElseThrow(() -> new Fail(404, what + " of " + s.RegNo + " not available for session " + sessionNo));
        if (!semesterNo.isBlank() && num(semesterNo) != sem(s, num(sessionNo))) {
            throw new Fail(404, what + " of " + s.RegNo + " not available for semester " + semesterNo + " in session " + sessionNo);
        }
        return marks;
    }

    private static Object analytics(User s) {
        return ok("ResultAnalytics", nonEmpty(list(declared(s, false), e -> {
            Result r = new Result(s, e);
            return m("MarkObt", String.valueOf(r.obtained), "OutOf", String.valueOf(100 * r.courses.size()),
                    "SemesterNo", String.valueOf(r.semester), "RegCredit", String.valueOf(r.credits), "EarnCredit", String.valueOf(r.earned),
                    "CummuCredit", String.valueOf(r.totalEarned), "Result", r.pass ? "PASS" : "FAIL", "Sgpa", r.sgpa(), "Cgpa", r.cgpa(),
                    "Egp", String.valueOf(r.points), "CummuEgp", String.valueOf(r.totalPoints), "SessionNo", e.sess,
                    "ResultDate", session(e.sess).result, "SemesterName", semName(r.semester));
        })));
    }

    private static Object studentResults(User s) {
        Branch b = branch(s);
        return ok("StudentResultsDetails", nonEmpty(list(declared(s, true), e -> {
            Result r = new Result(s, e);
            return m("SESSION", session(e.sess).SessionName, "SCHEME_NAME", b.SchemeName, "TOTAL_SUBJ_REGD", String.valueOf(r.courses.size()),
                    "IDNO", s.IdNo, "SEMESTER", semName(r.semester), "SEMESTERNO", String.valueOf(r.semester), "SESSIONNO", e.sess,
                    "SCHEMENO", b.SchemeNo, "REMARK", e.withheld ? "Withheld" : "", "TOTAL_MARKS", String.valueOf(r.obtained),
                    "OUTOFMARKS", String.valueOf(100 * r.courses.size()), "PASSFAIL", r.pass ? "PASS" : "FAIL", "RES_DECL_STATUS", "1",
                    "EARN_CREDITS", String.valueOf(r.earned), "COLLEGE_CODE", String.valueOf(b.CollegeId),
                    "DEGREENO", String.valueOf(b.CourseNo), "BRANCHNO", String.valueOf(b.BranchNo), "WITHHELD_STATUS", e.withheld);
        })));
    }

    private static byte[] resultReport(Map<String, String> f) {
        User s = student(p(f, "IDNO"));
        External e = (External) marksOf(data.external, s, p(f, "SESSIONNO"), p(f, "SEMESTERNO"), "Result");
        Branch b = branch(s);
        if (!p(f, "SCHEMENO").equals(b.SchemeNo) || num(p(f, "COLLEGE_CODE")) != b.CollegeId
                || num(p(f, "DEGREE")) != b.CourseNo || num(p(f, "BRANCH")) != b.BranchNo) {
            throw new Fail(404, "No result of " + s.RegNo + " for that scheme, college, degree and branch");
        }
        if (e.withheld) throw new Fail(403, "Result is withheld. Please contact the exam cell");
        Result r = new Result(s, e);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document(PageSize.A4);
        PdfWriter.getInstance(doc, out);
        doc.open();
        doc.add(new Paragraph(b.CollegeName, FontFactory.getFont(FontFactory.HELVETICA_BOLD, 16)));
        doc.add(new Paragraph("Grade card: " + session(e.sess).SessionName + " examination", FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12)));
        doc.add(new Paragraph("Name: " + s.name + "    Registration no: " + s.RegNo + "    Roll no: " + s.RollNo));
        doc.add(new Paragraph(b.CourseName + " " + b.BranchName + ", semester " + semName(r.semester) + "\n\n"));
        PdfPTable table = new PdfPTable(new float[]{2, 6, 1.5f, 1.5f, 1.5f});
        for (String head : new String[]{"Code", "Course", "Credits", "Marks", "Grade"}) table.addCell(head);
        for (int i = 0; i < r.courses.size(); i++) {
            Course c = r.courses.get(i);
            for (String cell : new String[]{c.code, c.name, String.valueOf(c.credits), String.valueOf(r.marks.get(i)), grade(r.marks.get(i))}) {
                table.addCell(cell);
            }
        }
        doc.add(table);
        doc.add(new Paragraph("\nCredits earned: " + r.earned + " of " + r.credits + "    SGPA: " + r.sgpa() + "    CGPA: " + r.cgpa()
                + "    Result: " + (r.pass ? "PASS" : "FAIL")));
        doc.close();
        return out.toByteArray();
    }

    private static Object dashboard(User s) {
        User hod = user(branch(s).hod);
        Fee fee = data.fees.stream().filter(x -> x.reg.equals(s.RegNo))
                .max(Comparator.comparing(x -> LocalDateTime.parse(x.date, RECEIPT))).orElse(null);
        List<External> results = declared(s, false);
        Object grades = null;
        if (!results.isEmpty()) {
            Result r = new Result(s, results.get(results.size() - 1));
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < r.courses.size(); i++) {
                rows.add(m("Ccode", r.courses.get(i).code, "CourseName", r.courses.get(i).name, "Grade", grade(r.marks.get(i)),
                        "GradePoint", String.valueOf(points(r.marks.get(i))), "Semester", String.valueOf(r.semester)));
            }
            grades = rows;
        }
        return m("_ExamDashboard", grades, "_DashboardInfo", m("Idno", s.IdNo, "Name", s.name, "Mobile", s.mobile, "Email", s.email,
                "Semester", semName(sem(s, data.currentSession)), "TotalAmt", fee == null ? "0" : String.valueOf(fee.total()),
                "ReceiptCode", fee == null ? "" : fee.mode, "RecDt", fee == null ? null : fee.date, "HodName", hod.name,
                "HodMobile", hod.mobile, "HodEmail", hod.email, "HodUaNo", hod.UaNo));
    }

    /** The student's declared results in session order; withheld ones only if asked for. */
    private static List<External> declared(User s, boolean withWithheld) {
        return data.external.stream().filter(x -> x.reg.equals(s.RegNo) && (withWithheld || !x.withheld))
                .sorted(Comparator.comparingInt(x -> num(x.sess))).collect(Collectors.toList());
    }

    private static String grade(int mark) {
        return mark >= 90 ? "A+" : mark >= 80 ? "A" : mark >= 70 ? "B" : mark >= 60 ? "C" : mark >= 50 ? "D" : mark >= 40 ? "E" : "F";
    }

    private static int points(int mark) {
        return mark >= 40 ? Math.min(10, mark / 10 + 1) : 0;
    }

    // ---- counts, fees, pay and leave

    private static Object studentCounts() {
        List<User> students = students();
        List<Object> branches = new ArrayList<>(), sessions = new ArrayList<>(), sessionBranches = new ArrayList<>();
        for (Branch b : data.branches) {
            List<User> in = students.stream().filter(s -> s.branch == b.BranchNo).collect(Collectors.toList());
            if (!in.isEmpty()) branches.add(counts(in, "BranchName", b.BranchName));
        }
        for (Session session : data.sessions) {
            int no = num(session.SessionNo);
            List<User> onRoll = students.stream().filter(s -> no >= s.adm && sem(s, no) <= 8).collect(Collectors.toList());
            sessions.add(m("SessionNo", session.SessionNo, "SessioName", session.SessionName, "StudentCount", String.valueOf(onRoll.size()),
                    "SessionStartDate", session.start, "SessioEndDate", session.end));
            for (Branch b : data.branches) {
                List<User> in = onRoll.stream().filter(s -> s.branch == b.BranchNo).collect(Collectors.toList());
                if (!in.isEmpty()) sessionBranches.add(counts(in, "SessionNo", session.SessionNo, "BranchName", b.BranchName));
            }
        }
        return m("TotalStudentCount", students.size(), "BranchList", branches, "SessionList", sessions, "SessionWiseBranch", sessionBranches);
    }

    private static Map<String, Object> counts(List<User> students, Object... keys) {
        long female = students.stream().filter(s -> "F".equals(s.gender)).count();
        Map<String, Object> row = m(keys);
        row.putAll(m("TotalCount", String.valueOf(students.size()), "MaleCount", String.valueOf(students.size() - female),
                "FemaleCount", String.valueOf(female)));
        return row;
    }

    private static Object fees(User s) {
        List<Object> groups = new ArrayList<>();
        data.fees.stream().filter(x -> x.reg.equals(s.RegNo)).sorted(Comparator.comparing((Fee x) -> LocalDateTime.parse(x.date, RECEIPT)).reversed())
                .forEach(x -> {
                    List<Object> rows = new ArrayList<>(List.of(kv("Receipt No", x.receipt, ""), kv("Receipt Date", x.date, ""),
                            kv("Session", session(x.sess).SessionName, ""), kv("Semester", semName(sem(s, num(x.sess))), ""),
                            kv("Payment Mode", x.mode, "")));
                    x.heads.forEach((head, amount) -> rows.add(kv(head, String.valueOf(amount), "")));
                    rows.add(kv("Total Amount", String.valueOf(x.total()), ""));
                    groups.add(m("DetailList", rows));
                });
        return ok("FeesDetails", nonEmpty(groups), "StudentInfo", studentInfo(s, data.currentSession));
    }

    private static Object paySlip(User u) {
        Pay pay = data.payslips.stream().filter(x -> x.IdNo.equals(u.IdNo)).max(Comparator.comparing(x -> YearMonth.parse(x.month)))
                .orElseThrow(() -> new Fail(404, "No pay slip for employee " + u.IdNo));
        int net = pay.earnings.values().stream().mapToInt(Integer::intValue).sum() - pay.deductions.values().stream().mapToInt(Integer::intValue).sum();
        YearMonth month = YearMonth.parse(pay.month);
        String monthName = month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH).toUpperCase(Locale.ENGLISH) + " " + month.getYear();
        return ok("PaySlip", m("Month", monthName, "Name", u.name,
                "BasicDetail", List.of(kv("Employee Id", u.IdNo, ""), kv("Designation", u.designation, ""), kv("Department", u.dept, ""),
                        kv("Date of Joining", u.doj, "")),
                "Earnings", list(new ArrayList<>(pay.earnings.entrySet()), e -> kv(e.getKey(), String.valueOf(e.getValue()), "")),
                "Deductions", list(new ArrayList<>(pay.deductions.entrySet()), e -> kv(e.getKey(), String.valueOf(e.getValue()), "")),
                "NetPay", String.valueOf(net), "Word", "Rupees " + (net == 0 ? "Zero" : words(net)) + " Only", "Remark", or(pay.remark),
                "BankAccNo", u.bank));
    }

    /** The amount in words, counted in crores, lakhs and thousands. */
    private static String words(int n) {
        if (n < 20) return n == 0 ? "" : ONES[n];
        if (n < 100) return (TENS[n / 10] + " " + words(n % 10)).trim();
        if (n < 1000) return (ONES[n / 100] + " Hundred " + words(n % 100)).trim();
        int unit = n >= 10000000 ? 10000000 : n >= 100000 ? 100000 : 1000;
        String name = unit == 10000000 ? "Crore" : unit == 100000 ? "Lakh" : "Thousand";
        return (words(n / unit) + " " + name + " " + words(n % unit)).trim();
    }

    private static Object employeeLogs(User u, LocalDate from, LocalDate to) {
        List<Object> rows = new ArrayList<>();
        for (String line : data.logs.getOrDefault(u.UaNo, List.of())) {
            LocalDate day = date(line.substring(0, 10));
            if (day.isBefore(from) || day.isAfter(to)) continue;
            rows.add(m("UserId", u.UaNo, "Date", line.substring(0, 10), "InTime", line.substring(11, 19), "OutTime", line.substring(20)));
        }
        return ok("EmployeeLogs", rows);
    }

    private static Object leaveBalance(User u, String asked, String leaveNo) {
        // The data's leave accounts are the current year's; other years have none.
        boolean currentYear = asked.equals(String.valueOf(Year.now().getValue()));
        List<Object> rows = new ArrayList<>();
        for (Leave l : data.leaves) {
            if (!currentYear || !l.IdNo.equals(u.IdNo) || !(leaveNo.equals("0") || leaveNo.equals(l.LeaveNo))) continue;
            LeaveType type = data.leaveTypes.stream().filter(t -> t.LeaveNo.equals(l.LeaveNo)).findFirst().orElseThrow();
            long debit = l.taken.size();
            rows.add(m("Balance", String.valueOf(l.opening + l.credit - debit), "LeaveShortName", type.shortName,
                    "Total", String.valueOf(l.opening + l.credit), "Debit", String.valueOf(debit), "Credit", String.valueOf(l.credit),
                    "LeaveName", type.name, "LeaveNo", l.LeaveNo, "AllowedDays", String.valueOf(type.allowed),
                    "OpeningBalance", String.valueOf(l.opening)));
        }
        return m("BalanceLeave", rows);
    }

    // ---- teaching plans

    private static Object studentPlan(User s, String courseNo) {
        List<Course> courses = courses(s, data.currentSession);
        Course c = courseNo.isBlank() ? null : course(courseNo);
        if (c != null && !courses.contains(c)) throw new Fail(404, s.RegNo + " is not registered for " + c.code);
        return ok("TeachingPlans", c == null ? null : plan(c), "TeachingPlanSubjects", list(courses, CollegeServer::section));
    }

    /** The plan of a course, for the faculty member who teaches it or a student who takes it this session. */
    private static Object facultyPlan(User f, String courseNo, String sectionNo) {
        Course c = course(courseNo);
        boolean student = f.UaType == 2;
        if (!(student ? courses(f, data.currentSession) : teaching(f)).contains(c)) {
            throw new Fail(404, c.code + (student ? " is not taken by " : " is not taught by ") + f.name);
        }
        if (!sectionNo.equals("1")) throw new Fail(404, "No section " + sectionNo + " of " + c.code);
        return ok("TeachingPlans", plan(c));
    }

    private static List<Object> plan(Course c) {
        return list(data.plans.stream().filter(x -> x.course.equals(c.code)).collect(Collectors.toList()), x -> m("UnitNo", x.unit,
                "CourseCode", c.code, "TopicCode", x.topic, "Date", x.date, "TopicCovered", x.covered, "Faculty", user(c.faculty).name));
    }

    private static Object section(Course c) {
        Branch b = branch(c.branch);
        return m("CourseNo", c.CourseNo, "CourseCode", c.code, "CourseName", c.name, "SectionNo", "1", "SectionName", "A",
                "SchemeNo", b.SchemeNo, "SchemeName", b.SchemeName);
    }

    // ---- notices and news

    private static Object sendNotice(String body) {
        Notice notice;
        try {
            notice = GSON.fromJson(body, Notice.class);
        } catch (JsonParseException e) {
            throw new Fail(400, "The notice is not valid JSON");
        }
        if (notice == null || or(notice.NoticeTitle).isBlank() || or(notice.NoticeDetailMessage).isBlank()) {
            throw new Fail(400, "A notice needs a title and a message");
        }
        if (notice.NoticeReceivers == null || notice.NoticeReceivers.isEmpty()) throw new Fail(400, "A notice needs receivers");
        user(String.valueOf(notice.FromUserNo));
        notice.NotId = data.notices.stream().mapToInt(x -> x.NotId).max().orElse(0) + 1;
        notice.DateTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH));
        data.notices.add(notice);
        long receivers = data.users.stream().filter(notice::reaches).count();
        return ok("Message", "Notice sent to " + receivers + " users");
    }

    private static Object notices(User u, int max, int part) {
        List<Notice> mine = data.notices.stream().filter(x -> x.reaches(u)).sorted(Comparator.comparingInt((Notice x) -> x.NotId).reversed())
                .skip(max > 0 ? (long) max * part : 0).limit(max > 0 ? max : Long.MAX_VALUE).collect(Collectors.toList());
        return ok("Notifications", list(mine, x -> m("NotId", x.NotId, "UserId", x.FromUserNo, "ImageUrl", or(x.ImageUrl), "NotType", "Notice",
                "Action", "", "MessageTitle", x.NoticeTitle, "Message", x.NoticeDetailMessage, "DateTime", x.DateTime, "ReadFlag", 0)));
    }

    private static Object news(int uaType) {
        return m("NoticeNewsList", list(data.news.stream().filter(x -> x.For.isEmpty() || x.For.contains(uaType)).collect(Collectors.toList()),
                x -> m("Date", x.Date, "Title", x.Title, "Description", x.Description)));
    }

    // ---- look-ups

    private static User find(Predicate<User> which, String missing) {
        return data.users.stream().filter(which).findFirst().orElseThrow(() -> new Fail(404, missing));
    }

    /** Anyone by user no, registration no or id no. */
    private static User user(String id) {
        return find(u -> id.equals(u.UaNo) || id.equalsIgnoreCase(u.RegNo) || id.equals(u.IdNo), "No user with id " + id);
    }

    private static User student(String id) {
        return find(u -> u.UaType == 2 && (id.equalsIgnoreCase(u.RegNo) || id.equals(u.UaNo) || id.equals(u.IdNo)), "No student with registration no " + id);
    }

    private static User employee(String id) {
        return find(u -> List.of("admin", "faculty", "staff").contains(group(u.UaType)) && (id.equals(u.UaNo) || id.equals(u.IdNo)), "No employee with id " + id);
    }

    private static User faculty(String id) {
        return find(u -> u.UaType == 3 && (id.equals(u.UaNo) || id.equals(u.IdNo)), "No faculty with id " + id);
    }

    private static User parent(String id) {
        return find(u -> isParent(u) && (id.equals(u.UaNo) || id.equals(u.username)), "No parent with id " + id);
    }

    private static List<User> students() {
        return data.users.stream().filter(u -> u.UaType == 2).collect(Collectors.toList());
    }

    private static List<User> children(User u) {
        return u.children == null ? List.of() : u.children.stream().map(CollegeServer::student).collect(Collectors.toList());
    }

    /** The student a user's screens are about: the student, or the only child of a parent. */
    private static User studentOf(User u) {
        List<User> children = children(u);
        return u.UaType == 2 ? u : children.size() == 1 ? children.get(0) : null;
    }

    private static boolean isParent(User u) {
        return group(u.UaType).equals("parent");
    }

    private static String group(int uaType) {
        switch (uaType) {
            case 1: return "admin";
            case 2: return "student";
            case 3: return "faculty";
            case 4: case 5: return "staff";
            case 9: case 11: case 12: return "parent";
            default: return "none";
        }
    }

    private static Branch branch(User s) {
        return branch(s.branch);
    }

    private static Branch branch(int no) {
        return data.branches.stream().filter(b -> b.BranchNo == no).findFirst().orElseThrow(() -> new Fail(404, "No branch " + no));
    }

    private static String collegeName(User u) {
        int college = u.UaType == 2 ? branch(u).CollegeId : u.college;
        return data.branches.stream().filter(b -> b.CollegeId == college).map(b -> b.CollegeName).findFirst().orElse("");
    }

    private static Session session(String no) {
        return data.sessions.stream().filter(x -> x.SessionNo.equals(no)).findFirst().orElseThrow(() -> new Fail(404, "No session " + no));
    }

    private static int sem(User s, int session) {
        return session - s.adm + 1;
    }

    private static String semName(int sem) {
        return sem >= 1 && sem < ROMAN.length ? ROMAN[sem] : String.valueOf(sem);
    }

    private static Course course(String id) {
        return data.courses.stream().filter(c -> c.CourseNo.equals(id) || c.code.equalsIgnoreCase(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "No course " + id));
    }

    /** The courses of the student's branch and semester in the given session. */
    private static List<Course> courses(User s, int session) {
        return data.courses.stream().filter(c -> c.branch == s.branch && c.sem == sem(s, session)).collect(Collectors.toList());
    }

    /** The faculty member's courses that some student takes this session. */
    private static List<Course> teaching(User f) {
        return data.courses.stream().filter(c -> c.faculty.equals(f.UaNo)
                && students().stream().anyMatch(s -> courses(s, data.currentSession).contains(c))).collect(Collectors.toList());
    }

    private static Attendance attendanceOf(User s, Course c) {
        return data.attendance.stream().filter(a -> a.reg.equals(s.RegNo) && a.course.equals(c.code)).findFirst().orElse(null);
    }

    private static float percent(int part, int whole) {
        return Math.round(part * 10000f / whole) / 100f;
    }

    private static Map<String, Object> studentInfo(User s, int session) {
        return m("StudentName", s.name, "RegNo", s.RegNo, "Semester", semName(sem(s, session)), "RollNo", s.RollNo, "Branch", branch(s).BranchName);
    }

    private static Map<String, Object> courseInfo(Course c) {
        return m("CourseNo", c.CourseNo, "CourseName", c.name, "CourseCode", c.code, "SubId", c.SubId);
    }

    private static Map<String, Object> sessionInfo(User s, String no) {
        Session session = session(no);
        return m("SessionName", session.SessionName, "SessionNo", no, "SemesterNo", s == null ? "" : String.valueOf(sem(s, num(no))),
                "SemesterName", s == null ? "" : semName(sem(s, num(no))), "PreviousStatus", num(no) < data.currentSession ? "1" : "0");
    }

    // ---- plumbing

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return fields;
    }

    /** A field that must be sent and not blank. */
    private static String p(Map<String, String> fields, String key) {
        String value = fields.get(key);
        if (value == null || value.isBlank()) throw new Fail(400, "Missing field " + key);
        return value.trim();
    }

    private static int num(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: " + text);
        }
    }

    private static LocalDate date(String text) {
        for (String pattern : DATE_PATTERNS) {
            try {
                return LocalDate.parse(text.trim(), new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.ENGLISH));
            } catch (DateTimeParseException e) {
                // try the next pattern
            }
        }
        throw new Fail(400, "Not a date: " + text);
    }

    private static String or(String text) {
        return text == null ? "" : text;
    }

    private static <T> List<Object> list(List<T> items, Function<T, Object> map) {
        return items.stream().map(map).collect(Collectors.toList());
    }

    /** Null for an empty list, which the app reads as "not available". */
    private static List<Object> nonEmpty(List<Object> items) {
        return items.isEmpty() ? null : items;
    }

    private static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> map = m("Id", "1", "IsErrorInService", false, "Message", "Success");
        map.putAll(m(keysAndValues));
        return map;
    }

    private static Map<String, Object> error(String message) {
        return m("Id", "0", "IsErrorInService", true, "Message", message);
    }

    private static Map<String, Object> kv(String key, String value, String type) {
        return m("Key", key, "Type", type, "Value", value);
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A student's result in one session, with the totals up to it. */
    private static final class Result {
        final List<Course> courses = new ArrayList<>();
        final List<Integer> marks = new ArrayList<>();
        final int semester;
        int credits, earned, points, obtained, totalCredits, totalEarned, totalPoints;
        boolean pass = true;

        Result(User s, External e) {
            semester = sem(s, num(e.sess));
            e.marks.forEach((code, mark) -> {
                Course c = course(code);
                courses.add(c);
                marks.add(mark);
                credits += c.credits;
                obtained += mark;
                points += points(mark) * c.credits;
                if (points(mark) > 0) earned += c.credits;
                else pass = false;
            });
            data.external.stream().filter(x -> x.reg.equals(s.RegNo) && num(x.sess) <= num(e.sess)).forEach(x -> x.marks.forEach((code, mark) -> {
                int c = course(code).credits;
                totalCredits += c;
                totalPoints += points(mark) * c;
                if (points(mark) > 0) totalEarned += c;
            }));
        }

        String sgpa() {
            return String.format(Locale.ENGLISH, "%.2f", (double) points / credits);
        }

        String cgpa() {
            return String.format(Locale.ENGLISH, "%.2f", (double) totalPoints / totalCredits);
        }
    }

    // ---- the data file's shapes

    static final class Data {
        int currentSession;
        String collegeLogo;
        AppVersion appUpdate;
        LinkedHashMap<String, Integer> featureIds;
        Map<String, List<String>> menus;
        LinkedHashMap<String, String> lectures;
        List<Branch> branches;
        List<Session> sessions;
        List<User> users;
        List<Course> courses;
        List<ExamSlot> examTimetable;
        List<Attendance> attendance;
        List<Internal> internal;
        List<External> external;
        List<Fee> fees;
        List<Pay> payslips;
        Map<String, List<String>> logs;
        List<LeaveType> leaveTypes;
        List<Leave> leaves;
        List<Plan> plans;
        List<Notice> notices;
        List<News> news;
    }

    static final class AppVersion {
        int VersionCode;
        List<String> WhatsNew;
        String Message;
        boolean IsForceUpdate;
    }

    static final class User {
        String username, password, UaNo, name, designation, IdNo, email, mobile, gender, dob, color, dept, doj, bank;
        String RegNo, RollNo, blood, local, permanent, relation;
        int UaType, college, branch, adm;
        List<String> children;
        boolean registered;
        transient String token, deviceToken;
    }

    static final class Branch {
        int CollegeId, CourseNo, BranchNo;
        String CollegeName, CourseName, BranchName, SchemeNo, SchemeName, hod;
    }

    static final class Session {
        String SessionNo, SessionName, start, end, result;
    }

    static final class Course {
        String CourseNo, SubId, code, name, faculty, room;
        int credits, branch, sem;
        List<String> slots;
    }

    static final class ExamSlot {
        String course, sess, date, from, to, slot, type;
    }

    static final class Attendance {
        String reg, course, from, marks, name;

        int present() {
            return (int) marks.chars().filter(c -> c == '1').count();
        }
    }

    static class Marks {
        String reg, sess;
    }

    static final class Internal extends Marks {
        LinkedHashMap<String, List<String>> marks;
    }

    static final class External extends Marks {
        LinkedHashMap<String, Integer> marks;
        boolean withheld;
    }

    static final class Fee {
        String reg, sess, receipt, date, mode;
        LinkedHashMap<String, Integer> heads;

        int total() {
            return heads.values().stream().mapToInt(Integer::intValue).sum();
        }
    }

    static final class Pay {
        String IdNo, month, remark;
        LinkedHashMap<String, Integer> earnings, deductions;
    }

    static final class LeaveType {
        String LeaveNo, name;
        @SerializedName("short") String shortName;
        int allowed;
    }

    static final class Leave {
        String IdNo, LeaveNo;
        int opening, credit;
        List<String> taken;
    }

    static final class Plan {
        String course, unit, topic, date, covered;
    }

    /** A notice as notice/Send posts it (NoticeMessage), with the id and time it got here. */
    static final class Notice {
        int NotId, FromUserNo;
        String NoticeTitle, NoticeDetailMessage, ImageUrl, DateTime;
        List<Receivers> NoticeReceivers;

        boolean reaches(User u) {
            return NoticeReceivers.stream().anyMatch(r -> r.match(u));
        }
    }

    /** One UserSelectionRequest, by the fields the app fills (it sends the others as 0): 0 in a field means any. */
    static final class Receivers {
        int UaType, BranchNo, CollegeNo, SemesterNo, CourseNo, ToUserNo;

        boolean match(User u) {
            if (ToUserNo != 0) return String.valueOf(ToUserNo).equals(u.UaNo);
            if (UaType == 0) return true;
            if (UaType == 2) return u.UaType == 2 ? inClass(u) : isParent(u) && children(u).stream().anyMatch(this::inClass);
            return group(UaType).equals(group(u.UaType)) && (CollegeNo == 0 || CollegeNo == u.college);
        }

        private boolean inClass(User s) {
            Branch b = branch(s);
            return (CollegeNo == 0 || CollegeNo == b.CollegeId) && (CourseNo == 0 || CourseNo == b.CourseNo)
                    && (BranchNo == 0 || BranchNo == b.BranchNo) && (SemesterNo == 0 || SemesterNo == sem(s, data.currentSession));
        }
    }

    static final class News {
        String Date, Title, Description;
        List<Integer> For;
    }
}
