/*
 * Collects fragments and their tab titles in two parallel lists that addFragment always grows
 * together, so index i of one matches index i of the other. getItem, getCount and getPageTitle
 * read them by position. FragmentPagerAdapter decides when each page is created.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay slip's tabs: one page per added fragment, titled as given, in the order added.
 */
public class PaySlipPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index-aligned with titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public PaySlipPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The arguments are set on the fragment, so they must be added before the pager shows it.
     */
    public void addFragment(Fragment fragment, Bundle args, String title) {
        // setArguments replaces any arguments the fragment already had.
        fragment.setArguments(args);
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Equal to the size of titles, because addFragment adds to both lists.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
