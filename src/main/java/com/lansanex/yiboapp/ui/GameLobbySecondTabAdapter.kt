/*
 * Supplies the ViewPager2 pages of a tab list, one GameLobbyListFragment per category and games
 * pair, in list order, each handed the same pull layout.
 */
package com.lansanex.yiboapp.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.enummodle.GameCategory
import com.lansanex.yiboapp.view.pullextend.PullExtendLayout

/**
 * The pages of the merged lottery tab, one per lottery kind.
 */
class GameLobbySecondTabAdapter(
    private val tabList: List<Pair<GameCategory, List<LotteryData>>>,
    private val pullExtendLayout: PullExtendLayout,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabList.size

    /**
     * The position indexes tabList directly, so it must stay below getItemCount.
     */
    override fun createFragment(position: Int): Fragment = GameLobbyListFragment(tabList[position], pullExtendLayout)
}
