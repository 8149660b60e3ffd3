/*
 * Shows the signed-in user's home screen: name, college, photo, and either student details or
 * staff contact details with a leave balance list. onCreateView reads the stored UserProfile and
 * picks a branch from its UA type. It then either decodes a photo cached in the SP_USER_PHOTO
 * preferences or asks PhotoPresenter for it, and the presenters answer through the view callbacks
 * further down. Tapping the set-photo icon checks permissions and offers camera or gallery;
 * onActivityResult then shows the chosen bitmap, passes it to MainActivity's header and caches it
 * under the user's UA number. The prefs field is set in onCreateView, so saveProfileImage and
 * onPhotoLoaded depend on that having run first.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.LeaveBalanceResponse;
import com.melmetra.sdnitrr.response.PhotoResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.NoticePresenter;
import com.melmetra.sdnitrr.presenter.photo.PhotoPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.navigation.HomeView;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;
import com.melmetra.sdnitrr.viewImpl.adapter.LeaveBalanceAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements two interfaces that are both named HomeView, one from the navigation package and one
 * from attendanceview, so callbacks from both presenters arrive on this one instance.
 */
public class HomeFragment extends Fragment implements HomeView, com.melmetra.sdnitrr.view.attendanceview.HomeView {

    @BindView(R.id.tv_home_college_name)
    TextView tvHomeCollegeName;

    @BindView(R.id.iv_home_profile)
    CircleImageView ivHomeProfile;

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;

    @BindView(R.id.tv_home_reg_no)
    TextView tvHomeRegNo;

    @BindView(R.id.tv_home_branch_name)
    TextView tvHomeBranchName;

    @BindView(R.id.tv_home_semester_name)
    TextView tvHomeSemesterName;

    @BindView(R.id.tv_home_designation)
    TextView tvHomeDesignation;

    @BindView(R.id.tv_lbl_home_registration_no)
    TextView tvLblHomeRegistrationNo;

    @BindView(R.id.tv_lbl_home_branch)
    TextView tvLblHomeBranch;

    @BindView(R.id.tv_lbl_home_semester)
    TextView tvLblHomeSemester;

    @BindView(R.id.ll_leave_layout)
    LinearLayout llBalanceLeave;

    @BindView(R.id.rv_balance_leave)
    RecyclerView rvBalanceLeave;

    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.tv_mobile_no)
    TextView tvMobileNo;

    /**
     * Null until onCreateView runs; saveProfileImage and onPhotoLoaded write through it without a
     * null check.
     */
    private SharedPreferences prefs;

    /**
     * The dialog click handler matches the tapped row by this exact text, so changing a label also
     * means changing the comparisons in setupPhotoClick.
     */
    final CharSequence[] imageOptions = {"Take Photo", "Choose from Gallery", "Cancel"};

    /**
     * Created once per onCreateView and reused by every showProgress and hideProgress call.
     */
    ProgressDialogFragment progressDialog;
    /**
     * requestPermissions asks for all three of these at once, while hasPermissions asks only for
     * the ones still missing.
     */
    String[] permissions = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Returns true only when camera, read storage and write storage are all granted. Otherwise it
     * requests just the missing ones with request code 100 and returns false at once, without
     * waiting for the answer. Example: camera granted and both storage permissions denied, so it
     * requests WRITE_EXTERNAL_STORAGE then READ_EXTERNAL_STORAGE and returns false.
     */
    private boolean hasPermissions() {
        List<String> appPermission = new ArrayList<>();
        int readStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            appPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            appPermission.add(Manifest.permission.CAMERA);
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            appPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!appPermission.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), appPermission.toArray(new String[appPermission.size()]), 100);
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_info, container, false);

        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialogFragment();

        SettingsRepository settingsManager = new SettingsRepository();
        // May be null when no profile is stored; then none of the views below are filled, but the
        // photo click is still set up.
        UserProfile profile = settingsManager.get();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // This file holds the cached photo under the user's UA number, written by saveProfileImage
        // and onPhotoLoaded.
        prefs = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);

        if (actionBar != null) {
            actionBar.setTitle("Student Diary");
        }

        if (profile != null) {
            tvHomeName.setText(profile.getUserName());
            tvHomeCollegeName.setText(profile.getCollegeName());

            // A non-empty cached value is decoded locally with no network call. Only a missing or
            // empty entry makes it fetch the photo.
            if (prefs.getString(profile.getUaNo(), "").equals("")) {
                fetchProfilePhoto(profile.getUaNo());
            } else {
                loadProfileImage(prefs.getString(profile.getUaNo(), ""));
            }

            // Any UA type other than student, parents or mother is treated as staff.
            if (profile.getUaType() != UserRole.STUDENT.getValue() &&
                    profile.getUaType() != UserRole.PARENTS.getValue() &&
                    profile.getUaType() != UserRole.MOTHER.getValue()) {
                showStaffInfo(profile);
            } else {
                showStudentInfo(profile);
            }

            // Same role test as above: only staff get the leave panel and the balance request.
            if ((profile.getUaType() != UserRole.STUDENT.getValue() &&
                    profile.getUaType() != UserRole.PARENTS.getValue()) &&
                    profile.getUaType() != UserRole.MOTHER.getValue()) {
                llBalanceLeave.setVisibility(View.VISIBLE);
                loadLeaveBalance(profile);
            } else {
                llBalanceLeave.setVisibility(View.GONE);
            }
        }
        setupPhotoClick(view);
        return view;
    }

    private void showStaffInfo(UserProfile profile) {
        tvHomeDesignation.setText(profile.getUaDesignation());
        tvEmail.setText(profile.getEmail());
        tvMobileNo.setText(profile.getMobileNo());
        // Hides the student labels and values. Email and mobile are filled here, but neither
        // branch changes their visibility.
        setInfoVisibility(View.GONE);
    }

    private void showStudentInfo(UserProfile profile) {
        setInfoVisibility(View.VISIBLE);
        String regNo = profile.getRegNo();
        String branchName = profile.getBranchName();
        String semesterName = profile.getSemesterName();
        tvHomeRegNo.setText(regNo);
        tvHomeBranchName.setText(branchName);
        tvHomeSemesterName.setText(semesterName);
    }

    /**
     * Requests the balance for the profile's id number for the current year. The result comes
     * back through showLeaveBalance.
     */
    private void loadLeaveBalance(UserProfile profile) {
        // The year is the current calendar year from the device clock, sent as a decimal string.
        new NoticePresenter(this).fetchLeaveBalance(profile.getIdNo(), String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Override
    public void showLeaveBalance(LeaveBalanceResponse leaveBalance) {
        // A fresh adapter is built on each call, so a repeated response replaces the list rather
        // than adding to it. The list scrolls horizontally.
        LeaveBalanceAdapter leaveBalanceAdapter = new LeaveBalanceAdapter(getContext(), leaveBalance.getBalanceLeave());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvBalanceLeave.setLayoutManager(layoutManager);
        rvBalanceLeave.setAdapter(leaveBalanceAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is looked at, and a grant does nothing here. The photo dialog
        // therefore opens on the next tap, once hasPermissions returns true.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    private void requestPermissions() {
        // Uses the same request code 100 as hasPermissions, so both answers reach the same check
        // in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(getActivity(), permissions, 100);
    }

    /**
     * Applies one visibility to the three student labels and their three values together.
     */
    private void setInfoVisibility(int visibility) {
        tvLblHomeBranch.setVisibility(visibility);
        tvLblHomeRegistrationNo.setVisibility(visibility);
        tvLblHomeSemester.setVisibility(visibility);
        tvHomeRegNo.setVisibility(visibility);
        tvHomeSemesterName.setVisibility(visibility);
        tvHomeBranchName.setVisibility(visibility);
    }


    private void setupPhotoClick(View view) {
        ImageView ivSetProfile = view.findViewById(R.id.iv_set_profile);
        ivSetProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result means the missing permissions were already requested inside
                // hasPermissions; the else branch then requests all three again.
                if (hasPermissions()) {
                    TextView myMsg = new TextView(getActivity());
                    myMsg.setText("Add Photo!");
                    myMsg.setBackgroundColor(Color.BLACK);
                    myMsg.setPadding(10, 15, 15, 10);
                    myMsg.setGravity(Gravity.CENTER);
                    myMsg.setTextColor(Color.WHITE);
                    myMsg.setTextSize(22);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCustomTitle(myMsg);
                    builder.setItems(imageOptions, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (imageOptions[which].equals("Take Photo")) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // Request code 1 selects the camera branch in onActivityResult,
                                // which reads the bitmap from the result's "data" extra.
                                startActivityForResult(intent, 1);

                            } else if (imageOptions[which].equals("Choose from Gallery")) {
                                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                pickPhoto.setType("image/*");
                                Intent chooser = Intent.createChooser(pickPhoto, "Select Picture");
                                // Request code 2 selects the gallery branch, which loads the image
                                // from the returned URI.
                                startActivityForResult(chooser, 2);
                            } else if (imageOptions[which].equals("Cancel")) {
                                dialog.dismiss();
                            }

                        }
                    });
                    builder.show();
                } else {
                    requestPermissions();
                }
            }
        });
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64 DEFAULT flags insert line
     * breaks into the output, and this string is the form cached by saveProfileImage.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Null or empty input, or a null result from AppUtils.decodeBitmap, leaves the views
     * unchanged. The cast requires the host activity to be MainActivity.
     */
    private void loadProfileImage(String image) {
        if (image != null && !image.equals("")) {
            Bitmap bitmap = AppUtils.decodeBitmap(image);
            if (bitmap != null) {
                ivHomeProfile.setVisibility(View.VISIBLE);
                ivHomeProfile.setImageBitmap(bitmap);
                ((MainActivity) getActivity()).setHeaderImage(bitmap);
            }
        }
    }


    /**
     * Keyed by the stored profile's UA number, which is the key onCreateView reads on the next
     * start, so a saved photo is shown then without a fetch. commit writes synchronously on the
     * calling thread.
     */
    private void saveProfileImage(Bitmap bitmap) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(new SettingsRepository().get().getUaNo(), encodeBitmap(bitmap));
        editor.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Request codes other than 1 and 2 match no case and are ignored. resultCode is not
        // checked.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        Bitmap selectedImage;
        switch (requestCode) {
            case 1:
                try {
                    // A cancelled capture gives a null intent or null extras. The resulting
                    // NullPointerException, like any failure while saving, is caught and only
                    // printed.
                    selectedImage = (Bitmap) imageReturnedIntent.getExtras().get("data");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    selectedImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                    ivHomeProfile.setImageBitmap(selectedImage);
                    ((MainActivity) getActivity()).setHeaderImage(selectedImage);
                    saveProfileImage(selectedImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // no result intent when the picker is cancelled
                if (imageReturnedIntent == null) {
                    break;
                }

                Uri imageUri = imageReturnedIntent.getData();

                try {
                    // Decodes the full image behind the URI. If the URI cannot be read, the call
                    // throws and the catch below leaves the views unchanged.
                    selectedImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    selectedImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                    ivHomeProfile.setImageBitmap(selectedImage);
                    ((MainActivity) getActivity()).setHeaderImage(selectedImage);
                    saveProfileImage(selectedImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onPhotoError(BaseResponse response) {

    }

    @Override
    public void onLeaveBalanceError(int code, BaseResponse response) {

    }

    /**
     * Public entry point for the network fetch; PhotoPresenter answers through onPhotoLoaded or
     * onPhotoError.
     */
    public void fetchProfilePhoto(String userNo) {
        new PhotoPresenter(this).fetchPhoto(userNo);
    }

    @Override
    public void onPhotoLoaded(PhotoResponse photoInfo) {
        // Stores the photo under the UA number from the response, not the one in the profile. An
        // empty photo string is stored as it is, and onCreateView treats an empty entry as
        // missing, so the next start fetches again. apply writes in the background.
        if (photoInfo != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(photoInfo.getUaNo(), photoInfo.getPhoto());
            editor.apply();
            loadProfileImage(photoInfo.getPhoto());
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) {
            // Shows the same dialog instance each time, with an empty tag.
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
        // Creates a new dialog on every call.
        new SessionExpireDialogFragment().show(getFragmentManager(), "UserPhoto");
    }
}
