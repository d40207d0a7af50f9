package com.lansanex.yiboapp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lansanex.yiboapp.entify.LunboResult
import com.lansanex.yiboapp.extensions.transformValidUrl
import com.simon.view.webview.WebUtil

/**
 * The lobby's banner: shows the banners' pictures one after another, each for the given interval,
 * and opens a banner's link when it is tapped.
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var banners: List<LunboResult> = emptyList()
    private var intervalMillis = 3000L
    private var index = 0
    /**
     * Always advances from the current index, so the sequence resumes where it stopped.
     */
    private val showNext = Runnable { show(index + 1) }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageView.setOnClickListener {
            val link = banners.getOrNull(index)?.titleUrl
            if (!link.isNullOrEmpty()) WebUtil.viewLink(context, transformValidUrl(link))
        }
    }

    fun setBannerData(list: List<LunboResult>, intervalMillis: Int) {
        // a copy: the caller clears and refills its list on the next fetch
        banners = list.toList()
        this.intervalMillis = intervalMillis.toLong()
        show(0)
    }

    private fun show(position: Int) {
        // Drops any pending step first, so a new data set never leaves two timers running.
        removeCallbacks(showNext)
        if (banners.isEmpty()) return
        // Wraps to the first banner after the last: with 3 banners, position 3 becomes 0.
        index = position % banners.size
        Glide.with(this).load(transformValidUrl(banners[index].titleImg)).into(imageView)
        // A single banner is shown without a timer.
        if (banners.size > 1) postDelayed(showNext, intervalMillis)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes rotation after reattach; the picture stays on the current index.
        if (banners.size > 1) postDelayed(showNext, intervalMillis)
    }

    override fun onDetachedFromWindow() {
        // Stops the timer while detached so the view does not keep loading pictures off screen.
        removeCallbacks(showNext)
        super.onDetachedFromWindow()
    }
}
