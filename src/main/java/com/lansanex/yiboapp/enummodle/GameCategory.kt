package com.lansanex.yiboapp.enummodle

import androidx.annotation.DrawableRes
import com.lansanex.yiboapp.R

/**
 * Lobby game categories. lobbyCode is the index used in the config's mainpage_module_indexs,
 * moduleCode the group key of the games from /native/all_games.do. Both lottery tabs show the
 * lottery group (3): LOTTERY is the credit play (lotVersion 2), LOTTERY_OFFICIAL the official one
 * (lotVersion 1).
 */
enum class GameCategory(val lobbyCode: String, val moduleCode: Int, @DrawableRes val iconRes: Int, val title: String) {
    /**
     * LOTTERY and LOTTERY_OFFICIAL share moduleCode 3, so moduleCode alone does not identify a
     * category; lobbyCode does.
     */
    LOTTERY("1", 3, R.drawable.ic_game_category_lottery, "信用彩票"),
    LOTTERY_OFFICIAL("2", 3, R.drawable.ic_game_category_lottery_official, "官方彩票"),
    REAL("3", 1, R.drawable.ic_game_category_real, "真人"),
    ELECTRONIC("4", 2, R.drawable.ic_game_category_electronic, "电子"),
    SPORT("5", 0, R.drawable.ic_game_category_sport, "体育"),
    CHESSBOARD("6", 4, R.drawable.ic_game_category_chessboard, "棋牌"),
    RED_PACKET("7", 5, R.drawable.ic_game_category_red_packet, "红包游戏"),
    ESPORT("8", 6, R.drawable.ic_game_category_esport, "电竞"),
    FISHING("9", 7, R.drawable.ic_game_category_fishing, "捕鱼");

    /**
     * Matching is exact string comparison, so " 5" or "05" also falls back to LOTTERY.
     */
    companion object {
        /**
         * A code without a category of its own ("10", 热门) falls back to the lottery tab.
         */
        fun getByLobbyCode(code: String): GameCategory = values().firstOrNull { it.lobbyCode == code } ?: LOTTERY
    }
}
