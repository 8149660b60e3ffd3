/*
 * Binds PostalInfoFragment's list field to rv_attendance_detail when ButterKnife.bind runs in its
 * onCreateView; the lookup throws if that view is missing.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class PostalInfoFragment_ViewBinding implements Unbinder {
    public PostalInfoFragment_ViewBinding(PostalInfoFragment fragment, View source) {
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
