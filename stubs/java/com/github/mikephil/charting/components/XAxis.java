// Stand-in for MPAndroidChart 3.0.x's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * MPAndroidChart's XAxisPosition also has TOP, TOP_INSIDE and BOTTOM_INSIDE, which this stub
     * lacks.
     */
    public enum XAxisPosition {
        BOTTOM, BOTH_SIDED
    }

    public void setPosition(XAxisPosition position) {
        // The stand-in draws the x labels below the bars.
    }
}
