/*
 * Turns a list of strings into rows; a click on a row reports that row's index and text to a
 * callback.
 */
package com.lansanex.yiboapp.view.dialog.simple

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lansanex.yiboapp.databinding.ItemSimpleListBinding
import com.lansanex.yiboapp.extensions.setOnClickListenerWithDelay

class SimpleListAdapter(
    private val itemList: List<String>,
    private val itemSelectedListener: (Int, String) -> Unit
) : RecyclerView.Adapter<SimpleListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleListViewHolder {
        return SimpleListViewHolder(
            ItemSimpleListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SimpleListViewHolder, position: Int) {
        holder.binding.itemSimpleListText.text = itemList[position]
        // The click handler captures the position it was bound with, so a click on the fourth row
        // reports (3, itemList[3]).
        holder.itemView.setOnClickListenerWithDelay {
            itemSelectedListener.invoke(
                position, itemList[position]
            )
        }
    }

    /**
     * An empty list yields no rows.
     */
    override fun getItemCount(): Int = itemList.size
}
