/*
 * Shows a student's personal details as a vertical key/value list. The StudentProfileResponse
 * comes either from the fragment arguments in onCreateView or from a bundle passed later to
 * showPersonalDetails. Both read it under BundleKey.STUDENT_INFO and feed its getStudentInfo
 * entries to a CommonInfoAdapter.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.KeyValueEntry;
import com.melmetra.sdnitrr.response.StudentProfileResponse;
import com.melmetra.sdnitrr.util.BundleKey;
import com.melmetra.sdnitrr.viewImpl.adapter.CommonInfoAdapter;

import java.util.List;

public class PersonalInfoFragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView and null before that.
     */
    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;

    /**
     * The bundle becomes this instance's arguments, which the system restores with the fragment.
     */
    public static PersonalInfoFragment newInstance(Bundle args) {

        PersonalInfoFragment fragment = new PersonalInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_personal_details, container, false);
        ButterKnife.bind(this, view);
        // The application context, not the activity, is given to the adapter and the layout
        // manager here.
        Context applicationContext = getActivity().getApplicationContext();

        // If newInstance was never called, there are no arguments. The NullPointerException is
        // swallowed and the list stays empty.
        try {
            // A key missing from the arguments gives null, which leaves the list empty, the same
            // as a null profile.
            StudentProfileResponse profileResponse = (StudentProfileResponse) getArguments().get(BundleKey.STUDENT_INFO.getValue());

            if (profileResponse != null) {
                List<KeyValueEntry> entries = profileResponse.getStudentInfo();
                CommonInfoAdapter infoAdapter = new CommonInfoAdapter(applicationContext, entries);
                recyclerView.setLayoutManager(new LinearLayoutManager(applicationContext));
                recyclerView.setAdapter(infoAdapter);

            }
        } catch (NullPointerException e) {

        }
        return view;
    }

    /**
     * Replaces the adapter with one built from the given bundle, using the activity as context. If
     * called before onCreateView, the bound list is null; that NullPointerException, like one from
     * a null bundle, is swallowed with no change.
     */
    public void showPersonalDetails(Bundle bundle) {
        try {
            StudentProfileResponse profileResponse = (StudentProfileResponse) bundle.get(BundleKey.STUDENT_INFO.getValue());

            if (profileResponse != null) {
                List<KeyValueEntry> entries = profileResponse.getStudentInfo();
                CommonInfoAdapter infoAdapter = new CommonInfoAdapter(getActivity(), entries);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(infoAdapter);
            }
        } catch (NullPointerException e) {

        }
    }

}
