/*
 * Shows one student's profile in three tabs (personal, contact, postal), all filled from a single
 * StudentProfileResponse fetched through ReportPresenter. Students and parent-type users load
 * their own registration number when the activity is created. Faculty and admin instead get a
 * search row: a name picked from the autocomplete list is mapped to its registration number, and
 * otherwise the typed text is sent as is. Results arrive through the DashboardView callbacks.
 * showStudentInfo stores the response in fragmentArgs, attaches the pager adapter and refreshes
 * it, and each refresh passes fragmentArgs to the tab fragments that already exist through
 * getItemPosition.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.contract.presenter.ReportContract;
import com.melmetra.sdnitrr.data.repository.PairRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.DashboardResponse;
import com.melmetra.sdnitrr.response.StudentInfo;
import com.melmetra.sdnitrr.response.StudentProfileResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.ReportPresenter;
import com.melmetra.sdnitrr.ui.view.DashboardView;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.BundleKey;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.viewImpl.fragments.ContactInfoFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.FragmentPage;
import com.melmetra.sdnitrr.viewImpl.fragments.PersonalInfoFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.PostalInfoFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class StudentInformationActivity extends AppCompatActivity implements DashboardView, TabLayout.OnTabSelectedListener, View.OnClickListener {

    @BindView(R.id.btn_info_show)
    Button btnInfoShow;

    @BindView(R.id.rl_info_reg_control)
    RelativeLayout rlInfo;

    @BindView(R.id.ll_student_information)
    LinearLayout llStudentInformation;

    @BindView(R.id.tl_student_information)
    TabLayout tlStudentInformation;

    @BindView(R.id.vp_student_information)
    ViewPager vpStudentInformation;

    @BindView(R.id.tbl_student_information)
    Toolbar tblStudentInformation;

    @BindView(R.id.auto_tv_reg_no)
    AutoCompleteTextView autoTvRegNo;

    /**
     * Null until showStudentInfo runs; the adapter reads it both when creating pages and when
     * refreshing existing ones.
     */
    private Bundle fragmentArgs;
    private ProgressDialogFragment progressDialog;

    /**
     * Keys are student names exactly as stored, while onClick upper-cases the typed text, so a
     * lookup matches only names stored in upper case.
     */
    private HashMap<String,String> nameToRegNo;
    private String selectedRegNo;

    ReportContract presenter;
    SettingsRepository userProvider = new SettingsRepository();
    /**
     * Read during field initialization, before onCreate, and used there to decide between loading
     * the user's own record and showing the search row.
     */
    UserProfile user = userProvider.get();

    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        private final List<String> titles = Arrays.asList("Personal Detail", "Contact Detail", "Postal Detail");

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Fixed at three pages, matching the three titles, so positions run from 0 to 2.
            return 3;
        }

        @Override
        public int getItemPosition(Object object) {
            // notifyDataSetChanged calls this for each live fragment, and it is used to give them
            // the latest fragmentArgs; super returns POSITION_UNCHANGED, so fragments are kept and
            // updated rather than recreated.
            if (object instanceof PersonalInfoFragment)
                ((PersonalInfoFragment) object).showPersonalDetails(fragmentArgs);
            else if (object instanceof ContactInfoFragment)
                ((ContactInfoFragment) object).loadContacts(fragmentArgs);
            else if (object instanceof PostalInfoFragment)
                ((PostalInfoFragment) object).showPostalDetails(fragmentArgs);
            return super.getItemPosition(object);
        }

        // Instantiates the class FragmentPage registers for the page number through its
        // no-argument constructor, and returns null if reflection fails.
        private Fragment createFragment(int pageNumber) {
            FragmentPage fragmentPage = FragmentPage.fromPageNumber(pageNumber);
            try {
                return (Fragment) fragmentPage.getPageClass().newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            System.out.println(" TITLE : " + titles.get(position));
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {

            // Each page is built with the current fragmentArgs; this runs only for positions the
            // fragment manager has not created yet.
            if (position == 0) {
                return PersonalInfoFragment.newInstance(fragmentArgs);
            } else if (position == 1) {
                return ContactInfoFragment.newInstance(fragmentArgs);
            } else if (position == 2) {
                return PostalInfoFragment.newInstance(fragmentArgs);
            } else if (position == 3) {
                return createFragment(3);
            }
            return null;
        }

    };
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Refreshing on each page change passes the current fragmentArgs again to the
            // fragments already created.
            refreshPager();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_info_show:
                // Lookup uses the upper-cased, trimmed text: a typed " x12 " is looked up as
                // "X12", while the fallback below sends "x12" with its case kept.
                selectedRegNo = nameToRegNo.get(autoTvRegNo.getText().toString().toUpperCase().trim());
                if(selectedRegNo!=null && selectedRegNo.length()>0)
                    requestStudentInfo(selectedRegNo);
                else
                    requestStudentInfo(autoTvRegNo.getText().toString().trim());
                break;

        }
    }

    private void requestStudentInfo(String regNo){
        // Checks the field text rather than regNo, so an empty field shows the error even though
        // the mapped value may differ.
        if (autoTvRegNo.getText().toString().trim().length() < 1) {
            AppUtils.showSnackbar(llStudentInformation, getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
        } else {
            presenter.fetchStudentInfo(regNo);
        }
    }

    private void refreshPager() {
        pagerAdapter.notifyDataSetChanged();
    }
    @Override
    public void showProgress() {
        try {
            // show can throw if the activity state is already saved; the failure is reported to
            // the application tracker instead.
            if (progressDialog != null)
                progressDialog.show(getSupportFragmentManager(), "Student");
        }catch (Exception e){
            MyApplication.getInstance().sendException(e);
            MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Student Information");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        if (baseResponse != null)
            AppUtils.showSnackbar(llStudentInformation, baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showStudentInfo(StudentProfileResponse studentProfileResponse) {
        // A new Bundle on every response replaces the previous student's data for all three tabs.
        fragmentArgs = new Bundle();
        fragmentArgs.putSerializable(BundleKey.STUDENT_INFO.getKey(), studentProfileResponse);
        // Setting the adapter again and linking the tabs rebuilds the tab titles from
        // getPageTitle.
        vpStudentInformation.setAdapter(pagerAdapter);
        tlStudentInformation.setupWithViewPager(vpStudentInformation);
        // Needed because getItem only runs for pages not yet created; pages already held get the
        // new Bundle only through getItemPosition during this refresh.
        refreshPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actvity_student_information);
        ButterKnife.bind(this);
        // Both are created before the fetch further down, which goes through the presenter and can
        // trigger showProgress.
        progressDialog = new ProgressDialogFragment();
        presenter = new ReportPresenter(this);
        vpStudentInformation.setOnPageChangeListener(pageChangeListener);
        setSupportActionBar(tblStudentInformation);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Student Information");
        }

        // Students and parents load their own record; faculty and admin search by registration number
        if (user.getUaType() == UserRole.STUDENT.getValue() ||
                user.getUaType() == UserRole.PARENTS.getValue() ||
                user.getUaType() == UserRole.MOTHER.getValue()) {
            presenter.fetchStudentInfo(user.getRegNo());
        } else {
            // User types in neither group get no fetch and no search row.
            if (user.getUaType() == UserRole.FACULTY.getValue() ||
                    user.getUaType() == UserRole.ADMIN.getValue()) {
                btnInfoShow.setOnClickListener(this);
                rlInfo.setVisibility(View.VISIBLE);
            }
        }

        //Using auto complete text here
        nameToRegNo = new HashMap<>();
        PairRepository studentRepo = new PairRepository();
        List<StudentInfo> studentList = studentRepo.getAll();
        // When two students share a name, the later entry overwrites the earlier registration
        // number, so only one is reachable by name.
        if(studentList!=null && studentList.size()>0){
            for(StudentInfo info : studentList){
                nameToRegNo.put(info.getStudentName(),info.getRegNo());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_dropdown_item_1line, new ArrayList<>(nameToRegNo.keySet()));
            // A threshold of 1 shows suggestions after the first typed character.
            autoTvRegNo.setThreshold(1);
            autoTvRegNo.setAdapter(adapter);
        }
        MyApplication.getInstance().trackScreen("Student Information");

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity; the event is still passed on to the superclass.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSessionExpired() {
        try {
            // A new dialog is made for each expiry; show may throw after the state is saved, and
            // that failure is reported to the tracker.
            SessionExpireDialogFragment fragment = new SessionExpireDialogFragment();
            fragment.show(getSupportFragmentManager(), "student");
        }catch (Exception e){
            MyApplication.getInstance().sendException(e);
            MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Student Information");
        }
    }

    @Override
    public void showDashboard(DashboardResponse dashboardResponse) {

    }
}
