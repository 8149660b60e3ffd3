// Stand-in for MPAndroidChart 3.0.x's PieEntry: a slice's value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    /**
     * The data is dropped here, while MPAndroidChart's PieEntry keeps it.
     */
    public PieEntry(float value, Object data) {
        super(0f, value);
        this.label = null;
    }

    public String getLabel() {
        return label;
    }
}
