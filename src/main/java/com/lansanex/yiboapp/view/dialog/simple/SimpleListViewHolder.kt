/*
 * Holds an item_simple_list view binding, so an adapter can reach its row's views.
 */
package com.lansanex.yiboapp.view.dialog.simple

import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemSimpleListBinding

class SimpleListViewHolder(val binding: ItemSimpleListBinding) : RecyclerView.ViewHolder(binding.root)
