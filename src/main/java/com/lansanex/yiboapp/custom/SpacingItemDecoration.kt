package com.lansanex.yiboapp.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts `spacing` pixels between the items of a vertical list; with includeEdge, also above the
 * first item, below the last and at both sides.
 */
class SpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This is NO_POSITION (-1) for a view being removed, which is neither first nor last. Such
        // a view gets the normal top spacing.
        val position = parent.getChildAdapterPosition(view)
        val edge = if (includeEdge) spacing else 0
        // Example with spacing 8 and includeEdge over 3 items: the first gets top 8, the middle
        // top 8 and the last top 8 and bottom 8, with sides of 8. Without includeEdge, the first
        // has top 0, the last bottom 0 and the sides 0.
        outRect.set(edge, if (position == 0) edge else spacing, edge,
            if (position == state.itemCount - 1) edge else 0)
    }
}
