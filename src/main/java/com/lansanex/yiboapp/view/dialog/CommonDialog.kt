package com.lansanex.yiboapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import com.lansanex.yiboapp.utils.LoadImageUtil

/** The deposit guide: its pictures one under another in a scrolling dialog. */
class CommonDialog(context: Context, private val imageUrls: List<String>) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pictures = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // One ImageView per url, in list order. An empty list shows an empty scrolling dialog.
        for (url in imageUrls) {
            // With a WRAP_CONTENT height, adjustViewBounds keeps each picture's aspect ratio at
            // the full width.
            val image = ImageView(context).apply { adjustViewBounds = true }
            pictures.addView(image, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            LoadImageUtil.loadPicImage(context, image, url)
        }
        setContentView(ScrollView(context).apply { addView(pictures) })
        // the screen's width: a wrapped window leaves the pictures no width to load into
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        // A tap outside the pictures dismisses the dialog.
        setCanceledOnTouchOutside(true)
    }
}
