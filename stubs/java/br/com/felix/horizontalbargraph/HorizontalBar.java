// Stand-in for HorizontalBarGraph's HorizontalBar: a plain view that draws one solid bar per item, without animation.
package br.com.felix.horizontalbargraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import br.com.felix.horizontalbargraph.model.BarItem;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBar extends View {

    private final List<BarItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context) {
        // The view already has its context.
    }

    public void hasAnimation(boolean animate) {
        // The stand-in does not animate.
    }

    public void addAll(List<BarItem> items) {
        this.items.addAll(items);
    }

    public void build() {
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return 32f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (items.size() * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double max = 0;
        for (BarItem item : items) {
            max = Math.max(max, item.getValue1());
        }
        float row = rowHeight();
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        paint.setTextSize(row * 0.4f);
        for (int i = 0; i < items.size(); i++) {
            BarItem item = items.get(i);
            float top = getPaddingTop() + i * row + row * 0.1f;
            float right = left + (max > 0 ? (float) (item.getValue1() / max) * width : 0f);
            paint.setColor(item.getColorBar1());
            canvas.drawRect(left, top, right, top + row * 0.8f, paint);

            // The text goes on the bar in its own colour, or after a bar too short for it.
            String text = item.getDescription() + "  " + item.getValue1();
            float textWidth = paint.measureText(text);
            boolean inside = textWidth + row * 0.4f <= right - left;
            paint.setColor(inside ? item.getTextColorBar1() : Color.DKGRAY);
            canvas.drawText(text, inside ? left + row * 0.2f : right + row * 0.2f, top + row * 0.55f, paint);
        }
    }
}
