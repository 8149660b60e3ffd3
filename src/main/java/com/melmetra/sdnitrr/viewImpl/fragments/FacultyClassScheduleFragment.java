/*
 * Shows a faculty member's lecture timetable, one day at a time. onCreateView inflates and binds
 * the layout, sets the action bar title, creates the progress dialog and then calls loadSchedule.
 * loadSchedule reads the stored user profile and asks a TimetablePresenter for that profile's
 * schedule, or opens the session-expired dialog when no profile is stored. The ClassScheduleView
 * methods below are the callbacks for that load. showClassSchedule turns the day-to-lectures map
 * into a day spinner, and each spinner selection swaps in a list of that day's lectures.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.TimetableLecture;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.TimetablePresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.view.contract.ClassScheduleView;
import com.melmetra.sdnitrr.viewImpl.adapter.ClassScheduleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacultyClassScheduleFragment extends Fragment implements ClassScheduleView {

    @BindView(R.id.ll_faculty_class_schedule)
    LinearLayout llFacultyClassSchedule;

    @BindView(R.id.spi_faculty_schedule_day)
    Spinner spiFacultyScheduleDay;

    @BindView(R.id.rv_faculty_class_schedule)
    RecyclerView rvFacultyClassSchedule;

    private ProgressDialogFragment dialog;

    public FacultyClassScheduleFragment() {
    }

    @Override
    public void showClassSchedule(final Map<String, List<TimetableLecture>> schedule) {
        // A null map clears and hides the spinner and hides the list, so nothing from an earlier
        // load stays on screen.
        if (schedule == null) {
            spiFacultyScheduleDay.setAdapter(null);
            spiFacultyScheduleDay.setVisibility(View.GONE);
            rvFacultyClassSchedule.setVisibility(View.GONE);
            AppUtils.showSnackbar(llFacultyClassSchedule, "Class Schedule not available", Snackbar.LENGTH_SHORT);
        } else {
            // The spinner entries are the map's keys in the map's own iteration order, so the
            // order of days depends on the map the presenter passes in.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.style_listview, new ArrayList<>(schedule.keySet()));
            spiFacultyScheduleDay.setAdapter(spinnerArrayAdapter);
            spiFacultyScheduleDay.setVisibility(View.VISIBLE);

            // The index from AppUtils.getTodayIndex is used as a position in that key list, so it
            // only lands on today when the keys are in the order that index assumes.
            spiFacultyScheduleDay.setSelection(AppUtils.getTodayIndex());

            // The listener is attached after the initial selection, but a Spinner still reports
            // its current selection once it is laid out, so the preselected day's lectures appear
            // without a tap.
            spiFacultyScheduleDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The lookup uses the selected label's text, so it only finds lectures when
                    // that text equals a map key exactly.
                    List<TimetableLecture> lectureList = schedule.get(spiFacultyScheduleDay.getSelectedItem().toString());
                    // Only a null entry counts as no lectures; an empty list still makes the
                    // RecyclerView visible, with no rows.
                    if (lectureList == null) {
                        rvFacultyClassSchedule.setVisibility(View.GONE);
                        AppUtils.showSnackbar(llFacultyClassSchedule, "No lecture found in selected day", Snackbar.LENGTH_SHORT);
                    } else {
                        rvFacultyClassSchedule.setVisibility(View.VISIBLE);
                        // Each selection builds a new adapter and layout manager rather than
                        // updating the current ones.
                        ClassScheduleAdapter scheduleAdapter = new ClassScheduleAdapter(getActivity(), lectureList);
                        rvFacultyClassSchedule.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvFacultyClassSchedule.setAdapter(scheduleAdapter);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faculty_class_schedule, container, false);
        ButterKnife.bind(this, view);
        // The cast needs the host activity to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if(actionBar!=null)
            actionBar.setTitle("Class Schedule");
        // The dialog has to exist before loadSchedule runs, because showProgress skips showing
        // when dialog is still null.
        dialog = new ProgressDialogFragment();
        loadSchedule();
        MyApplication.getInstance().trackScreen("Faculty Class Schedule");
        return view;
    }

    @Override
    public void showError(String message) {
        // A null message is dropped, not shown as an empty snackbar.
        if (message != null) {
            AppUtils.showSnackbar(llFacultyClassSchedule, message, Snackbar.LENGTH_SHORT);
        }
    }

    public void loadSchedule() {
        SettingsRepository repository = new SettingsRepository();
        UserProfile userProfile = repository.get();
        // With no stored profile no request is made, and the user gets the session-expired dialog.
        if (userProfile == null) {
            showSessionExpired();
        } else {
            TimetablePresenter presenter = new TimetablePresenter(this);
            presenter.loadFacultySchedule(userProfile.getUaNo());
        }
    }

    @Override
    public void showProgress() {
        if (dialog != null) {
            dialog.show(getFragmentManager(), "schedule");
        }
    }

    @Override
    public void hideProgress() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getFragmentManager(), "sessionExpire");
    }
}
