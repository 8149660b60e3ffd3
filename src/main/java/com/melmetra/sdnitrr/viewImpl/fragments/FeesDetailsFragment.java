/*
 * Shows the fees the logged-in student has paid. onCreateView binds the views, keeps the
 * application context, creates the progress dialog and sets the title from a string resource. It
 * then reads the stored profile and asks a ListPresenter for fee records by the profile's
 * registration number, or opens the session-expired dialog when no profile is stored. The
 * FeesDetailsView callbacks fill the list, show the server message, and show or hide the dialog.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.FeesResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.ListPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.view.fragments.FeesDetailsView;
import com.melmetra.sdnitrr.viewImpl.adapter.FeesAdapter;

public class FeesDetailsFragment extends Fragment implements FeesDetailsView{

    @BindView(R.id.btn_fees_show)
    Button btnFeesShow;

    @BindView(R.id.rl_fees_paid)
    RelativeLayout rlFeesPaid;

    @BindView(R.id.edt_fees_reg_no)
    EditText edtFeesRegNo;

    @BindView(R.id.rv_fees)
    RecyclerView rvFees;


    /**
     * Holds the application context taken in onCreateView, and showFees uses it for the adapter
     * and the layout manager.
     */
    private Context context;
    private ProgressDialogFragment dialog;

    public FeesDetailsFragment() {
    }

    @Override
    public void showFees(FeesResponse response) {
        // Any exception in here, including from a null response, is printed and then dropped, so
        // the screen just stays empty.
        try{
            System.out.println( " feesPaidResponse "+response.getFeesDetails());
            // Null fee details give a "Fees not available" snackbar, while an empty list still
            // sets an adapter with no rows.
            if (response.getFeesDetails() != null) {
                FeesAdapter feesAdapter = new FeesAdapter(context,response.getFeesDetails());
                rvFees.setLayoutManager( new LinearLayoutManager(context));
                rvFees.setAdapter(feesAdapter);
            }else {
                AppUtils.showSnackbar(rlFeesPaid, "Fees not available", Snackbar.LENGTH_SHORT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_details, container, false);
        ButterKnife.bind(this, view);
        // This has to run before the presenter is called, because showFees needs the context set.
        context = getActivity().getApplicationContext();
        dialog = new ProgressDialogFragment();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if(actionBar!=null)
            actionBar.setTitle(getString(R.string.nav_fees_paid));

        SettingsRepository settingsRepository = new SettingsRepository();
        UserProfile userProfile = settingsRepository.get();
        if (userProfile == null) {
            showSessionExpire();
        } else {
            // Fees are requested by registration number, whereas the faculty screens use the UA
            // number.
            new ListPresenter(this).fetchFeesPaid(userProfile.getRegNo());
        }
        MyApplication.getInstance().trackScreen("Fees Detail");
        return  view;
    }

    @Override
    public void showMessage(BaseResponse response) {
        // A null response shows nothing; otherwise the response's own message text is shown.
        if (response != null) {
            AppUtils.showSnackbar(rlFeesPaid, response.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showDialog() {
        if (dialog != null) {
            dialog.show(getFragmentManager(), "show");
        }
    }

    @Override
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showSessionExpire() {
        new SessionExpireDialogFragment().show(getFragmentManager(), "session");
    }
}
