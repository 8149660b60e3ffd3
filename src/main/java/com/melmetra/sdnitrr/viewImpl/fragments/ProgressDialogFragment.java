package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ProgressDialogFragment extends DialogFragment {

    @Override
    public View S0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        j2().requestWindowFeature(Window.FEATURE_NO_TITLE);
        m2(false);
        return inflater.inflate(com.melmetra.sdnitrr.R.layout.dialog_progress, container, false);

    }

    @Override
    public void h2() {

        // NullPointerException and IllegalStateException from the superclass call are logged and
        // dropped instead of reaching the caller.
        try {
            super.h2();
        } catch(NullPointerException | IllegalStateException exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void p2(FragmentManager manager, String tag) {

        // Any exception from the superclass call is logged and dropped, so callers need no guard.
        try {

            super.p2(manager, tag);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
