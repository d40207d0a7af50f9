/*
 * Builds the game lobby screen: a header, a horizontal row of usual games and a tab bar with one
 * pager page per game category. initData registers with EventBus and requests the full game list
 * from the server; when that fails it loads cached data through RxJava, and both paths feed the
 * same afterFetchLotteryData and processGameCategoryData steps. processGameCategoryData turns
 * configured module indexes and per-category switches into an ordered category set, which
 * initGameCategoryTab binds to a ViewPager2 and a TabLayout in the same LinkedHashMap order. One
 * CompositeDisposable, shared by both fetch paths, is cleared when fresh server data arrives and
 * when the view is destroyed.
 */
package com.lansanex.yiboapp.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent
import com.example.anuo.immodule.utils.SysConfig
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simon.base.BaseFragment
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.CacheRepository
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.FragmentGameLobbyBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyCategoryTabBinding
import com.lansanex.yiboapp.entify.SavedGameData
import com.lansanex.yiboapp.enummodle.GameCategory
import com.lansanex.yiboapp.extensions.TAG
import com.lansanex.yiboapp.extensions.isOff
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.extensions.isV1
import com.lansanex.yiboapp.extensions.isV1V2
import com.lansanex.yiboapp.extensions.isV2
import com.lansanex.yiboapp.extensions.onScroll
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.DialogUtil
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.utils.Utils
import com.lansanex.yiboapp.view.LobbyHeaderView
import com.lansanex.yiboapp.view.dialog.notice.NoticeDialog
import com.lansanex.yiboapp.view.pullextend.UsualGameAdapter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GameLobbyFragment : BaseFragment() {

    companion object {
        /**
         * Above this many category tabs the TabLayout switches from MODE_FIXED to MODE_AUTO; for
         * example 7 tabs use MODE_AUTO and 6 stay fixed.
         */
        const val CATEGORY_TAB_MODE_THRESHOLD = 6
    }

    private lateinit var binding: FragmentGameLobbyBinding

    private lateinit var sysConfig: SysConfig

    private lateinit var yiboPreference: YiboPreference

    /**
     * Read once in initView, then used both to gate pull-to-refresh and to decide whether lottery
     * tabs are adjusted.
     */
    private var isOffLottery: Boolean = false

    private lateinit var usualGameAdapter: UsualGameAdapter

    /**
     * Holds the subscription of any pending cache load so it can be dropped once server data wins
     * or the view goes away.
     */
    private val disposable = CompositeDisposable()

    /**
     * Only stored here; initView passes it to the header, so bindHeaderEventDelegate must run
     * before the view is created or the header receives null.
     */
    private var lobbyHeaderDelegate: LobbyHeaderView.LobbyHeaderDelegate? = null

    override fun initListener() {}

    override fun setContentViewRes(): Int = R.layout.fragment_game_lobby

    override fun initView() {
        yiboPreference = YiboPreference.instance(requireContext())
        sysConfig = UsualMethod.getConfigFromJson(requireContext())
        isOffLottery = Mytools.isOFFLottery(requireContext())
        val showAddUsualGame = Mytools.isShowAddUsualGame(requireContext())
        binding = FragmentGameLobbyBinding.bind(contentView)
        // The same initMoreArrow used for the category tab bar also drives the header's own scroll
        // row and arrow.
        binding.lobbyHeaderView.bindDelegate(lobbyHeaderDelegate)
        binding.lobbyHeaderView.bindMoreArrowDelegate { horizontalScrollView, moreArrowView ->
            initMoreArrow(horizontalScrollView, moreArrowView)
        }
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0), lottery
        // is not switched off and the add-usual-game option is on; any collapse turns it off.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.root.setPullRefreshEnabled(
                (verticalOffset == 0) && !isOffLottery && showAddUsualGame
            )
        })
        binding.usualGameHeader.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            usualGameAdapter = UsualGameAdapter(requireContext())
            adapter = usualGameAdapter
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        fetchAllGameDataFromServer()
        fetchFloatImagesInfo()
    }

    private fun fetchAllGameDataFromServer() {
        HttpUtil.get(
            requireContext(),
            "/native/all_games.do",
            null,
            false,
            getString(R.string.sync_caizhong_ing)
        ) { result ->
            if (result.isSuccess) {
                // Clearing here disposes any cache load still in flight from an earlier failure,
                // so its onSuccess cannot overwrite the tabs built from fresh data.
                disposable.clear()
                yiboPreference.token = result.accessToken
                val data = result.content
                // The raw JSON is stored in both the cache repository and preferences before
                // parsing, so a later failed request can fall back to it.
                CacheRepository.getInstance().saveLotteryData(requireContext(), data)
                yiboPreference.saveLotterys(data)
                val allGamedata = Gson().fromJson<List<LotteryData>>(
                    data,
                    object : TypeToken<List<LotteryData>>() {}.type
                )
                afterFetchLotteryData(data, allGamedata)
                // Categories are keyed by moduleCode, which is how processGameCategoryData and the
                // pager look up each tab's games.
                processGameCategoryData(allGamedata.groupBy { it.moduleCode })
            } else {
                // Code 544 opens the verify screen and returns without touching cached data; every
                // other failure shows a toast and falls back to the cache.
                if (result.code == 544) {
                    UsualMethod.showVerifyActivity(context)
                    return@get
                } else {
                    ToastUtils.showShort("未能取得最新游戏数据")
                    fetchAllGameDataFromBackup()
                }
            }
        }
    }

    private fun fetchAllGameDataFromBackup() {
        // The load runs on the IO scheduler and delivers on the main thread, because the success
        // path touches views.
        CacheRepository.getInstance().loadLotteryData(requireContext())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<LotteryData>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onSuccess(data: List<LotteryData>) {
                    Utils.LOG(TAG, "data != null && !data.isEmpty() ==> ${data.isNotEmpty()}")
                    // An empty cache leaves the lobby without category tabs, since nothing after
                    // this check runs.
                    if (data.isNotEmpty()) {
                        // The list is turned back into JSON so the cache path can call
                        // afterFetchLotteryData with the same arguments as the server path.
                        val jsons = Gson().toJson(
                            data,
                            object : TypeToken<List<LotteryData>>() {}.type
                        )
                        afterFetchLotteryData(jsons, data)
                        processGameCategoryData(data.groupBy { it.moduleCode })
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    private fun processGameCategoryData(allGameDataMap: Map<Int, List<LotteryData>>) {
        // Example: "3, 12,x" splits and trims to ["3","12","x"], and the filter below keeps only
        // "3", because matches() needs the whole string to be 1 through 9 or 10.
        val moduleIds = sysConfig.mainpage_module_indexs.split(",").map { it.trim() }
        val validModuleIds = moduleIds.filter { it.matches(Regex("\\b[1-9]\\b|10")) } // 过滤大小不在1~10的index
        // A LinkedHashSet keeps the configured order and ignores duplicates; adding a category
        // that is already present does not move it, so categories added below only go to the end
        // when they are new.
        val gameCategoryList = LinkedHashSet(validModuleIds.map { GameCategory.getByLobbyCode(it) })

        // When lottery data is missing or lottery is switched off, the set keeps whatever lottery
        // entries the configured indexes produced.
        if (!allGameDataMap[GameCategory.LOTTERY.moduleCode].isNullOrEmpty() && !isOffLottery) {
            if (sysConfig.lottery_version.isV1()) {
                gameCategoryList.add(GameCategory.LOTTERY_OFFICIAL)
                gameCategoryList.remove(GameCategory.LOTTERY)
            } else if (sysConfig.lottery_version.isV2()) {
                gameCategoryList.add(GameCategory.LOTTERY)
                gameCategoryList.remove(GameCategory.LOTTERY_OFFICIAL)
            } else if (sysConfig.lottery_version.isV1V2()) {
                // The switch sets which lottery tab comes first when neither was configured; the
                // removal below then keeps that first one.
                val isXfwfOn = sysConfig.switch_xfwf.isOn()
                if (isXfwfOn) {
                    gameCategoryList.add(GameCategory.LOTTERY)
                    gameCategoryList.add(GameCategory.LOTTERY_OFFICIAL)
                } else {
                    gameCategoryList.add(GameCategory.LOTTERY_OFFICIAL)
                    gameCategoryList.add(GameCategory.LOTTERY)
                }
                if (sysConfig.switch_optimize_mainpage_tabs.isOn()) {
                    // Both lottery tabs merge into one, so only the first-added one is kept
                    gameCategoryList.remove(
                        gameCategoryList.last { it.moduleCode == GameCategory.LOTTERY.moduleCode || it.moduleCode == GameCategory.LOTTERY_OFFICIAL.moduleCode }
                    )
                }
            }
        }

        // The pattern for each category: with data and its switch on, it is added; with its switch
        // off, it is removed; with the switch on but no data, the configured entry stays and gets
        // an empty list.
        if (!(allGameDataMap[GameCategory.REAL.moduleCode].isNullOrEmpty()) && Mytools.onOrOffReal(
                requireContext()
            )
        ) {
            gameCategoryList.add(GameCategory.REAL)
        } else if (!Mytools.onOrOffReal(requireContext())) {
            gameCategoryList.remove(GameCategory.REAL)
        }

        if (!allGameDataMap[GameCategory.ELECTRONIC.moduleCode].isNullOrEmpty() && Mytools.onOrOffDianZi(
                requireContext()
            )
        ) {
            gameCategoryList.add(GameCategory.ELECTRONIC)
        } else if (!Mytools.onOrOffDianZi(requireContext())) {
            gameCategoryList.remove(GameCategory.ELECTRONIC)
        }

        // Sport stays if either of the two sport switches is on and is removed only when both are
        // off.
        if (!allGameDataMap[GameCategory.SPORT.moduleCode].isNullOrEmpty() && (Mytools.onOrOffSport(
                requireContext()
            ) || Mytools.onOrOffSBSport(requireContext()))
        ) {
            gameCategoryList.add(GameCategory.SPORT)
        } else if (!Mytools.onOrOffSport(requireContext()) && !Mytools.onOrOffSBSport(
                requireContext()
            )
        ) {
            gameCategoryList.remove(GameCategory.SPORT)
        }

        // Chessboard needs both its own switch and the lobby-display option; if either is off it
        // is removed even when data exists.
        if (!allGameDataMap[GameCategory.CHESSBOARD.moduleCode].isNullOrEmpty() && Mytools.onOrOffQipai(
                requireContext()
            ) && Mytools.isLobbyShowChessboard(requireContext())
        ) {
            gameCategoryList.add(GameCategory.CHESSBOARD)
        } else if (!Mytools.onOrOffQipai(requireContext()) || !Mytools.isLobbyShowChessboard(
                requireContext()
            )
        ) {
            gameCategoryList.remove(GameCategory.CHESSBOARD)
        }

        if (!(allGameDataMap[GameCategory.RED_PACKET.moduleCode].isNullOrEmpty()) && Mytools.onOrOffRedPacket(
                requireContext()
            )
        ) {
            gameCategoryList.add(GameCategory.RED_PACKET)
        } else if (!Mytools.onOrOffRedPacket(requireContext())) {
            gameCategoryList.remove(GameCategory.RED_PACKET)
        }

        if (!(allGameDataMap[GameCategory.ESPORT.moduleCode].isNullOrEmpty()) && Mytools.onOrOffEsport(
                requireContext()
            )
        ) {
            gameCategoryList.add(GameCategory.ESPORT)
        } else if (!Mytools.onOrOffEsport(requireContext())) {
            gameCategoryList.remove(GameCategory.ESPORT)
        }

        if (!allGameDataMap[GameCategory.FISHING.moduleCode].isNullOrEmpty() && Mytools.onOrOffFish(
                requireContext()
            )
        ) {
            gameCategoryList.add(GameCategory.FISHING)
        } else if (!Mytools.onOrOffFish(requireContext())) {
            gameCategoryList.remove(GameCategory.FISHING)
        }

        initGameCategoryTab(
            gameTabDataMap = gameCategoryList.associateWith {
                // Categories with no server data map to an empty list rather than being dropped,
                // so their tab still appears.
                allGameDataMap[it.moduleCode] ?: emptyList<LotteryData>()
            }
                .toMap(LinkedHashMap())
        )
    }

    /**
     * Declared inner so createFragment can read sysConfig and the fragment's binding.
     */
    inner class GameLobbyPagerAdapter(
        private val gameDataMap: LinkedHashMap<GameCategory, List<LotteryData>>,
        fragment: GameLobbyFragment
    ) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return gameDataMap.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position indexes the map's insertion order, the same order the TabLayoutMediator
            // uses for titles, so tab and page stay matched.
            val gameCategoryPair = gameDataMap.toList()[position]
            // Only when tabs are merged and both lottery versions are enabled do lottery
            // categories get GameLobbySecondTabFragment; every other case gets
            // GameLobbyListFragment.
            if (sysConfig.switch_optimize_mainpage_tabs.isOn()) {
                if (sysConfig.lottery_version.isV1V2()) {
                    if ((listOf(GameCategory.LOTTERY, GameCategory.LOTTERY_OFFICIAL)
                            .contains(gameCategoryPair.first))
                    ) {
                        return GameLobbySecondTabFragment(
                            gameCategoryPair,
                            binding.root
                        )
                    }
                }
            }
            return GameLobbyListFragment(
                gameCategoryPair,
                binding.root
            )
        }
    }

    private fun initGameCategoryTab(gameTabDataMap: LinkedHashMap<GameCategory, List<LotteryData>>) {
        binding.run {
            // Swiping is turned off, so pages change only by tapping tabs.
            categoryPager.isUserInputEnabled = false
            categoryPager.adapter = GameLobbyPagerAdapter(gameTabDataMap, this@GameLobbyFragment)
            // A limit of 10 keeps up to ten pages on each side of the current one alive, so
            // switching back does not rebuild them.
            categoryPager.offscreenPageLimit = 10

            categoryTab.tabMode =
                if (gameTabDataMap.size > CATEGORY_TAB_MODE_THRESHOLD) TabLayout.MODE_AUTO else TabLayout.MODE_FIXED
            // A single category gets no tab bar, since there is nothing to switch to.
            categoryTab.visibility =
                if (gameTabDataMap.size <= 1) View.GONE else View.VISIBLE

            TabLayoutMediator(categoryTab, categoryPager) { tab, tabPosition ->
                val category = gameTabDataMap.toList()[tabPosition].first

                tab.view.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_ripple_btn)
                // Each tab gets its own inflated view with the category icon and title, set as its
                // customView.
                val categoryTabBinding = ItemGameLobbyCategoryTabBinding.inflate(layoutInflater)

                categoryTabBinding.gameLobbyCategoryTabIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        category.iconRes
                    )
                )

                // With merged tabs both lottery categories show the same fixed title; a sport tab
                // uses the custom name only when one is configured, otherwise the category title.
                categoryTabBinding.gameLobbyCategoryTabTitle.text =
                    if (sysConfig.switch_optimize_mainpage_tabs.isOn() && listOf(GameCategory.LOTTERY, GameCategory.LOTTERY_OFFICIAL).contains(category)) {
                        "彩票"
                    } else {
                        if (category == GameCategory.SPORT && sysConfig.tiyu_name_custom.isNotEmpty()) {
                            sysConfig.tiyu_name_custom
                        } else {
                            category.title
                        }
                    }

                tab.customView = categoryTabBinding.root
            }.attach()

            AppThemeHelper.applyTabTheme(categoryTab)
            // Called after the mediator has filled the tabs, so the layout listener sees their
            // final width.
            initMoreArrow(categoryTab, categoryTabMoreArrow)
        }
    }

    /**
     * Shows the arrow only while content extends past the right edge; example: content width 900,
     * view width 400, scrollX 300 gives 900 > 700 so it is visible, and at scrollX 500 it gives
     * 900 > 900, false, so it is hidden.
     */
    fun initMoreArrow(horizontalScrollView: HorizontalScrollView, moreArrowView: ImageView) {
        AppThemeHelper.applyThemeColorFilter(moreArrowView)
        // Assumes the scroll view has a child at index 0, which a HorizontalScrollView holds as
        // its single content view.
        val scrollContentView = horizontalScrollView.getChildAt(0)//获得HorizontalScrollView下的子控件
        // The arrow stays visible while more tabs lie beyond the right edge
        scrollContentView.viewTreeObserver.addOnGlobalLayoutListener(
            ViewTreeObserver.OnGlobalLayoutListener {
                // Rechecked on every layout pass, so the arrow updates when tabs are added or
                // resized, not only on scroll.
                moreArrowView.visibility =
                    if (scrollContentView.width > horizontalScrollView.width + horizontalScrollView.scrollX) View.VISIBLE else View.GONE
            }
        )
        horizontalScrollView.onScroll { _, _ ->
            moreArrowView.visibility =
                if (scrollContentView.width > horizontalScrollView.width + horizontalScrollView.scrollX) View.VISIBLE else View.GONE
        }
    }

    private fun fetchFloatImagesInfo() {
        val params = ApiParams()
        params.put("showPage", 1)
        params.put("levelId", 1)
        // Needs the app bar's parent to be a CoordinatorLayout; any other parent makes this cast
        // throw.
        AppHelper.fetchFloatImagesInfo(requireContext(), params, binding.appbarLayout.parent as CoordinatorLayout)
    }

    fun bindHeaderEventDelegate(delegate: LobbyHeaderView.LobbyHeaderDelegate) {
        lobbyHeaderDelegate = delegate
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume so usual games changed on other screens show up here.
        refreshUsualGameData()
        // The notice dialog appears only while the lobby is actually visible; hidden fragments
        // still receive onResume.
        if (!isHidden)
            DialogUtil.showNoticeDialog(requireContext(), NoticeDialog.ShowPage.LOBBY)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden)
            DialogUtil.showNoticeDialog(requireContext(), NoticeDialog.ShowPage.LOBBY)

        (requireActivity() as? MainActivity)?.setFloatRedPacketVisible(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes any pending cache load so its callback cannot reach a destroyed view.
        disposable.clear()
        // Only unregisters when initData has registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun refreshUsualGameData() {
        // The list is rebuilt from scratch, sorted, and always ends with a blank SavedGameData
        // item.
        usualGameAdapter.removeAll()
        val data = UsualMethod.getUsualGame(requireContext()).sorted()
        usualGameAdapter.addAll(data)
        usualGameAdapter.add(SavedGameData())
        binding.usualGameHeader.recyclerView.smoothScrollToPosition(0)
    }

    private fun afterFetchLotteryData(json: String, lotteryDataList: List<LotteryData>) {
        cacheAllLotteryData(lotteryDataList)
        // The JSON is parsed again to give the float menu its own list rather than the one passed
        // to cacheAllLotteryData.
        val content = Gson().fromJson<List<LotteryData>>(json, object : TypeToken<List<LotteryData>>() {}.type)
        UsualMethod.updateFloatMenuList(requireContext(), content)
    }

    private fun cacheAllLotteryData(lotteryDataList: List<LotteryData>) {
        // Launched in lifecycleScope, so the work is cancelled with the fragment's lifecycle, and
        // any exception is only printed.
        lifecycleScope.launch {
            try {
                val allLotteryType = LinkedList<LotteryTypeBean>()
                var defaultLotteryType: LotteryTypeBean? = null
                val filterSet = mutableSetOf<String>()
                // V1 maps to 1; V1V2 maps to 1 when the switch is off and 2 when it is on; any
                // other setting maps to 2.
                val lotteryVersion =
                    if (sysConfig.lottery_version.isV1()) 1 else if (sysConfig.lottery_version.isV1V2()) {
                        if (sysConfig.switch_xfwf.isOff()) {
                            1
                        } else {
                            2
                        }
                    } else 2

                // First pass: non-default lotteries of the chosen version go first, and their
                // codes are recorded so the second pass skips them.
                lotteryDataList.filter { it.moduleCode == GameCategory.LOTTERY.moduleCode }.flatMap { it.subData }
                    .filter { it.lotVersion == lotteryVersion }.forEach { lottery ->
                        if (sysConfig.default_lot_code != lottery.code) {
                            filterSet.add(lottery.code)
                            allLotteryType.add(LotteryTypeBean(lottery))
                        }
                    }

                // Second pass: the default code of the chosen version becomes the head item; other
                // codes not yet seen are appended, so a lottery of the other version is listed
                // only when its code had no match in the chosen version.
                lotteryDataList.filter { it.moduleCode == GameCategory.LOTTERY.moduleCode }.flatMap { it.subData }
                    .forEach { lottery ->
                        if (sysConfig.default_lot_code == lottery.code && lottery.lotVersion != null && lottery.lotVersion == lotteryVersion) {
                            filterSet.add(lottery.code)
                            defaultLotteryType = LotteryTypeBean(lottery)
                        } else if (sysConfig.default_lot_code != lottery.code && filterSet.add(lottery.code)) {
                            allLotteryType.add(LotteryTypeBean(lottery))
                        }
                    }
                // The descending sort by moduleCode runs before the default is inserted, so the
                // default always stays at the head.
                if (allLotteryType.size > 1) {
                    allLotteryType.sortByDescending { it.moduleCode }
                }
                defaultLotteryType?.let {
                    allLotteryType.addFirst(it)
                }
                val json = Gson().toJson(
                    allLotteryType,
                    object : TypeToken<MutableList<LotteryTypeBean>>() {}.type
                )
                yiboPreference.saveLotterysTypeJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateOnlineCount(content: String) {
        binding.onlineCountText.visibility = View.VISIBLE
        // The count text is used as given, between a fixed prefix and suffix.
        binding.onlineCountText.text = "在线人数:".plus(content).plus("人")
    }

    /**
     * Reapplies theme colors to the header, the more arrow and the tab bar.
     */
    override fun refreshThemeColor() {
        binding.lobbyHeaderView.refreshThemeColor()
        AppThemeHelper.applyThemeColorFilter(binding.categoryTabMoreArrow)
        AppThemeHelper.applyTabTheme(binding.categoryTab)
    }

    /**
     * With the default thread mode this runs on the thread that posts the event and only refreshes
     * header visibility.
     */
    @Subscribe
    fun onEvent(event: RefreshFloatMenuEvent) {
        binding.lobbyHeaderView.updateVisible()
    }
}
