// Stand-in for MPAndroidChart 3.0.x's BarChart: one solid bar per entry (a stacked entry as its total), its value above and its x label below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Locale;

/**
 * No touch handling here, so a tap never selects a bar, while the library's bar chart highlights
 * the tapped bar by default.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Kept only for callers to configure: the library draws labels on both y axes by default, but
     * no y axis is drawn here and only the left axis's minimum is read.
     */
    private final YAxis axisRight = new YAxis();
    private boolean drawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** False writes each value inside the top of its bar. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    // The stand-in shows every bar flat and unscaled: no grid, shadow, zoom or pinch.
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            minY = axisLeft.getAxisMinimum();
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        float valueSize = dp(mData.getValueTextSize());
        float labelSize = dp(xAxis.getTextSize());
        float top = content.top + valueSize * 1.5f;
        float bottom = content.bottom - labelSize * 1.5f;
        float slot = content.width() / (maxX - minX + 1f);
        float base = bottom - (Math.max(minY, Math.min(0f, maxY)) - minY) / (maxY - minY) * (bottom - top);

        for (int d = 0; d < mData.getDataSets().size(); d++) {
            IBarDataSet set = mData.getDataSets().get(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = content.left + (entry.getX() - minX + 0.5f) * slot;
                float y = bottom - (entry.getY() - minY) / (maxY - minY) * (bottom - top);
                paint.setColor(set.getColor(i));
                // Each bar here always fills 0.8 of its slot, while the library sizes bars by the
                // data's bar width, 0.85 by default.
                canvas.drawRect(center - slot * 0.4f, Math.min(y, base), center + slot * 0.4f, Math.max(y, base), paint);
                if (drawsValues()) {
                    float valueY = drawValueAboveBar ? y - valueSize * 0.4f : y + valueSize * 1.2f;
                    drawText(canvas, formatValue(entry.getY(), entry, d), center, valueY,
                            mData.getValueTextColor(), valueSize, Paint.Align.CENTER);
                }
                if (xAxis.isEnabled()) {
                    String label = xAxis.getValueFormatter() != null
                            ? xAxis.getValueFormatter().getFormattedValue(entry.getX(), xAxis)
                            : String.format(Locale.US, "%.0f", entry.getX());
                    drawText(canvas, label, center, content.bottom - labelSize * 0.3f, Color.DKGRAY, labelSize,
                            Paint.Align.CENTER);
                }
            }
        }
    }
}
