/*
 * Sets up a screen with a toolbar titled Student Information and a tab strip linked to a view
 * pager, and records the screen view with MyApplication. ButterKnife injects the views right after
 * the layout is inflated.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;

public class PersonalDetailsActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tbl_personal_information)
    Toolbar tblPersonalInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        ButterKnife.bind(this);
        // The action bar title set below, after setSupportActionBar, is the one set last.
        this.setTitle("Personal Details");
        getApplicationContext();
        getSharedPreferences("SP_USER_INFO", MODE_PRIVATE);
        new ProgressDialogFragment();
        setSupportActionBar(tblPersonalInformation);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Student Information");
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        MyApplication.getInstance().trackScreen("Personal Information");
        // setupWithViewPager takes the tab titles from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
