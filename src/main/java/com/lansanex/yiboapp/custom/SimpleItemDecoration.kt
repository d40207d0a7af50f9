/*
 * RecyclerView divider decoration that draws the app's divider_line drawable, vertical unless
 * another orientation is passed.
 */
package com.lansanex.yiboapp.custom

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.lansanex.yiboapp.R

class SimpleItemDecoration(val context: Context, orientation: Int = DividerItemDecoration.VERTICAL) :
    DividerItemDecoration(context, orientation) {
    init {
        // If the lookup returns null, the inherited default divider stays in use.
        ContextCompat.getDrawable(context, R.drawable.divider_line)?.let {
            setDrawable(it)
        }

    }
}
