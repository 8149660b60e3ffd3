/*
 * Staff details arrive as generic key-value entries, so the screen can list them without knowing
 * any field names; errors arrive as plain text.
 */
package com.melmetra.sdnitrr.view.fragments;

import com.melmetra.sdnitrr.response.KeyValueEntry;

import java.util.List;

/**
 * The staff information screen, as StaffPresenter drives it.
 */
public interface FacultyInformationView {

    void showFacultyInfo(List<KeyValueEntry> valueEntryList);

    void showError(String message);

    void showDialog();

    void hideDialog();

    void showSessionExpire();
}
