// Stand-in for MPAndroidChart 3.0.x's PieChart: one solid slice per entry with its value and label; a tap selects a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float rotationAngle = 270f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are then written as each slice's percent of the whole pie. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    // The stand-in draws no transparent circle and does not turn by touch.
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    private RectF pieBox() {
        RectF content = contentRect();
        // Room is left around the pie for labels outside the slices and a selected slice's shift.
        float radius = Math.min(content.width(), content.height()) / 2f * 0.75f;
        return new RectF(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    private static float total(IPieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getY();
        }
        return total;
    }

    private boolean isHighlighted(int index) {
        if (highlighted != null) {
            for (Highlight h : highlighted) {
                if ((int) h.getX() == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IPieDataSet set = mData.getDataSet();
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        RectF box = pieBox();
        float radius = box.width() / 2f;
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            RectF slice = new RectF(box);
            if (isHighlighted(i)) {
                slice.inset(-dp(set.getSelectionShift()), -dp(set.getSelectionShift()));
            }
            paint.setColor(set.getColor(i));
            canvas.drawArc(slice, angle, Math.max(sweep - gap, 0f), true, paint);
            angle += sweep;
        }

        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        if (hole > 0f) {
            paint.setColor(holeColor);
            canvas.drawCircle(box.centerX(), box.centerY(), hole, paint);
            if (drawCenterText) {
                // toString drops any styling spans here, while the library lays out the centre
                // text with its spans kept.
                String[] lines = centerText.toString().split("\n");
                float size = dp(12f);
                float y = box.centerY() - (lines.length - 2) * size / 2f;
                for (String line : lines) {
                    drawText(canvas, line, box.centerX(), y, Color.DKGRAY, size, Paint.Align.CENTER);
                    y += size * 1.2f;
                }
            }
        }

        // Each value, with the entry's label below it, inside its slice or just outside it.
        float size = dp(mData.getValueTextSize());
        float labelRadius = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                ? radius + size * 2.5f : (radius + hole) / 2f;
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getY() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = box.centerX() + labelRadius * (float) Math.cos(middle);
            float y = box.centerY() + labelRadius * (float) Math.sin(middle);
            if (drawsValues()) {
                float value = usePercentValues ? entry.getY() / total * 100f : entry.getY();
                drawText(canvas, formatValue(value, entry, 0), x, y, mData.getValueTextColor(), size,
                        Paint.Align.CENTER);
            }
            // The label uses the value text colour here, while the library draws entry labels in
            // their own colour, white by default.
            if (entry.getLabel() != null) {
                drawText(canvas, entry.getLabel(), x, y + size * 1.2f, mData.getValueTextColor(), size,
                        Paint.Align.CENTER);
            }
            angle += sweep;
        }
    }

    /** The index of the slice under a point, or -1 outside the pie or in its hole. */
    private int sliceAt(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        float total = total(set);
        RectF box = pieBox();
        double distance = Math.hypot(x - box.centerX(), y - box.centerY());
        float radius = box.width() / 2f;
        if (total <= 0f || distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return -1;
        }
        double angle = Math.toDegrees(Math.atan2(y - box.centerY(), x - box.centerX())) - rotationAngle;
        angle = (angle % 360 + 360) % 360;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += set.getEntryForIndex(i).getY() / total * 360f;
            if (angle < start) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !highlightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        // Any ACTION_UP counts as a tap here, even one that ends a drag. Tapping the slice that is
        // already selected keeps it selected and calls onValueSelected again, while the library
        // clears the selection and reports nothing selected.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            if (index < 0) {
                highlightValues(null);
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            } else {
                PieEntry entry = mData.getDataSet().getEntryForIndex(index);
                Highlight highlight = new Highlight(index);
                highlightValues(new Highlight[]{highlight});
                if (selectionListener != null) {
                    selectionListener.onValueSelected(entry, highlight);
                }
            }
        }
        return true;
    }
}
