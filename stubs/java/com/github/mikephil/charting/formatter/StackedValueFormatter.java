// Stand-in for MPAndroidChart 3.0.x's StackedValueFormatter: a bar's value, or its whole stack, with an appendix.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

public class StackedValueFormatter implements IValueFormatter {

    private final boolean drawWholeStack;
    private final String appendix;
    private final int decimals;

    public StackedValueFormatter(boolean drawWholeStack, String appendix, int decimals) {
        this.drawWholeStack = drawWholeStack;
        this.appendix = appendix;
        this.decimals = decimals;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        // A stacked entry's y is the sum of its stack.
        float shown = drawWholeStack ? entry.getY() : value;
        return String.format(Locale.US, "%." + decimals + "f", shown) + appendix;
    }
}
