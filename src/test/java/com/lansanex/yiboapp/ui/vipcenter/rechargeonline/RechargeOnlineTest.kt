/*
 * Tests the recharge flow, run as a signed-in member against the payMethods and config held in
 * server.state(). openRecharge reaches the recharge page through MainActivity's drawer, and
 * openPayOnline then goes on to the online pay page. grid, labels and rows read list cells; tap
 * and confirm drive the pay page, and confirm returns the latest toast. A submitted order is
 * checked through the ACTION_VIEW intent the page starts, whose path and amount, payCode and
 * bankCode query values must match. site edits the state and stores the config, so it must run
 * before a page opens for that page to see the change.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.TestSite.idleUntil
import com.lansanex.yiboapp.entify.PayWayBean
import com.lansanex.yiboapp.ui.vipcenter.FromMain
import com.lansanex.yiboapp.view.dialog.CommonDialog
import com.lansanex.yiboapp.view.dialog.DialogChooseExplorer
import com.lansanex.yiboapp.view.dialog.notice.NoticeDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RechargeOnlineTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestSite.start()

    @Before
    fun signIn() {
        TestSite.signInMember(app)
        // Runs before each test, before any screen opens.
        NoticeDialog.isAlreadyShow = false // an earlier test's recharge page may have left its notice up
    }

    private val from = FromMain()

    @After
    fun reset() {
        from.close()
        server.reset()
    }

    /** Recharge as the member opens it: the recharge button of the member menu in MainActivity's drawer. */
    private fun openRecharge(): Activity {
        // Touching main starts MainActivity, which stores the config and waits for the lobby.
        from.main
        // the lobby shows its own notice first; closed, it lets the recharge page show its own
        idleUntil { ShadowDialog.getLatestDialog() is NoticeDialog }
        // The lobby notice must be dismissed before the drawer is used.
        ShadowDialog.getLatestDialog().dismiss()
        val recharge = from.open<Activity> { from.drawer().findViewById<View>(R.id.charge).performClick() }
        // The online row becomes visible once the pay methods reply has been applied.
        idleUntil { recharge.findViewById<View>(R.id.rlOnline).visibility == View.VISIBLE }
        return recharge
    }

    /** The visible rows of the pay method list: a group's title, or a fixed row's id name. */
    private fun rows(recharge: Activity) = recharge.findViewById<LinearLayout>(R.id.ll_pay_way_list).children
        .filter { it.visibility == View.VISIBLE }
        .map { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() ?: recharge.resources.getResourceEntryName(it.id) }
        .toList()

    private fun grid(page: Activity, id: Int) = grid(page.window.decorView, id)

    /** The cells of the shown list with this id (the V1 page holds a hidden one of the same id); none when it is hidden. */
    private fun grid(root: View, id: Int): List<View> {
        // isShown skips hidden lists with the same id; with no shown list, the result is empty
        // instead of a failure.
        val list = FromMain.views(root).filterIsInstance<RecyclerView>().firstOrNull { it.id == id && it.isShown } ?: return emptyList()
        // measure(0, 0) measures with an unspecified size, and the 1000 by 1000 layout makes the
        // list create holders; an item past that area has no holder, and the !! then fails.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Every cell must be a TextView, or the cast fails.
     */
    private fun labels(page: Activity, id: Int) = grid(page, id).map { (it as TextView).text.toString() }

    /** Changes the stand-in's state (undone by reset) and stores its config as the start would. */
    private fun site(change: (JsonObject) -> Unit) {
        synchronized(server.state()) { change(server.state()) }
        TestSite.storeConfig(app)
    }

    /**
     * Fails with NoSuchElementException when no cell has exactly that label.
     */
    private fun tap(page: Activity, id: Int, label: String) = grid(page, id).first { (it as TextView).text == label }.performClick()

    private fun confirm(page: Activity): String? {
        page.findViewById<View>(R.id.btnConfirm).performClick()
        // If the tap shows no toast, this returns an earlier toast's text, so callers that submit
        // an order ignore it.
        return ShadowToast.getTextOfLatestToast()
    }

    private fun openPayOnline(): Activity {
        val recharge = openRecharge()
        recharge.findViewById<View>(R.id.rlOnline).performClick()
        // the first method's banks (V1 page: the pay types) have come before a tap can load others
        return FromMain.open<Activity>(shadowOf(recharge).nextStartedActivity).also { pay -> idleUntil { grid(pay, R.id.recyclerView).size == 3 } }
    }

    private fun amount(page: Activity) = page.findViewById<TextView>(R.id.edtTransferAmount)

    /** The address that the submitted order opened in the browser. */
    private fun submittedAddress(page: Activity): Uri {
        var browser: Intent? = null
        // Each poll takes the next started intent, so the first one started after the wait began
        // is kept.
        idleUntil { shadowOf(page).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        return browser!!.data!!
    }

    private fun assertOrder(address: Uri, amount: String, payCode: String, bankCode: String) {
        assertEquals("/onlinePay/gateway.do", address.path)
        assertEquals(listOf(amount, payCode, bankCode), listOf("amount", "payCode", "bankCode").map { address.getQueryParameter(it) })
    }

    @Test
    fun memberSeesThePayMethodsInTheStandInsOrderAndPaysOnline() {
        // Sets the tutorial flag that the later check for the tutorial button depends on.
        site { it.getAsJsonObject("payMethods").addProperty("depositTutorialDevelop", true) }
        val recharge = openRecharge()
        idleUntil { recharge.findViewById<TextView>(R.id.txtPhone).text == "member01" }
        assertEquals("余额：1000.00", recharge.findViewById<TextView>(R.id.txtBalance).text.toString())
        // These fixed rows have no tv_title, so they are named by their view ids, in the order the
        // page shows them.
        assertEquals(listOf("rlOnline", "rlWeChat", "rlAlipay", "rlUSDT", "rlPayBank"), rows(recharge))
        // The recharge page shows its own notice only after the lobby's has been dismissed in
        // openRecharge.
        idleUntil { (ShadowDialog.getLatestDialog() as? NoticeDialog)?.isShowing == true }
        val notice = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("存款须知"), grid(notice, R.id.dialog_notice_recycle_view).map {
            it.findViewById<TextView>(R.id.item_notice_title).text.toString()
        })
        ShadowDialog.getLatestDialog().dismiss()

        recharge.findViewById<View>(R.id.rlOnline).performClick()
        // The intent carries the online methods as PayWayBeans, and the pay page is built from
        // this same intent.
        val intent = shadowOf(recharge).nextStartedActivity
        assertEquals(listOf("网银支付", "扫码支付", "OK钱包"),
            intent.getParcelableArrayListExtra<PayWayBean>("beanList")!!.map { it.payName })
        val pay = FromMain.open<Activity>(intent)
        idleUntil { pay.findViewById<View>(R.id.recyclerView).visibility == View.VISIBLE && grid(pay, R.id.recyclerView).size == 3 }
        // The channel cells repeat the beanList's pay names in the same order.
        assertEquals(listOf("网银支付", "扫码支付", "OK钱包"), grid(pay, R.id.channels).map { (it as TextView).text.toString() })

        idleUntil { pay.findViewById<TextView>(R.id.top_title_right_text).text == "存款指南" }
        pay.findViewById<View>(R.id.top_title_right_text).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CommonDialog)
        val guide = FromMain.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ImageView>().single()
        idleUntil { guide.drawable != null }

        // Confirming with no bank chosen is refused first, and an empty amount is refused next.
        assertEquals("请选择一种支付方式", confirm(pay))
        tap(pay, R.id.recyclerView, "CCB")
        assertEquals(listOf("存款教程"), labels(pay, R.id.btnTutorialRecycleView))
        assertEquals("请输入充值金额", confirm(pay))
        amount(pay).text = "5"
        // 5 is below the minimum of 10 and 60000 is above the maximum of 50000; each message ends
        // with a space, and the assertions include it.
        assertEquals("充值金额不能小于10元! ", confirm(pay))
        amount(pay).text = "60000"
        assertEquals("充值金额不能大于50000元! ", confirm(pay))
        amount(pay).text = "300"
        confirm(pay)
        // The typed 300 is sent as 300.00 with payCode ebank and the tapped bank code.
        assertOrder(submittedAddress(pay), "300.00", "ebank", "CCB")
    }

    @Test
    fun aWriteReplysScriptOpensItsAddress() {
        // Only the first online method's returnType changes; the order address is expected to be
        // the same as with the default.
        site { it.getAsJsonObject("payMethods").getAsJsonArray("online")[0].asJsonObject.addProperty("returnType", "write") }
        val pay = openPayOnline()
        tap(pay, R.id.recyclerView, "CCB")
        amount(pay).text = "300"
        confirm(pay)
        assertOrder(submittedAddress(pay), "300.00", "ebank", "CCB")
    }

    @Test
    fun aPendingAmountIsPickedAndItsOrderGoesThroughTheQrCodePage() {
        val pay = openPayOnline()
        tap(pay, R.id.channels, "扫码支付")
        idleUntil { labels(pay, R.id.recyclerView) == listOf("WEIXIN", "ALIPAY") }
        tap(pay, R.id.recyclerView, "ALIPAY")
        // For this bank the amount box is hidden, so the amount has to come from the
        // pending-amount picker.
        assertEquals(View.GONE, pay.findViewById<View>(R.id.layout_edtTransferAmount).visibility)
        pay.findViewById<View>(R.id.pay_online_select_pending_amount).performClick()

        val pick = shadowOf(pay).nextStartedActivity
        val select = FromMain.open<Activity>(pick)
        idleUntil { grid(select, R.id.select_pending_amount_recycle_view).size == 2 }
        val second = grid(select, R.id.select_pending_amount_recycle_view)[1]
        assertEquals("#000456", second.findViewById<TextView>(R.id.item_select_pending_amount_order_no).text.toString())
        second.performClick()
        // The picker was built separately from the pay page, so its result is passed back by hand
        // with receiveResult.
        shadowOf(pay).receiveResult(pick, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // The second pending order carries 200, which appears in the box as 200.00.
        assertEquals("200.00", amount(pay).text.toString())

        confirm(pay)
        val address = submittedAddress(pay)
        assertEquals("/native/pay_safari.do", address.path)
        assertEquals("qrcodeUrl", address.getQueryParameter("returnType"))
        // The data parameter is JSON, and its rechargeSubmitFormData field holds the gateway
        // address checked below.
        val order = JsonParser.parseString(address.getQueryParameter("data")).asJsonObject
        assertOrder(Uri.parse(order["rechargeSubmitFormData"].asString), "200.00", "qrpay", "ALIPAY")
    }

    @Test
    fun groupedPayMethodsFollowTheReplysKeyOrderAndTheGroupsSortNumbers() {
        site { state ->
            state.getAsJsonObject("config").addProperty("charge_page_mode_switch", "v1")
            val methods = state.getAsJsonObject("payMethods")
            // The methods are rebuilt in the key order bank, online, fast, depositTutorialDevelop;
            // the new object holds the same arrays, so the sortNo edit below still reaches it.
            state.add("payMethods", JsonObject().apply { listOf("bank", "online", "fast", "depositTutorialDevelop").forEach { add(it, methods[it]) } })
            methods.getAsJsonArray("fast")[2].asJsonObject.getAsJsonObject("payGroup").addProperty("sortNo", 0)
        }
        val recharge = openRecharge()
        // Fixed rows follow the reply's key order (bank before online), and group rows follow
        // their sortNo, so the edited third fast group (USDT) comes first.
        assertEquals(listOf("rlPayBank", "rlOnline", "USDT", "微信", "支付宝"), rows(recharge))

        // Group rows are tagged with their title, which is how the WeChat row is found.
        recharge.findViewById<LinearLayout>(R.id.ll_pay_way_list).children.first { it.tag == "微信" }.performClick()
        val fast = shadowOf(recharge).nextStartedActivity
        assertEquals(RechargeWechatOrAlipayActivity::class.java.name, fast.component!!.className)
        assertEquals(1, fast.getIntExtra("type", 0))
        assertEquals("微信扫码转账", fast.getStringExtra("tips"))
        assertEquals(listOf("微信转账"), fast.getParcelableArrayListExtra<PayWayBean>("beanList")!!.map { it.payName })
        recharge.findViewById<View>(R.id.rlPayBank).performClick()
        val bank = shadowOf(recharge).nextStartedActivity
        assertEquals(BankTransferV2Activity::class.java.name, bank.component!!.className)
        assertEquals(listOf("银行转账"), bank.getParcelableArrayListExtra<PayWayBean>("beanList")!!.map { it.payName })
    }

    @Test
    fun theV1PageListsPayTypesThenTheirChannelsAndPaysAFixedAmount() {
        site { it.getAsJsonObject("config").apply { addProperty("native_charge_version", "V1"); addProperty("mobilepay_version", "V1") } }
        val pay = openPayOnline()
        idleUntil { pay.findViewById<TextView>(R.id.txtRechargeremark).text.isNotEmpty() }
        // The V1 page lists pay types in recyclerView and the first type's channels in channels.
        assertEquals(listOf("WEIXIN", "ALIPAY", "OTHER"), labels(pay, R.id.recyclerView))
        assertEquals(listOf("微信扫码"), labels(pay, R.id.channels))
        amount(pay).text = "100"
        // An amount alone is refused until a pay method is chosen.
        assertEquals("请选择支付方式", confirm(pay))

        tap(pay, R.id.recyclerView, "OTHER")
        idleUntil { labels(pay, R.id.channels) == listOf("工商银行网银") }
        // The OTHER type adds a bank list, recyclerBank, next to its channel.
        assertEquals(listOf("ICBC", "CCB"), labels(pay, R.id.recyclerBank))
        tap(pay, R.id.recyclerView, "ALIPAY")
        idleUntil { labels(pay, R.id.recyclerViewFixed) == listOf("100", "200", "500") }
        tap(pay, R.id.recyclerViewFixed, "500")
        // Tapping a fixed amount fills the amount box with that value.
        assertEquals("500", amount(pay).text.toString())
        confirm(pay)
        assertOrder(submittedAddress(pay), "500.00", "alipay", "ALIPAY")
    }

    @Test
    fun moreThanSixChannelsAreCollapsedUntilTheArrowIsTapped() {
        site { state ->
            val online = state.getAsJsonObject("payMethods").getAsJsonArray("online")
            (1..4).forEach { i -> online.add(online[0].asJsonObject.deepCopy().apply { addProperty("id", 90 + i); addProperty("payName", "通道$i") }) }
        }
        val pay = openPayOnline()
        // The three original methods plus four copies make 7 channels; 6 show until the arrow is
        // tapped.
        assertEquals(6, grid(pay, R.id.channels).size)
        pay.findViewById<View>(R.id.imageArrow1).performClick()
        assertEquals(7, grid(pay, R.id.channels).size)
    }

    @Test
    fun aTrialAccountAddedByTheSiteTypesItsAmountAndIsRefused() {
        UsualMethod.registerGuest(app)
        // Waits until the guest registration sets accountMode to 6, then clears the guest flag.
        idleUntil { YiboPreference.instance(app).accountMode == 6 }
        YiboPreference.instance(app).setGuest(false)
        val pay = openPayOnline()
        tap(pay, R.id.channels, "扫码支付")
        idleUntil { labels(pay, R.id.recyclerView) == listOf("WEIXIN", "ALIPAY") }
        tap(pay, R.id.recyclerView, "ALIPAY")
        // For this account the pending picker is hidden and the amount box is shown instead.
        assertEquals(View.GONE, pay.findViewById<View>(R.id.pay_online_select_pending_amount).visibility)
        assertEquals(View.VISIBLE, pay.findViewById<View>(R.id.layout_edtTransferAmount).visibility)
        confirm(pay)
        idleUntil { ShadowToast.getTextOfLatestToast() == "试玩账号不能充值" }
        // a refused order can be sent again
        ShadowToast.reset()
        confirm(pay)
        idleUntil { ShadowToast.getTextOfLatestToast() == "试玩账号不能充值" }
    }

    @Test
    fun aThirdWalletShowsItsAccountAndTheChosenBrowserOpensTheOrderAndIsKept() {
        site { it.getAsJsonObject("config").addProperty("multi_broswer_switch", "on") }
        // Registers one activity for view intents on http addresses, so the package manager has
        // exactly one browser to offer.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "org.browser.Main" }
            nonLocalizedLabel = "浏览器"
        })
        val pay = openPayOnline()
        assertEquals("温馨提示：" + app.getString(R.string.tips_recharge_fast_explorer), pay.findViewById<TextView>(R.id.txtTips).text.toString())
        tap(pay, R.id.channels, "OK钱包")
        // The wallet's account address arrives in its own reply, before its bank list.
        idleUntil { pay.findViewById<TextView>(R.id.pay_online_third_wallet_addr).text.toString() == "okw_member_10086" }
        idleUntil { labels(pay, R.id.recyclerView) == listOf("OKPAY") }
        tap(pay, R.id.recyclerView, "OKPAY")
        amount(pay).text = "100"
        confirm(pay)
        idleUntil { ShadowDialog.getLatestDialog() is DialogChooseExplorer }
        val browsers = grid(ShadowDialog.getLatestDialog().window!!.decorView, R.id.dialog_simple_list_recycler_view)
        assertEquals(listOf("浏览器"), browsers.map { it.findViewById<TextView>(R.id.item_simple_list_text).text.toString() })
        browsers[0].performClick()
        // Gives the dialog time to close and the browser intent to be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val browser = shadowOf(pay).nextStartedActivity
        assertEquals("org.browser", browser.`package`)
        assertEquals("postSubmit", browser.data!!.getQueryParameter("returnType"))
        // The url parameter holds the gateway address, with the amount, payCode and bankCode to
        // check.
        assertOrder(Uri.parse(browser.data!!.getQueryParameter("url")), "100.00", "okwallet", "OKPAY")
        val form = JsonParser.parseString(browser.data!!.getQueryParameter("data")).asJsonObject
        assertEquals(listOf("100.00", "OKPAY"), listOf(form["amount"].asString, form["bankCode"].asString))
        // The chosen browser's package is kept as the default browser in the preferences.
        assertEquals("org.browser", YiboPreference.instance(app).defaultBrowser)
    }
}
