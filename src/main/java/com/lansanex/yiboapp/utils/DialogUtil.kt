/*
 * Builds and shows the app's dialogs: a plain message dialog, list and radio-list pickers, a theme
 * picker built on the radio list, and popup notices. The simple builders show the dialog and then
 * return it. The notice path first checks, from system config and a stored preference, whether
 * notices may appear. Only then does it request them from the server, keep those flagged for the
 * given page, order them by sortNum and show them together in one dialog.
 */
package com.lansanex.yiboapp.utils

import android.content.Context
import android.content.DialogInterface
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.view.dialog.notice.NoticeData
import com.lansanex.yiboapp.view.dialog.notice.NoticeDialog
import com.lansanex.yiboapp.view.dialog.simple.DialogSimpleItemSelectedListener
import com.lansanex.yiboapp.view.dialog.simple.SimpleDialog
import com.lansanex.yiboapp.view.dialog.simple.SimpleListDialog
import com.lansanex.yiboapp.view.dialog.simple.SimpleRadioListDialog
import java.util.Calendar
import java.util.Date

object DialogUtil {
    @JvmStatic
    @JvmOverloads
    fun showSimpleDialog(context: Context, contentMessage: String = "", onPositiveListener: DialogInterface.OnClickListener? = null): SimpleDialog {
        val simpleDialog = SimpleDialog(context)
        simpleDialog.create()
        simpleDialog.setContentMessage(contentMessage)
        simpleDialog.setPositiveButton(onPositiveListener = onPositiveListener)
        simpleDialog.show()
        return simpleDialog
    }

    /**
     * selectedIndex and the index passed back to the listener follow the order of the eight labels
     * listed below.
     */
    fun showThemeChooseDialog(context: Context, selectedIndex: Int, listener: DialogSimpleItemSelectedListener) {
        showSimpleRadioListDialog(context, "主题切换",
                selectedIndex,
                listOf("蓝色简洁风格（推荐）", "红色主题风格", "蓝色主题风格", "绿色主题风格", "毛玻璃主题风格（橙色）", "毛玻璃主题风格（蓝色）", "毛玻璃主题风格（紫色）", "真人海报主题风格"),
                listener).show()
    }

    @JvmStatic
    fun showSimpleListDialog(context: Context, title: String, itemList: List<String>, listener: DialogSimpleItemSelectedListener): SimpleListDialog {
        return SimpleListDialog(context, title, itemList, listener).apply { show() }
    }

    @JvmStatic
    fun showSimpleRadioListDialog(context: Context, title: String, selectedIndex: Int, itemList: List<String>, listener: DialogSimpleItemSelectedListener): SimpleRadioListDialog {
        return SimpleRadioListDialog(context, title, selectedIndex, itemList, listener).apply { show() }
    }

    /*
    * 公告显示
    * */
    @JvmStatic
    fun showNoticeDialog(context: Context, showPage: NoticeDialog.ShowPage) {
        if (isNeedShowNotice(context)) {
            // The server is queried only when the gating check passes; on failure a short toast
            // shows the returned message.
            HttpUtil.get(context, "/native/getPopNotices.do", null, false, -1) { result ->
                if (result.isSuccess) {
                    // A null parse result becomes an empty list, so nothing passes the filter and
                    // no dialog appears.
                    val dataList = Gson().fromJson<List<NoticeData>>(result.content, object : TypeToken<List<NoticeData>>() {}.type) ?: listOf()
                    // The when covers every ShowPage, so each notice is kept only if its flag for
                    // the requested page is set.
                    val filteredList = dataList.filter {
                        when (showPage) {
                            NoticeDialog.ShowPage.LOBBY -> it.isIndex
                            NoticeDialog.ShowPage.REGISTER -> it.isReg
                            NoticeDialog.ShowPage.BET -> it.isBet
                            NoticeDialog.ShowPage.DEPOSIT -> it.isDeposit
                            NoticeDialog.ShowPage.DRAW -> it.isDraw
                        }
                    }
                    if (filteredList.isNotEmpty()) {
                        // Notices are shown in ascending sortNum order.
                        NoticeDialog(context, filteredList.sortedBy { it.sortNum }).show()
                    }
                } else ToastUtils.showShort("公告数据请求失败：${result.msg}")
            }
        }
    }

    /**
     * Returns true when any of three rules holds: the repeat interval has passed since "don't show
     * again" was pressed, the switch is on and the day of that press is over, or neither rule is
     * configured and the stored opt-out is off.
     */
    private fun isNeedShowNotice(context: Context): Boolean {
        val sysConfig = UsualMethod.getConfigFromJson(context)
        val yiboPreference = YiboPreference.instance(context)
        val pressedNoticeNoMoreShowTimeMillis = yiboPreference.pressedNoticeNoMoreShowTimeMillis

        val noMoreShow = sysConfig.show_noticewindow_when_click_notip.isOn()
        // A missing or non-numeric interval leaves the gap at 0, which turns off the first rule.
        var showTimeGap = 0
        try {
            showTimeGap = sysConfig.pop_frame_show_time.toInt()
        } catch (e: Exception) {
        }

        // Example: a press at 10:00 with a 30-minute gap allows the notice again after 10:30. If
        // the stored time is 0, the base is the epoch, so any positive gap passes at once.
        val showTimeGapCalendar = Calendar.getInstance()
        showTimeGapCalendar.time = Date(pressedNoticeNoMoreShowTimeMillis)
        showTimeGapCalendar.add(Calendar.MINUTE, showTimeGap)
        val showTimeGapCalendarTime = showTimeGapCalendar.time

        //条件1，上次点击不再显示后，过了显示间隔就要显示
        if (showTimeGap > 0 && Date().after(showTimeGapCalendarTime)) return true

        // Moves to midnight at the start of the day after the press. A press at 15:20 lets the
        // notice show again after 00:00:00 the next day.
        val noMoreShowCalendar = Calendar.getInstance()
        noMoreShowCalendar.time = Date(pressedNoticeNoMoreShowTimeMillis)
        noMoreShowCalendar.add(Calendar.DATE, 1)
        noMoreShowCalendar.set(Calendar.HOUR_OF_DAY, 0)
        noMoreShowCalendar.set(Calendar.MINUTE, 0)
        noMoreShowCalendar.set(Calendar.SECOND, 0)
        val noMoreShowCalendarTime = noMoreShowCalendar.time
        // 条件2，noMoreShow为true，且点击不再显示已过期
        if (noMoreShow && Date().after(noMoreShowCalendarTime)) return true

        // This fallback applies only when no interval is set, the switch is off, and the user has
        // not opted out.
        return (showTimeGap <= 0 && !noMoreShow && !yiboPreference.noMoreShowNotice)
    }
}
