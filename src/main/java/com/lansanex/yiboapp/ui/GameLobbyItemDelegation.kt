package com.lansanex.yiboapp.ui

import androidx.viewbinding.ViewBinding
import com.lansanex.yiboapp.data.LotteryData

/**
 * Fills and opens the lobby's game tiles.
 */
interface GameLobbyItemDelegation {

    /**
     * [binding] is an ItemGameLobbyGridBinding for a tile of a row (isGroupItemView), else an
     * ItemGameLobbyGridSubBinding for a sub-game.
     */
    fun applyItemView(gameData: LotteryData, binding: ViewBinding, isGroupItemView: Boolean = false)

    /**
     * Called for a tap on a row tile and for a tap on a sub-game.
     */
    fun onItemClick(gameData: LotteryData)
}
