// Stand-in for MPAndroidChart 3.0.x's PercentFormatter: a value with one decimal and a percent sign.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

public class PercentFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        // No digit grouping here, where MPAndroidChart's DecimalFormat writes 1234.5 as "1,234.5
        // %".
        return String.format(Locale.US, "%.1f %%", value);
    }
}
