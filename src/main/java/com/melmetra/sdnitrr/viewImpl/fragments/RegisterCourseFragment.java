/*
 * Lists the signed-in user's registered courses. onCreateView binds the views, reads the stored
 * profile, and asks ResultPresenter for courses with the registration number and the role value as
 * a string. The presenter replies through showRegisteredCourses, onError and the progress methods
 * of RegisteredCourseView. The profile must be loaded before the fetch, and the fetch is skipped
 * when it is null.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.RegisteredCourse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.ResultPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.contract.RegisteredCourseView;
import com.melmetra.sdnitrr.viewImpl.adapter.RegisteredCourseAdapter;

import java.util.List;

public class RegisterCourseFragment extends Fragment implements RegisteredCourseView  {

    private ConstraintLayout courseContainer;
    private RecyclerView courseRecycler;
    private ProgressDialogFragment progressDialog;
    private UserProfile currentUser;


    /**
     * Without a stored profile no request is made; in that case loadCurrentUser has already shown
     * the session-expired dialog.
     */
    private void fetchRegisteredCourses() {

        if(currentUser == null)
            return;

        new ResultPresenter(this).fetchRegisteredCourses(currentUser.getRegNo(), String.valueOf(currentUser.getUaType()));
    }

    private void initViews(View layout) {
        courseContainer = layout.findViewById(R.id.register_course_fragment);
        courseRecycler = layout.findViewById(R.id.rv_register_course);
    }

    /**
     * A null list shows a message. Any other list, even an empty one, is bound with a vertical
     * LinearLayoutManager, and each reply replaces the previous adapter.
     */
    @Override
    public void showRegisteredCourses(List<RegisteredCourse> registeredCourses) {
        System.out.println(" registeredCourseReceivedSuccess courses " + registeredCourses);
        if(registeredCourses == null) {
            AppUtils.showSnackbar(courseContainer, "Register Courses not available", Snackbar.LENGTH_SHORT);
        } else {
            System.out.println("registeredCourseReceivedSuccess else ");

            RegisteredCourseAdapter adapter = new RegisteredCourseAdapter(getActivity(), registeredCourses);
            courseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            courseRecycler.setAdapter(adapter);
        }
    }

    /**
     * initViews runs first so courseContainer exists for any snackbar raised during the fetch, and
     * loadCurrentUser must run before fetchRegisteredCourses.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_register_course, container, false);
        initViews(layout);
        Context appContext = getActivity().getApplicationContext();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_register_course));

        }

        progressDialog = new ProgressDialogFragment();
        loadCurrentUser();
        fetchRegisteredCourses();

        return layout;
    }

    /**
     * A null response shows nothing.
     */
    @Override
    public void onError(BaseResponse response) {
        if (response != null)
            AppUtils.showSnackbar(courseContainer, response.getMessage(), Snackbar.LENGTH_SHORT);

    }
    /**
     * Reads the stored profile into currentUser; the role branches do nothing, so any non-null
     * profile goes on to the fetch.
     */
    public void loadCurrentUser() {

        SettingsRepository settingsRepository = new SettingsRepository();
        currentUser = settingsRepository.get();

        if(currentUser == null) {
            showSessionExpired();
        } else {

            int userType = currentUser.getUaType();

            if(userType == UserRole.STUDENT.getValue() || userType == UserRole.PARENTS.getValue() || currentUser.getUaType() == UserRole.MOTHER.getValue()) {

            } else if(userType == UserRole.FACULTY.getValue()) {

            }

        }

    }
    /**
     * The same dialog instance, created in onCreateView, is shown for each request.
     */
    @Override
    public void showProgress() {
        if(progressDialog != null)
            progressDialog.show(getFragmentManager(), "Attendance");
    }

    @Override
    public void hideProgress() {
        if(progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showSessionExpired() {
        SessionExpireDialogFragment dialogFragment = new SessionExpireDialogFragment();
        dialogFragment.show(getFragmentManager(), "session");
    }

}
