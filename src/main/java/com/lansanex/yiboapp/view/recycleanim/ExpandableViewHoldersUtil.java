package com.lansanex.yiboapp.view.recycleanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Expands and collapses a part of a list item, keeping at most one item of a list expanded.
 */
public class ExpandableViewHoldersUtil {

    /**
     * Shared by the arrow rotation and the height animations, so they end together.
     */
    private static final long DURATION = 200;

    /**
     * Turns an arrow from one angle to another, e.g. 0 to 90 when its part opens.
     */
    public static void rotateExpandIcon(ImageView imageView, float from, float to) {
        // Always starts at from, whatever the arrow's current angle. The angles are in degrees.
        ObjectAnimator.ofFloat(imageView, "rotation", from, to).setDuration(DURATION).start();
    }

    private static void openH(Expandable holder, boolean animate) {
        View view = holder.getExpandView();
        view.setVisibility(View.VISIBLE);
        if (animate) {
            View parent = (View) view.getParent();
            // Measures at the parent's width with unbounded height to learn the part's full
            // height. The animation then grows it from 0 to that height.
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            animateHeight(view, 0, view.getMeasuredHeight(), false);
        }
    }

    private static void closeH(Expandable holder, boolean animate) {
        View view = holder.getExpandView();
        if (animate) {
            // Shrinks from the current height. The part becomes GONE only at the end, so the
            // shrinking stays visible.
            animateHeight(view, view.getHeight(), 0, true);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private static void animateHeight(final View view, int from, int to, final boolean hideAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            // A new height in the layout params only shows after requestLayout.
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT again after any animation, so a rebind or a content change sizes
                // the part naturally. After a close, GONE keeps it hidden.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (hideAtEnd) view.setVisibility(View.GONE);
                view.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * A list item with a part that expands. getExpandImageView is not read: the items here have no
     * arrow that turns with the part (they return null).
     */
    public interface Expandable {
        View getExpandView();

        Object getExpandImageView();
    }

    /**
     * Keeps at most one item of a list expanded: _opened is its position (-1 for none), holder
     * the view holder last opened.
     */
    public static class KeepOneH<VH extends RecyclerView.ViewHolder & Expandable> {
        /**
         * An adapter position, while holder is a recycled view. Both can drift apart, which the
         * checks below allow for.
         */
        public int _opened = -1;
        public VH holder;

        public KeepOneH() {
        }

        /**
         * expandFirst opens the first item from the start.
         */
        public KeepOneH(boolean expandFirst) {
            if (expandFirst) _opened = 0;
        }

        public void bind(VH holder, int pos) {
            bind(holder, pos, false);
        }

        /**
         * Shows the item at pos expanded or collapsed, without animation. holderOwnsContent says
         * the expanded part is filled only when it is opened, so only the holder that was opened
         * may show it; bound to another holder, the open item is closed instead.
         */
        public void bind(VH holder, int pos, boolean holderOwnsContent) {
            // Opens when pos is the open one and, with holderOwnsContent, only in the holder that
            // was opened.
            if (pos == _opened && (!holderOwnsContent || holder == this.holder)) {
                this.holder = holder;
                openH(holder, false);
            } else {
                // A different holder now shows the open position with nothing filled in, so the
                // open state is dropped.
                if (pos == _opened) _opened = -1;
                closeH(holder, false);
            }
        }

        /**
         * Closes the item if it is open; otherwise opens it and closes the one open before.
         */
        public void toggle(VH holder) {
            // Read at the moment of the tap, as the holder may have been rebound since.
            int pos = holder.getBindingAdapterPosition();
            if (_opened == pos) {
                _opened = -1;
                closeH(holder, true);
                return;
            }
            VH previous = this.holder;
            // Closes the old holder only if it still shows the open position. A holder recycled to
            // another item is left alone.
            if (previous != null && previous != holder && previous.getBindingAdapterPosition() == _opened) {
                closeH(previous, true);
            }
            _opened = pos;
            this.holder = holder;
            openH(holder, true);
        }

        /**
         * The lobby's form, which passes no arrow (null): the same as toggle(holder).
         */
        public void toggle(VH holder, ImageView arrow) {
            // The arrow is ignored.
            toggle(holder);
        }
    }
}
