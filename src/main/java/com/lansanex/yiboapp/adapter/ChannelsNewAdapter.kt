/*
 * Binds each OnlineListBean of the base adapter's list to a TextView that shows its payName and is
 * marked selected from its isSelected flag. Taps are reported through an optional listener with
 * the row's position and bean. The adapter itself never changes a bean's selection.
 */
package com.lansanex.yiboapp.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.simon.base.BaseRecyclerAdapter
import com.lansanex.yiboapp.entify.PayWayNewChannel.OnlineListBean
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.payOnlineItemHolder

/** The channels of one pay type (V1 page) as a grid; a channel's selected flag marks it. */
class ChannelsNewAdapter(context: Context) : BaseRecyclerAdapter<OnlineListBean>(context) {

    fun interface OnPayChannelSelectListener {
        fun onPayChannelSelect(position: Int, online: OnlineListBean)
    }

    var onPayChannelSelectListener: OnPayChannelSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = payOnlineItemHolder(mInflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = list[position]
        (holder.itemView as TextView).apply {
            text = bean.payName
            isSelected = bean.isSelected
            // A click reports the position and bean this row was last bound with; with no listener
            // set, taps do nothing.
            setOnClickListener { onPayChannelSelectListener?.onPayChannelSelect(position, bean) }
        }
    }
}
