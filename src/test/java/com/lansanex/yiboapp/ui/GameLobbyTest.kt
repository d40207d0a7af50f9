package com.lansanex.yiboapp.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.entify.LobbyShortcutBean
import com.lansanex.yiboapp.ui.bet.BetActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The lobby from MainActivity, against the stand-in's games, config and shortcuts. */
@RunWith(RobolectricTestRunner::class)
class GameLobbyTest {

    /**
     * Each test gets this site; reset() after every test puts back what edit() and the tests
     * changed, so one test's config never reaches the next.
     */
    private val server = TestSite.start()
    private val preference = YiboPreference.instance(RuntimeEnvironment.getApplication())

    /**
     * Changes are made while holding the lock on the state object, the same lock the other tests
     * here take before touching it.
     */
    private fun edit(block: JsonObject.() -> Unit) = synchronized(server.state()) { server.state().block() }

    @After
    fun reset() = server.reset()

    /**
     * setup() takes the activity through create, start, resume and onto the screen before
     * returning.
     */
    private fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Returns only once both the category tabs and the shortcut row have children, so the asserts
     * don't run against a half-loaded lobby. It takes a controller so a caller can later pause and
     * destroy that same activity.
     */
    private fun start(c: ActivityController<MainActivity> = launch()): MainActivity = c.get().also { a -> TestSite.idleUntil { tabs(a).isNotEmpty() && shortcuts(a).isNotEmpty() } }

    /** Clicks act after a short delay (setOnClickListenerWithDelay). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Gives an empty list instead of failing while the tab layout isn't there yet, so idleUntil
     * can poll it. A tab without a custom view throws here.
     */
    private fun tabs(a: MainActivity): List<String> = a.findViewById<TabLayout>(R.id.category_tab)?.let { tab ->
        (0 until tab.tabCount).map { tab.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.game_lobby_category_tab_title).text.toString() }
    } ?: emptyList()

    private fun shortcuts(a: MainActivity): List<View> =
        a.findViewById<ViewGroup>(R.id.shortcut_layout)?.let { row -> (0 until row.childCount).map { row.getChildAt(it) } } ?: emptyList()

    /**
     * Throws if no shortcut carries that menu name. Every child of the row must have a
     * LobbyShortcutBean tag.
     */
    private fun shortcut(a: MainActivity, name: String) = shortcuts(a).first { (it.tag as LobbyShortcutBean).menuName == name }

    /** The first row of games on the lobby's page at [position]. */
    private fun firstRow(a: MainActivity, position: Int): View {
        val lobby = a.supportFragmentManager.findFragmentById(R.id.main_content)!!
        // The page is looked up by the tag "f" plus its position, so it must already have been
        // created. A page never shown gives null, and the !! throws.
        val page = lobby.childFragmentManager.findFragmentByTag("f$position")!!.requireView() as RecyclerView
        // Only holders that are laid out can be found. Position 0 is always among them once the
        // page is shown.
        return page.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun tabsFollowTheConfigTheGamesAndTheSwitches() {
        val a = start()
        // The default order, with every switch as the site starts.
        assertEquals(listOf("信用彩票", "真人", "电子", "体育", "棋牌", "官方彩票", "捕鱼"), tabs(a))
        // The online count comes in after the tabs, so it gets a wait of its own.
        TestSite.idleUntil { a.findViewById<View>(R.id.online_count_text).isShown }
        assertEquals("在线人数:128人", a.findViewById<TextView>(R.id.online_count_text).text.toString())
        edit {
            getAsJsonObject("config").addProperty("onoff_zhen_ren_yu_le", "off")
            getAsJsonObject("config").addProperty("switch_optimize_mainpage_tabs", "on")
        }
        // A new activity reads the changed config. The first activity is left as it was.
        val c = launch()
        val b = start(c)
        // live games off; the two lottery tabs merged into one, with a sub-tab for each kind
        assertEquals(listOf("彩票", "电子", "体育", "棋牌", "捕鱼"), tabs(b))
        val second = b.findViewById<TabLayout>(R.id.second_tab)
        assertEquals(listOf("信用彩票", "官方彩票"), (0 until second.tabCount).map { second.getTabAt(it)!!.text.toString() })
        // leaving the lobby lets the merged tab's page go
        val page = b.supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.fragments.single { it is GameLobbySecondTabFragment }
        // Destroying the activity must unregister the page from the EventBus, or the page would
        // keep receiving events after its screen is gone.
        c.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(page))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theBannerAndTheFloatImageShowTheSitesPictures() {
        // an interval left empty counts as the one-second floor
        edit { getAsJsonObject("config").addProperty("lunbo_interval_switch", "") }
        val a = start()
        val banner = a.findViewById<ViewGroup>(R.id.banner_view).getChildAt(0) as ImageView
        val page = a.findViewById<View>(R.id.appbar_layout).parent as ViewGroup
        // The banner and the float picture load apart from the layout, so the test waits for both
        // drawables. The float picture must be the page's only direct ImageView child.
        TestSite.idleUntil { banner.drawable != null && page.children.filterIsInstance<ImageView>().singleOrNull()?.drawable != null }
        // the float picture, the red packet and the float button don't overlap; a tap at the picture's centre opens its link
        settle()
        // Positions are in window coordinates, so views under different parents can be compared.
        val spots = listOf(page.children.filterIsInstance<ImageView>().single(), a.findViewById(R.id.main_float_red_packet), a.findViewById<View>(R.id.main_float_menu))
            .map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // Each pair is checked once. Rect.intersects treats rects that only touch at an edge as
        // apart.
        spots.forEachIndexed { i, spot -> spots.drop(i + 1).forEach { assertFalse("$spot $it", Rect.intersects(spot, it)) } }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and an up at the same point go through the decor view's normal touch
            // dispatch, so whichever view is on top there gets the tap.
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, spots[0].exactCenterX(), spots[0].exactCenterY(), 0))
        }
        // Waits out the click delay before reading the started activity.
        settle()
        assertEquals(server.baseUrl() + "/m/v2/index.do", shadowOf(a).nextStartedActivity.dataString)
    }

    @Test
    fun tappingAGameOpensItsScreen() {
        val a = start()
        // the credit lottery tab: a group tile opens its credit lotteries, a lottery its bet screen
        val row = firstRow(a, 0)
        // Tapping a group tile expands it in place rather than starting a screen.
        row.findViewById<LinearLayout>(R.id.group_row_game_layout).getChildAt(0).performClick()
        val subGames = row.findViewById<LinearLayout>(R.id.sub_game_layout).getChildAt(0) as ViewGroup
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.game_lobby_group_expand_layout).visibility)
        subGames.getChildAt(0).performClick()
        val bet = shadowOf(a).nextStartedActivity
        assertEquals(BetActivity::class.java.name, bet.component!!.className)
        val lottery = bet.getSerializableExtra("lottery") as LotteryData
        // Both the code and the version must match.
        assertEquals("CQSSC" to 2, lottery.code to lottery.lotVersion)
        // a live platform opens its games
        (firstRow(a, 1).findViewById<LinearLayout>(R.id.group_row_game_layout)).getChildAt(0).performClick()
        val games = shadowOf(a).nextStartedActivity
        assertEquals(GameListActivity::class.java.name, games.component!!.className)
    }

    @Test
    fun shortcutsTipASignedOutUserAndGuestPlaySignsIn() {
        val a = start()
        // Hidden while signed out, and shown again after the sign-in below.
        assertEquals(View.GONE, shortcut(a, "推广链接").visibility)
        shortcut(a, "存款").performClick()
        settle()
        // The sign-in tip appears only because no session exists yet.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // without a link of its own, online service opens the config's customer service link
        shortcut(a, "在线客服").performClick()
        settle()
        assertEquals(server.baseUrl() + "/native/kefu.do", shadowOf(a).nextStartedActivity.getStringExtra("url"))
        // without a link of its own, the in-app chat room opens the site's chat room link in the web view
        shortcut(a, "聊天室").performClick()
        settle()
        // The chat room's start comes later than the click delay, so it needs an extra wait.
        TestSite.idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(server.baseUrl() + "/native/chat_room.do", shadowOf(a).nextStartedActivity.getStringExtra("url"))
        // the records shortcut opens the drawer through the header's delegate
        shortcut(a, "投注记录").performClick()
        // the drawer slides as the window is drawn
        repeat(10) { settle(); a.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        assertTrue(a.findViewById<DrawerLayout>(R.id.main_drawer_layout).isDrawerOpen(GravityCompat.START))

        shortcut(a, "免费试玩").performClick()
        settle()
        // The guest sign-in finishes later, so the test waits for the stored login.
        TestSite.idleUntil { preference.isLogin }
        assertEquals(6, preference.accountMode)
        // the sign-in shows the shortcuts kept from signed-out users
        assertEquals(View.VISIBLE, shortcut(a, "推广链接").visibility)
        // a guest is kept out of deposits
        shortcut(a, "存款").performClick()
        settle()
        assertEquals(a.getString(R.string.tips_shiwan), ShadowToast.getTextOfLatestToast())
        // the floating red packet opens the red packet screen for a signed-in user
        a.findViewById<View>(R.id.main_float_red_packet).performClick()
        assertEquals(RedPacketActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedFetchUsesTheCachedListAnd544OpensVerification() {
        // The first start fills the cache that the failing fetch falls back on.
        start()
        edit { getAsJsonObject("failures").add("/native/all_games.do", JsonParser.parseString("""{"code":1,"msg":"系统繁忙"}""")) }
        // Seven tabs, the same as the default, so the cached list was used.
        assertEquals(7, tabs(start()).size)
        edit { getAsJsonObject("failures").add("/native/all_games.do", JsonParser.parseString("""{"code":544,"msg":"请验证"}""")) }
        // Uses get() instead of start(), because start() would wait for tabs that never come.
        val b = launch().get()
        TestSite.idleUntil { shadowOf(b).peekNextStartedActivity() != null }
        assertEquals(VerifyActivity::class.java.name, shadowOf(b).nextStartedActivity.component!!.className)
        // On a 544 answer no tabs are built, not even from the cache.
        assertTrue(tabs(b).isEmpty())
    }
}
