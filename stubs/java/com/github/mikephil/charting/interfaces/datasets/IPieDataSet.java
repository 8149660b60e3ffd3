// Stand-in for MPAndroidChart 3.0.x's IPieDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * This stub declares only three pie data set methods, while MPAndroidChart's IPieDataSet declares
 * more, such as getXValuePosition.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {

    float getSliceSpace();

    float getSelectionShift();

    PieDataSet.ValuePosition getYValuePosition();
}
