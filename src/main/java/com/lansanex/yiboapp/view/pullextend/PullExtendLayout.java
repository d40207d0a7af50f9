/*
 * Child 0 is the header. A scrollY equal to its height hides the header, and 0 shows it fully.
 * onInterceptTouchEvent decides whether a vertical move becomes a drag. onTouchEvent then scrolls
 * at half the finger's speed and, on release, calls settle. settle animates to one of the two ends
 * and records the result in open. onLayout re-pins the scroll only while no drag or animation is
 * running.
 */
package com.lansanex.yiboapp.view.pullextend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header kept above the top edge. Pulling the content
 * down (while pulling is enabled) reveals the header; on release it opens fully when pulled past
 * half its height and hides again otherwise. Pushing up hides an open header.
 */
public class PullExtendLayout extends LinearLayout {

    private final int touchSlop;
    /**
     * Gates only pulling down; pushing an open header back up still works.
     */
    private boolean pullEnabled = true;
    private boolean dragging;
    private float downY;
    private float downX;
    /**
     * The scroll at touch-down; drag distances are measured from it.
     */
    private int downScroll;
    /**
     * Set when settle starts, not when it ends. onLayout uses it to pick which end to hold.
     */
    private boolean open;
    /**
     * Non-null while the settle animation runs, which keeps onLayout from jumping the scroll.
     */
    private ValueAnimator settling;

    public PullExtendLayout(Context context) {
        this(context, null);
    }

    public PullExtendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullEnabled = enabled;
    }

    /**
     * 0 with no children, so every clamp then pins the scroll at 0.
     */
    private int headerHeight() {
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the content below the header takes the whole height, as the header sits above the top
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // keeps the header hidden (or shown) as its height changes
        if (!dragging && settling == null) {
            // Scrolling by the full header height pushes it just above the top edge.
            scrollTo(0, open ? 0 : headerHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A move counts as vertical only past the touch slop and when it is steeper than
                // it is wide.
                boolean vertical = Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX);
                // True while any part of the header is showing.
                boolean opened = getScrollY() < headerHeight();
                // Takes the gesture for a pull down (if enabled) or for a push up while the header
                // shows. Otherwise the child keeps the touch.
                if (vertical && ((dy > 0 && pullEnabled) || (dy < 0 && opened))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture so that later moves and the release arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Half speed, clamped to the header. Example: header 200, downScroll 200,
                    // finger down 120 gives y 140, so 60 px of header show.
                    int y = downScroll - (int) ((ev.getY() - downY) / 2);
                    scrollTo(0, Math.max(0, Math.min(headerHeight(), y)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Picks the nearer end. With header 200, a scroll of 99 opens it (target 0),
                    // and a scroll of 100 hides it (target 200).
                    settle(getScrollY() < headerHeight() / 2 ? 0 : headerHeight());
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void settle(int targetScroll) {
        // open takes the target state at once, before the 200 ms animation finishes.
        open = targetScroll == 0;
        settling = ValueAnimator.ofInt(getScrollY(), targetScroll).setDuration(200);
        settling.addUpdateListener(a -> scrollTo(0, (int) a.getAnimatedValue()));
        settling.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing this lets onLayout hold the scroll again.
                settling = null;
            }
        });
        settling.start();
    }
}
