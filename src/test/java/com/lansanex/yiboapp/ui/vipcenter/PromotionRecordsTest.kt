/*
 * Drives member-centre screens against the local server from TestSite: the promotions list, the
 * recommend page, promotion links and deposit and withdrawal records. Each screen is reached as a
 * user would reach it, through FromMain's MainActivity (a menu code or a drawer button), and the
 * test then polls with TestSite.idleUntil until the server's replies have filled the views. Checks
 * read view text and visibility, started intents, the clipboard, toasts and dialogs, or the JSON
 * in server.state(). Tests edit that state only while holding its lock. After each test,
 * MainActivity is closed first and the server is reset second.
 */
package com.lansanex.yiboapp.ui.vipcenter

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.modle.vipcenter.PromotionManagerBean
import com.lansanex.yiboapp.ui.vipcenter.promotionlink.PromotionManagerAdapter
import com.lansanex.yiboapp.ui.ActiveDetailActivity
import com.lansanex.yiboapp.ui.vipcenter.minerecommend.TabMineRecommendActivity
import com.lansanex.yiboapp.ui.vipcenter.preferent.PreferentialActivity
import com.lansanex.yiboapp.ui.vipcenter.promotionlink.PopularizeManagerActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity
import com.lansanex.yiboapp.ui.vipcenter.withdraw.WithdrawActivity
import com.lansanex.yiboapp.utils.StartActivityUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PromotionRecordsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for every test, so each test starts the server and stores its
     * config in the app before any screen opens.
     */
    private val server = TestSite.start().also { TestSite.storeConfig(app) }

    /**
     * MainActivity is not started here; FromMain builds it on the first touch of from.main, and
     * from.open builds the screen that it starts.
     */
    private val from = FromMain()

    @After
    fun reset() {
        from.close()
        server.reset()
    }

    /** The screen that the menu route with the code opens from MainActivity. */
    private fun <T : android.app.Activity> code(code: String): T = from.open { StartActivityUtil.startActivityByCode(from.main, code, null) }

    /** The rows each list on the screen shows, left to right, once every list holds [counts]. */
    private fun rows(a: android.app.Activity, vararg counts: Int): List<List<View>> {
        // Lists are sorted by their left edge, so a ViewPager's pages come out in page order;
        // childCount counts only the rows that are laid out, not the adapter's size.
        fun lists() = FromMain.views(a.window.decorView).filterIsInstance<RecyclerView>().sortedBy { it.left }.toList()
        // Matches only when the number of lists and every count agree; for example, rows(a, 2, 1)
        // waits for exactly two lists holding 2 and 1 rows.
        TestSite.idleUntil { lists().map { it.childCount } == counts.toList() }
        return lists().map { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    }

    /**
     * Fails with a null pointer if the row has no TextView with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun promotionsAreListedAndOpenTheirDetail() {
        TestSite.signInMember(app)
        // The code goes through StartActivityUtil.startActivityByCode on MainActivity, and
        // from.open builds the activity that MainActivity then started.
        val a = code<PreferentialActivity>("yhhd_item")
        val rows = rows(a, 2)[0]
        assertEquals(listOf("新会员首存送100%", "每日签到领彩金"), rows.map { it.text(R.id.active_title) })
        // The two rows differ in whether their content view is shown: the first is GONE and the
        // second VISIBLE.
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.content).visibility })
        rows[1].performClick()
        // The detail screen is not built; only the intent that the row's click started is checked.
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(ActiveDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("每日签到领彩金", detail.getStringExtra("title"))
    }

    @Test
    fun recommendShowsTheLinkAndRebatesAndCopiesTheLink() {
        TestSite.signInMember(app)
        val root = code<TabMineRecommendActivity>("recommend_item").window.decorView
        // The user name is filled from the server's reply, so it marks the page as loaded before
        // the link is read.
        TestSite.idleUntil { root.text(R.id.txtuserName) == "member01" }
        // The expected link starts with server.baseUrl(), so the assertion holds whatever port the
        // server got.
        val link = server.baseUrl() + "/register.do?linkKey=m01k"
        assertEquals(link, root.text(R.id.txtAppLink))
        assertEquals("一级下线返点 3‰", root.text(R.id.txtRealRebate))
        assertEquals("一级下线返点 1‰", root.text(R.id.txtSportsRebate))
        assertTrue(root.text(R.id.tipsBottom).contains("时时自动返点"))
        root.findViewById<View>(R.id.txtCopyLink).performClick()
        // The !! fails the test if the copy button left no clip.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun zeroRebatesAreHiddenUnlessTheConfigKeepsThem() {
        TestSite.signInMember(app)
        synchronized(server.state()) {
            server.state().getAsJsonObject("accounts").getAsJsonObject("member01").getAsJsonObject("recommend")
                .addProperty("realRebate", "0")
        }
        // Each call opens a fresh recommend screen, so the second call reads the config as it was
        // stored after the switch changed.
        fun realRow(): Int {
            val root = code<TabMineRecommendActivity>("recommend_item").window.decorView
            TestSite.idleUntil { root.text(R.id.txtuserName) == "member01" }
            return root.findViewById<View>(R.id.llRealRebate).visibility
        }
        assertEquals(View.GONE, realRow())
        synchronized(server.state()) { server.state().getAsJsonObject("config").addProperty("show_rateback_when_zero", "on") }
        // The stored config is refreshed after the switch is set; the second screen opens only
        // after this.
        TestSite.storeConfig(app)
        assertEquals(View.VISIBLE, realRow())
    }

    @Test
    fun aDeletedPromotionLinkLeavesTheListAndTheStandIn() {
        TestSite.signInAgent(app)
        val a = code<PopularizeManagerActivity>("tglj_item")
        val rows = rows(a, 2)[0]
        assertEquals(listOf("推广2 a01m", "推广1 a01a"), rows.map { it.text(R.id.txtTitle) + " " + it.text(R.id.linkKey) })
        // Opens the detail dialog of the second row; the check looks for the agent promotion type
        // in its message.
        rows[1].findViewById<View>(R.id.txtDetail).performClick()
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("推广类型：代理"))

        // Deletes the first row; the deletion runs only after the confirm dialog's positive button
        // is tapped.
        rows[0].findViewById<View>(R.id.imageDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_positive).performClick()
        // Gives the main looper 300 ms so the dialog can close and the delete request can run
        // before the list is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("a01a"), rows(a, 1)[0].map { it.text(R.id.linkKey) })
        val left = server.state().getAsJsonObject("accounts").getAsJsonObject("agent01").getAsJsonArray("promLinks")
        // Only the link with id 12 remains in the server's account data, so the deletion reached
        // the server and not just the list.
        assertEquals(listOf(12), left.map { it.asJsonObject.get("id").asInt })
    }

    @Test
    fun aRowWithoutAnEnglishLinkDropsTheQrCodeOfTheRowItsHolderShowedBefore() {
        // A bare Activity hosts the adapter, with no server or MainActivity involved.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val adapter = PromotionManagerAdapter(host)
        // Gson's string parsing is lenient, so the unquoted keys are accepted; the two beans
        // differ only in linkUrlEn, which is set in one and empty in the other.
        adapter.setList(listOf("http://site/en", "").map { Gson().fromJson("{linkKey: k, linkUrlEn: '$it'}", PromotionManagerBean::class.java) })
        // A single holder is bound twice, as RecyclerView does when it recycles a row for another
        // position.
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 0)
        val qr = holder.itemView.findViewById<ImageView>(R.id.encode)
        adapter.onBindViewHolder(holder, 0)
        assertNotNull(qr.drawable)
        adapter.onBindViewHolder(holder, 1)
        assertNull(qr.drawable)
        // With the image cleared, a long press opens no dialog.
        qr.performLongClick()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun depositsAndWithdrawalsShowOnTheirPagesStartingOnTheNamedOne() {
        TestSite.signInMember(app)
        // the withdraw screen's records link, from the drawer's withdraw button
        val withdraw = from.open<WithdrawActivity> { from.main.findViewById<View>(R.id.tikuan).performClick() }
        // The records screen is started by WithdrawActivity, so that activity is the host whose
        // next started intent is read.
        val a = from.open<TabRechargeAndWithdrawActivity>(withdraw) { withdraw.findViewById<View>(R.id.top_title_right_text).performClick() }
        val (deposits, withdraws) = rows(a, 2, 1)
        // Page index 1 and the right radio button mean the screen opened on its withdrawal page.
        assertEquals(1, a.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(a.findViewById<RadioButton>(R.id.rbRight).isChecked)
        // Joins order id, bank name and status with spaces, giving one string per row to compare.
        fun View.row() = listOf(R.id.txtOrderId, R.id.txtBankName, R.id.txtStatus).joinToString(" ") { text(it) }
        assertEquals(listOf("订单号：D900002 银行转账 处理中", "订单号：D900001 在线支付 成功"), deposits.map { it.row() })
        assertEquals(listOf("订单号：W900001 工商银行 成功"), withdraws.map { it.row() })
    }
}
