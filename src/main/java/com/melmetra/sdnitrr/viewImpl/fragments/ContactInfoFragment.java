/*
 * Shows a student's contact entries as a list. The profile arrives as a StudentProfileResponse
 * under the STUDENT_INFO key of a bundle. onCreateView reads it from the fragment's arguments and
 * fills the RecyclerView with a CommonInfoAdapter. loadContacts does the same from a bundle it is
 * given and uses recyclerView, so it must only be called after onCreateView.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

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

public class ContactInfoFragment extends Fragment {
    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;

    public ContactInfoFragment() {
    }

    /**
     * Keeps the bundle as this instance's arguments, which onCreateView reads and the system
     * restores with the fragment.
     */
    public static ContactInfoFragment newInstance(Bundle bundle) {
        ContactInfoFragment fragment= new ContactInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_contact_details, container, false);
        ButterKnife.bind(this, view);
        try {
            // getArguments() is null when the fragment was made without newInstance; the
            // NullPointerException is caught, and the list stays empty.
            StudentProfileResponse profileResponse = (StudentProfileResponse) getArguments().get(BundleKey.STUDENT_INFO.getKey());
            // Without a profile no adapter is set, so nothing is listed.
            if (profileResponse != null) {
                List<KeyValueEntry> entries = profileResponse.getContactInfo();
                CommonInfoAdapter adapter = new CommonInfoAdapter(getActivity(), entries);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return view;
    }


    public void loadContacts(Bundle details){
        try {
            // A null bundle throws here and is caught silently, leaving the current list as it
            // was.
            StudentProfileResponse profileResponse = (StudentProfileResponse) details.get(BundleKey.STUDENT_INFO.getKey());

            if (profileResponse != null) {
                List<KeyValueEntry> entries = profileResponse.getContactInfo();
                CommonInfoAdapter adapter = new CommonInfoAdapter(getActivity(), entries);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
            }
        }catch (NullPointerException e){

        }
    }
}
