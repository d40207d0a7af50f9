/*
 * Checks the withdraw screen against the local test server: label spacing, wallet picking, the
 * converted amount and the fee, refusals, free-withdrawal counts and the info popups. Tests first
 * edit the member's withdraw settings or the wallet types while holding the state lock. They then
 * open the screen with open(), fill in the amount and password with fill(), call submit(), and
 * compare the answering dialog and the balance left in server state. open() waits for the fee and
 * balance texts before returning, so each test starts from a loaded screen. Server state is reset
 * after each test.
 */
package com.lansanex.yiboapp.ui.vipcenter.withdraw

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.TestSite.idleUntil
import com.lansanex.yiboapp.ui.MainActivity
import com.lansanex.yiboapp.ui.vipcenter.FromMain
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity
import com.lansanex.yiboapp.ui.vipcenter.wallet.WalletManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestSite.start()
    /**
     * Re-read on each access, so after a reset it points at the current member data.
     */
    private val member: JsonObject get() = server.state().getAsJsonObject("accounts").getAsJsonObject("member01")

    @Before
    fun signIn() {
        TestSite.signInMember(app)
        TestSite.storeConfig(app)
    }

    @After
    fun reset() = server.reset()

    /** Opens the withdraw screen, from the drawer's withdraw button when fromDrawer. */
    private fun open(fromDrawer: Boolean = false): ActivityController<WithdrawActivity> {
        // Without the drawer, the screen is built from Robolectric's default intent. With the
        // drawer, it is built from the intent the drawer's withdraw button started, after which
        // MainActivity is destroyed.
        val main = if (fromDrawer) Robolectric.buildActivity(MainActivity::class.java).setup() else null
        main?.get()?.findViewById<View>(R.id.tikuan)?.performClick()
        val c = Robolectric.buildActivity(WithdrawActivity::class.java, main?.let { shadowOf(it.get()).nextStartedActivity!! }).setup()
        main?.pause()?.stop()?.destroy()
        // Returns only after both the fee text and the balance text are filled, which the screen
        // does once its data has loaded.
        idleUntil { text(c.get(), R.id.new_withdraw_fee_text).isNotEmpty() && text(c.get(), R.id.new_withdraw_balance).isNotEmpty() }
        return c
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun fill(a: Activity, amount: String, pwd: String) {
        a.findViewById<EditText>(R.id.new_withdraw_amount_edit).setText(amount)
        a.findViewById<EditText>(R.id.new_withdraw_password_edit).setText(pwd)
    }

    /** Submits and returns the title and message of the dialog that answers. */
    private fun submit(a: Activity): Pair<String, String> {
        // Counting the shown dialogs first lets the wait ignore dialogs from earlier submissions.
        // Only a new dialog with a content view ends the wait, and the last such dialog is the one
        // read.
        val before = ShadowDialog.getShownDialogs().size
        a.findViewById<View>(R.id.new_withdraw_confirm).performClick()
        idleUntil { ShadowDialog.getShownDialogs().drop(before).any { it.findViewById<View>(R.id.dialog_content) != null } }
        val d = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.dialog_content) != null }
        return d.findViewById<TextView>(R.id.dialog_title).text.toString() to d.findViewById<TextView>(R.id.dialog_content).text.toString()
    }

    /**
     * The balance as stored on the server. The tests compare it with compareTo, so scale
     * differences such as 272.8 against 272.80 do not fail.
     */
    private fun balance() = member.get("balance").asBigDecimal

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun eachLabelKeepsAGapBeforeItsValue() {
        val withdraw = open().get()
        // Labels are the shown TextViews with a minimum width; each label's value is taken to be
        // child 1 of the label's parent.
        val labels = FromMain.views(withdraw.window.decorView).filterIsInstance<TextView>().filter { it.minWidth > 0 && it.isShown }.toList()
        assertTrue(labels.any { it.text == "剩余提款次数" })
        labels.forEach {
            val value = (it.parent as ViewGroup).getChildAt(1)
            // The gap from the end of the label's drawn text to the value's left edge must be at
            // least 4dp, which is 8 pixels at density 2. Native graphics mode is what makes
            // measureText return real widths.
            assertTrue(it.text.toString(), value.left - it.left - it.paint.measureText(it.text.toString()) >= 4 * it.resources.displayMetrics.density)
        }
    }

    @Test
    fun withdrawsFromAPickedWalletSoTheBalanceDropsByTheAmountAndTheShownFee() {
        synchronized(server.state()) {
            // Adds a second wallet, of type 2, so the wallet list has two rows to choose between.
            member.getAsJsonArray("wallets").add(JsonParser.parseString(
                """{"id":9,"type":2,"cardNo":"TQn9Y2khEsLJW1ChVWFMSMeRDow5Kc","createTime":"2024-02-01 10:00:00","status":0}"""))
        }
        val c = open(fromDrawer = true)
        val withdraw = c.get()
        // Before any pick, the screen shows the member's name, the 1000 balance and the bank card
        // as the wallet type.
        assertEquals("张三" to "账户余额 : 1,000元", text(withdraw, R.id.new_withdraw_user_name) to text(withdraw, R.id.new_withdraw_balance))
        assertEquals("银行卡", text(withdraw, R.id.new_withdraw_wallet_type_text))

        // the records link opens the withdraw page of the records
        withdraw.findViewById<View>(R.id.top_title_right_text).performClick()
        shadowOf(withdraw).nextStartedActivity.let {
            assertEquals(TabRechargeAndWithdrawActivity::class.java.name to 1, it.component!!.className to it.getIntExtra("page_index", 0))
        }

        // pick the USDT wallet in the wallet list
        withdraw.findViewById<View>(R.id.new_withdraw_wallet_type_layout).performClick()
        // The wallet list is opened for a result. The test builds the list from that intent and
        // clicks row 1. It then passes the list's result code and intent back to the withdraw
        // screen itself with receiveResult.
        val pick = shadowOf(withdraw).nextStartedActivityForResult
        val list = Robolectric.buildActivity(WalletManagementActivity::class.java, pick.intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.wallet_management_recycle_view)
        idleUntil { rows.adapter?.itemCount == 2 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 3000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_bank_card_layout_root).performClick()
        shadowOf(withdraw).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // The pause and resume let the withdraw screen act on the delivered result before the
        // wallet type text is checked.
        c.pause().resume()
        idleUntil { text(withdraw, R.id.new_withdraw_wallet_type_text) == "USDT" }

        fill(withdraw, "720", "123456")
        assertEquals("100.00", text(withdraw, R.id.new_withdraw_pay_amount_text)) // 720 at rate 7.2
        // The fee text ends in " 元"; stripping that suffix leaves the number the user sees.
        val fee = text(withdraw, R.id.new_withdraw_fee_text).removeSuffix(" 元").toBigDecimal()
        assertEquals(BigDecimal("7.2"), fee) // 1% of 720
        assertEquals("申请成功" to "提交成功，请等待订单处理完成", submit(withdraw))
        // The balance after the withdrawal is 1000 − 720 − 7.2 = 272.8, so the server charged the
        // amount plus the fee that was shown.
        assertEquals(BigDecimal(1000).subtract(BigDecimal(720)).subtract(fee).compareTo(balance()), 0)
        // The stored withdrawal keeps the amount with two decimals, together with the picked
        // wallet's type 2.
        assertEquals(listOf("720.00", "2"), member.getAsJsonArray("withdraws").last().asJsonObject
            .let { listOf(it.get("drawMoney").asString, it.get("drawType").asString) })
    }

    @Test
    fun refusesAnEmptyAmountAWrongPasswordAndMoreThanTheBalance() {
        val withdraw = open(fromDrawer = true).get()
        // Three refusals in turn: an empty amount, then a wrong password (which also empties the
        // password field), then 2000, which exceeds the 1000 balance.
        fill(withdraw, "", "123456")
        assertEquals("温馨提示" to "请正确填写所有栏位", submit(withdraw))
        fill(withdraw, "500", "654321")
        assertEquals("申请失败" to "提款密码不正确", submit(withdraw))
        assertEquals("", text(withdraw, R.id.new_withdraw_password_edit))
        fill(withdraw, "2000", "123456")
        assertEquals("申请失败" to "余额不足", submit(withdraw))
        // None of the refusals changed the balance.
        assertEquals(BigDecimal(1000).compareTo(balance()), 0)
    }

    @Test
    fun withdrawalsWithinTheFreeCountCostNoFee() {
        synchronized(server.state()) {
            // One withdrawal has already been made today, and three are free. The expected label
            // shows 2 free left (3 − 1), and the 500 withdrawal costs nothing, leaving a balance
            // of 500.
            member.getAsJsonObject("withdraw").apply { addProperty("dayTimes", 1); getAsJsonObject("strategy").addProperty("drawNum", 3) }
        }
        val withdraw = open().get()
        assertEquals("5次(含免费2次)", text(withdraw, R.id.new_withdraw_remaining_count_text))
        fill(withdraw, "500", "123456")
        assertEquals("0 元", text(withdraw, R.id.new_withdraw_fee_text))
        assertEquals("申请成功", submit(withdraw).first)
        assertEquals(BigDecimal(500).compareTo(balance()), 0)
    }

    @Test
    fun aWalletTypesOwnFeeCountsThatTypesWithdrawals() {
        synchronized(server.state()) {
            // Three withdrawals have been made today overall, but only one of them with the first
            // wallet type, whose own strategy allows three free. The expected 2 free (3 − 1) shows
            // that the type's own count is used; the day's count of 3 would leave none.
            member.getAsJsonObject("withdraw").apply { addProperty("dayTimes", 3); addProperty("stationCurrencyTypeFee", true) }
            server.state().getAsJsonArray("walletTypes")[0].asJsonObject.apply {
                addProperty("withdrawalCount", 1)
                add("cardFeeStrategy", JsonParser.parseString("""{"feeType": 1, "feeValue": 5, "drawNum": 3}"""))
            }
        }
        val withdraw = open().get()
        assertEquals("5次(含免费2次)", text(withdraw, R.id.new_withdraw_remaining_count_text))
        assertEquals("0 元", text(withdraw, R.id.new_withdraw_fee_text))
    }

    @Test
    fun typingWithoutAWalletTypeClearsTheAmountInsteadOfLooping() {
        synchronized(server.state()) {
            // With the show-info request failing, the screen gets no wallet type. Typing an amount
            // must then empty the field rather than set off the amount handling again.
            server.state().getAsJsonObject("failures").add("/native/withdraw_show_info.do", JsonParser.parseString("""{"code":1,"msg":"系统繁忙"}"""))
        }
        // Built directly and waited on for the balance alone, since open() also waits for the fee
        // text.
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        idleUntil { text(withdraw, R.id.new_withdraw_balance).isNotEmpty() }
        fill(withdraw, "500", "")
        assertEquals("", text(withdraw, R.id.new_withdraw_amount_edit))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun infoPopupsShowTheLimitsAndTheFeeUnderTheirIcon() {
        val withdraw = open().get()
        // Idles so the icons are laid out before their positions are read.
        shadowOf(Looper.getMainLooper()).idle()
        val arrow = withdraw.findViewById<android.widget.ImageView>(R.id.new_withdraw_info_arrow)
        // Each icon is clicked in turn. For both icons the test checks the popup text, the arrow
        // position and dismissal through the mask.
        for ((icon, said) in listOf(R.id.new_withdraw_amount_info to "单次提款金额 : 100 ~ 50,000 元",
                R.id.new_withdraw_fee_info to "每次提款收取 1% 手续费")) {
            val v = withdraw.findViewById<View>(icon)
            v.performClick()
            assertEquals(said, text(withdraw, R.id.new_withdraw_info_text))
            assertEquals(View.VISIBLE, arrow.visibility)
            // the arrow is centred under the icon, the text right below the arrow
            assertEquals(v.x + v.width / 2f, arrow.x + arrow.drawable.intrinsicWidth / 2f, 1f)
            assertEquals(arrow.y + arrow.drawable.intrinsicHeight, withdraw.findViewById<View>(R.id.new_withdraw_info_text).y, 0.5f)
            withdraw.findViewById<View>(R.id.new_withdraw_info_mask).performClick()
            assertEquals(View.GONE, arrow.visibility)
        }
    }
}
