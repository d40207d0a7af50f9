/*
 * Shows the game lobby as a list of rows, where each row lays out one inner list of LotteryData
 * side by side in equal widths and pads it to three slots. Tapping a game that has no sub-games
 * passes the click to listItemDelegation. Tapping one with sub-games fills that row's
 * subGameLayout in lines of four, shows the pointer triangle under the tapped column, and calls
 * keepOne to open or close the panel. expandPst and expandChildPst record the group and column
 * that were last expanded. Item rendering and clicks are always forwarded to the delegation.
 */
package com.lansanex.yiboapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridSubBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyGroupBinding
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.ui.GameLobbyItemDelegation
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil

class GameLobbyListGroupAdapter(private val listItemDelegation: GameLobbyItemDelegation,
                                private val allGameDataList: List<List<LotteryData>>)
    : RecyclerView.Adapter<GameLobbyListGroupViewHolder>(), GameLobbyItemDelegation {

    /**
     * Set in onCreateViewHolder and reused by the binding and expansion code that runs after it.
     */
    private lateinit var context: Context

    /**
     * Group position of the last expansion, or -1 before any expansion.
     */
    private var expandPst = -1
    private var expandChildPst = -1
    private val keepOne = ExpandableViewHoldersUtil.KeepOneH<GameLobbyListGroupViewHolder>()
    /**
     * A zero width with weight 1 gives every child an equal share of the row. This one instance is
     * shared by all addView calls.
     */
    private val fillParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameLobbyListGroupViewHolder {
        context = parent.context
        val binding = ItemGameLobbyGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameLobbyListGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameLobbyListGroupViewHolder, position: Int) {
        // keepOne.bind runs first on every bind, before the row content is rebuilt.
        keepOne.bind(holder,position,true)
        val list = allGameDataList[position]
        holder.binding.run{
            // Rows are recycled, so the children from a previous bind are cleared first.
            groupRowGameLayout.removeAllViews()
            list.forEachIndexed { index, gameData ->
                val subItemView = ItemGameLobbyGridBinding.inflate(LayoutInflater.from(context))
                applyItemView(gameData, subItemView, true)
                // A game with null or empty subData counts as a plain game and is passed to
                // onItemClick. Otherwise its sub-games are expanded below the row.
                subItemView.root.setOnClickListener {
                    val subGameData = gameData.subData
                    if (subGameData.isNullOrEmpty()) {
                        onItemClick(gameData)
                        return@setOnClickListener
                    }

                    expandSubGameView(holder,subGameData,position,index)
                }
                groupRowGameLayout.addView(subItemView.root, fillParams)
            }
            // 沒有展開子遊戲時，若次項目沒滿三個，則需補滿畫面
            for (i in 0 until 3 - list.size) {
                // Placeholder views keep each slot at one third of the width. For example, a list
                // of 2 games gets 1 placeholder. A list of 3 or more gets none, because the range
                // is empty.
                val emptyView = View(context)
                groupRowGameLayout.addView(emptyView, fillParams)
            }
        }
    }

    private fun expandSubGameView(holder:GameLobbyListGroupViewHolder, subGameData: List<LotteryData>, groupPosition:Int, subPosition:Int) {
        holder.binding.run {
            subGameLayout.removeAllViews()
            var newLayout: LinearLayout? = null
            subGameData.forEachIndexed { position, subGame ->
                //每四個就轉行
                if (position % 4 == 0) {
                    newLayout = LinearLayout(context)
                    subGameLayout.addView(newLayout)
                }
                newLayout?.addView(getSubItemView(subGame), fillParams)
            }
            // For example, 6 sub-games give 4 − 2 = 2 fillers. A multiple of 4 gives 4, which the
            // check below skips. An empty list also gives 4, and newLayout stays null.
            val subGameEmpty = 4 - subGameData.size % 4
            // 有子遊戲時，若次項目沒滿四個，則需補滿畫面
            if (subGameEmpty < 4) {
                //補上空的
                for (i in 0 until subGameEmpty) {
                    val subEmpty = View(context)
                    newLayout?.addView(subEmpty, fillParams)
                }
            }

            // Only the triangle under the tapped column stays visible. A subPosition of 3 or more
            // hides all three.
            instructTriangleLeft.isInvisible = subPosition != 0
            instructTriangleMiddle.isInvisible = subPosition != 1
            instructTriangleRight.isInvisible =subPosition != 2

            // When another column in the same group is tapped and keepOne._opened is not -1, the
            // sub-game content was already rebuilt above. Only the column is recorded, and toggle
            // and theming are skipped.
            if(groupPosition == expandPst &&
                subPosition != expandChildPst &&
                keepOne._opened != -1
            ){
                expandChildPst = subPosition
                return
            } else {
                expandPst = groupPosition
                expandChildPst = subPosition
            }

            keepOne.toggle(holder,null)

            applySubGameLayoutThemeBackground()
        }
    }

    /**
     * Themes the triangles and panel background of keepOne.holder. Simple and blur themes use
     * white-alpha drawables, and every other theme uses black-alpha ones. Nothing happens while
     * keepOne.holder is null.
     */
    fun applySubGameLayoutThemeBackground() {
        keepOne.holder?.let { holder ->
            holder.binding.run {
                if (AppThemeHelper.isSimpleTheme() || AppThemeHelper.isBlurTheme()) {
                    instructTriangleLeft.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_white_alpha))
                    instructTriangleMiddle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_white_alpha))
                    instructTriangleRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_white_alpha))

                    subGameLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_game_lobby_sub_game_white_alpha)
                } else {
                    instructTriangleLeft.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_black_alpha))
                    instructTriangleMiddle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_black_alpha))
                    instructTriangleRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_black_alpha))

                    subGameLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_game_lobby_sub_game_black_alpha)
                }
            }
        }
    }

    private fun getSubItemView(lotteryData: LotteryData): View {
        val subItemView = ItemGameLobbyGridSubBinding.inflate(LayoutInflater.from(context))
        applyItemView(lotteryData, subItemView)
        subItemView.root.setOnClickListener {
            onItemClick(lotteryData)
        }
        return subItemView.root
    }

    override fun getItemCount(): Int {
        return allGameDataList.size
    }

    /**
     * The adapter implements GameLobbyItemDelegation only to pass calls through to
     * listItemDelegation.
     */
    override fun applyItemView(gameData: LotteryData, binding: ViewBinding, isGroupItemView: Boolean) {
        listItemDelegation.applyItemView(gameData, binding,isGroupItemView)
    }

    override fun onItemClick(gameData: LotteryData) {
        listItemDelegation.onItemClick(gameData)
    }
}
