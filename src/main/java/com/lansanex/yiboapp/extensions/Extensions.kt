/*
 * Provides view extension helpers: a log tag taken from the runtime class, a scroll callback that
 * reports only changed positions, a click deferred to an animation frame plus a delay, and a click
 * throttled to one per second. Each listener keeps its own state in its lambda closure, separately
 * for each call.
 */
package com.lansanex.yiboapp.extensions

import android.os.SystemClock
import android.view.View
import android.widget.HorizontalScrollView
import com.lansanex.yiboapp.app.RIPPLE_EFFECT_DELAY

/**
 * 以类名作为TAG, 匿名类使用完整类名
 */
inline val Any.TAG: String
    get() = if (!javaClass.isAnonymousClass) javaClass.simpleName else javaClass.name

/**
 * HorizontalScrollView onScroll扩展
 *
 * <p>通过ViewTreeObserver监听滚动, 位置变化时回调scrollX和scrollY</p>
 */
fun HorizontalScrollView?.onScroll(callback: (Int, Int) -> Unit) {
    // Captured by the listener closure, so each onScroll call tracks its own last position;
    // starting at 0 skips an event at (0,0).
    var oldX = 0
    var oldY = 0
    this ?: return

    // The tree observer can fire when nothing in this view moved, hence the position check below.
    viewTreeObserver?.addOnScrollChangedListener {
        if (oldX == scrollX && oldY == scrollY)
            return@addOnScrollChangedListener

        callback.invoke(scrollX, scrollY)
        oldX = scrollX
        oldY = scrollY
    }
}

/**
 * 延时执行点击回调
 *
 * <p>点击后在下一动画帧延时delay毫秒再回调onClickListener</p>
 */
fun View.setOnClickListenerWithDelay(delay: Long = RIPPLE_EFFECT_DELAY, onClickListener: View.OnClickListener) {

    setOnClickListener { view ->

        postOnAnimationDelayed({

            onClickListener.onClick(view)

        }, delay)
    }
}

/**
 * 过滤频繁点击
 *
 * <p>防止快速连续点击, 1秒内只响应一次</p>
 */
fun View.setNewOnClickedListener(listener: (View) -> Unit) {

    // Captured per call, so each view call has its own throttle.
    var lastClicked: Long = 0

    setOnClickListener { view ->

        if (SystemClock.elapsedRealtime() - lastClicked < 1000L)
            return@setOnClickListener

        // Only accepted clicks reset the timer: taps at 0, 600 and 1200 ms run 0 and 1200 but drop
        // 600.
        lastClicked = SystemClock.elapsedRealtime()

        listener.invoke(view)
    }
}
