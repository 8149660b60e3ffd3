// Stand-in for MPAndroidChart 3.0.x's IDataSet: a labelled list of entries and their colours.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The colours repeat when there are more entries than colours. */
    int getColor(int index);

    String getLabel();
}
