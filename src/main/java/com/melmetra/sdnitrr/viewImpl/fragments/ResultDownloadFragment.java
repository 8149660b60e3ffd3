/*
 * Lists a user's exam results and lets the user download one as a PDF. On creation the fragment
 * reads the stored session. Students, parents and mothers get their own results fetched at once,
 * while faculty and admin type a registration number and press the show button. Results arrive in
 * showResults. Tapping a result that is not withheld, with both storage permissions already
 * granted, asks an UploadPresenter for the report. The report body is handled in downloadPdf,
 * which copies the bytes into two files and opens the Downloads copy through a FileProvider URI.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.StudentResultsResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.UploadPresenter;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.student.ResultView;
import com.melmetra.sdnitrr.viewImpl.adapter.StudentResultAdapter;

import okhttp3.ResponseBody;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ResultView that the presenters created here report back to, and as the click
 * listener for the show button once configureForUser attaches it.
 */
public class ResultDownloadFragment extends Fragment implements ResultView, View.OnClickListener {

    @BindView(R.id.btn_show)
    Button btnShow;
    @BindView(R.id.edt_att_reg_no)
    EditText edtRegNo;
    @BindView(R.id.ll_faculty_view)
    LinearLayout llFacultyView;
    /**
     * Set on each download to a name with a leading slash, so one value can be joined both to a
     * File parent and to a path string.
     */
    private String fileName = "";
    /**
     * The copy in the public Downloads folder; this copy, not the one under /NITR/Result, is the
     * file passed to openFile.
     */
    private File resultFile;
    @BindView(R.id.rv_tab_result)
    RecyclerView rvResult;
    /**
     * Read from SettingsRepository in onCreateView; a null value means there is no stored session,
     * and configureForUser must not run then because it dereferences this field.
     */
    private UserProfile session;
    /**
     * The application context used for every toast and for the FileProvider URI; it is only set in
     * onCreateView, so callbacks that use it need the view to have been created first.
     */
    private Context appContext;
    private ProgressDialogFragment progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_result_download, container, false);
        // Must run before any bound field such as rvResult is touched below, because the view
        // fields are only filled during this call.
        ButterKnife.bind(this, view);
        appContext = getActivity().getApplicationContext();
        rvResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        session = new SettingsRepository().get();
        progressDialog = new ProgressDialogFragment();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_exam_result_download));
        }
        // Without a session the expiry dialog is shown instead, and no results are requested.
        if (session == null) {
            showSessionDialog();
        } else {
            configureForUser();
        }

        // Reports this screen under the name "Result Download" through the application's tracking
        // hook.
        MyApplication.getInstance().trackScreen("Result Download");
        return view;
    }

    @Override
    public void onError(BaseResponse response) {

    }

    @Override
    public void showResults(StudentResultsResponse response) {
        // A null response, a null list and an empty list are all handled alike, with a "Result not
        // available" toast.
        if (response != null && response.getStudentResultsDetails() != null && response.getStudentResultsDetails().size() > 0) {
            StudentResultAdapter resultAdapter = new StudentResultAdapter(response.getStudentResultsDetails(), result -> {
                // A withheld result only shows a toast, and no report is requested for it.
                if (result.isWithheldStatus()) {
                    Toast.makeText(appContext, "Your Result is Withheld .Please contact to exam cell", Toast.LENGTH_SHORT).show();
                } else {
                    // This is true only when both permissions are already granted; otherwise the
                    // request dialog is started and the tap ends here, so the user must tap the
                    // result again after granting.
                    if (requestStoragePermissions()) {
                        // A new presenter is made for each tap and given the seven identifiers of
                        // the tapped result; downloadPdf is this view's callback for the report
                        // body.
                        new UploadPresenter(this).fetchResultReport(result.getSessionNo(), result.getSchemeNo(),
                                result.getSemesterNo(), result.getIdno(), result.getCollegeCode(), result.getDegreeNo(),
                                result.getBranchNo());
                    }
                }
            });
            // Replaces the layout manager set in onCreateView with one built on the application
            // context.
            rvResult.setLayoutManager(new LinearLayoutManager(appContext));
            rvResult.setAdapter(resultAdapter);
        } else {
            Toast.makeText(appContext, "Result not available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void downloadPdf(ResponseBody pdfBody) {
        try {
            int count;
            // A 4096-byte buffer; each read fills up to that many bytes, and the same bytes are
            // then written to both output files.
            byte[] data = new byte[1024 * 4];
            long fileSize = pdfBody.contentLength();
            InputStream inputStream = new BufferedInputStream(pdfBody.byteStream(), 8192);
            // A millisecond timestamp makes the name, giving the form "/Result_<millis>.pdf", so
            // separate downloads get separate files.
            fileName = "/Result_" + System.currentTimeMillis() + ".pdf";
            resultFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), fileName);

            // File.mkdir creates only one level, so /NITR has to be made before /NITR/Result, or
            // the second mkdir would fail.
            File nitrDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/NITR");
            if (!nitrDirectory.exists()) {
                nitrDirectory.mkdir();
            }
            File resultDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/NITR/Result");
            if (!resultDirectory.exists()) {
                resultDirectory.mkdir();
            }
            // Because fileName starts with a slash, this path contains a doubled separator, which
            // File collapses when it normalizes the path.
            File resultExport = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/NITR/Result/" + fileName);

            // The result is written both to the public downloads folder and to the app's own folder
            OutputStream exportOutput = new FileOutputStream(resultExport);
            // Both outputs are opened before the copy starts; a failure to open either one goes
            // straight to the catch block.
            OutputStream downloadOutput = new FileOutputStream(resultFile);
            long total = 0;
            long timeCount = System.currentTimeMillis();
            // read returns -1 only at the end of the stream, so the loop copies the whole body
            // whatever contentLength reported.
            while ((count = inputStream.read(data)) != -1) {
                total += count;
                double megabytes = total / Math.pow(1024, 2);
                megabytes = Math.round(megabytes);
                long progress = (total * 100) / fileSize;

                timeCount = System.currentTimeMillis();
                exportOutput.write(data, 0, count);
                downloadOutput.write(data, 0, count);
            }
            // The viewer is started on the Downloads copy.
            openFile(resultFile);

            exportOutput.flush();
            exportOutput.close();

            downloadOutput.flush();
            downloadOutput.close();

            inputStream.close();
            hideProgress();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.v("EXCEPTION", String.valueOf(ex.getMessage()));
            hideProgress();
            Toast.makeText(appContext, "Report not generated.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a content URI through the FileProvider whose authority is the package name plus
     * ".provider". getUriForFile throws IllegalArgumentException for a file outside the provider's
     * configured paths, which downloadPdf's catch turns into the failure toast.
     */
    private void openFile(File file) {
        Uri fileUri = ContextCompat.class != null ? FileProvider.getUriForFile(
                appContext,
                MyApplication.getInstance().getPackageName() + ".provider",
                file) : null;

        Intent intent = new Intent(Intent.ACTION_VIEW);


        // The MIME type is chosen by substring tests on the whole path, in branch order, and the
        // first match wins. For example, ".../Result_<millis>.pdf" matches no ".doc" and so
        // reaches the ".pdf" branch, giving application/pdf.
        if (file.toString().contains(".doc") || file.toString().contains(".docx")) {
            // Word document
            intent.setDataAndType(fileUri, "application/msword");
        } else if (file.toString().contains(".pdf")) {
            // PDF file
            intent.setDataAndType(fileUri, "application/pdf");
        } else if (file.toString().contains(".ppt") || file.toString().contains(".pptx")) {
            // Powerpoint file
            intent.setDataAndType(fileUri, "application/vnd.ms-powerpoint");
        } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
            // Excel file
            intent.setDataAndType(fileUri, "application/vnd.ms-excel");
        } else if (file.toString().contains(".zip") || file.toString().contains(".rar")) {
            // ZIP or RAR archive
            intent.setDataAndType(fileUri, "application/x-wav");
        } else if (file.toString().contains(".rtf")) {
            // RTF file
            intent.setDataAndType(fileUri, "application/rtf");
        } else if (file.toString().contains(".wav") || file.toString().contains(".mp3")) {
            // WAV audio file
            intent.setDataAndType(fileUri, "audio/x-wav");
        } else if (file.toString().contains(".gif")) {
            // GIF file
            intent.setDataAndType(fileUri, "image/gif");
        } else if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png")) {
            // JPG file
            intent.setDataAndType(fileUri, "image/jpeg");
        } else if (file.toString().contains(".txt")) {
            // Text file
            intent.setDataAndType(fileUri, "text/plain");
        } else if (file.toString().contains(".3gp") || file.toString().contains(".mpg") ||
                file.toString().contains(".mpeg") || file.toString().contains(".mpe") || file.toString().contains(".mp4") || file.toString().contains(".avi")) {
            // Video files
            intent.setDataAndType(fileUri, "video/*");
        } else {
            // Any path with none of the listed extensions is offered to every viewer.
            intent.setDataAndType(fileUri, "*/*");
        }
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when no app accepts the intent; from
        // downloadPdf this lands in its catch block.
        startActivity(intent);

    }

    /**
     * Collects whichever of the write and read storage permissions are missing, in that order, and
     * requests them with code 100. It returns true only when the list is empty, meaning both are
     * already granted.
     */
    private boolean requestStoragePermissions() {
        int readPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Only code 100, the code requestStoragePermissions sends, is considered.
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                int writePermission = grantResults[0];
            }
        }
    }

    /**
     * Requires a non-null session. Students, parents and mothers get the faculty panel hidden, and
     * fetchResults is called with their own registration number. Faculty and admin get the panel
     * and the show button instead. Any other role leaves the screen as inflated.
     */
    public void configureForUser() {
        int role = session.getUaType();
        if (role == UserRole.STUDENT.getValue() || role == UserRole.PARENTS.getValue() || session.getUaType() == UserRole.MOTHER.getValue()) {
            llFacultyView.setVisibility(View.GONE);
            // The request uses the session's own registration number, so these roles never see the
            // text field.
            new UploadPresenter(this).fetchResults(session.getRegNo());
        } else if (role == UserRole.FACULTY.getValue() || role == UserRole.ADMIN.getValue()) {
            // The listener is attached only here, so for the other roles the show button does
            // nothing.
            btnShow.setOnClickListener(this);
            llFacultyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_show) {
            String regNo = edtRegNo.getText().toString();
            // Only an empty field is rejected; text such as " " passes and is sent as the
            // registration number.
            if (regNo.isEmpty()) {
                Toast.makeText(appContext, "Please enter Reg No", Toast.LENGTH_SHORT).show();
            } else {
                new UploadPresenter(this).fetchResults(regNo);
            }
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) {
            try {
                // DialogFragment.show throws IllegalStateException when the fragment state is
                // already saved; the error is reported through the application instead of
                // crashing.
                progressDialog.show(getFragmentManager(), "ResultDownload");
            } catch (Exception e) {
                MyApplication.getInstance().sendException(e);
                MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Result Download");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSessionDialog() {
        // The dialog is added under the tag "session".
        SessionExpireDialogFragment expireDialogFragment = new SessionExpireDialogFragment();
        expireDialogFragment.show(getFragmentManager(), "session");
    }
}
