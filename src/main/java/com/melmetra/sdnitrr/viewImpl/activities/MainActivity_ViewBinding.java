/*
 * Fills MainActivity's three @BindView fields from the inflated layout and clears them again. The
 * constructor looks up each view by id and casts it to the field's type; the quoted field name
 * goes into the error raised when a required view is missing. unbind clears the stored target
 * first, so a second call throws IllegalStateException instead of nulling the fields twice.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.sdnitrr.R;

public class MainActivity_ViewBinding implements Unbinder {
    MainActivity target;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_home, "field 'toolbar'", Toolbar.class);
        mainActivity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        mainActivity.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.drawerLayout = null;
        target.navigationView = null;
    }
}
