/*
 * Helpers that the screens call directly for messages, views, photos, dates and fixed lists;
 * nothing is kept between calls. All but formatDate are static, so formatDate alone needs an
 * AppUtils instance.
 */
package com.melmetra.sdnitrr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Small helpers shared by the screens: messages, dates, photos and fixed lists.
 */
public class AppUtils {

    /**
     * Shows the message in a Snackbar on the given view. The duration is a Snackbar.LENGTH_*
     * value, so -1 is LENGTH_SHORT. On a view not yet in a window (a screen still being built),
     * it is shown once the view is attached.
     */
    public static void showSnackbar(View view, String message, int duration) {
        if (!view.isAttachedToWindow()) {
            // The posted action re-enters this method, so the attachment check runs again before
            // the Snackbar is made.
            view.post(() -> showSnackbar(view, message, duration));
            return;
        }
        // Snackbar.make searches upward from the view for a parent to show the bar in.
        Snackbar.make(view, message, duration).show();
    }

    /**
     * A plain text line in the given colour, for rows added to a layout in code.
     */
    public static TextView createTextView(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        return textView;
    }

    /**
     * Decodes a Base64 image as the photos are stored. Text that is not Base64 or not an image
     * gives null.
     */
    public static Bitmap decodeBitmap(String base64) {
        try {
            // Bad Base64 fails here with the exception caught below; good Base64 that is not an
            // image fails in decodeByteArray, which returns null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Today's position in a week that starts on Monday, e.g. Monday 0 and Saturday 5. Sunday, which
     * has no lectures, gives 0 too.
     */
    public static int getTodayIndex() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from SUNDAY 1 to SATURDAY 7, so subtracting MONDAY (2) gives Wednesday
        // 4 - 2 = 2; without the Sunday case, Sunday would give -1.
        return day == Calendar.SUNDAY ? 0 : day - Calendar.MONDAY;
    }

    /**
     * Semester names as offered in the notice filter, with their numbers, in order.
     */
    public static LinkedHashMap<String, Integer> getSemesterIds() {
        // A LinkedHashMap keeps insertion order, so the eight names come out from Semester 1 up,
        // unlike with a HashMap.
        LinkedHashMap<String, Integer> semesters = new LinkedHashMap<>();
        for (int semester = 1; semester <= 8; semester++) {
            semesters.put("Semester " + semester, semester);
        }
        return semesters;
    }

    /**
     * Turns a date typed as dd-MM-yyyy into the server's yyyy-MM-dd, e.g. "05-03-2020" gives
     * "2020-03-05". Text that is not such a date is returned as it is.
     */
    public String formatDate(String date) {
        try {
            // Formatters are made on each call because SimpleDateFormat is not thread-safe;
            // Locale.UK keeps the digits independent of the device locale.
            SimpleDateFormat typed = new SimpleDateFormat("dd-MM-yyyy", Locale.UK);
            // Parsing is lenient by default, so "32-01-2020" rolls over to "2020-02-01", and text
            // after the year is ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(typed.parse(date));
        } catch (ParseException e) {
            // Only a ParseException is caught; for example, "5 March" comes back as "5 March".
            return date;
        }
    }
}
