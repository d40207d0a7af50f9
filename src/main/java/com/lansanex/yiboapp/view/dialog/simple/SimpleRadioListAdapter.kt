/*
 * Turns a string list into single-choice rows. The row at selectedIndex gets a highlighted circle
 * icon and the others get a plain circle, both tinted by the app theme. A click reports the row's
 * index and text to a callback.
 */
package com.lansanex.yiboapp.view.dialog.simple

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.databinding.ItemSimpleRadioListBinding
import com.lansanex.yiboapp.extensions.setOnClickListenerWithDelay
import com.lansanex.yiboapp.helper.AppThemeHelper

class SimpleRadioListAdapter(
    private var selectedIndex: Int,
    private val itemList: List<String>,
    private val itemSelectedListener: (Int, String) -> Unit
) : RecyclerView.Adapter<SimpleRadioListViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView calls before binding a
     * holder, so onBindViewHolder can load drawables with it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRadioListViewHolder {
        context = parent.context
        return SimpleRadioListViewHolder(
            ItemSimpleRadioListBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SimpleRadioListViewHolder, position: Int) {
        holder.binding.apply {
            itemSimpleRadioListRadio.apply {
                // With selectedIndex 2, the third row gets icon_circle_light; an index outside 0
                // until itemList.size highlights no row.
                setImageDrawable(
                    ContextCompat.getDrawable(
                        this@SimpleRadioListAdapter.context,
                        if (selectedIndex == position) R.drawable.icon_circle_light else R.drawable.icon_circle
                    )
                )
                AppThemeHelper.applyThemeColorFilter(this)
            }

            itemSimpleRadioListText.text = itemList[position]
        }

        holder.itemView.setOnClickListenerWithDelay {
            itemSelectedListener.invoke(position, itemList[position])
        }
    }

    override fun getItemCount(): Int = itemList.size

}
