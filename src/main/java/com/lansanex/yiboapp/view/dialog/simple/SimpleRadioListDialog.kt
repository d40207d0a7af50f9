/*
 * Reuses SimpleListDialog's title, sizing and cancel setup but swaps in radio-style rows, with the
 * row at selectedIndex marked as chosen.
 */
package com.lansanex.yiboapp.view.dialog.simple

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class SimpleRadioListDialog(
    context: Context,
    title: String,
    private var selectedIndex: Int,
    private val itemList: List<String>,
    private val dialogSimpleItemSelectedListener: DialogSimpleItemSelectedListener
) : SimpleListDialog(context, title, itemList, dialogSimpleItemSelectedListener) {

    override fun getCustomAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        // The callback passes this dialog so the listener can dismiss it after a choice.
        return SimpleRadioListAdapter(selectedIndex, itemList) { position, itemString ->
            dialogSimpleItemSelectedListener.onSimpleItemSelected(
                this,
                position,
                itemString
            )
        }
    }

}
