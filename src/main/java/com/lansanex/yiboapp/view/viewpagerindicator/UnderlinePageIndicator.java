/*
 * A custom View that draws one filled rectangle, one page wide. It registers as the pager's page
 * listener, and each scroll or selection stores position and offset and redraws. The bar's width
 * is the view's width divided by the adapter's page count. The colour is color_main.
 */
package com.lansanex.yiboapp.view.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lansanex.yiboapp.R;

/**
 * A line under the tabs that sits under the current page of a ViewPager and follows its scrolling.
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int position;
    private float offset;

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.color_main));
    }

    public void setViewPager(ViewPager pager) {
        // Unhooks the previous pager so its scrolling no longer moves this line.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        // Starts under the current page before any scroll event arrives.
        position = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing without pages. This also avoids dividing by a zero count.
        if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }
        // Example: width 900 with 3 pages gives pageWidth 300. Position 1 with offset 0.5 draws
        // from 450 to 750.
        float pageWidth = (float) getWidth() / viewPager.getAdapter().getCount();
        float left = (position + offset) * pageWidth;
        canvas.drawRect(left, 0, left + pageWidth, getHeight(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position is the left of the two pages shown, and offset is how far toward the next one.
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // A settled selection sits exactly under its page.
        this.offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
