/*
 * A modal progress dialog with no title that the user cannot cancel. Its show and dismiss print
 * exceptions instead of throwing them, so views can call them at any point in a request.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melmetra.sdnitrr.R;

public class ProgressDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_progress, container, false);

    }

    @Override
    public void dismiss() {

        // Only NullPointerException and IllegalStateException are caught here, and any other
        // exception still propagates, whereas show catches every Exception.
        try {
            super.dismiss();
        } catch(NullPointerException | IllegalStateException exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {

        try {

            super.show(manager, tag);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
