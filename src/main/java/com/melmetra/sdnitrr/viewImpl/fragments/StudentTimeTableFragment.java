/*
 * Shows a student's class timetable as an expandable list grouped by the keys of the presenter's
 * map. onCreateView binds the views through ButterKnife, then setupRoleAccess decides by role
 * whether to load the signed-in user's own schedule at once or to offer a registration-number
 * field with a Show button. After that, onCreateView fills regNoMap from PairRepository so the
 * field suggests student names. loadSchedule asks a TimetablePresenter, which answers through the
 * ClassScheduleView methods: showProgress and hideProgress, then showClassSchedule or showError.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.PairRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.StudentInfo;
import com.melmetra.sdnitrr.response.TimetableLecture;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.contract.ClassSchedulePresenter;
import com.melmetra.sdnitrr.presenter.TimetablePresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.contract.ClassScheduleView;
import com.melmetra.sdnitrr.viewImpl.adapter.ClassScheduleAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StudentTimeTableFragment extends Fragment implements ClassScheduleView {

    @BindView(R.id.rl_schedule_registration_control)
    RelativeLayout rlScheduleRegistrationControl;
    @BindView(R.id.btn_schedule_student_show)
    Button btnScheduleStudentShow;
    @BindView(R.id.spi_schedule_day)
    Spinner spiScheduleDay;
    @BindView(R.id.expanlstvwClassTimeTable)
    ExpandableListView exClassSchedule;
    @BindView(R.id.ll_student_class_schedule)
    LinearLayout llStudentClassSchedule;
    @BindView(R.id.auto_tv_reg_no)
    AutoCompleteTextView autoTvRegNo;

    private UserProfile loggedInUser;
    /**
     * Registration number found for the typed name on the last Show click, or null.
     */
    private String mappedRegNo;
    private ProgressDialogFragment progressDialog;

    /**
     * Student name to registration number, filled in onCreateView after setupRoleAccess; the Show
     * listener reads it only on click, by which time it exists.
     */
    private HashMap<String, String> regNoMap;

    public StudentTimeTableFragment() {
        // Required empty public constructor
    }

    /**
     * A missing stored profile opens the session-expired dialog. Student, parent and mother roles
     * hide the registration control before calling loadSchedule, which lets that call skip the
     * field check; faculty and admin get the Show listener and see the control. Any other role
     * code gets neither, so nothing loads.
     */
    private void setupRoleAccess() {
        loggedInUser = new SettingsRepository().get();

        if (loggedInUser == null) {
            showSessionExpired();

        } else {
            if (loggedInUser.getUaType() == UserRole.STUDENT.getCode()
                    || loggedInUser.getUaType() == UserRole.PARENTS.getCode()
                    || loggedInUser.getUaType() == UserRole.MOTHER.getCode()) {

                rlScheduleRegistrationControl.setVisibility(View.GONE);
                loadSchedule(loggedInUser.getRegNo());

                MyApplication.getInstance().trackScreen("Time Table - Student");
            } else if (loggedInUser.getUaType() == UserRole.FACULTY.getCode()
                    || loggedInUser.getUaType() == UserRole.ADMIN.getCode()) {

                btnScheduleStudentShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The typed text, upper-cased and trimmed, is looked up as a student-name
                        // key; when no name matches, the trimmed text itself is sent as the
                        // registration number.
                        mappedRegNo = regNoMap.get(autoTvRegNo.getText().toString().toUpperCase().trim());

                        if (mappedRegNo != null && mappedRegNo.length() > 0) {
                            loadSchedule(mappedRegNo);
                        } else {
                            loadSchedule(autoTvRegNo.getText().toString().trim());
                        }
                    }
                });
                rlScheduleRegistrationControl.setVisibility(View.VISIBLE);

                MyApplication.getInstance().trackScreen("Time Table - Faculty");
            }
        }
    }

    @Override
    public void showClassSchedule(Map<String, List<TimetableLecture>> scheduleDataMap) {
        // A null map means no schedule: the list and day spinner are hidden and the spinner's
        // adapter cleared before the message shows.
        if (scheduleDataMap == null) {
            spiScheduleDay.setVisibility(View.GONE);
            exClassSchedule.setVisibility(View.GONE);
            spiScheduleDay.setAdapter(null);
            AppUtils.showSnackbar(llStudentClassSchedule, "Class Schedule not available", Snackbar.LENGTH_SHORT);
        } else {
            // The day spinner stays hidden in both branches; groups follow the map's own key
            // iteration order.
            spiScheduleDay.setVisibility(View.GONE);
            exClassSchedule.setVisibility(View.VISIBLE);
            ClassScheduleAdapter2 adapter = new ClassScheduleAdapter2(this.getContext(), new ArrayList<>(scheduleDataMap.keySet()), scheduleDataMap);
            exClassSchedule.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_schedule, container, false);
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialogFragment();

        Map<String, List<TimetableLecture>> timetableData = new LinkedHashMap<>();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_class_schedule));
        }

        setupRoleAccess();

        regNoMap = new HashMap<>();
        List<StudentInfo> studentInfoList = new PairRepository().getAll();

        ArrayAdapter<String> autoCompleteAdapter;

        // With no stored students the field gets no suggestions but still accepts a typed
        // registration number.
        if (studentInfoList != null && studentInfoList.size() > 0) {
            for (StudentInfo info : studentInfoList) {
                // Keys are names, so two students sharing a name keep only the later registration
                // number.
                regNoMap.put(info.getStudentName(), info.getRegNo());
            }
            autoCompleteAdapter = new ArrayAdapter<>(this.getActivity(),
                    android.R.layout.simple_dropdown_item_1line,
                    new ArrayList<>(regNoMap.keySet())
            );
            autoTvRegNo.setThreshold(1);
            autoTvRegNo.setAdapter(autoCompleteAdapter);
        }

        return view;
    }

    @Override
    public void showError(String message) {
        // A null message is ignored, leaving the current view unchanged.
        if (message != null) {
            spiScheduleDay.setAdapter(null);
            AppUtils.showSnackbar(llStudentClassSchedule, message, Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * While the registration control is visible, an empty field stops the request with a snackbar.
     * This checks the field text, not regNo, so a typed name that maps to a number passes. Each
     * call builds a fresh TimetablePresenter.
     */
    public void loadSchedule(String regNo) {
        ClassSchedulePresenter presenter;
        if (rlScheduleRegistrationControl.getVisibility() == View.VISIBLE) {
            //validate registration no if visible
            if (autoTvRegNo.getText().toString().trim().length() <= 0) {
                AppUtils.showSnackbar(llStudentClassSchedule, getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
                return;
            } else {
                presenter = new TimetablePresenter(this);
            }
        } else {
            presenter = new TimetablePresenter(this);
        }
        presenter.loadStudentSchedule(regNo);
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) {
            // The single dialog from onCreateView is shown under the tag "class" and dismissed by
            // hideProgress.
            progressDialog.show(getFragmentManager(), "class");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSessionExpired() {
        // A new dialog instance is shown on each call.
        new SessionExpireDialogFragment().show(getFragmentManager(), "sessionExpire");
    }
}
