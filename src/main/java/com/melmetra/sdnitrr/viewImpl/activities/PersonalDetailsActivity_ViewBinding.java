/*
 * Binds PersonalDetailsActivity's pager, tab layout and toolbar to their layout views by id,
 * requiring each one to exist with the declared type, and clears the three fields again on unbind.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdnitrr.R;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
    PersonalDetailsActivity target;

    public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tblPersonalInformation = Utils.findRequiredViewAsType(source, R.id.tbl_personal_information, "field 'tblPersonalInformation'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PersonalDetailsActivity target = this.target;
        // A second unbind throws, because the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to these views.
        target.viewPager = null;
        target.tabLayout = null;
        target.tblPersonalInformation = null;
    }
}
