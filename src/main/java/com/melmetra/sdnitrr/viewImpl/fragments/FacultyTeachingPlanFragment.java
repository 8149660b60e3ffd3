/*
 * Acts as the SummaryView of a SummaryPresenter. onCreateView inflates the layout, reads the
 * stored profile and, when there is one, asks the presenter for subjects through fetchSubjects,
 * the one step subclasses override. The presenter answers through showTeachingPlanSubjects,
 * onError and the progress methods. The subjects fill a ListView whose tap handler starts
 * TeachingPlanActivity with the tapped subject's course and section numbers as extras. With no
 * stored profile, the session-expired dialog is shown and no request is made.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.presenter.SummaryPresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.CourseSectionInfo;
import com.melmetra.sdnitrr.response.CourseTopic;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.ui.view.SummaryView;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.viewImpl.activities.TeachingPlanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the subjects the signed-in faculty member has teaching plans for. Tapping one opens its
 * plan in TeachingPlanActivity.
 */
public class FacultyTeachingPlanFragment extends Fragment implements SummaryView {

    /**
     * Anchor for every snackbar this fragment shows; it is set in onCreateView, before any request
     * is sent.
     */
    private LinearLayout subjectLayout;
    private ListView subjectList;
    private ProgressDialogFragment progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teaching_plan_subjects, container, false);
        subjectLayout = view.findViewById(R.id.ll_teaching_plan_subjects);
        subjectList = view.findViewById(R.id.lv_teaching_plan_subjects);
        // Created once per view creation. The null checks in showProgress and hideProgress only
        // matter for calls made before this line has run.
        progressDialog = new ProgressDialogFragment();

        // Casting the host means the fragment must live in an AppCompatActivity; the title is set
        // only when that activity has an action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_teaching_plan));
        }

        // A null profile means no signed-in user is stored.
        UserProfile user = new SettingsRepository().get();
        if (user == null) {
            onSessionExpired();
        } else {
            // A new presenter is made per view creation, with this fragment as its view, so its
            // answers arrive through the callbacks below.
            fetchSubjects(new SummaryPresenter(this), user);
        }
        MyApplication.getInstance().trackScreen("Teaching Plan");
        return view;
    }

    /**
     * Asks the server for the subjects of the signed-in user.
     */
    protected void fetchSubjects(SummaryPresenter presenter, UserProfile user) {
        // Asks for the faculty member's subjects by the profile's UaNo.
        // StudentTeachingPlanFragment overrides this to ask by registration number instead.
        presenter.fetchSubjects(user.getUaNo());
    }

    @Override
    public void showTeachingPlanSubjects(TeachingPlanResponse response) {
        // A null response and a response without a subject list are both treated like an empty
        // one: a snackbar says the plan is not available, and the list view keeps whatever adapter
        // it already had.
        final List<CourseSectionInfo> subjects = response != null ? response.getTeachingPlanSubjects() : null;
        if (subjects == null || subjects.isEmpty()) {
            AppUtils.showSnackbar(subjectLayout, "Teaching plan not available", Snackbar.LENGTH_SHORT);
            return;
        }
        // The names are built in the same order as subjects. A course named X with section A reads
        // "X - A".
        List<String> names = new ArrayList<>();
        for (CourseSectionInfo subject : subjects) {
            names.add(subject.getCourseName() + " - " + subject.getSectionName());
        }
        subjectList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        // The click position indexes the same final subjects list the names came from, so row i
        // opens subject i.
        subjectList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), TeachingPlanActivity.class);
            intent.putExtra("course_no", subjects.get(position).getCourseNo());
            intent.putExtra("section_no", subjects.get(position).getSectionNo());
            startActivity(intent);
        });
    }

    /**
     * The topics of a subject are shown by TeachingPlanActivity.
     */
    @Override
    public void showCourseTopics(List<CourseTopic> topics) {
    }

    @Override
    public void onError(BaseResponse response) {
        // A null error response shows nothing.
        if (response != null) {
            AppUtils.showSnackbar(subjectLayout, response.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "teachingPlan");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSessionExpired() {
        // This can run from onCreateView before the view has been returned, when no profile is
        // stored.
        new SessionExpireDialogFragment().show(getFragmentManager(), "session");
    }
}
