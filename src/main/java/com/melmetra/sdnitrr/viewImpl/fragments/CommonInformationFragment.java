/*
 * Shows a list passed in through the fragment's arguments as a vertical RecyclerView list.
 * onCreateView inflates the layout, reads the list stored under the COMMON_DISPLAY bundle key and
 * hands it to CommonInfoAdapter, so the caller must put that list in the arguments before the
 * fragment is attached.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.util.BundleKey;
import com.melmetra.sdnitrr.viewImpl.adapter.CommonInfoAdapter;

import java.util.List;

public class CommonInformationFragment extends Fragment {

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_common_information, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_common_info);
        List infoList = (List) this.getArguments().getSerializable(BundleKey.COMMON_DISPLAY.getKey());
        // With no list under that key, the RecyclerView gets no adapter or layout manager and
        // stays empty.
        if (infoList != null) {
            CommonInfoAdapter adapter = new CommonInfoAdapter(this.getActivity().getApplicationContext(), infoList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity().getApplicationContext()));
            recyclerView.setAdapter(adapter);
        }

        return rootView;
    }
}
