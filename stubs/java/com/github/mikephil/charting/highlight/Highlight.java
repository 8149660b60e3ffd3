// Stand-in for MPAndroidChart 3.0.x's Highlight: which entry was selected (for a pie, x is the slice index).
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
