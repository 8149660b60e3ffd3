// Stand-in for MPAndroidChart 3.0.x's PieDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends BaseDataSet<PieEntry> implements IPieDataSet {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float sliceSpace = 0f;
    private float selectionShift = 12f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** The gap between slices, in dp. */
    public void setSliceSpace(float spaceDp) {
        // Kept as given here, while MPAndroidChart limits it to 0 to 20 dp and converts it to
        // pixels.
        sliceSpace = spaceDp;
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far a selected slice grows outwards, in dp. */
    public void setSelectionShift(float shift) {
        // Kept in dp here, while MPAndroidChart converts it to pixels.
        selectionShift = shift;
    }

    @Override
    public float getSelectionShift() {
        return selectionShift;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    // The stand-in draws each label with its value and no lines to the slices.
    public void setXValuePosition(ValuePosition position) {
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }
}
