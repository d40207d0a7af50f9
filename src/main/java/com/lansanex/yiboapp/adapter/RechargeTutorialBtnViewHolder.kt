/*
 * Holds the generated binding of the recharge tutorial button item, so an adapter reaches its
 * views through it.
 */
package com.lansanex.yiboapp.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemRechargeTutorialBtnBinding

class RechargeTutorialBtnViewHolder(val binding: ItemRechargeTutorialBtnBinding) : RecyclerView.ViewHolder(binding.root)
