// Stand-in for MPAndroidChart 3.0.x's BarEntry: a bar, plain or stacked (then y is the sum of the stack).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
        this.yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals), null);
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float val : vals) {
            sum += val;
        }
        return sum;
    }

    /** The stack's values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }
}
