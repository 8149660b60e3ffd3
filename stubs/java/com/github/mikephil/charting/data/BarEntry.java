// Stand-in for MPAndroidChart 3.0.x's BarEntry: a bar, plain or stacked (then y is the sum of the stack).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y);
    }

    /**
     * Only the sum is kept here, while MPAndroidChart's BarEntry also keeps the parts for
     * getYVals.
     */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float val : vals) {
            sum += val;
        }
        return sum;
    }
}
