// Stand-in for MPAndroidChart 3.0.x's AxisBase: the axis minimum and the label formatter the charts use.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private float axisMinimum = Float.NaN;
    private IAxisValueFormatter valueFormatter;

    /** NaN until set: the chart then starts the axis at the lower of zero and its smallest value. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /**
     * Null until set here, while the library then returns its own default formatter.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setGranularity(float granularity) {
        // The stand-in draws one label per bar, at the bar's own x.
    }

    public void setDrawGridLines(boolean enabled) {
        // The stand-in draws no grid lines.
    }
}
