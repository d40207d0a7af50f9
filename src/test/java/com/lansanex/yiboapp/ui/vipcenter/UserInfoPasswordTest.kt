/*
 * Covers the member's user-info editing and the login and withdraw password pages, with member01
 * signed in before each test. userInfo opens UserInfoActivity from the drawer header, and edit
 * drives one change dialog. Results are checked through toasts, a reopened screen, or the member's
 * JSON in server.state(). config changes a server switch and stores the config again. passwords
 * opens the password container from the drawer row; its fragment 0 is the login password page and
 * fragment 1 the withdraw password page. submit fills one of those pages, and latestDialogText
 * waits for the dialog that answers.
 */
package com.lansanex.yiboapp.ui.vipcenter

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.ui.vipcenter.changepsw.PasswordSettingContainerActivity
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserInfoPasswordTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestSite.start()
    /**
     * Read again from server.state() on each use, so it never holds an account object from before
     * the state changed.
     */
    private val member get() = server.state().getAsJsonObject("accounts").getAsJsonObject("member01")

    @Before
    fun signIn() {
        // The sign-in runs before each test, before any screen is opened.
        TestSite.signInMember(app)
    }

    private val from = FromMain()

    @After
    fun reset() {
        // The activity is closed before the server is reset.
        from.close()
        server.reset()
    }

    /** User info, opened from the drawer's avatar. */
    private fun userInfo(): UserInfoActivity = from.open<UserInfoActivity> { from.main.findViewById<View>(R.id.header).performClick() }
        .also { a -> TestSite.idleUntil { a.findViewById<TextView>(R.id.txtPhone).text.isNotEmpty() } }

    /** The view's text, or null while the reply that adds its row has not come. */
    private fun text(a: UserInfoActivity, id: Int) = a.findViewById<TextView?>(id)?.text?.toString()

    /** Taps the row's button, fills the dialog's boxes by id and confirms. */
    private fun edit(a: UserInfoActivity, button: View, vararg boxes: Pair<Int, String>): AlertDialog {
        // Assumes the tap opened a new AlertDialog; getLatestAlertDialog would otherwise return an
        // earlier one.
        button.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Boxes that are not named are left as the dialog shows them, which is how the empty-value
        // checks submit nothing.
        boxes.forEach { (id, value) -> dialog.findViewById<EditText>(id).setText(value) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the confirm posted, so a refusal toast is already up when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is returned so a caller can inspect its boxes after confirming.
        return dialog
    }

    @Test
    fun contactAndExtensionChangesShowAfterReopening() {
        val a = userInfo()
        // The old number must match the phone the member holds, and the new number is typed twice.
        edit(a, a.findViewById(R.id.modify_phone), R.id.old to "13800000001", R.id.new_info to "13900000009", R.id.again_new_info to "13900000009")
        TestSite.idleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        val extension = a.findViewById<View>(R.id.user_info_extension_layout)
        // The extension row's button exists only after its reply has built the row, so the wait
        // must finish before the button is looked up.
        TestSite.idleUntil { extension.findViewById<View?>(R.id.item_user_info_modify) != null }
        edit(a, extension.findViewById(R.id.item_user_info_modify), R.id.new_info to "2000-01-01", R.id.again_new_info to "2000-01-01")
        // This searches the whole state as text, so it passes once the date appears anywhere in
        // it.
        TestSite.idleUntil { server.state().toString().contains("2000-01-01") }

        // A fresh screen reads everything from the server again, so the check covers the saved
        // values and not just the old screen's views.
        val again = userInfo()
        assertEquals("13900000009", text(again, R.id.txtPhone))
        assertEquals("修改", text(again, R.id.modify_phone))
        TestSite.idleUntil { text(again, R.id.item_user_info_content) == "2000-01-01" }
    }

    @Test
    fun realNameIsSetOnceAndThenHidden() {
        // Empties the real name so that the row starts in its settable state.
        synchronized(server.state()) { member.getAsJsonObject("userInfo").addProperty("realName", "") }
        val a = userInfo()
        assertEquals("设定", text(a, R.id.modify_username))
        edit(a, a.findViewById(R.id.modify_username), R.id.new_info to "王五")
        TestSite.idleUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }

        val again = userInfo()
        assertEquals("王五", text(again, R.id.edtName))
        // After the name is set, its button is hidden but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.modify_username).visibility)
    }

    @Test
    fun emptyOrMistypedValuesAreRefusedWithTheirMessages() {
        synchronized(server.state()) { member.getAsJsonObject("userInfo").addProperty("realName", "") }
        val a = userInfo()
        // No boxes are filled, so the email is submitted empty.
        val email = edit(a, a.findViewById(R.id.modify_email))
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast())
        // the email box is a text box that the soft keyboard can type into
        assertTrue(email.findViewById<EditText>(R.id.new_info).onCheckIsTextEditor())
        edit(a, a.findViewById(R.id.modify_username))
        assertEquals("请输入新姓名", ShadowToast.getTextOfLatestToast())
        edit(a, a.findViewById(R.id.modify_email), R.id.new_info to "a@b.cn", R.id.again_new_info to "a@b.com")
        assertEquals("两次输入的邮箱不一致", ShadowToast.getTextOfLatestToast())
        // None of the three refused edits reached the server, since the email is still an empty
        // string.
        assertEquals("", member.getAsJsonObject("userInfo").get("email").asString)
    }

    private fun config(key: String, value: String) {
        synchronized(server.state()) { server.state().getAsJsonObject("config").addProperty(key, value) }
        // Stored again so that the next screen opened reads the changed switch.
        TestSite.storeConfig(app)
    }

    @Test
    fun configHidesContactRowsOrLocksFilledOnes() {
        // With this switch on, the phone row, which already holds a number, loses its button while
        // the email row keeps it.
        config("modify_person_info_after_first_modify_switch", "on")
        val locked = userInfo()
        assertEquals(View.INVISIBLE, locked.findViewById<View>(R.id.modify_phone).visibility)
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.modify_email).visibility)

        // The first switch stays on; turning this one off hides every contact row and its divider
        // line.
        config("switch_communication", "off")
        val hidden = userInfo()
        listOf(R.id.llPhone, R.id.linePhone, R.id.llEmail, R.id.lineEmail, R.id.llQQ, R.id.lineQQ, R.id.llWechat, R.id.lineWechat)
            .forEach { assertEquals(View.GONE, hidden.findViewById<View>(it).visibility) }
    }

    /**
     * Both pages are fragments, and the wait lets submit index them as 0 and 1.
     */
    private fun passwords(): FragmentActivity = from.drawerRow<PasswordSettingContainerActivity>(app.getString(R.string.pwd_modify_string))
        .also { a -> TestSite.idleUntil { a.supportFragmentManager.fragments.size == 2 } }

    /** Fills the page's three boxes, confirms and returns the dialog or toast text that answers. */
    private fun submit(a: FragmentActivity, page: Int, old: String, new: String, check: String): View {
        // requireView throws if that page's view has not been created.
        val v = a.supportFragmentManager.fragments[page].requireView()
        v.findViewById<EditText>(R.id.password_setting_old_pwd).setText(old)
        v.findViewById<EditText>(R.id.password_setting_new_pwd).setText(new)
        v.findViewById<EditText>(R.id.password_setting_new_pwd_check).setText(check)
        v.findViewById<View>(R.id.password_setting_confirm).performClick()
        return v
    }

    private fun latestDialogText(): String {
        // The dialog shown before the submit is captured, so the wait needs a different dialog and
        // not an earlier one.
        val before = ShadowDialog.getLatestDialog()
        TestSite.idleUntil { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog() != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_content).text.toString()
    }

    @Test
    fun loginPasswordChangesAndTheOldOneIsThenRefused() {
        val a = passwords()
        assertEquals("（由6-20位必须包含数字和字母的密码组成）",
            a.supportFragmentManager.fragments[0].requireView().findViewById<TextView>(R.id.password_setting_new_pwd_hint).text)
        // The old password must match the member's current one on the server.
        submit(a, 0, "abc123", "abc456", "abc456")
        assertEquals("修改登录密码成功", latestDialogText())
        assertEquals("abc456", member.get("password").asString)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_positive).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Confirming the success dialog finishes the password screen after the 300 ms of looper
        // time.
        assertEquals(true, a.isFinishing)

        // A fresh screen submits the first password again, and it is refused because the server
        // now holds abc456.
        submit(passwords(), 0, "abc123", "abc789", "abc789")
        assertEquals("旧密码不正确", latestDialogText())
        assertEquals("abc456", member.get("password").asString)
    }

    @Test
    fun mismatchedConfirmationIsRefusedAndTheWithdrawPageFollowsTheMember() {
        val a = passwords()
        submit(a, 0, "abc123", "abc456", "abc457")
        // Idling lets the posted refusal toast appear before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // utilcode's toast shows its text in a view of its own
        assertEquals("密码两次输入不一致", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        assertEquals("abc123", member.get("password").asString)
        // The withdraw page shows its old-password box while the member has a withdraw password.
        assertEquals(View.VISIBLE, a.supportFragmentManager.fragments[1].requireView()
            .findViewById<View>(R.id.password_setting_old_pwd).visibility)

        // Clearing the withdraw password makes the next screen's withdraw page a setup page with
        // no old-password box, so the old value is submitted empty.
        synchronized(server.state()) { member.addProperty("withdrawPwd", "") }
        val setup = passwords()
        submit(setup, 1, "", "654321", "654321")
        assertEquals("设置提款密码成功", latestDialogText())
        assertEquals(View.GONE, setup.supportFragmentManager.fragments[1].requireView()
            .findViewById<View>(R.id.password_setting_old_pwd).visibility)
        assertEquals("654321", member.get("withdrawPwd").asString)
    }
}
