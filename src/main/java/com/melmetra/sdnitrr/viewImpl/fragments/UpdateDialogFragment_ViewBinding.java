/*
 * Assigns the four @BindView fields of UpdateDialogFragment from the inflated dialog layout when
 * ButterKnife.bind runs; a missing id or wrong view type makes findRequiredViewAsType throw,
 * naming the field.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  public UpdateDialogFragment_ViewBinding(UpdateDialogFragment target, View source) {
    target.tvUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tv_update_message, "field 'tvUpdateMessage'", TextView.class);
    target.lvWhatsNew = Utils.findRequiredViewAsType(source, R.id.lv_whats_new, "field 'lvWhatsNew'", ListView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvUpdateCancel = Utils.findRequiredViewAsType(source, R.id.tv_update_cancel, "field 'tvUpdateCancel'", TextView.class);
  }

  /**
   * No fields are cleared, so the views stay referenced as long as the fragment holds them.
   */
  @Override
  public void unbind() {
  }
}
