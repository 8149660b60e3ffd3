/*
 * Connects the faculty information fragment's layout, image and list fields to views in its
 * inflated layout by id.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FacultyInformationFragment_ViewBinding implements Unbinder {
    public FacultyInformationFragment_ViewBinding(FacultyInformationFragment target, View source) {
        target.llFacultyInformation = Utils.findRequiredViewAsType(source, R.id.ll_faculty_information, "field 'llFacultyInformation'", LinearLayout.class);
        // The image field must be a CircleImageView in the layout, or the lookup throws.
        target.civFacultyImage = Utils.findRequiredViewAsType(source, R.id.civ_faculty_image, "field 'civFacultyImage'", CircleImageView.class);
        target.rvFacultyInformation = Utils.findRequiredViewAsType(source, R.id.rv_faculty_information, "field 'rvFacultyInformation'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
