/*
 * Binds (selected, amount) pairs to the shared pay grid cell, showing the amount and taking the
 * selected state from the pair. A tap only reports the amount and its position to
 * itemClickListener. The adapter never moves the selection itself, so the caller must replace the
 * pairs and refresh the list to move the highlight.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline

import android.content.Context
import android.util.Pair
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.simon.base.BaseRecyclerAdapter

/** The fixed amounts of a channel as a grid; each pair is (selected, amount). */
class PayOnLineFixedAmountAdapter(context: Context) : BaseRecyclerAdapter<Pair<Boolean, String>>(context) {

    fun interface OnItemClickListener {
        fun onItemClick(item: String, position: Int)
    }

    var itemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = payOnlineItemHolder(mInflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        (holder.itemView as TextView).apply {
            text = item.second
            isSelected = item.first
            // The position is the one captured at bind time.
            setOnClickListener { itemClickListener?.onItemClick(item.second, position) }
        }
    }
}
