/*
 * Shows SavedGameData items as fixed-width tiles, each with a name and an icon loaded through
 * Glide. A tile whose name is null is labelled "添加".
 */
package com.lansanex.yiboapp.view.pullextend

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridSubBinding
import com.lansanex.yiboapp.entify.SavedGameData
import com.lansanex.yiboapp.utils.Utils
import com.simon.base.BaseRecyclerAdapter

/**
 * The usual games in the lobby's pull-down header; a blank SavedGameData is the "add" tile.
 */
class UsualGameAdapter(context: Context) : BaseRecyclerAdapter<SavedGameData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGameLobbyGridSubBinding.inflate(mInflater, parent, false)
        // Each tile is 72 dp wide whatever the item layout says.
        binding.root.layoutParams.width = Utils.dip2px(ctx, 72f)
        // A plain holder is enough, because onBindViewHolder re-binds the item view.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemGameLobbyGridSubBinding.bind(holder.itemView)
        val game = list[position]
        binding.gameLobbyGridSubName.text = game.name ?: "添加"
        // The source Glide loads is whatever UsualMethod.getGlide returns for imgUrl.
        Glide.with(ctx).load(UsualMethod.getGlide(ctx, game.imgUrl)).into(binding.gameLobbyGridSubIcon)
    }
}
