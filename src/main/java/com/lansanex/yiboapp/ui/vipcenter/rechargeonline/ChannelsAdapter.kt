package com.lansanex.yiboapp.ui.vipcenter.rechargeonline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansanex.yiboapp.entify.PayWayBean

/**
 * The online pay methods as a grid. It shows the very list it is given, which the page shortens
 * and lengthens in place; payWayBean is the selected one.
 */
class ChannelsAdapter(context: Context, private val channels: List<PayWayBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface Listener {
        fun onSelect(payWayBean: PayWayBean)
    }

    private val inflater = LayoutInflater.from(context)
    var payWayBean: PayWayBean? = null
    var payType = 0
    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = payOnlineItemHolder(inflater, parent)

    /**
     * Reads the shared list each time; after the page changes it in place, this adapter must be
     * notified.
     */
    override fun getItemCount() = channels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = channels[position]
        (holder.itemView as TextView).apply {
            text = bean.payName
            // Matched by id, not instance, so a re-fetched bean with the same id still shows as
            // selected.
            isSelected = bean.id == payWayBean?.id
            // Only reports the tap; payWayBean is not changed here, so the highlight moves only
            // when the listener sets it and the grid rebinds.
            setOnClickListener { listener?.onSelect(bean) }
        }
    }
}
