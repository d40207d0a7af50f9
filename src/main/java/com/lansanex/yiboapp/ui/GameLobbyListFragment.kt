/*
 * Builds one lobby tab as a vertical RecyclerView over the tab's games, in rows of three for
 * GameLobbyListGroupAdapter. Lottery tabs first narrow the list to one lottery version, rebuilding
 * groups so they keep only matching sub-games. The adapter calls back here to fill each tile and
 * to open a tapped game by its module code. While the view exists, the fragment listens on the
 * default EventBus so that a theme change can recolour the sub-game area.
 */
package com.lansanex.yiboapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.adapter.GameLobbyListGroupAdapter
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridSubBinding
import com.lansanex.yiboapp.enummodle.GameCategory
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent
import com.lansanex.yiboapp.utils.StartActivityUtil
import com.lansanex.yiboapp.view.pullextend.PullExtendLayout
import com.simon.widget.skinlibrary.base.SkinBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One lobby tab's page: its games in rows of three; a tile with sub-games opens them under its
 * row. The lobby enables [pullExtendLayout]'s pull only while its app bar is fully open, that is
 * while this list is at its top.
 */
class GameLobbyListFragment(
    private val categoryToGameList: Pair<GameCategory, List<LotteryData>>,
    pullExtendLayout: PullExtendLayout
) : Fragment(), GameLobbyItemDelegation {

    /**
     * This is set in onCreateView before registering, so a theme event never finds it unset.
     */
    private lateinit var adapter: GameLobbyListGroupAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // chunked(3) turns 7 games into rows of 3, 3 and 1, so the last row may be short.
        adapter = GameLobbyListGroupAdapter(this, games().chunked(3))
        // Registration follows the view's life: it is undone in onDestroyView and redone if the
        // view is rebuilt.
        EventBus.getDefault().register(this)
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A lottery tab keeps only its own kind of lotteries: official (lotVersion 1) or credit (2).
     */
    private fun games(): List<LotteryData> {
        val (category, list) = categoryToGameList
        // Tabs outside the lottery module keep their list as given.
        if (category.moduleCode != GameCategory.LOTTERY.moduleCode) return list
        // Any lottery category other than LOTTERY_OFFICIAL, LOTTERY itself included, gets version
        // 2.
        val version = if (category == GameCategory.LOTTERY_OFFICIAL) 1 else 2
        val gson = Gson()
        // A group with subData stays only if some sub-game matches, and it is rebuilt with just
        // those. For example, on the official tab, sub-games of versions 1, 2 and 1 become the two
        // version-1 ones, and a group with only version-2 sub-games is dropped.
        return list.mapNotNull { group ->
            val subData = group.subData ?: return@mapNotNull group.takeIf { it.lotVersion == null || it.lotVersion == version }
            val kept = subData.filter { it.lotVersion == version }
            // The copy goes through Gson's tree, so the original LotteryData is left unchanged
            // while its other serialized fields carry over.
            if (kept.isEmpty()) null else gson.fromJson(
                gson.toJsonTree(group).asJsonObject.apply { add("subData", gson.toJsonTree(kept)) },
                LotteryData::class.java
            )
        }
    }

    override fun applyItemView(gameData: LotteryData, binding: ViewBinding, isGroupItemView: Boolean) {
        // The binding's type must match isGroupItemView, or the cast throws ClassCastException.
        val (icon, name) = if (isGroupItemView) {
            (binding as ItemGameLobbyGridBinding).run { gameLobbyGridIcon to gameLobbyGridName }
        } else {
            (binding as ItemGameLobbyGridSubBinding).run { gameLobbyGridSubIcon to gameLobbyGridSubName }
        }
        // The name's colour is then registered with the skin system only when the host is a
        // SkinBaseActivity.
        name.text = gameData.name
        (requireActivity() as? SkinBaseActivity)?.dynamicAddView(name, "textColor", R.color.color_txt_normal)
        // Glide is tied to this fragment's lifecycle, and the tab's category icon stands in while
        // the image loads.
        Glide.with(this).load(UsualMethod.getGlide(requireContext(), gameData.imgUrl))
            .placeholder(categoryToGameList.first.iconRes).into(icon)
    }

    /**
     * A lottery opens its bet screen, a sport its sport screen, any other game its platform's games.
     */
    override fun onItemClick(gameData: LotteryData) {
        // Routing uses the tapped game's own moduleCode, not the tab's category.
        when (gameData.moduleCode) {
            GameCategory.LOTTERY.moduleCode -> StartActivityUtil.startTouzhuActivity(requireContext(), gameData)
            // The module code reaches the sport screen as text.
            GameCategory.SPORT.moduleCode -> NewSportActivity.createIntent(requireContext(), gameData.name, gameData.moduleCode.toString())
            else -> GameListActivity.createIntent(requireContext(), gameData.name, gameData.code)
        }
    }

    @Subscribe
    fun onEvent(event: AppThemeChangedEvent) {
        // Only the sub-game layout's background is redone for the new theme.
        adapter.applySubGameLayoutThemeBackground()
    }
}
