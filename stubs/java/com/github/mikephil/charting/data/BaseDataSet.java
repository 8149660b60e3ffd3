// Stand-in for MPAndroidChart 3.0.x's BaseDataSet: keeps the entries, label and colours it is given.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    private final List<T> values;
    private final String label;
    /**
     * This default differs from MPAndroidChart's BaseDataSet, which starts with Color.rgb(140,
     * 234, 255).
     */
    private List<Integer> colors = Collections.singletonList(Color.rgb(100, 181, 246));

    public BaseDataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int color : colors) {
            list.add(color);
        }
        this.colors = list;
    }

    public void setDrawIcons(boolean enabled) {
        // Entries here carry no icons.
    }
}
