package com.lansanex.yiboapp.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemGameLobbyGroupBinding
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil

/**
 * A row of up to three tiles; the panel under it holds the tapped tile's sub-games.
 */
class GameLobbyListGroupViewHolder(val binding: ItemGameLobbyGroupBinding) : RecyclerView.ViewHolder(binding.root),
    ExpandableViewHoldersUtil.Expandable {

    /**
     * The panel under the row that expands; it holds the tapped tile's sub-games.
     */
    override fun getExpandView(): LinearLayout = binding.gameLobbyGroupExpandLayout

    /**
     * The row has no arrow image. Void? allows only null.
     */
    override fun getExpandImageView(): Void? = null
}
