/*
 * Shows each string of the given list as one row of item_whats_new. ArrayAdapter writes the string
 * into that row's tv_whats_new view, and the list is handed to ArrayAdapter as given.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.melmetra.sdnitrr.R;

import java.util.List;

/**
 * One bulleted line per change listed in the update dialog.
 */
public class WhatsNewAdapter extends ArrayAdapter<String> {

    public WhatsNewAdapter(Context context, List<String> changes) {
        super(context, R.layout.item_whats_new, R.id.tv_whats_new, changes);
    }
}
