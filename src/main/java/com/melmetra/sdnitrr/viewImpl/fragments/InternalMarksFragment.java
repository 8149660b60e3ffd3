/*
 * Shows a student's internal marks for a chosen session and semester. On creation it loads the
 * signed-in profile and a local table of student names to registration numbers. Student, parent
 * and mother roles get their sessions from the local exam store; faculty and admin type a name or
 * number and request sessions through FormPresenter. Presenter replies arrive in onResultLoaded: a
 * session reply fills the session spinner, and picking a session refills the semester spinner. The
 * marks button then sends the chosen session and semester numbers, so sessions must be loaded
 * before marks can be fetched.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.ExamRepository;
import com.melmetra.sdnitrr.data.repository.PairRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.InternalMarks;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.response.SessionInfo;
import com.melmetra.sdnitrr.response.StudentInfo;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.FormPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ExamType;
import com.melmetra.sdnitrr.util.ReportInfo;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.contract.ExternalMarksView;
import com.melmetra.sdnitrr.viewImpl.adapter.InternalMarksAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class InternalMarksFragment extends Fragment implements View.OnClickListener, ExternalMarksView, AdapterView.OnItemSelectedListener {

    Button sessionShowButton;
    Button marksButton;
    TextView studentNameView;
    Spinner sessionSpinner, semesterSpinner;
    ExpandableListView marksListView;
    LinearLayout marksContainer;
    private Context appContext;
    private ProgressDialogFragment progressDialog;
    private UserProfile currentUser;
    private AutoCompleteTextView regNoInput;
    /**
     * Maps student name to registration number and is filled once in initViews; when a name
     * repeats, the last number read wins.
     */
    HashMap<String,String> regNoLookup;

    /**
     * Maps each session name to its entries in descending session-number order; populateSessions
     * rebuilds it, and onItemSelected reads it when a session is picked.
     */
    private LinkedHashMap<String, LinkedList<SessionInfo>> sessionSemesterMap;
    /**
     * Maps semester name to its SessionInfo and backs the semester spinner; fetchInternalMarks
     * takes the session and semester numbers for its request from here.
     */
    private LinkedHashMap<String, SessionInfo> semesterInfoMap;
    /**
     * Holds the number found by the last name lookup; populateSessions resets it to null and
     * fetchInternalMarks derives it again from the input.
     */
    private String selectedRegNo;
    /**
     * initViews must run before setupUserView, because setupUserView hides views and may fill
     * spinners that only initViews has bound. The spinner listener is attached first so that a
     * session list loaded during setup can still refill the semester spinner.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_internal_marks, container, false);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_internal_mark));
        }

        initViews(layout);
        appContext = getActivity().getApplicationContext();
        progressDialog = new ProgressDialogFragment();
        sessionSpinner.setOnItemSelectedListener(this);

        setupUserView();

        return layout;

    }

    /**
     * A SESSION reply with null data shows a message and leaves the spinners unchanged. An
     * INTERNAL reply goes to showInternalMarks, which handles null itself. Any other report kind
     * is ignored.
     */
    @Override
    public void onResultLoaded(ReportInfo reportInfo, ResultResponse data) {

        switch(reportInfo) {

            case SESSION:

                if(data == null) {

                    AppUtils.showSnackbar(marksContainer, "Session not available", Snackbar.LENGTH_SHORT);

                } else {

                    populateSessions(data.getSessions());

                }

                break;

            case INTERNAL:
                showInternalMarks(data);
                break;

        }

    }

    @Override
    public void onError(BaseResponse response) {

        if(response != null)
            AppUtils.showSnackbar(marksContainer, response.getMessage(), Snackbar.LENGTH_SHORT);

    }

    @Override
    public void onClick(View view) {

        switch(view.getId()) {

            case R.id.btnInternalMarkSessionShow:
                // The typed text is trimmed, upper-cased and looked up as a student name. If that
                // gives a non-empty number, the number is sent; otherwise the trimmed text itself
                // is sent as the registration number.
                selectedRegNo = regNoLookup.get(regNoInput.getText().toString().trim().toUpperCase());
                fetchSessionsForRegNo( (selectedRegNo != null) ? (selectedRegNo.length() > 0) ? selectedRegNo : regNoInput.getText().toString().trim() : regNoInput.getText().toString().trim() ) ;
                break;

            case R.id.btnInternalMarks:
                fetchInternalMarks();
                break;
        }

    }

    /**
     * Narrows the semester spinner to the semesters of the picked session name, using
     * sessionSemesterMap built in populateSessions; this only fires once the session spinner has
     * an adapter.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        populateSemesters(sessionSemesterMap.get(sessionSpinner.getSelectedItem().toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The single dialog created in onCreateView is reused for every request;
     * ProgressDialogFragment absorbs errors from show and dismiss.
     */
    @Override
    public void showProgress() {

        if(progressDialog != null) {
            progressDialog.show(getFragmentManager(), "internal");
        }

    }

    @Override
    public void hideProgress() {

        if(progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void showSessionExpired() {

        SessionExpireDialogFragment dialogFragment = new SessionExpireDialogFragment();
        dialogFragment.show(getFragmentManager(), "sessionExpire");

    }
    /**
     * Empties the name label and detaches the marks adapter; the cast selects the
     * ExpandableListAdapter overload of setAdapter so the null argument is not ambiguous.
     */
    private void clearMarks() {

        studentNameView.setText(null);
        marksListView.setAdapter((ExpandableListAdapter) null);

    }

    /**
     * Null input leaves the spinner as it is. Keys keep list order, and a repeated semester name
     * keeps the last entry, so each name appears once in the spinner.
     */
    private void populateSemesters(List<SessionInfo> sessionInfos) {

        if(sessionInfos != null) {

            semesterInfoMap = new LinkedHashMap<>();

            for(SessionInfo sessionInfo: sessionInfos)
                semesterInfoMap.put(sessionInfo.getSemesterName(), sessionInfo);

            ArrayAdapter<String> adapter = new ArrayAdapter<>(appContext,
                    R.layout.style_listview, new ArrayList<>(semesterInfoMap.keySet()));
            semesterSpinner.setAdapter(adapter);

        }

    }

    /**
     * Sorts, groups and shows the sessions; null or empty input clears both spinners and shows a
     * message instead.
     */
    private void populateSessions(List<SessionInfo> sessions) {
        selectedRegNo = null;

        if(sessions != null && sessions.size() > 0) {
            // Descending by session number
            Collections.sort(sessions, new Comparator<SessionInfo>() {
                @Override
                public int compare(SessionInfo first, SessionInfo second) {

                    // Session numbers are compared as integers, so "10" sorts before "9". A
                    // non-numeric value throws NumberFormatException, and equal numbers return 0,
                    // which keeps their order because Collections.sort is stable.
                    if(Integer.parseInt(first.getSessionNo()) > Integer.parseInt(second.getSessionNo()))
                        return -1;

                    return Integer.parseInt(first.getSessionNo()) < Integer.parseInt(second.getSessionNo()) ? 1 : 0;
                }
            });

            // Entries that share a session name go into one list, and the LinkedHashMap keeps the
            // sorted order, so the highest session numbers are listed first.
            sessionSemesterMap = new LinkedHashMap<>();

            for(SessionInfo sessionInfo: sessions) {

                if(sessionSemesterMap.containsKey(sessionInfo.getSessionName())) {
                    sessionSemesterMap.get(sessionInfo.getSessionName()).add(sessionInfo);
                } else {

                    LinkedList<SessionInfo> sessionInfoList = new LinkedList<>();
                    sessionInfoList.add(sessionInfo);
                    sessionSemesterMap.put(sessionInfo.getSessionName(), sessionInfoList);

                }

            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(appContext,
                    R.layout.style_listview, new ArrayList<>(sessionSemesterMap.keySet()));
            sessionSpinner.setAdapter(adapter);
            // Fills the semester spinner from every session at once; when the session spinner
            // reports its selection, onItemSelected narrows this to the selected session.
            populateSemesters(sessions);

        } else {
            sessionSpinner.setAdapter(null);
            semesterSpinner.setAdapter(null);
            AppUtils.showSnackbar(marksContainer, "Semester information not available", Snackbar.LENGTH_SHORT);
        }

    }

    /**
     * Groups marks under "code - name" keys in reply order; for example, two rows with the same
     * course code and name become one group with two children in InternalMarksAdapter. If the data
     * or its marks list is missing, it shows a message and clears the name and the list.
     */
    private void showInternalMarks(ResultResponse data) {

        if(data != null && data.getInternalMarks() != null) {

            // Expects the reply to carry student info whenever it carries marks.
            studentNameView.setText(data.getStudentInfo().getStudentName());
            Map<String, List<InternalMarks>> courseMap = new LinkedHashMap<>();

            for(InternalMarks marks: data.getInternalMarks()) {

                String key = marks.getCourseCode() + " - " + marks.getCourseName();
                if(courseMap.containsKey(key)) {
                    courseMap.get(key).add(marks);
                } else {

                    List<InternalMarks> marksList = new LinkedList<>();
                    marksList.add(marks);
                    courseMap.put(key, marksList);

                }

            }

            InternalMarksAdapter adapter = new InternalMarksAdapter(appContext, courseMap);
            marksListView.setAdapter(adapter);

        } else {

            AppUtils.showSnackbar(marksContainer, "Marks not available for selected Criteria", Snackbar.LENGTH_SHORT);
            studentNameView.setText("");
            clearMarks();

        }

    }

    /**
     * Picks the registration number by role. Student, parent and mother use the profile's own
     * number. Faculty and admin use the typed input, mapped through regNoLookup as in onClick. Any
     * other role leaves the number null, so nothing is sent.
     */
    private void fetchInternalMarks() {

        String regNo = null;

        if(currentUser == null) {
            showSessionExpired();
        } else if(currentUser.getUaType() == UserRole.STUDENT.getValue() || currentUser.getUaType() == UserRole.PARENTS.getValue() || currentUser.getUaType() == UserRole.MOTHER.getValue()) {

            regNo = currentUser.getRegNo();

        } else if(currentUser.getUaType() == UserRole.FACULTY.getValue() || currentUser.getUaType() == UserRole.ADMIN.getValue()) {

            if(regNoInput.getText().toString().trim().length() < 1) {
                AppUtils.showSnackbar(marksContainer, appContext.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
                regNoInput.requestFocus();
                return;
            }
            selectedRegNo = regNoLookup.get(regNoInput.getText().toString().toUpperCase().trim());
            regNo = (selectedRegNo != null) ? (selectedRegNo.length() > 0) ? selectedRegNo : regNoInput.getText().toString().trim() : regNoInput.getText().toString().trim() ;

        }

        if(regNo != null) {

            // Old marks are cleared before the checks, so a failed check leaves an empty list
            // rather than stale marks.
            clearMarks();

            // A position below zero means the session spinner holds no items.
            if(sessionSpinner.getSelectedItemPosition() < 0) {

                AppUtils.showSnackbar(marksContainer, appContext.getString(R.string.msg_session_not_available), Snackbar.LENGTH_SHORT);
                return;
            }

            if(semesterSpinner.getSelectedItem() == null) {

                AppUtils.showSnackbar(marksContainer, appContext.getString(R.string.msg_semester_not_available), Snackbar.LENGTH_SHORT);
                return;
            }

            // The semester spinner's items are semesterInfoMap keys, so this lookup finds the
            // entry whose session and semester numbers go into the request.
            SessionInfo sessionInfo = semesterInfoMap.get(semesterSpinner.getSelectedItem().toString());
            new FormPresenter(this).fetchInternalMarks(regNo, sessionInfo.getSessionNo(), sessionInfo.getSemesterNo());

        }

    }

    /**
     * Trimmed input is never null, so the length check only has to catch a blank field; the second
     * argument is passed to the presenter as given.
     */
    private void fetchSessionsForRegNo(String regNo) {


        if(regNo.length() < 1) {
            AppUtils.showSnackbar(marksContainer, appContext.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
            return;
        }

        new FormPresenter(this).fetchExamSessions(regNo, "1");

    }

    /**
     * Binds the views and builds the name lookup from PairRepository. Suggestions appear after one
     * typed character, and when no students are stored the field gets no adapter.
     */
    private void initViews(View layout) {
        regNoInput = layout.findViewById(R.id.auto_tv_reg_no);
        sessionShowButton = layout.findViewById(R.id.btnInternalMarkSessionShow);
        marksButton = layout.findViewById(R.id.btnInternalMarks);
        LinearLayout controlLayout = layout.findViewById(R.id.llInternalMarkControlsSecond);
        LinearLayout sessionLayout = layout.findViewById(R.id.lntlytInternalMarkSemester);
        TextView sessionTextView = layout.findViewById(R.id.txtvwInternalSessionName);
        TextView semesterTextView = layout.findViewById(R.id.txtvwInternalSemName);
        studentNameView = layout.findViewById(R.id.tv_student_name);
        TextView branchNameView = layout.findViewById(R.id.tv_branch_name);
        sessionSpinner = layout.findViewById(R.id.spiInternalSession);
        semesterSpinner = layout.findViewById(R.id.spiSemesterName);
        marksListView = layout.findViewById(R.id.elv_internal_marks);
        marksContainer = layout.findViewById(R.id.ll_internal_marks);

        sessionShowButton.setOnClickListener(this);
        marksButton.setOnClickListener(this);
        regNoLookup = new HashMap<>();

        PairRepository pairRepository = new PairRepository();
        List<StudentInfo> students = pairRepository.getAll();


        if(students != null && students.size() > 0) {

            for(StudentInfo studentInfo: students) {
                regNoLookup.put(studentInfo.getStudentName(), studentInfo.getRegNo());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>(regNoLookup.keySet()));
            regNoInput.setThreshold(1);
            regNoInput.setAdapter(adapter);

        }
    }
    /**
     * A null profile shows the session-expired dialog. Student-side roles hide the number field
     * and session button and use internal sessions stored locally, with no network session
     * request. Faculty and admin see both controls and must request sessions for each student.
     */
    public void setupUserView() {

        SettingsRepository settingsRepository = new SettingsRepository();
        currentUser = settingsRepository.get();

        if(currentUser == null) {
            showSessionExpired();
        } else if(currentUser.getUaType() == UserRole.STUDENT.getValue() || currentUser.getUaType() == UserRole.PARENTS.getValue() || currentUser.getUaType() == UserRole.MOTHER.getValue()) {

            regNoInput.setVisibility(View.GONE);
            sessionShowButton.setVisibility(View.GONE);

            ExamRepository examRepository = new ExamRepository();
            List<SessionInfo> sessionInfos = examRepository.getByExamType(ExamType.INTERNAL);

            if(sessionInfos != null)
                populateSessions(sessionInfos);

        } else if(currentUser.getUaType() == UserRole.ADMIN.getValue() || currentUser.getUaType() == UserRole.FACULTY.getValue()) {

            regNoInput.setVisibility(View.VISIBLE);
            sessionShowButton.setVisibility(View.VISIBLE);

        }

    }
}
