/*
 * Shows a student's external exam marks for a chosen session and semester. Student and parent
 * roles get their sessions from ExamRepository when the view is created. Faculty and admin type a
 * registration number or pick a student name and fetch the sessions through FormPresenter first.
 * Sessions are grouped by name into the session spinner, and choosing a session fills the semester
 * spinner. The Show button resolves the registration number and semester and requests the marks.
 * FormPresenter answers through onResultLoaded, tagged as SESSION or EXTERNAL, and the results are
 * shown in two lists.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.ExamRepository;
import com.melmetra.sdnitrr.data.repository.PairRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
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
import com.melmetra.sdnitrr.viewImpl.adapter.CommonInfoAdapter;
import com.melmetra.sdnitrr.viewImpl.adapter.ResultDetailAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class ExternalMarksFragment extends Fragment implements ExternalMarksView, AdapterView.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.ll_external_result)
    LinearLayout llExternalResult;
    @BindView(R.id.btn_get_result_session)
    Button btnGetResultSession;
    @BindView(R.id.btn_show_marks)
    Button btnShowResult;
    @BindView(R.id.spi_session)
    Spinner spiSession;
    @BindView(R.id.spi_semester)
    Spinner spiSemester;
    @BindView(R.id.nsv_external_marks)
    NestedScrollView nsvExternalMarks;
    @BindView(R.id.rv_result_summary)
    RecyclerView rvResultSummary;
    @BindView(R.id.rv_result_detail)
    RecyclerView rvResultDetail;
    @BindView(R.id.tv_result_student_name)
    TextView tvResultStudentName;
    @BindView(R.id.tv_branch_name)
    TextView tvBranchName;
    @BindView(R.id.auto_tv_reg_no)
    AutoCompleteTextView autoTvRegNo;
    /**
     * Semester name to its SessionInfo for the selected session; rebuilt on every session change
     * and read when the marks are requested.
     */
    private LinkedHashMap<String, SessionInfo> semesterMap;
    private ProgressDialogFragment progressFragment;
    /**
     * Read from SettingsRepository in setupForUserRole; its user type decides which controls
     * appear and where the registration number comes from.
     */
    private UserProfile currentUser;
    /**
     * Holds the last registration number found for the typed name, or null when the text did not
     * match a stored name.
     */
    private String resolvedRegNo;
    /**
     * Session name to its semesters, in the order set by populateSessions; feeds both spinners.
     */
    private LinkedHashMap<String, LinkedList<SessionInfo>> sessionSemesters;
    /**
     * The application context, used to build adapters, layout managers and strings.
     */
    private Context context;

    /**
     * Student name to registration number, from PairRepository; a name seen twice keeps the last
     * registration number stored.
     */
    HashMap<String, String> regNoNames;

    /**
     * Hides the result area and detaches both adapters so no earlier result remains visible during
     * a new request.
     */
    private void clearResult() {
        nsvExternalMarks.setVisibility(View.INVISIBLE);
        tvResultStudentName.setText(null);
        rvResultSummary.setLayoutManager(new LinearLayoutManager(context));
        rvResultSummary.setAdapter(null);
        rvResultDetail.setAdapter(null);
    }

    /**
     * A null list changes nothing and leaves the previous semesters in the spinner. Otherwise the
     * spinner lists semester names in the order of the list.
     */
    private void populateSemesters(List<SessionInfo> semesterList) {
        if (semesterList != null) {
            semesterMap = new LinkedHashMap<>();
            for (SessionInfo sessionInfo : semesterList) {
                // A repeated semester name replaces the earlier SessionInfo but keeps its first
                // position in the LinkedHashMap.
                semesterMap.put(sessionInfo.getSemesterName(), sessionInfo);
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(semesterMap.keySet()));
            spiSemester.setAdapter(spinnerArrayAdapter);
        }
    }

    /**
     * An empty or null list clears both spinners, hides the results and shows a message.
     */
    private void populateSessions(List<SessionInfo> sessionInfoList) {
        if (sessionInfoList != null && sessionInfoList.size() > 0) {
            sessionSemesters = new LinkedHashMap<>();
            // Sorts by numeric session number, highest first; for example "12" comes before "9",
            // which a string sort would reverse. Each session number must parse as an int or
            // parseInt throws.
            Collections.sort(sessionInfoList, new Comparator<SessionInfo>() {
                @Override
                public int compare(SessionInfo o1, SessionInfo o2) {
                    if (Integer.parseInt(o1.getSessionNo()) > Integer.parseInt(o2.getSessionNo()))
                        return -1;
                    else
                        return Integer.parseInt(o1.getSessionNo()) < Integer.parseInt(o2.getSessionNo()) ? 1 : 0;
                }
            });

            // Groups the sorted entries by session name; the LinkedHashMap keeps first-seen order,
            // so the spinner lists the newest sessions first and each group stays sorted.
            for (SessionInfo sessionInfo : sessionInfoList) {
                if (sessionSemesters.containsKey(sessionInfo.getSessionName())) {
                    sessionSemesters.get(sessionInfo.getSessionName()).add(sessionInfo);
                } else {
                    LinkedList<SessionInfo> sessionList = new LinkedList<>();
                    sessionList.add(sessionInfo);
                    sessionSemesters.put(sessionInfo.getSessionName(), sessionList);
                }
            }


            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(sessionSemesters.keySet()));
            spiSession.setAdapter(spinnerArrayAdapter);
        } else {
            spiSession.setAdapter(null);
            spiSemester.setAdapter(null);
            nsvExternalMarks.setVisibility(View.GONE);
            AppUtils.showSnackbar(llExternalResult, "Semester information not available", Snackbar.LENGTH_SHORT);
        }
    }


    /**
     * A response without external marks is treated as no result: the area is cleared and a message
     * is shown. Otherwise the name and branch come from getStudentInfo, which is read without a
     * null check.
     */
    private void showResult(ResultResponse resultResponse) {
        if (resultResponse != null && resultResponse.getExternalMarks() != null) {
            nsvExternalMarks.setVisibility(View.VISIBLE);
            StudentInfo studentInfo = resultResponse.getStudentInfo();
            tvResultStudentName.setText(studentInfo.getStudentName());
            tvBranchName.setText(studentInfo.getBranch());
            CommonInfoAdapter commonInfoAdapter = new CommonInfoAdapter(context, resultResponse.getResult());
            rvResultSummary.setLayoutManager(new LinearLayoutManager(context));
            rvResultSummary.setAdapter(commonInfoAdapter);
            ResultDetailAdapter resultDetailAdapter = new ResultDetailAdapter(resultResponse.getExternalMarks());
            rvResultDetail.setLayoutManager(new LinearLayoutManager(context));
            rvResultDetail.setAdapter(resultDetailAdapter);
        } else {
            clearResult();
            AppUtils.showSnackbar(llExternalResult, "Result not available", Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Works out the registration number first, then checks the session and semester spinners
     * before any request is sent.
     */
    private void fetchMarksForSelection() {
        if (currentUser == null) {
            showSessionExpired();
        } else {
            String registrationNo = null;
            // Student and parent roles always use their own registration number from the profile.
            if (currentUser.getUaType() == UserRole.STUDENT.getValue() ||
                    currentUser.getUaType() == UserRole.PARENTS.getValue() ||
                    currentUser.getUaType() == UserRole.MOTHER.getValue()) {
                registrationNo = currentUser.getRegNo();
            } else if (currentUser.getUaType() == UserRole.FACULTY.getValue() ||
                    currentUser.getUaType() == UserRole.ADMIN.getValue()) {
                // Blank input shows an error and focuses the field. Roles outside both groups also
                // leave registrationNo null, so the method stops at the next check.
                if (autoTvRegNo.getText().toString().trim().length() >= 1) {
                    // A picked student name maps to its registration number; otherwise the typed text is used
                    resolvedRegNo = regNoNames.get(autoTvRegNo.getText().toString().toUpperCase().trim());
                    if (resolvedRegNo != null && resolvedRegNo.length() > 0) {
                        registrationNo = resolvedRegNo;
                    } else {
                        registrationNo = autoTvRegNo.getText().toString().trim();
                    }
                } else {
                    AppUtils.showSnackbar(llExternalResult, context.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
                    autoTvRegNo.requestFocus();
                }
            }

            // The previous result is cleared before the spinners are checked, so it disappears
            // even when a spinner check then fails.
            if (registrationNo != null) {
                clearResult();
                // A position below zero means the session spinner has nothing selected, for
                // example when no sessions were loaded.
                if (spiSession.getSelectedItemPosition() < 0) {
                    AppUtils.showSnackbar(llExternalResult, context.getString(R.string.msg_session_not_available), Snackbar.LENGTH_SHORT);
                } else {
                    if (spiSemester.getSelectedItem() != null) {
                        // The semester comes from semesterMap by the spinner's visible text, so
                        // the map and the spinner must come from the same populateSemesters call.
                        SessionInfo sessionInfo = semesterMap.get(spiSemester.getSelectedItem().toString());
                        fetchMarks(registrationNo, sessionInfo.getSessionNo(), sessionInfo.getSemesterNo());
                    } else {
                        AppUtils.showSnackbar(llExternalResult, context.getString(R.string.msg_semester_not_available), Snackbar.LENGTH_SHORT);
                    }
                }
            }
        }
    }

    /**
     * Checks the text box rather than regNo, because regNo may be a name's mapped number while the
     * box holds the name.
     */
    private void fetchSessionsForRegNo(String regNo) {
        if (autoTvRegNo.getText().toString().trim().length() < 1) {
            AppUtils.showSnackbar(llExternalResult, getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
            autoTvRegNo.requestFocus();
        } else {
            // The second argument is a fixed value passed as it stands; the reply comes back as a
            // SESSION result.
            new FormPresenter(this).fetchExamSessions(regNo, "2");
        }
    }

    /**
     * Values are forwarded to fetchExternalMarks in the order given.
     */
    private void fetchMarks(String regNo, String sessionNo, String semesterNo) {
        new FormPresenter(this).fetchExternalMarks(regNo, sessionNo, semesterNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_exam_result, container, false);
        ButterKnife.bind(this, v);
        // Taken after binding; requires the fragment to be attached to an activity.
        context = getActivity().getApplicationContext();

        progressFragment = new ProgressDialogFragment();
        // Must run before the session listener is set, because it may already fill the session
        // spinner from stored data.
        setupForUserRole();
        spiSession.setOnItemSelectedListener(this);
        btnGetResultSession.setOnClickListener(this);
        btnShowResult.setOnClickListener(this);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_exam_result));
        }

        // Built on every view creation. The dropdown lists HashMap keys, so their order is not
        // fixed.
        regNoNames = new HashMap<>();
        PairRepository pairRepository = new PairRepository();
        List<StudentInfo> studentInfoList = pairRepository.getAll();
        if (studentInfoList != null && studentInfoList.size() > 0) {
            for (StudentInfo studentInfo : studentInfoList) {
                regNoNames.put(studentInfo.getStudentName(), studentInfo.getRegNo());
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>(regNoNames.keySet()));
            // Suggestions start after one typed character.
            autoTvRegNo.setThreshold(1);
            autoTvRegNo.setAdapter(spinnerArrayAdapter);
        }

        return v;
    }

    /**
     * A null response means the request failed, whatever its type. Otherwise SESSION fills the
     * spinners and EXTERNAL shows the marks; other report types are ignored.
     */
    @Override
    public void onResultLoaded(ReportInfo reportType, ResultResponse resultResponse) {
        if (resultResponse == null) {
            nsvExternalMarks.setVisibility(View.GONE);
            AppUtils.showSnackbar(llExternalResult, "Unable to obtain information, Please try again later", Snackbar.LENGTH_SHORT);
        } else {
            switch (reportType) {
                case SESSION:
                    populateSessions(resultResponse.getSessions());
                    break;
                case EXTERNAL:
                    showResult(resultResponse);
                    break;
            }
        }
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        if (baseResponse != null) {
            AppUtils.showSnackbar(llExternalResult, baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Loads the stored profile and shows the controls for that role. Student and parent roles hide
     * the registration box and its button and fill the sessions at once. Every other role must
     * fetch sessions by registration number.
     */
    public void setupForUserRole() {
        SettingsRepository settingsRepository = new SettingsRepository();
        currentUser = settingsRepository.get();
        if (currentUser.getUaType() == UserRole.STUDENT.getValue() ||
                currentUser.getUaType() == UserRole.PARENTS.getValue() ||
                currentUser.getUaType() == UserRole.MOTHER.getValue()) {
            btnGetResultSession.setVisibility(View.GONE);
            autoTvRegNo.setVisibility(View.GONE);
            // Uses the sessions already saved for external exams, so no network request is made
            // for these roles.
            List<SessionInfo> sessionInfoList = new ExamRepository().getByExamType(ExamType.EXTERNAL);
            populateSessions(sessionInfoList);
            MyApplication.getInstance().trackScreen("External Marks - Student");
        } else {
            btnGetResultSession.setVisibility(View.VISIBLE);
            autoTvRegNo.setVisibility(View.VISIBLE);
            MyApplication.getInstance().trackScreen("External Marks - Faculty");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_result_session:
                // A typed student name is turned into its registration number when the map knows
                // it; otherwise the trimmed text is sent as it is.
                resolvedRegNo = regNoNames.get(autoTvRegNo.getText().toString().trim().toUpperCase());
                fetchSessionsForRegNo(resolvedRegNo != null && resolvedRegNo.length() > 0 ? resolvedRegNo : autoTvRegNo.getText().toString().trim());
                break;
            case R.id.btn_show_marks:
                fetchMarksForSelection();
                break;
        }
    }

    /**
     * Runs when a session is selected, including the first selection after the adapter is set. It
     * rebuilds the semester spinner for that session name.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        populateSemesters(sessionSemesters.get(spiSession.getSelectedItem().toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Shown under the tag "examProgress"; the null check covers calls made before onCreateView.
     */
    @Override
    public void showProgress() {
        if (progressFragment != null) {
            progressFragment.show(getFragmentManager(), "examProgress");
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void showSessionExpired() {
        SessionExpireDialogFragment expireDialogFragment = new SessionExpireDialogFragment();
        expireDialogFragment.show(getFragmentManager(), "session");
    }
}
