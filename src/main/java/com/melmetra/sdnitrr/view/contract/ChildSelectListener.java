/*
 * Has a single method, so the owner of the child list can supply it as a lambda.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.UserProfile;

/**
 * Told which child a parent picked from the child list.
 */
public interface ChildSelectListener {

    void onChildSelected(UserProfile child);
}
