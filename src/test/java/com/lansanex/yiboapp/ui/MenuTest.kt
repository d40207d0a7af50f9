/*
 * Drives MainActivity's member drawer (MenuHeader), its routes and the float-menu screen under
 * Robolectric, using a TestSite server whose JSON state each test edits. Each test first signs in
 * as a member, an agent or a guest. It then takes the activity and the drawer header from a
 * FromMain helper and waits with TestSite.idleUntil until the server's figures reach the views
 * before it asserts text, visibility or the next started intent. Every edit to the server state
 * here is made inside synchronized(server.state()). After each test the helper is closed and the
 * server state is reset.
 */
package com.lansanex.yiboapp.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.helper.AppTheme
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.ui.bet.BetActivity
import com.lansanex.yiboapp.ui.bet.BetSimpleActivity
import com.lansanex.yiboapp.ui.vipcenter.FromMain
import com.lansanex.yiboapp.ui.vipcenter.changepsw.PasswordSettingContainerActivity
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.LotteryResultActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity
import com.lansanex.yiboapp.ui.vipcenter.synopsis.SynopsisActivity
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity
import com.lansanex.yiboapp.ui.vipcenter.userlist.UserListActivity
import com.lansanex.yiboapp.ui.vipcenter.withdraw.WithdrawActivity
import com.lansanex.yiboapp.utils.StartActivityUtil
import com.lansanex.yiboapp.view.MenuHeader
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The member drawer, its routes and the float menu, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    /**
     * The Robolectric application, used to resolve string resources for comparisons and to reach
     * YiboPreference.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit builds a new instance for each test method, so each test runs TestSite.start() and
     * gets its own handle on the server.
     */
    private val server = TestSite.start()

    /**
     * One FromMain per test instance; main and drawer() supply the hosted MainActivity and its
     * drawer header, and open() supplies screens started from it.
     */
    private val from = FromMain()

    /**
     * Runs after every test, closing the FromMain helper first and then resetting the server
     * state, so no session, balance or config edit carries into the next test.
     */
    @After
    fun reset() {
        from.close()
        server.reset()
    }

    /** Confirms the latest SimpleDialog (its buttons act 150 ms after the tap). */
    private fun clickPositive() {
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_positive).performClick()
        // Idling 200 ms covers the dialog's 150 ms button delay with 50 ms to spare; without it
        // the confirmed action would not have run when the next assertion reads its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Returned as a String, so assertions compare plain text rather than CharSequence instances.
     */
    private fun MenuHeader.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Keeps only direct TextView children, in layout order, and skips any other child, so the
     * result lists just the section's row labels.
     */
    private fun MenuHeader.rows(id: Int) = findViewById<ViewGroup>(id).children.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** Taps the drawer row labelled with the string res. */
    private fun MenuHeader.tap(res: Int) = FromMain.views(this).filterIsInstance<TextView>().first { it.text == app.getString(res) && it.tag == "id" }.performClick()

    /**
     * Gson's addProperty replaces an existing key, so a pair overwrites that config value, and
     * with a repeated key the later pair wins.
     */
    private fun config(vararg pairs: Pair<String, String>) = synchronized(server.state()) {
        pairs.forEach { (k, v) -> server.state().getAsJsonObject("config").addProperty(k, v) }
    }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive calls check the activities
     * a test started one by one, in order. A missing intent yields a null class name and fails the
     * first assertEquals. Each expected extra is compared with equals, so "type" to 1 needs an
     * Integer 1 in the bundle, and an absent extra reads as null.
     */
    private fun assertStarted(host: Activity, type: Class<*>, vararg extras: Pair<String, Any?>) {
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        extras.forEach { (k, v) -> assertEquals(k, v, intent.extras!!.get(k)) }
    }

    /**
     * Resetting the toasts afterwards keeps a later assertBlocked from passing on this call's
     * toast.
     */
    private fun assertBlocked(host: Activity) {
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(app.getString(R.string.tips_shiwan), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
    }

    @Test
    fun memberHeaderIsFilledRefreshedAndOpensItsScreensAndOneSectionAtATime() {
        TestSite.signInMember(app)
        val main = from.main
        val h = from.drawer()
        // The header is filled asynchronously, so the test waits for the unsettled figure before
        // reading the other fields.
        TestSite.idleUntil { h.text(R.id.txtUnBetMoney) == "未结算：30.00" }
        assertEquals("member01", h.text(R.id.name))
        assertEquals("1000.00", h.text(R.id.left_money))
        assertEquals("VIP1", h.text(R.id.level))
        assertEquals("今日输赢：12.50", h.text(R.id.txtDailyWin))
        assertEquals(View.GONE, h.findViewById<View>(R.id.managerAgentTitle).visibility)
        assertFalse(app.getString(R.string.team_report_string) in h.rows(R.id.llManagerReportItem))
        // The balance changes only on the server, so 1200.00 can appear only if the refresh button
        // fetches the account again.
        synchronized(server.state()) { server.state().getAsJsonObject("accounts").getAsJsonObject("member01").addProperty("balance", 1200) }
        h.findViewById<View>(R.id.imageRefresh).performClick()
        TestSite.idleUntil { h.text(R.id.left_money) == "1200.00" }
        val betting = h.findViewById<View>(R.id.llBettingRecordsItem)
        val report = h.findViewById<View>(R.id.llManagerReportItem)
        h.findViewById<View>(R.id.txtBettingRecords).performClick()
        FromMain.settle()
        assertEquals(View.VISIBLE, betting.visibility)
        h.findViewById<View>(R.id.txtManagerReport).performClick()
        FromMain.settle()
        // Opening the manager report section collapsed the betting section that was open, so only
        // one section shows at a time.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(betting.visibility, report.visibility))

        // Each tap is checked right away, because assertStarted takes the started intents in
        // order.
        h.findViewById<View>(R.id.header).performClick()
        assertStarted(main, UserInfoActivity::class.java)
        h.findViewById<View>(R.id.charge).performClick()
        assertStarted(main, RechargeOnlineActivity::class.java)
        h.findViewById<View>(R.id.tikuan).performClick()
        assertStarted(main, WithdrawActivity::class.java)
    }

    @Test
    fun agentSectionsFollowTheLotterySwitchModuleSwitchesAndOddsModes() {
        TestSite.signInAgent(app)
        // These switches go into the server config before the drawer is opened. They are expected
        // to rename the records section to 游戏记录 and to drop the lottery record rows.
        config("onoff_lottery_game" to "off", "onoff_chess" to "off", "fixed_rate_model" to "on")
        val main = from.main
        val h = from.drawer()
        TestSite.idleUntil { h.text(R.id.name) == "agent01" }
        assertEquals("游戏记录", h.text(R.id.txtBettingRecords))
        // Shorthand to turn a string resource id into its text, for comparing with row labels.
        val s = { id: Int -> app.getString(id) }
        assertEquals(listOf(R.string.real_records, R.string.dianzi_records, R.string.pt_dianzi_records, R.string.qt_dianzi_records,
            R.string.sport_records, R.string.third_sport_records).map(s), h.rows(R.id.llBettingRecordsItem))
        assertTrue(s(R.string.team_report_string) in h.rows(R.id.llManagerReportItem))
        assertFalse(s(R.string.lot_message_string) in h.rows(R.id.llManagerAccountItem))
        assertEquals(View.VISIBLE, h.findViewById<View>(R.id.managerAgentTitle).visibility)
        // fixed odds alone: no register manager; dynamic odds take priority
        assertEquals(listOf(s(R.string.team_summary_string), s(R.string.userlist_string)), h.rows(R.id.llManagerAgentItem))
        // Changing the server config alone is not enough: storeConfig stores it in the app, and
        // the drawer is closed, settled and opened again before the agent rows are read.
        config("lottery_dynamic_odds" to "on")
        TestSite.storeConfig(app)
        main.closeDrawers()
        FromMain.settle(main)
        from.drawer()
        assertTrue(s(R.string.register_manager_string) in h.rows(R.id.llManagerAgentItem))
    }

    @Test
    fun rowsAndCodesRouteToTheirScreensWithTheirExtras() {
        TestSite.signInAgent(app)
        val main = from.main
        val h = from.drawer()
        h.tap(R.string.lot_query_string)
        assertStarted(main, QueryActivity::class.java, "type" to 1)
        h.tap(R.string.pt_dianzi_records)
        assertStarted(main, RecordsActivity::class.java, "type" to 1, "platform" to "PT", "title" to "PT电子")
        h.tap(R.string.team_summary_string)
        assertStarted(main, SynopsisActivity::class.java, "type" to 2)
        h.tap(R.string.pwd_modify_string)
        assertStarted(main, PasswordSettingContainerActivity::class.java)

        // Calls the code router directly with a null third argument, so each code is checked
        // without a drawer row.
        val code = { c: String -> StartActivityUtil.startActivityByCode(main, c, null) }
        code("kjjg_item")
        assertStarted(main, LotteryResultActivity::class.java, "title" to "开奖结果")
        code("yhlb_item")
        assertStarted(main, UserListActivity::class.java)
        code("edzh_item")
        assertStarted(main, QuotaConvertActivity::class.java)
        code("hb_item")
        assertStarted(main, RedPacketActivity::class.java)
        code("count_money")
        // The URL is built from Urls.BASE_URL, so this expectation holds for whatever base URL the
        // app is configured with.
        assertStarted(main, WebViewActivity::class.java, "url" to Urls.BASE_URL + "/m/v2/index.do#/huayihua", "title" to "滑一滑")

        // With a null lottery and the default theme, the bet shortcut opens BetActivity.
        StartActivityUtil.startTouzhuActivity(main, null)
        assertStarted(main, BetActivity::class.java)
        // getThemeColor is read without an activity, so the theme is held beyond this activity.
        // The finally block puts RED back so that later tests do not start in SIMPLE_BLUE, even
        // when an assertion here fails.
        try {
            AppThemeHelper.applyAppTheme(main, AppTheme.SIMPLE_BLUE)
            assertEquals(AppThemeHelper.getThemeColor(), h.findViewById<TextView>(R.id.txtLoginOut).currentTextColor)
            val lottery = LotteryData()
            StartActivityUtil.startTouzhuActivity(main, lottery)
            assertStarted(main, BetSimpleActivity::class.java, "lottery" to lottery)
        } finally {
            AppThemeHelper.applyAppTheme(main, AppTheme.RED)
        }
    }

    @Test
    fun trialAccountIsBlockedWhereTheCodeBlocksIt() {
        val main = from.main
        UsualMethod.registerGuest(main)
        // Guest registration finishes asynchronously, and account mode 6 is the value that marks
        // the trial account here.
        TestSite.idleUntil { YiboPreference.instance(app).accountMode == 6 }
        val h = main.findViewById<MenuHeader>(R.id.main_menu_header)
        assertEquals(View.GONE, h.findViewById<View>(R.id.btns).visibility)
        h.tap(R.string.real_records)
        assertBlocked(main)
        h.findViewById<View>(R.id.charge).performClick()
        assertBlocked(main)
        StartActivityUtil.startActivityByCode(main, "tk_item", null)
        assertBlocked(main)
        StartActivityUtil.startActivityByCode(main, "zcgl_item", null)
        assertBlocked(main)
        // a trial account that the site's staff added may see its deposits and withdrawals
        YiboPreference.instance(app).setGuest(false)
        h.tap(R.string.money_record_string)
        assertStarted(main, TabRechargeAndWithdrawActivity::class.java)
    }

    /** The drawer as a start without a session shows it, with none of the old account's figures. */
    private fun assertSignedOut(h: MenuHeader) {
        // After the session ends, these are the expected values: the 未登录 name, an empty balance,
        // the level hidden, and both daily figures back at 0.00.
        assertEquals("未登录", h.text(R.id.name))
        assertEquals("", h.text(R.id.left_money))
        assertEquals(View.GONE, h.findViewById<View>(R.id.level_layout).visibility)
        assertEquals(listOf("今日输赢：0.00", "未结算：0.00"), listOf(h.text(R.id.txtDailyWin), h.text(R.id.txtUnBetMoney)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    @Config(qualifiers = "xhdpi")
    fun logoutAsksClosesTheDrawerClearsTheSessionAndPutsTheHeaderBack() {
        TestSite.signInMember(app)
        synchronized(server.state()) { server.state().getAsJsonObject("accounts").getAsJsonObject("member01").addProperty("dailyWin", "-36.40") }
        val main = from.main
        val h = from.drawer()
        // The token is read before the logout so that, after it, the test can check that the
        // server dropped that exact session.
        val token = YiboPreference.instance(app).token
        TestSite.idleUntil { h.text(R.id.txtDailyWin) == "今日输赢：-36.40" }
        FromMain.settle(main)
        // the daily win's label and figure on one line, as the unsettled amount's
        assertEquals(1, h.findViewById<TextView>(R.id.txtDailyWin).lineCount)
        h.findViewById<View>(R.id.txtLoginOut).performClick()
        clickPositive()
        FromMain.settle(main)
        assertFalse(main.findViewById<DrawerLayout>(R.id.main_drawer_layout).isDrawerOpen(GravityCompat.START))
        assertFalse(YiboPreference.instance(app).isLogin)
        // The server-side session removal can lag the local logout, so the test polls the sessions
        // object under the same lock the edits use.
        TestSite.idleUntil { synchronized(server.state()) { !server.state().getAsJsonObject("sessions").has(token) } }
        assertSignedOut(from.drawer())
    }

    @Test
    fun anExpiredSessionMetByTheDrawersRefreshPutsTheHeaderBack() {
        TestSite.signInMember(app)
        from.main
        val h = from.drawer()
        TestSite.idleUntil { h.text(R.id.name) == "member01" }
        // The session is removed only on the server. The app still believes it is signed in until
        // the refresh call meets the expired session.
        synchronized(server.state()) { server.state().getAsJsonObject("sessions").remove(YiboPreference.instance(app).token) }
        h.findViewById<View>(R.id.imageRefresh).performClick()
        TestSite.idleUntil { !YiboPreference.instance(app).isLogin }
        assertSignedOut(from.drawer())
    }

    /** Taps the float-menu button and waits for the catalogue's rows. */
    private fun openFloatMenu(host: Activity): Pair<AddFloatMenuActivity, RecyclerView> {
        val screen = from.open<AddFloatMenuActivity>(host) { host.findViewById<View>(R.id.main_float_menu).performClick() }
        val recycler = screen.findViewById<RecyclerView>(R.id.recyclerView)
        TestSite.idleUntil { recycler.childCount > 1 }
        return screen to recycler
    }

    /**
     * getChildAt indexes the laid-out children rather than adapter positions, so index 1 is the
     * second visible row.
     */
    private fun RecyclerView.checked(i: Int) = getChildAt(i).findViewById<CheckBox>(R.id.item_float_menu_check).isChecked

    /**
     * The object's count lives for the whole test process. It changes only while this object is
     * registered, and only the save step below registers it.
     */
    object Refreshed {
        var count = 0

        @Subscribe
        fun onEvent(event: RefreshFloatMenuEvent) {
            count++
        }
    }

    @Test
    fun floatMenuChoiceIsSavedAndShowsMarkedWhenOpenedAgain() {
        TestSite.signInMember(app)
        val host = from.main
        // The lobby keeps the shortcut catalogue from /native/all_games.do
        TestSite.idleUntil { YiboPreference.instance(app).lotterys.isNotEmpty() }

        val (screen, recycler) = openFloatMenu(host)
        assertFalse(recycler.checked(1))
        // Tapping the row toggles its check box from unchecked to checked before the choice is
        // saved.
        recycler.getChildAt(1).performClick()
        EventBus.getDefault().register(Refreshed)
        try {
            screen.findViewById<View>(R.id.top_title_right_text).performClick()
            clickPositive()
            // The screen finishes only after the save is confirmed, so the event count is read
            // once it finishes, and exactly one refresh event must have been posted.
            TestSite.idleUntil { screen.isFinishing }
            assertEquals(1, Refreshed.count)
        } finally {
            EventBus.getDefault().unregister(Refreshed)
        }
        // A second, fresh screen must show row 1 as checked and row 0 as not checked, which shows
        // the choice was stored rather than kept in the first screen.
        val (_, again) = openFloatMenu(host)
        assertTrue(again.checked(1))
        assertFalse(again.checked(0))
    }
}
