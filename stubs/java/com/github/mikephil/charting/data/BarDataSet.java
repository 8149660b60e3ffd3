// Stand-in for MPAndroidChart 3.0.x's BarDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * This stub keeps no stack size, which MPAndroidChart's BarDataSet takes from its entries.
 */
public class BarDataSet extends BaseDataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setStackLabels(String[] labels) {
        // The stand-in draws a stacked entry as one bar, so its parts have no labels to show.
    }
}
