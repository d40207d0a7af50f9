/*
 * Draws a busy indicator by redrawing itself every frame. Each onDraw paints a light full ring,
 * then a 90-degree arc in color_main whose start angle comes from the clock. It then asks for
 * another frame only while the view is shown, so it animates without an animator and stops once it
 * is hidden.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round busy indicator: a light ring with a turning arc in the theme colour, drawn while shown.
 */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp, converted to pixels with the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the view. Using the smaller
        // side keeps the ring round, anchored at the top-left corner.
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        paint.setColor(0xFFEBEBEB);
        canvas.drawOval(oval, paint);
        paint.setColor(getResources().getColor(com.lansanex.yiboapp.R.color.color_main));
        // one turn per second
        float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000;
        canvas.drawArc(oval, start, 90, false, paint);
        if (isShown()) {
            // Requesting the next frame only while shown keeps a hidden bar from redrawing. A bar
            // that becomes visible again needs an invalidate to restart.
            postInvalidateOnAnimation();
        }
    }
}
