/*
 * Drives the wallet screens under Robolectric against the local test server from TestSite. Each
 * test edits that server's JSON state before opening screens and reads it afterwards to check what
 * was saved. Every test starts signed in with the config stored, and ends by resetting the server,
 * so changes made here do not reach later tests. Screens are opened from the intents the previous
 * screen started. List rows are read only after laying out their RecyclerView, so that the rows
 * have view holders. The tests cover adding a wallet through the contact prompt, filtering by
 * type, the bank-card form, failed list requests, account mode 6 and rebinding in the adapter.
 */
package com.lansanex.yiboapp.ui.vipcenter.wallet

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.TestSite.idleUntil
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean
import com.lansanex.yiboapp.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
class WalletTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestSite.start()
    /**
     * A getter rather than a stored value, so each access reads the member from whatever state the
     * server holds at that moment.
     */
    private val member: JsonObject get() = server.state().getAsJsonObject("accounts").getAsJsonObject("member01")

    @Before
    fun signIn() {
        // Runs before each test, so every screen opens as the signed-in member with the config
        // already stored.
        TestSite.signInMember(app)
        TestSite.storeConfig(app)
    }

    /**
     * Returns the server to its starting state after each test, so the wallets, phone numbers and
     * failures added here are not seen by later tests.
     */
    @After
    fun reset() = server.reset()

    /** The title bar's icons (add, then filter). */
    private fun icons(a: Activity) = a.findViewById<ViewGroup>(R.id.top_title_right_layout).children.filterIsInstance<ImageView>().toList()

    /**
     * Reads the bank-name text of every row, in adapter order.
     */
    private fun listed(a: Activity): List<String> {
        val list = a.findViewById<RecyclerView>(R.id.wallet_management_recycle_view)
        // The list is measured and laid out at 1080 by 5000 so that every adapter position has a
        // bound view holder. Without this layout, findViewHolderForAdapterPosition returns null
        // and the !! below throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until (list.adapter?.itemCount ?: 0)).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_bank_card_bank_name).text.toString()
        }
    }

    /** Taps a row of the latest list or radio dialog (its clicks run after a short delay). */
    private fun pick(row: Int) {
        // The first idle lets the dialog finish showing and bind its list. The second idle lets
        // the delayed click handler run before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_simple_list_recycler_view)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * The row count of the latest dialog's list; it throws if that dialog's list has no adapter.
     */
    private fun dialogRows() =
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_simple_list_recycler_view).adapter!!.itemCount

    /**
     * Each form row in the input layout is tagged with its field key, and child 1 of that row is
     * the value view. The cast fails if the form has no row for the key.
     */
    private fun field(a: Activity, key: String) = a.findViewById<View>(R.id.add_wallet_input_layout)
        .findViewWithTag<ViewGroup>(key).getChildAt(1) as TextView

    /**
     * The latest toast's view is either the message TextView itself or a container holding it
     * under android.R.id.message; both shapes are handled.
     */
    private fun toast() = (ShadowToast.getLatestToast().view as? TextView ?: ShadowToast.getLatestToast().view!!
        .findViewById<TextView>(android.R.id.message)).text.toString()

    @Test
    fun addsAWalletThroughTheContactStepThenListsAndFiltersByType() {
        // Blanks the member's phone so that confirming the new wallet must go through the contact
        // prompt. The edit is made while holding the state object's monitor.
        synchronized(server.state()) { member.getAsJsonObject("userInfo").addProperty("phone", "") }
        // the wallet row of the drawer's menu
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<ViewGroup>(R.id.llManagerAccountItem).children
            .first { (it as? TextView)?.text == app.getString(R.string.wallet_management_string) }.performClick()
        // The manager is built from the intent that the drawer click started. MainActivity is then
        // torn down, so only the manager stays live.
        val manager = Robolectric.buildActivity(WalletManagementActivity::class.java, shadowOf(main.get()).nextStartedActivity!!).setup()
        main.pause().stop().destroy()
        // Waits until the member's single existing bank card is listed.
        idleUntil { listed(manager.get()) == listOf("工商银行") }

        // add icon (its list is empty until the types have arrived) → type list → AddWalletActivity for USDT
        idleUntil { icons(manager.get())[0].performClick(); dialogRows() == 2 }
        // Row 1 is the second type, which opens the form for USDT.
        pick(1)
        val add = Robolectric.buildActivity(AddWalletActivity::class.java, shadowOf(manager.get()).nextStartedActivity).setup().get()
        idleUntil { add.findViewById<ViewGroup>(R.id.add_wallet_input_layout).childCount > 0 }
        (field(add, "cardNo") as EditText).setText("TXyz1234567890abcdef")
        (field(add, "_check_cardNo") as EditText).setText("TXyz1234567890abcdef")
        // The number and its confirmation match, so confirming moves past the form's own check to
        // the phone requirement.
        add.findViewById<View>(R.id.add_wallet_confirm).performClick()

        // the member has no phone: the contact dialog comes first
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.new_info).setText("13912345678")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The form finishing marks the save as done; the server state then holds the phone entered
        // in the dialog.
        idleUntil { add.isFinishing }
        assertEquals("13912345678", member.getAsJsonObject("userInfo").get("phone").asString)

        // Pausing and resuming the manager is what brings the newly added wallet into its list
        // here.
        manager.pause().resume()
        idleUntil { listed(manager.get()) == listOf("工商银行", "USDT") }
        // Icon 1 is the filter. Picking row 2 of its three options leaves only the USDT wallet.
        icons(manager.get())[1].performClick()
        pick(2) // 全部, 银行卡, USDT
        assertEquals(listOf("USDT"), listed(manager.get()))
    }

    @Test
    fun bankCardFormFillsTheHiddenBankNameFromTheSelectAndChecksTheConfirmation() {
        // Opens the form directly with its type label and id 1, so no manager screen is involved.
        val add = Robolectric.buildActivity(AddWalletActivity::class.java, AddWalletActivity.newIntent(app, "银行卡", 1)).setup().get()
        idleUntil { add.findViewById<ViewGroup>(R.id.add_wallet_input_layout).childCount > 0 }
        // The bank-name row is found by its tag and clicked to open the bank choice list.
        add.findViewWithTagOrNull("bankName")!!.performClick()
        pick(1) // 工商银行, 建设银行, 其他银行
        assertEquals("建设银行", field(add, "bankName").text.toString())
        // the "other bank" row stays hidden and carries the chosen label
        assertEquals(View.GONE, (field(add, "bankNameOther").parent as View).visibility)
        assertEquals("建设银行", field(add, "bankNameOther").text.toString())

        // The confirmation differs from the card number only in its last digit (5670 against
        // 5678). Confirming is therefore expected to stop at the mismatch toast and save nothing.
        mapOf("lastCardNo" to "6222020000001234", "realName" to "张三", "cardNo" to "6222030000005678",
            "_check_cardNo" to "6222030000005670", "bankAddress" to "上海分行").forEach { (k, v) -> field(add, k).text = v }
        add.findViewById<View>(R.id.add_wallet_confirm).performClick()
        assertEquals("银行卡号输入不一致", toast())

        // With the confirmation corrected, the save goes through. The new wallet is the last entry
        // of the member's wallets, with the bank taken from the select.
        field(add, "_check_cardNo").text = "6222030000005678"
        add.findViewById<View>(R.id.add_wallet_confirm).performClick()
        idleUntil { add.isFinishing }
        val added = member.getAsJsonArray("wallets").last().asJsonObject
        assertEquals("建设银行" to "6222030000005678", added.get("bankName").asString to added.get("cardNo").asString)
    }

    @Test
    fun theAddAndFilterIconsOpenTheirListsWhenTheListsFailed() {
        // Every request to these two paths answers with an error body, so neither list can load.
        synchronized(server.state()) {
            listOf("/native/bank_list.do", "/userCenter/userBank/getCanAddBankType.do").forEach {
                server.state().getAsJsonObject("failures").add(it, JsonParser.parseString("""{"code":1,"msg":"系统繁忙"}"""))
            }
        }
        val manager = Robolectric.buildActivity(WalletManagementActivity::class.java).setup().get()
        icons(manager)[0].performClick()
        // The add list stays empty, while the filter list still offers its fixed first option.
        assertEquals(0, dialogRows())
        icons(manager)[1].performClick()
        assertEquals(1, dialogRows()) // 全部
    }

    @Test
    fun aManuallyAddedTrialAccountGetsNoAddIcon() {
        // With account mode 6, the title bar is expected to hold only the filter icon. This is
        // checked by the resource each icon's drawable was created from.
        YiboPreference.instance(app).setAccountMode(6)
        val manager = Robolectric.buildActivity(WalletManagementActivity::class.java).setup().get()
        assertEquals(listOf(R.drawable.ic_filter), icons(manager).map { shadowOf(it.drawable).createdFromResId })
    }

    @Test
    fun aRecycledCardDropsTheUnusableMask() {
        // Item 0 has status 1 and item 1 keeps the default status. Binding both into one holder
        // shows whether a reused holder keeps the mask from its previous item.
        val adapter = WalletManagementAdapter(listOf(MineBankBean("1", "银行卡", status = 1), MineBankBean("2", "USDT")), null)
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("银行卡无法使用, 请联系客服" to View.VISIBLE, holder.binding.itemBankCardMask.let { it.text.toString() to it.visibility })
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.binding.itemBankCardMask.visibility)
    }

    /**
     * Searches the whole window by tag and returns null when no view carries it.
     */
    private fun Activity.findViewWithTagOrNull(tag: String): View? = window.decorView.findViewWithTag(tag)
}
