/*
 * Shows a non-cancelable update prompt with a message and a what's-new list, and reports the
 * button pressed to an UpdateListener. Callers use showUpdateDialog, which stores the info and
 * listener; onCreateView then binds the views and fills them through bindUpdateInfo. Either button
 * dismisses the dialog before the listener hears UPDATE or the cancel-side action chosen from the
 * force-update flag.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.AppVersionInfo;
import com.melmetra.sdnitrr.response.DialogAction;
import com.melmetra.sdnitrr.viewImpl.adapter.WhatsNewAdapter;

import java.util.List;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_update_message)
    TextView tvUpdateMessage;
    @BindView(R.id.lv_whats_new)
    ListView lvWhatsNew;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_update_cancel)
    TextView tvUpdateCancel;

    private AppVersionInfo updateInfo;
    /**
     * Action the second button reports: CLOSE for a forced update, otherwise CANCEL.
     */
    private DialogAction selectedAction;

    private UpdateListener updateListener;

    public UpdateDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Needs updateInfo set; onCreateView only calls it when a listener is present, and
     * showUpdateDialog sets both together.
     */
    private void bindUpdateInfo() {
        try {
            tvUpdateMessage.setText(updateInfo.getMessage());
            List<String> updateInfoList = updateInfo.getWhatsNew();

            WhatsNewAdapter adapter = new WhatsNewAdapter(this.getActivity(), updateInfoList);
            lvWhatsNew.setAdapter(adapter);

            if (updateInfo.isForceUpdate()) {
                selectedAction = DialogAction.CLOSE;
                tvUpdateCancel.setText("Close");
            } else {
                tvUpdateCancel.setText("Cancel");
                selectedAction = DialogAction.CANCEL;
            }
        } catch (IllegalStateException ex) {
            // An IllegalStateException raised while filling the views is printed, and the dialog
            // keeps whatever was set before it.
            System.out.println("EMM: " + ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_update_available, null);

        ButterKnife.bind(this, contentView);

        // Back presses and outside touches cannot close the dialog, so one of the two buttons must
        // be used.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvUpdate.setOnClickListener(this);
        tvUpdateCancel.setOnClickListener(this);

        // A dialog the system brings back has neither info nor listener; the login, signing in
        // again, offers the update anew.
        if (updateListener == null) {
            dismiss();
        } else {
            bindUpdateInfo();
        }

        MyApplication.getInstance().trackScreen("Update Dialog");
        return contentView;
    }

    @Override
    public void onClick(View view) {
        dismiss();

        switch (view.getId()) {
            case R.id.tv_update:
                updateListener.onUpdateAction(DialogAction.UPDATE);
                break;

            case R.id.tv_update_cancel:
                updateListener.onUpdateAction(selectedAction);
                break;
        }
    }

    /**
     * show() only commits a fragment transaction that runs later, so the listener and info set on
     * the next lines are in place before onCreateView reads them.
     */
    public void showUpdateDialog(FragmentManager manager, AppVersionInfo updateInfo, UpdateListener updateListener) {
        show(manager, "update");
        this.updateListener = updateListener;
        this.updateInfo = updateInfo;
    }

    public interface UpdateListener {
        void onUpdateAction(DialogAction action);
    }
}
