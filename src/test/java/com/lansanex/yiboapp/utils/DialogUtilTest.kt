/*
 * Exercises DialogUtil's simple, list, radio-list and notice dialogs on a bare Activity. The tests
 * click the dialogs' views and idle the main looper so the delayed click handlers run. The list
 * and radio dialogs report through one listener that records each pick as position:item, so the
 * assertions compare lists of strings. Only the notice test starts the test server, and it resets
 * the server in its finally block.
 */
package com.lansanex.yiboapp.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.view.dialog.notice.NoticeDialog
import org.robolectric.shadows.ShadowDialog
import com.lansanex.yiboapp.view.dialog.simple.DialogSimpleItemSelectedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogUtilTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit creates a fresh instance for each test, so picks never carry over from one test to the
     * next.
     */
    private val picked = mutableListOf<String>()
    private val listener = object : DialogSimpleItemSelectedListener {
        override fun onSimpleItemSelected(dialog: Dialog, position: Int, item: String) {
            picked += "$position:$item"
        }
    }

    /** Clicks run after a short delay (setOnClickListenerWithDelay). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Settles first so the dialog is laid out and every row has a view holder; a missing holder
     * throws.
     */
    private fun rows(dialog: Dialog): List<RecyclerView.ViewHolder> {
        settle()
        val list = dialog.findViewById<RecyclerView>(R.id.dialog_simple_list_recycler_view)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
    }

    @Test
    fun simpleDialogShowsTheMessageAndReportsThePositiveButton() {
        // -99 matches no DialogInterface button constant, so the assertion fails if the callback
        // never runs.
        var clicked = -99
        val dialog = DialogUtil.showSimpleDialog(activity, "是否确定退出？") { _, which -> clicked = which }
        assertEquals("是否确定退出？", dialog.findViewById<TextView>(R.id.dialog_content).text.toString())
        dialog.findViewById<TextView>(R.id.dialog_positive).performClick()
        settle()
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun listDialogShowsItsItemsAndReportsTheTappedOne() {
        val dialog = DialogUtil.showSimpleListDialog(activity, "选择", listOf("保存图片", "识别二维码", "取消"), listener)
        val rows = rows(dialog)
        assertEquals(listOf("保存图片", "识别二维码", "取消"),
            rows.map { it.itemView.findViewById<TextView>(R.id.item_simple_list_text).text.toString() })
        rows[1].itemView.performClick()
        settle()
        assertEquals(listOf("1:识别二维码"), picked)
    }

    @Test
    fun radioListDialogMarksTheSelectedItemAndReportsTheTappedOne() {
        val dialog = DialogUtil.showSimpleRadioListDialog(activity, "主题切换", 1, listOf("蓝色", "红色", "绿色"), listener)
        val rows = rows(dialog)
        // Only the preselected index 1 gets the light circle; the other rows keep the plain one.
        assertEquals(listOf(R.drawable.icon_circle, R.drawable.icon_circle_light, R.drawable.icon_circle), rows.map {
            shadowOf(it.itemView.findViewById<ImageView>(R.id.item_simple_radio_list_radio).drawable).createdFromResId
        })
        rows[2].itemView.performClick()
        settle()
        assertEquals(listOf("2:绿色"), picked)
    }

    @Test
    fun noticeDialogShowsThePagesNoticesInOrderUntilNoMoreIsTapped() {
        val server = TestSite.start()
        TestSite.storeConfig(activity)
        val notices = server.state().getAsJsonArray("popNotices")
        NoticeDialog.isAlreadyShow = false // a page opened by an earlier test in this JVM may have left its notice up
        // A copy of the first notice, with sortNum 0 and its own title, is expected to be listed
        // ahead of the original.
        notices.add(notices[0].asJsonObject.deepCopy().apply { addProperty("sortNum", 0); addProperty("title", "置顶公告") })
        try {
            DialogUtil.showNoticeDialog(activity, NoticeDialog.ShowPage.LOBBY)
            TestSite.idleUntil { ShadowDialog.getLatestDialog() is NoticeDialog }
            val dialog = ShadowDialog.getLatestDialog()
            settle()
            val list = dialog.findViewById<RecyclerView>(R.id.dialog_notice_recycle_view)
            assertEquals(listOf("置顶公告", "系统公告"), (0 until list.adapter!!.itemCount).map {
                list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_notice_title).text.toString()
            })
            dialog.findViewById<TextView>(R.id.dialog_notice_no_more_show).performClick()
            settle()
            assertFalse(dialog.isShowing)
            // within the configured minutes the lobby asks for no notices again
            DialogUtil.showNoticeDialog(activity, NoticeDialog.ShowPage.LOBBY)
            // Sleeps in real time between idles so that work off the main thread can post back.
            // Twenty rounds of 50 ms give about a second for a second dialog to appear, and none
            // should.
            repeat(20) { Thread.sleep(50); settle() }
            assertSame(dialog, ShadowDialog.getLatestDialog())
        } finally {
            // The server here is started inside the test, so the finally block resets its state
            // even when an assertion fails.
            server.reset()
        }
    }
}
