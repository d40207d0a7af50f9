/*
 * Holds an item_simple_radio_list view binding, so an adapter can reach its row's views.
 */
package com.lansanex.yiboapp.view.dialog.simple

import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemSimpleRadioListBinding

class SimpleRadioListViewHolder(val binding: ItemSimpleRadioListBinding) : RecyclerView.ViewHolder(binding.root)
