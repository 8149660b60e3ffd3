/*
 * Builds the navigation drawer for the main activity: it fills the header with the signed-in
 * user's name, a logout button and any saved photo, then inflates a menu chosen by user type and
 * shows or hides items from a module-access map. The constructor sets up the header before calling
 * configure. So the header is filled even when the module map is missing and a session-expired
 * dialog is shown instead of a menu. Each role setup stores the inflated menu in the menu field,
 * which setMenuItemVisibility reads. setPhoto lets the activity swap the header photo later.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.MapRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.logout.LogoutDialog;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.FeatureKey;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

class DrawerConfigurator {

    /**
     * Holds whichever menu a role setup stored last; setMenuItemVisibility looks items up here.
     */
    private Menu menu;
    private NavigationView navigationView;
    private CircleImageView studentPhoto;
    private MainActivity activity;

    DrawerConfigurator(MainActivity mainActivity, NavigationView navigationView) {
        activity = mainActivity;
        this.navigationView = navigationView;
        RelativeLayout headerContainer = (RelativeLayout) navigationView.getHeaderView(0);
        setupStudentDetails(headerContainer);
        configure();
    }

    private void configure() {
        // A null map is handled as an expired session, and the method returns before the menu is
        // cleared or inflated.
        Map<Integer, Boolean> moduleMap = new MapRepository().getAllAsMap();
        if (moduleMap == null) {
            try {
                new SessionExpireDialogFragment().show(activity.getSupportFragmentManager(), "Menu");
            } catch (Exception e) {
                MyApplication.getInstance().sendException(e);
                MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Configure Drawer");
            }
            return;
        }
        UserProfile user = new SettingsRepository().get();
        // inflateMenu adds to the existing menu, so clearing first stops items from an earlier
        // inflation from staying alongside the role menu.
        navigationView.getMenu().clear();
        // The menu is chosen by the signed-in user's type
        switch (user.getUaType()) {
            // User types with no case here, such as 6 or 7, leave the drawer menu empty after the
            // clear above.
            case 2:
            case 9:
            case 11:
            case 12:
                setupStudentMenu(moduleMap);
                break;

            case 3:
                setupFacultyMenu(moduleMap);
                break;

            case 1:
                setupAdminMenu(moduleMap);
                break;

            case 4:
            case 5:
                setupNonTeachingMenu(moduleMap);
                break;
        }
    }

    private void setupStudentDetails(RelativeLayout headerContainer) {

        TextView studentName = headerContainer.findViewById(R.id.tv_drawer_text_name);
        studentPhoto = headerContainer.findViewById(R.id.civ_drawer_student_photo);

        UserProfile user = new SettingsRepository().get();
        studentName.setText(user.getUserName());
        ImageView logoutBtn = headerContainer.findViewById(R.id.iv_drawer_log_out);

        logoutBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                activity.drawerLayout.closeDrawers();
                new LogoutDialog(activity);

            }

        });

        // Photos are cached as strings in a private preferences file keyed by the user's uaNo; the
        // empty default means none is saved, and the header image is left unchanged.
        SharedPreferences savedPhotoPreferences = activity.getSharedPreferences("SP_USER_PHOTO",
                Context.MODE_PRIVATE);

        String savedPhotoString = savedPhotoPreferences.getString(user.getUaNo(), "");
        if (!savedPhotoString.equals("")) {
            Bitmap userPhoto = AppUtils.decodeBitmap(savedPhotoString);
            studentPhoto.setImageBitmap(userPhoto);
        }
    }

    private void setupStudentMenu(Map<Integer, Boolean> moduleMap) {

        navigationView.inflateMenu(R.menu.menu_student);

        // The menu must be captured after inflating, because setMenuItemVisibility acts on
        // this field.
        menu = navigationView.getMenu();

        setMenuItemVisibility(R.id.nav_personal_details, moduleMap, FeatureKey.STUDENT_DETAIL);
        setMenuItemVisibility(R.id.nav_fees_paid, moduleMap, FeatureKey.FEES_PAID);
        setMenuItemVisibility(R.id.nav_attendance_by_subject, moduleMap, FeatureKey.ATTENDANCE_BY_SUBJECT);

        setCommonItems(moduleMap);

    }

    private void setupFacultyMenu(Map<Integer, Boolean> moduleMap) {

        navigationView.inflateMenu(R.menu.menu_faculty);

        this.menu = navigationView.getMenu();

        setCommonItems(moduleMap);
        setMenuItemVisibility(R.id.nav_employee_payslip, moduleMap, FeatureKey.PAYSLIP);
        setMenuItemVisibility(R.id.nav_employee_log, moduleMap, FeatureKey.EMPLOYEE_LOG);
        setMenuItemVisibility(R.id.nav_faculty_class_schedule, moduleMap, FeatureKey.FACULTY_CLASS_SCHEDULE);

    }

    /**
     * No visibility filtering runs here, so every item keeps the visibility declared in the admin
     * menu resource.
     */
    private void setupAdminMenu(Map<Integer, Boolean> moduleMap) {
        navigationView.inflateMenu(R.menu.menu_admin);
    }

    private void setupNonTeachingMenu(Map<Integer, Boolean> moduleMap) {
        navigationView.inflateMenu(R.menu.menu_non_teaching_staff);
        this.menu = navigationView.getMenu();
        setMenuItemVisibility(R.id.nav_employee_payslip, moduleMap, FeatureKey.PAYSLIP);
        setMenuItemVisibility(R.id.nav_employee_log, moduleMap, FeatureKey.EMPLOYEE_LOG);
    }

    /**
     * Items shared by the student and faculty menus; EXTERNAL_RESULT controls both the result view
     * and the result download items.
     */
    private void setCommonItems(Map<Integer, Boolean> moduleMap) {
        setMenuItemVisibility(R.id.nav_attendance, moduleMap, FeatureKey.ATTENDANCE);
        setMenuItemVisibility(R.id.nav_exam_result, moduleMap, FeatureKey.EXTERNAL_RESULT);
        setMenuItemVisibility(R.id.nav_internal_mark, moduleMap, FeatureKey.INTERNAL_RESULT);
        setMenuItemVisibility(R.id.nav_exam_result_download, moduleMap, FeatureKey.EXTERNAL_RESULT);

        setMenuItemVisibility(R.id.nav_class_schedule, moduleMap, FeatureKey.CLASS_SCHEDULE);
        setMenuItemVisibility(R.id.nav_teaching_plan, moduleMap, FeatureKey.TEACHING_PLAN);
    }


    /**
     * Replaces the header photo after construction; studentPhoto is always set by the constructor
     * before this can be called.
     */
    void setPhoto(Bitmap bitmap) {
        studentPhoto.setImageBitmap(bitmap);
    }

    /**
     * Every feature id passed must be in the map, because a missing key returns null and unboxing
     * it for setVisible throws; the item id must also exist in the stored menu.
     */
    private void setMenuItemVisibility(int menuId, Map<Integer, Boolean> menuAccess,
                                       FeatureKey menuKey) {
        menu.findItem(menuId).setVisible(menuAccess.get(menuKey.getId()));

    }

}
