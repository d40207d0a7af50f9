package com.lansanex.yiboapp.ui.vipcenter.rechargeonline

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.TestSite.idleUntil
import com.lansanex.yiboapp.entify.PayWayBean
import com.lansanex.yiboapp.view.dialog.notice.NoticeDialog
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RechargeOnlineTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestSite.start()

    @Before
    fun signIn() {
        TestSite.signInMember(app)
        TestSite.storeConfig(app)
        NoticeDialog.isAlreadyShow = false // an earlier test's recharge page may have left its notice up
    }

    @After
    fun reset() = server.reset()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun openRecharge(): Activity {
        val recharge = open(Intent(app, RechargeOnlineActivity::class.java))
        idleUntil { recharge.findViewById<View>(R.id.rlOnline).visibility == View.VISIBLE }
        return recharge
    }

    /** The visible rows of the pay method list: a group's title, or a fixed row's id name. */
    private fun rows(recharge: Activity) = recharge.findViewById<LinearLayout>(R.id.ll_pay_way_list).children
        .filter { it.visibility == View.VISIBLE }
        .map { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() ?: recharge.resources.getResourceEntryName(it.id) }
        .toList()

    private fun grid(page: Activity, id: Int) = grid(page.window.decorView, id)

    private fun grid(root: View, id: Int) = root.findViewById<RecyclerView>(id).let { list ->
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun tap(page: Activity, id: Int, label: String) = grid(page, id).first { (it as TextView).text == label }.performClick()

    private fun confirm(page: Activity): String? {
        page.findViewById<View>(R.id.btnConfirm).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun openPayOnline(): Activity {
        val recharge = openRecharge()
        recharge.findViewById<View>(R.id.rlOnline).performClick()
        return open(shadowOf(recharge).nextStartedActivity)
    }

    private fun amount(page: Activity) = page.findViewById<TextView>(R.id.edtTransferAmount)

    /** The address that the submitted order opened in the browser. */
    private fun submittedAddress(page: Activity): Uri {
        var browser: Intent? = null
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
        val recharge = openRecharge()
        idleUntil { recharge.findViewById<TextView>(R.id.txtPhone).text == "member01" }
        assertEquals("余额：1000.00", recharge.findViewById<TextView>(R.id.txtBalance).text.toString())
        assertEquals(listOf("rlOnline", "rlWeChat", "rlAlipay", "rlUSDT", "rlPayBank"), rows(recharge))
        idleUntil { ShadowDialog.getLatestDialog() is NoticeDialog }
        val notice = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("存款须知"), grid(notice, R.id.dialog_notice_recycle_view).map {
            it.findViewById<TextView>(R.id.item_notice_title).text.toString()
        })
        ShadowDialog.getLatestDialog().dismiss()

        recharge.findViewById<View>(R.id.rlOnline).performClick()
        val intent = shadowOf(recharge).nextStartedActivity
        assertEquals(listOf("网银支付", "扫码支付", "OK钱包"),
            intent.getParcelableArrayListExtra<PayWayBean>("beanList")!!.map { it.payName })
        val pay = open(intent)
        idleUntil { pay.findViewById<View>(R.id.recyclerView).visibility == View.VISIBLE && grid(pay, R.id.recyclerView).size == 3 }
        assertEquals(listOf("网银支付", "扫码支付", "OK钱包"), grid(pay, R.id.channels).map { (it as TextView).text.toString() })

        assertEquals("请选择一种支付方式", confirm(pay))
        tap(pay, R.id.recyclerView, "CCB")
        assertEquals("请输入充值金额", confirm(pay))
        amount(pay).text = "5"
        assertEquals("充值金额不能小于10元! ", confirm(pay))
        amount(pay).text = "60000"
        assertEquals("充值金额不能大于50000元! ", confirm(pay))
        amount(pay).text = "300"
        confirm(pay)
        assertOrder(submittedAddress(pay), "300.00", "ebank", "CCB")
    }

    @Test
    fun aPendingAmountIsPickedAndItsOrderGoesThroughTheQrCodePage() {
        val pay = openPayOnline()
        idleUntil { grid(pay, R.id.channels).size == 3 }
        tap(pay, R.id.channels, "扫码支付")
        idleUntil { grid(pay, R.id.recyclerView).map { (it as TextView).text.toString() } == listOf("WEIXIN", "ALIPAY") }
        tap(pay, R.id.recyclerView, "ALIPAY")
        assertEquals(View.GONE, pay.findViewById<View>(R.id.layout_edtTransferAmount).visibility)
        pay.findViewById<View>(R.id.pay_online_select_pending_amount).performClick()

        val pick = shadowOf(pay).nextStartedActivity
        val select = open(pick)
        idleUntil { (select.findViewById<RecyclerView>(R.id.select_pending_amount_recycle_view).adapter?.itemCount ?: 0) == 2 }
        val second = grid(select, R.id.select_pending_amount_recycle_view)[1]
        assertEquals("#000456", second.findViewById<TextView>(R.id.item_select_pending_amount_order_no).text.toString())
        second.performClick()
        shadowOf(pay).receiveResult(pick, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertEquals("200.00", amount(pay).text.toString())

        confirm(pay)
        val address = submittedAddress(pay)
        assertEquals("/native/pay_safari.do", address.path)
        assertEquals("qrcodeUrl", address.getQueryParameter("returnType"))
        val order = JsonParser.parseString(address.getQueryParameter("data")).asJsonObject
        assertOrder(Uri.parse(order["rechargeSubmitFormData"].asString), "200.00", "qrpay", "ALIPAY")
    }
}
