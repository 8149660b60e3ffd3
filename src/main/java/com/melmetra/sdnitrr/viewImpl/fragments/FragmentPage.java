/*
 * Maps page numbers to fragment classes. Each constant stores a number and a class, and
 * fromPageNumber finds a constant by its number.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import com.melmetra.sdnitrr.R;

public enum FragmentPage {
    PAGE3(3,R.string.title,PersonalInfoFragment.class);

    private int pageNumber;
    private Class<?> pageClass;

    FragmentPage(int pageNumber, int pageTitle, Class<?> pageClass) {

        this.pageNumber = pageNumber;
        this.pageClass = pageClass;

    }

    /**
     * Scans the constants in declaration order and returns the first one whose number matches, or
     * null when none does; for example, 3 yields PAGE3 and 4 yields null.
     */
    public static FragmentPage fromPageNumber(int pageNumber) {

        for(FragmentPage fragmentPage: FragmentPage.values()) {
            if(fragmentPage.getPageNumber() == pageNumber)
                return fragmentPage;
        }

        return null;

    }

    public Class<?> getPageClass() {
        return pageClass;
    }

    public int getPageNumber() {
        return pageNumber;
    }

}
