/*
 * A blocking dialog, shown by the fragments here when no stored profile exists, that offers to log
 * in again or close. Login clears the stored credential preferences and opens LoginActivity; close
 * opens MainActivity with the boolean extra EXIT set. Both choices then finish the current
 * activity.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.util.PrefKeys;
import com.melmetra.sdnitrr.viewImpl.activities.LoginActivity;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

public class SessionExpireDialogFragment extends DialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With setCancelable(false) and touch-outside cancel turned off, the dialog stays up until
        // one of the two labels is tapped.
        View layout = inflater.inflate(R.layout.dialog_new_session, null);
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView loginView = layout.findViewById(R.id.tv_login);
        TextView closeView = layout.findViewById(R.id.tv_close);

        loginView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        return layout;

    }

    @Override
    public void onClick(View view) {

        Intent intent = null;

        switch(view.getId()) {

            case R.id.tv_login:

                // clear and apply empty the credentials preference file; apply writes to disk
                // asynchronously, while the in-memory preferences are cleared at once.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences(PrefKeys.SP_USER_CREDENTIALS.getKey(), Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();

                intent = new Intent(getActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;

            case R.id.tv_close:

                intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                break;

            // Any other view returns early, so startActivity is never given a null intent.
            default:
                return;

        }

        // The host activity is finished after the new one is launched; FLAG_ACTIVITY_CLEAR_TOP
        // also removes any activities above the target if it is already in the task.
        startActivity(intent);
        getActivity().finish();

    }

}
