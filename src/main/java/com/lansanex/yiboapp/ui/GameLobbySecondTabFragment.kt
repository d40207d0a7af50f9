/*
 * Shows a pair of sub-tabs, LOTTERY_OFFICIAL and LOTTERY, in a ViewPager2, and both pages receive
 * the same lottery list. The order depends on the category passed in, and the pages come from
 * GameLobbySecondTabAdapter together with the shared PullExtendLayout. The fragment is registered
 * on EventBus from onCreate until onDestroy, and onEvent reapplies the tab theme through
 * AppThemeHelper.
 */
package com.lansanex.yiboapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.databinding.FragmentGameLobbySecondTabBinding
import com.lansanex.yiboapp.enummodle.GameCategory
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.view.pullextend.PullExtendLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GameLobbySecondTabFragment(
    private val categoryToAllLotteryList: Pair<GameCategory, List<LotteryData>>,
    private val pullExtendLayout: PullExtendLayout
) : Fragment() {
    private lateinit var binding: FragmentGameLobbySecondTabBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for theme change events so the tab style follows the app theme, until
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGameLobbySecondTabBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both entries share categoryToAllLotteryList.second; only the category differs.
        var tabList = listOf(
            GameCategory.LOTTERY_OFFICIAL to categoryToAllLotteryList.second,
            GameCategory.LOTTERY to categoryToAllLotteryList.second
        )
        // Any category other than LOTTERY_OFFICIAL puts LOTTERY first. For example, LOTTERY gives
        // [LOTTERY, LOTTERY_OFFICIAL].
        if (categoryToAllLotteryList.first != GameCategory.LOTTERY_OFFICIAL) {
            tabList = tabList.reversed()
        }
        binding.apply {
            // Swiping is disabled, so pages change only when a tab is tapped.
            secondTabPager.isUserInputEnabled = false
            secondTabPager.adapter = GameLobbySecondTabAdapter(
                tabList,
                pullExtendLayout,
                this@GameLobbySecondTabFragment
            )
            // The mediator is attached after the adapter is set; each tab gets a ripple background
            // and the title of its category at that position.
            TabLayoutMediator(secondTab, secondTabPager) { tab, position ->
                tab.view.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_ripple_btn)
                tab.text = tabList[position].first.title
            }.attach()
            // Applies the theme on view creation; later changes arrive through onEvent.
            AppThemeHelper.applyTabTheme(secondTab)

        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, and it restyles the
     * same TabLayout.
     */
    @Subscribe
    fun onEvent(event: AppThemeChangedEvent) {
        AppThemeHelper.applyTabTheme(binding.secondTab)
    }
}
