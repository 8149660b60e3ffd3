/*
 * Shows the logged-in faculty member's details as a list of key-value rows. onCreateView binds the
 * views, creates the progress dialog and immediately calls loadInformation, which reads the stored
 * profile and asks a StaffPresenter for staff information by the profile's UA number. The
 * FacultyInformationView callbacks fill the list, show errors, and show or hide the dialog. When
 * no profile is stored, loadInformation opens the session-expired dialog and makes no request.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.melmetra.sdnitrr.response.KeyValueEntry;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.StaffPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.view.fragments.FacultyInformationView;
import com.melmetra.sdnitrr.viewImpl.adapter.CommonInfoAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FacultyInformationFragment extends Fragment implements FacultyInformationView {

    @BindView(R.id.ll_faculty_information)
    LinearLayout llFacultyInformation;

    @BindView(R.id.civ_faculty_image)
    CircleImageView civFacultyImage;

    @BindView(R.id.rv_faculty_information)
    RecyclerView rvFacultyInformation;

    private ProgressDialogFragment dialog;


    public FacultyInformationFragment() {

    }

    @Override
    public void showFacultyInfo(List<KeyValueEntry> valueEntryList) {
        // The entries are handed to CommonInfoAdapter as they are, and each call replaces the
        // adapter and layout manager.
        CommonInfoAdapter adapter = new CommonInfoAdapter(getActivity(), valueEntryList);
        rvFacultyInformation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFacultyInformation.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faculty_information, container, false);
        ButterKnife.bind(this, view);
        dialog = new ProgressDialogFragment();
        // The load starts before the action bar title is set, but after binding and after the
        // dialog exists, so a callback during the load can reach both.
        loadInformation();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if(actionBar!=null)
            actionBar.setTitle("My Information");
        MyApplication.getInstance().trackScreen("Faculty Information");
        return view;
    }

    @Override
    public void showError(String message) {
        // The message goes straight to the snackbar; unlike the schedule fragment, there is no
        // null check here.
        AppUtils.showSnackbar(llFacultyInformation, message, Snackbar.LENGTH_SHORT);
    }

    public void loadInformation() {
        SettingsRepository repository = new SettingsRepository();
        UserProfile userProfile = repository.get();
        if (userProfile == null) {
            showSessionExpire();
        } else {
            // Writes a trace line to standard output each time a load is requested.
            System.out.println("INSIDE FacultyInformationFragment getFacultyInformation ");
            StaffPresenter staffPresenter = new StaffPresenter(this);
            staffPresenter.fetchStaffInfo(userProfile.getUaNo());
        }
    }

    @Override
    public void showDialog() {
        if (dialog != null) {
            dialog.show(getFragmentManager(), "facultyInfo");
        }
    }

    @Override
    public void hideDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showSessionExpire() {
        // The tag only tells this dialog's transaction apart within the fragment manager.
        new SessionExpireDialogFragment().show(getFragmentManager(), "FacultyInfo");
    }
}
