/*
 * Connects ContactInfoFragment's single list field to its view by id; the view is required, so a
 * missing id throws.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class ContactInfoFragment_ViewBinding implements Unbinder {
  public ContactInfoFragment_ViewBinding(ContactInfoFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
