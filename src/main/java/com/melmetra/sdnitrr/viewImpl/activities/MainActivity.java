/*
 * Hosts the signed-in user's main screen: a navigation drawer whose items either swap a fragment
 * into navigation_frame or start a separate activity. onCreate reads the stored profile, and its
 * role decides which home fragment is shown at start-up, from the drawer's home item and on back
 * presses; the teaching-plan item also checks the role. showSelectedScreen and onBackPressed share
 * currentFragment, and every fragment is tagged with its class simple name so the home screen can
 * be found again. onCreate also sends the device's Firebase token through a presenter, and it
 * opens the notice screen when launched from a notification.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.AttendancePresenter;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.attendanceview.AttendanceView2;
import com.melmetra.sdnitrr.viewImpl.fragments.AttendanceBySubjectFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.AttendanceFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.ChangePasswordFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.EmployeeLogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.ExamTimeTableFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.ExternalMarksFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.FacultyClassScheduleFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.FacultyInformationFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.FacultyTeachingPlanFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.FeesDetailsFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.HomeFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.InternalMarksFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.RegisterCourseFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.ResultDownloadFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.StudentHomeFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.StudentTeachingPlanFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.StudentTimeTableFragment;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AttendanceView2 {

    /**
     * Injected by ButterKnife.bind in onCreate; these three view fields stay null until that call.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar_home)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navigationView;


    /**
     * Set in onCreate only after registerFcmToken has run, which is why that method builds its own
     * SettingsRepository.
     */
    SettingsRepository sessionManager;
    /**
     * Built in onCreate from the bound NavigationView; setHeaderImage uses it, so calling that
     * method before onCreate has no helper to use.
     */
    private DrawerConfigurator navHeaderHelper;
    /**
     * Found in the options menu in onCreateOptionsMenu and hidden there; nothing in this class
     * makes it visible again.
     */
    MenuItem overallAttendanceItem;

    /**
     * Read once in onCreate; newHomeFragment and the teaching-plan case both read its UA type, so
     * the role stays the same for the life of this activity.
     */
    UserProfile user;
    int userType;

    /**
     * Fragment chosen by the last drawer click or back press; null when the click started an
     * activity, which makes showSelectedScreen skip the transaction.
     */
    private Fragment currentFragment = null;

    /**
     * STUDENT, PARENTS and MOTHER get StudentHomeFragment, and every other role gets HomeFragment:
     * at start, from the drawer's home item and on back.
     */
    private Fragment newHomeFragment() {
        if (user.getUaType() == UserRole.STUDENT.getValue() || user.getUaType() == UserRole.PARENTS.getValue() || user.getUaType() == UserRole.MOTHER.getValue())
            return new StudentHomeFragment();
        return new HomeFragment();
    }

    /**
     * Handle item click from navigation drawer.
     *
     * @param item selectedItem
     */
    private void showSelectedScreen(MenuItem item) {
        // Each case either creates a new fragment instance or sets currentFragment to null and
        // starts an activity; nav_student_details and nav_personal_details both open
        // StudentInformationActivity.
        switch (item.getItemId()) {
            case R.id.nav_home:
                currentFragment = newHomeFragment();
                break;
            case R.id.nav_staff_info:
                currentFragment = new FacultyInformationFragment();
                break;
            case R.id.nav_notice:
                currentFragment = null;
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case R.id.nav_notification:
                currentFragment = null;
                startActivity(new Intent(this, NotificationActivity.class));
                break;
            case R.id.nav_dashboard:
                currentFragment = null;
                startActivity(new Intent(this, DashboardActivity.class));
                break;
            case R.id.nav_student_details:
                currentFragment = null;
                startActivity(new Intent(this, StudentInformationActivity.class));
                break;
            case R.id.nav_personal_details:
                currentFragment = null;
                startActivity(new Intent(this, StudentInformationActivity.class));
                break;
            case R.id.nav_attendance_by_subject:
                currentFragment = new AttendanceBySubjectFragment();
                break;
            case R.id.nav_attendance:
                currentFragment = new AttendanceFragment();
                break;
            case R.id.nav_exam_schedule:
                currentFragment = new ExamTimeTableFragment();
                break;
            case R.id.nav_class_schedule:
                currentFragment = new StudentTimeTableFragment();
                break;
            case R.id.nav_faculty_class_schedule:
                currentFragment = new FacultyClassScheduleFragment();
                break;
            case R.id.nav_fees_paid:
                currentFragment = new FeesDetailsFragment();
                break;
            case R.id.nav_exam_result:
                currentFragment = new ExternalMarksFragment();
                break;
            case R.id.nav_internal_mark:
                currentFragment = new InternalMarksFragment();
                break;
            case R.id.nav_register_course:
                currentFragment = new RegisterCourseFragment();
                break;
            case R.id.nav_employee_log:
                currentFragment = new EmployeeLogFragment();
                break;
            case R.id.nav_teaching_plan:
                // FACULTY picks FacultyTeachingPlanFragment and STUDENT picks
                // StudentTeachingPlanFragment. Any other value leaves currentFragment as it was
                // before the click.
                if (userType == UserRole.FACULTY.getValue())
                    currentFragment = new FacultyTeachingPlanFragment();
                else if (userType == UserRole.STUDENT.getValue())
                    currentFragment = new StudentTeachingPlanFragment();
                break;
            case R.id.nav_change_password:
                currentFragment = new ChangePasswordFragment();
                break;
            case R.id.nav_employee_payslip:
                currentFragment = null;
                startActivity(new Intent(this, PaySlipNewActivity.class));
                break;
            case R.id.nav_send_notice:
                currentFragment = null;
                startActivity(new Intent(this, SendNoticeActivity.class));
                break;
            case R.id.nav_exam_result_download:
                currentFragment = new ResultDownloadFragment();
                break;
            case R.id.nav_exam_analytics:
                currentFragment = null;
                startActivity(new Intent(this, ResultAnanlysisActivity.class));
                break;
        }
        // The drawer closes for every item, including items that only start an activity.
        drawerLayout.closeDrawers();
        // An id that matches no case leaves currentFragment from the previous click, so that same
        // instance goes through this block again.
        if (currentFragment != null) {
            try {
                System.out.println(currentFragment.getClass().getSimpleName());
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The tag is the fragment's simple class name. onBackPressed finds the home fragment
                // by that same name, so renaming the class or changing the tag breaks the back-press
                // exit prompt.
                transaction.replace(R.id.navigation_frame, currentFragment, currentFragment.getClass().getSimpleName());
                // Each swap is pushed on the back stack with no name; onBackPressed never calls
                // super, so the back key does not pop these entries and goes to the home screen
                // instead.
                transaction.addToBackStack(null);
                transaction.commit();
                // The item is marked checked only after commit has been called without throwing.
                item.setChecked(true);
            } catch (Exception exception) {

                // A failed transaction, such as an IllegalStateException from committing after
                // state is saved, is reported through MyApplication and the screen stays as it
                // was.
                MyApplication.getInstance().sendException(exception);
                MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Main Activity");

            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        showSelectedScreen(menuItem);
        // Returning true tells NavigationView to show the item as selected, even for items that
        // started an activity.
        return true;
    }

    /**
     * Update Fcm Id using UA No
     */
    public void registerFcmToken() {
        // The stored profile is read again on each call; with no stored profile the token is not
        // sent.
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (new SettingsRepository().get() != null) {
            // The UA number is stored as a string, so a non-numeric value makes parseInt throw
            // NumberFormatException.
            int uaNo = Integer.parseInt(new SettingsRepository().get().getUaNo());
            // A new presenter is built for each call, with this activity as its view.
            new AttendancePresenter(this).saveFcmId(uaNo, fcmToken);
        }
    }

    public void setHeaderImage(Bitmap bitmap) {
        navHeaderHelper.setPhoto(bitmap);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; only with the drawer closed does the home
        // check run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawers();
        else {
            try {
                // The lookup depends on the tag set when the role's home screen (as in onCreate)
                // was added.
                Fragment homeScreen = newHomeFragment();
                // A new home instance is created here mainly to get the class name for the lookup;
                // it is only kept when the else branch uses it.
                Fragment home = getSupportFragmentManager().findFragmentByTag(homeScreen.getClass().getSimpleName());
                // The exit prompt shows only when that home is found and its isVisible() check
                // passes. Otherwise a fresh one replaces the current screen.
                if (home != null && home.isVisible()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle("");
                    builder.setMessage("Do you want to exit ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    // Unlike drawer swaps, this replace is not added to the back stack, so once it
                    // is showing, the next back press finds the home by tag and shows the exit
                    // prompt.
                    currentFragment = homeScreen;
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.navigation_frame, currentFragment, currentFragment.getClass().getSimpleName());
                    transaction.commit();

                }
            } catch (Exception exception) {
                // Errors from the fragment manager are reported and the back press is otherwise
                // dropped, so the activity stays open.
                MyApplication.getInstance().sendException(exception);
                MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Main Activity Back Press");


            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the drawer, toolbar and
        // navigation view inside it.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(MainActivity.this);
        registerFcmToken();
        // setSupportActionBar uses the toolbar injected by bind, so it has to come after that
        // call.
        setSupportActionBar(toolbar);
        sessionManager = new SettingsRepository();
        // The stored profile must be present here, because userType and every later role check
        // read from it.
        user = sessionManager.get();
        userType = user.getUaType();
        navigationView.setNavigationItemSelectedListener(this);
        // The toggle links the toolbar's drawer icon to drawerLayout; opening the drawer also
        // hides the soft keyboard for whichever view has focus.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                if (getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        };

        drawerLayout.addDrawerListener(toggle);
        // syncState sets the drawer icon to match whether the drawer is currently open.
        toggle.syncState();

        // finish() only schedules the close, so the rest of onCreate still runs when the EXIT
        // extra is true.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
        // When launched with FROM set to Notification, NoticeActivity opens on top while this
        // activity still builds its home fragment underneath.
        if (getIntent().getStringExtra("FROM") != null && getIntent().getStringExtra("FROM").equals("Notification")) {
            startActivity(new Intent(this, NoticeActivity.class));
        }

        navHeaderHelper = new DrawerConfigurator(this, navigationView);
        // The start screen is added without a back-stack entry, so it becomes the base that later
        // drawer swaps stack on.
        Fragment fragment = newHomeFragment();
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.navigation_frame, fragment, fragment.getClass().getSimpleName());
            transaction.commit();
            // The screen view is tracked only when the commit call did not throw.
            MyApplication.getInstance().trackScreen(MainActivity.class.getSimpleName());
        } catch (Exception exception) {
            MyApplication.getInstance().sendException(exception);
            MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Main Activity Home Fragment Display");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        overallAttendanceItem = menu.findItem(R.id.nav_overall_attendance);
        overallAttendanceItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button opens the drawer, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The AttendanceView2 callbacks are left empty, so this screen shows no progress dialog and no
     * session-expired dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSessionExpired() {

    }
}
