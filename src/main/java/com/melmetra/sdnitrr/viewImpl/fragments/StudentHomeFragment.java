/*
 * Fills the student home dashboard with the profile photo, registration number, semester, HOD
 * contacts and fee receipt details. When a session exists, onCreateView either shows a photo
 * cached in SharedPreferences or fetches one through PhotoPresenter, then asks ReportPresenter for
 * the dashboard by registration number. The photo comes back in onPhotoLoaded, which caches it and
 * displays it. The dashboard comes back in showDashboard, which fills the text views and, when
 * exam data is present, places a ResultDashboardFragment in the container. showDashboard reads
 * session, so it relies on onCreateView having loaded it.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.DashboardResponse;
import com.melmetra.sdnitrr.response.PhotoResponse;
import com.melmetra.sdnitrr.response.StudentDashboardInfo;
import com.melmetra.sdnitrr.response.StudentProfileResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.photo.PhotoPresenter;
import com.melmetra.sdnitrr.presenter.ReportPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.view.navigation.HomeView;
import com.melmetra.sdnitrr.ui.view.DashboardView;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StudentHomeFragment extends Fragment implements HomeView, DashboardView {

    @BindView(R.id.iv_user_profile)
    CircleImageView ivHomeProfile;
    ProgressDialogFragment progressDialog;
    @BindView(R.id.tv_reg_no)
    TextView tvRollNo;
    @BindView(R.id.tv_semester)
    TextView tvSemester;
    @BindView(R.id.tv_hod_email)
    TextView tvHodEmail;
    @BindView(R.id.tv_hod_mobile)
    TextView tvHodMobileNo;
    @BindView(R.id.tv_hod_name)
    TextView tvHodName;
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate;
    @BindView(R.id.tv_payment_mode)
    TextView tvPaymentMode;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_name)
    TextView tvStudName;
    @BindView(R.id.tv_email)
    TextView tvStudEmail;
    @BindView(R.id.tv_degree_name)
    TextView tvDegreeName;
    /**
     * Loaded in onCreateView; when it is null, nothing is requested and the views keep their
     * inflated content.
     */
    UserProfile session;
    /**
     * The private "SP_USER_PHOTO" store, which maps a UA number to that user's photo string.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dashboard_new, container, false);
        // Has to come before the bound views are used, because it is what assigns them.
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialogFragment();
        session = new SettingsRepository().get();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        preferences = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
        if (actionBar != null) {
            actionBar.setTitle("Student Diary");
        }
        if (session != null) {
            // A photo kept under the user's UA number is decoded directly; a missing or empty entry
            // triggers a photo fetch.
            if (preferences.getString(session.getUaNo(), "").equals("")) {
                loadProfilePhoto(session.getUaNo());
            } else {
                showProfileImage(preferences.getString(session.getUaNo(), ""));
            }
            // The dashboard is requested whether or not the photo was cached.
            loadDashboard(session.getRegNo());
        }
        return view;
    }

    @Override
    public void onError(BaseResponse response) {

    }

    @Override
    public void onPhotoError(BaseResponse response) {

    }

    /**
     * Each call makes a new presenter, and its answer comes back through onPhotoLoaded.
     */
    public void loadProfilePhoto(String uaNo) {
        new PhotoPresenter(this).fetchPhoto(uaNo);
    }

    @Override
    public void onPhotoLoaded(PhotoResponse photoResponse) {
        // A null response changes nothing. Otherwise the photo is stored under the UA number from
        // the response, so onCreateView's cache lookup finds it later only if that number equals
        // the session's.
        if (photoResponse != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(photoResponse.getUaNo(), photoResponse.getPhoto());
            // apply writes to disk in the background, so the image is shown without waiting for
            // the write.
            editor.apply();
            showProfileImage(photoResponse.getPhoto());
        }
    }

    /**
     * Decodes the photo string with AppUtils.decodeBitmap and sets it both here and in the
     * navigation header. Null or empty strings and failed decodes are skipped. The host activity
     * must be MainActivity for the cast below.
     */
    private void showProfileImage(String imageString) {
        if (imageString != null && !imageString.equals("")) {
            Bitmap bitmap = AppUtils.decodeBitmap(imageString);
            if (bitmap != null) {
                ivHomeProfile.setImageBitmap(bitmap);
                ((MainActivity) getActivity()).setHeaderImage(bitmap);
            }
        }
    }

    @Override
    public void showStudentInfo(StudentProfileResponse response) {

    }

    @Override
    public void showDashboard(DashboardResponse dashboardResponse) {
        if (dashboardResponse != null) {
            if (dashboardResponse.getDashboardInfo() != null) {
                StudentDashboardInfo dashboardInfo = dashboardResponse.getDashboardInfo();
                tvHodEmail.setText(dashboardInfo.getHodEmail());
                tvHodMobileNo.setText(dashboardInfo.getHodMobile());
                tvHodName.setText(dashboardInfo.getHodName());
                tvPaymentAmount.setText(dashboardInfo.getTotalAmt());
                tvPaymentMode.setText(dashboardInfo.getReceiptCode());
                tvReceiptDate.setText(formatDate(dashboardInfo.getRecDt()));
                // The registration number comes from the session, not from the dashboard data.
                tvRollNo.setText(session.getRegNo());
                tvSemester.setText(dashboardInfo.getSemester());
                tvStudEmail.setText(dashboardInfo.getEmail());
                tvStudName.setText(dashboardInfo.getName());
                // The degree view shows the session's branch name.
                tvDegreeName.setText(session.getBranchName());
            }
            // The whole response is passed under "EXAM_DASHBOARD", and replace swaps out any child
            // fragment added by an earlier call.
            if (dashboardResponse.getExamDashboard() != null) {
                Fragment fragment = new ResultDashboardFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXAM_DASHBOARD", dashboardResponse);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.container, fragment);
                transaction.commit();
            }
        }
    }

    /**
     * Reformats "dd/MM/yyyy hh:mm:ss a" into "dd MMM yyyy" using the device locale, so the AM/PM
     * marker and month name follow the device language. Text that does not parse, or none, is
     * returned unchanged.
     */
    private String formatDate(String dateString) {
        SimpleDateFormat sdf;
        try {
            sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
            Date date = sdf.parse(dateString);
            // The time part is dropped, so only the day, abbreviated month and year remain.
            sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            return (sdf.format(date));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return dateString;
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) {
            // The dialog is shown with an empty tag.
            progressDialog.show(getFragmentManager(), "");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSessionExpired() {
        SessionExpireDialogFragment expireDialogFragment = new SessionExpireDialogFragment();
        // The expiry dialog is added under the tag "UserPhoto".
        expireDialogFragment.show(getFragmentManager(), "UserPhoto");
    }

    /**
     * Each call makes a new ReportPresenter, and its answer comes back through showDashboard.
     */
    private void loadDashboard(String rollNo) {
        new ReportPresenter(this).fetchDashboard(rollNo);
    }

}
