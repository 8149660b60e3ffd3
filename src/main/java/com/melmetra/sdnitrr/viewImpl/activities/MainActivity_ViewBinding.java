package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.sdnitrr.R;

/**
 * The toolbar is bound from R.id.toolbar_home, while the notice screens bind R.id.toolbar. Each id
 * must exist in the layout inflated before ButterKnife.bind.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.toolbar = butterknife.b.a.c(view, R.id.toolbar_home, "field 'toolbar'", Toolbar.class);
        mainActivity.drawerLayout = butterknife.b.a.c(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        mainActivity.navigationView = butterknife.b.a.c(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    }
}
