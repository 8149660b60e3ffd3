// Stand-in for MPAndroidChart 3.0.x's Chart: a plain view that keeps its data and draws it at once, without animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Locale;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T mData;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight[] highlighted;
    protected boolean highlightPerTapEnabled = true;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float[] extraOffsets = new float[4];
    private int maxVisibleValueCount = 100;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    /** Values are written only while the chart has at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The stand-in does not fling.
    }

    // The stand-in does not animate: the data is drawn at once.
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The view less its padding, the extra offsets and the description's line. */
    protected RectF contentRect() {
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);
        if (description.isEnabled() && description.getText().length() > 0) {
            bottom -= dp(description.getTextSize() + 4f);
        }
        return new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]), bottom);
    }

    /**
     * Equal counts still draw values here, while the library draws them only when the entry count
     * is below this limit times the zoom scale.
     */
    protected boolean drawsValues() {
        return mData.getEntryCount() <= maxVisibleValueCount;
    }

    protected String formatValue(float value, Entry entry, int dataSetIndex) {
        IValueFormatter formatter = mData.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, entry, dataSetIndex)
                : String.format(Locale.US, "%.1f", value);
    }

    protected void drawText(Canvas canvas, String text, float x, float y, int color, float sizePx, Paint.Align align) {
        paint.setColor(color);
        paint.setTextSize(sizePx);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    /**
     * With no height from the parent, this falls back to 300dp, while the library's chart falls
     * back to only 50dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a height from its parent (as in a scroll view) the chart takes a fixed one.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(300f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        drawData(canvas, contentRect());
        if (description.isEnabled()) {
            drawText(canvas, description.getText(), getWidth() - getPaddingRight() - dp(4f),
                    getHeight() - getPaddingBottom() - dp(4f), Color.DKGRAY, dp(description.getTextSize()),
                    Paint.Align.RIGHT);
        }
    }

    protected abstract void drawData(Canvas canvas, RectF content);
}
