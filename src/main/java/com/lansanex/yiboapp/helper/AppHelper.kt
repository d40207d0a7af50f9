package com.lansanex.yiboapp.helper

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.Utils
import com.simon.view.webview.WebUtil
import org.jsoup.Jsoup

object AppHelper {

    /**
     * 是否为有效的 http(s) 链接
     */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean = url != null && Regex("^https?://[^\\s/]+.*", RegexOption.IGNORE_CASE).matches(url)

    /**
     * Makes every image of the HTML fit the width of the page that shows it.
     */
    @JvmStatic
    fun processHtmlImgSize(html: String): String {
        val document = Jsoup.parse(html)
        document.getElementsByTag("img").forEach {
            // Any existing style attribute is replaced, not merged.
            it.removeAttr("width").removeAttr("height").attr("style", "max-width:100%;height:auto")
        }
        // Jsoup.parse builds a whole document, so a fragment comes back wrapped in html, head and
        // body tags.
        return document.html()
    }

    /**
     * The colour of "#RRGGBB" text, or black when the text is not a colour.
     */
    @JvmStatic
    fun parseColor(color: String?): Int = runCatching { Color.parseColor(color) }.getOrDefault(Color.BLACK)

    /**
     * Asks /native/float_images.do for the page's floating images and stacks them at the bottom
     * end of the layout, above MainActivity's float button and red packet (120dp); a tap opens an image's link.
     */
    @JvmStatic
    fun fetchFloatImagesInfo(context: Context, params: ApiParams, layout: CoordinatorLayout) {
        // A failed reply adds nothing.
        HttpUtil.get(context, "/native/float_images.do", params, false) { result ->
            if (!result.isSuccess) return@get
            val size = Utils.dip2px(context, 60f)
            // The reply must be a JSON array; anything else makes asJsonArray throw.
            JsonParser.parseString(result.content).asJsonArray.forEachIndexed { index, element ->
                val image = element.asJsonObject
                val imageView = ImageView(context)
                layout.addView(imageView, CoordinatorLayout.LayoutParams(size, size).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                    // With size 60dp and a gap of size/4 = 15dp, the bottom margin is 120 + 15 +
                    // index × 75 dp. Image 0 sits at 135dp and image 1 at 210dp.
                    setMargins(0, 0, size / 4, Utils.dip2px(context, 120f) + size / 4 + index * (size + size / 4))
                })
                Glide.with(context).load(image.get("imgUrl")?.asString).into(imageView)
                val link = image.get("link")?.asString
                // An image with a missing or non-http(s) link stays visible but does nothing when
                // tapped.
                if (isValidUrl(link)) imageView.setOnClickListener { WebUtil.viewLink(context, link) }
            }
        }
    }
}
