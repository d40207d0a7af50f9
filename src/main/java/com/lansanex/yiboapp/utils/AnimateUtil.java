/*
 * Animates views in two ways: an endless turn about the view's own centre, and opening or closing
 * a view by changing its layout height over 200 ms. Both height moves run through animateHeight.
 * It writes each frame's value into the layout params and requests a layout. When the animation
 * ends, it resets the height to WRAP_CONTENT and applies the final visibility.
 */
package com.lansanex.yiboapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimateUtil {

    /**
     * Turns the view round and round until its animation is cleared.
     */
    public static void startRotateAnim(Context context, View view) {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each turn takes 800 ms. The linear interpolator keeps the speed even, so the repeats
        // join without a visible pause.
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    /**
     * Shows the view, growing its height from 0 to its full height.
     */
    public static void openView(View view) {
        view.setVisibility(View.VISIBLE);
        // Measuring with at most the parent's width and an unspecified height yields the height
        // the content wants. The parent therefore must already be laid out, or its width of 0
        // skews the result.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animateHeight(view, 0, view.getMeasuredHeight(), View.VISIBLE);
    }

    /**
     * Shrinks the view's height to 0, then hides it.
     */
    public static void closeView(View view) {
        // The animation starts from the current laid-out height. A view that was never laid out
        // goes from 0 to 0 and becomes GONE after 200 ms.
        animateHeight(view, view.getHeight(), 0, View.GONE);
    }

    private static void animateHeight(View view, int from, int to, int endVisibility) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After opening, WRAP_CONTENT lets the view follow later changes in its content
                // instead of keeping the last animated pixel height.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setVisibility(endVisibility);
                view.requestLayout();
            }
        });
        animator.start();
    }
}
