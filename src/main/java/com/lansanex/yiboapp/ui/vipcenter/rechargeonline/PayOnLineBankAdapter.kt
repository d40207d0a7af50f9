package com.lansanex.yiboapp.ui.vipcenter.rechargeonline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.simon.base.BaseRecyclerAdapter
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.interfaces.OnPayWaySelectListener

/** A holder for one cell of the pay online grids (item_pay_online, a TextView). */
internal fun payOnlineItemHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
    object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_pay_online, parent, false)) {}

/**
 * The codes of the cashier (bank codes, or the pay types of the V1 page) as a grid; a tapped code
 * becomes the selected one and is told to both listeners.
 */
open class PayOnLineBankAdapter(context: Context, mobilepayVersion: String) : BaseRecyclerAdapter<String>(context) {

    var selectPayName = ""
        set(value) {
            field = value
            // Every change redraws the whole grid, so both the old and the new highlight update.
            notifyDataSetChanged()
        }
    var onItemClickListener: OnPayWaySelectListener? = null
    var onPayWayForPendingOrderSelectListener: OnPayWaySelectListener? = null

    /** -1 when no code is selected. */
    val selectPosition: Int
        get() = list.indexOf(selectPayName)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = payOnlineItemHolder(mInflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val code = list[position]
        (holder.itemView as TextView).apply {
            text = code
            // Matched by text, so two equal codes would both be highlighted.
            isSelected = code == selectPayName
            setOnClickListener {
                // Set before the listeners run, so they already see the new code in selectPayName
                // and selectPosition.
                selectPayName = code
                // The general listener is told first, then the pending-order one.
                onItemClickListener?.onPayWaySelect(position, code)
                onPayWayForPendingOrderSelectListener?.onPayWaySelect(position, code)
            }
        }
    }
}

/** The banks of the pay type "OTHER" on the V1 page, in the same grid. */
class PayOnLineBankListAdapter(context: Context, mobilepayVersion: String) : PayOnLineBankAdapter(context, mobilepayVersion)
