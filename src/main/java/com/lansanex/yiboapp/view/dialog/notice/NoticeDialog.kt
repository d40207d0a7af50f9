/*
 * Builds a popup listing notices, with a dismiss button and, when the multi-list config switch is
 * on, a "no more show" button. Config values are read in onCreate, which builds the view only if
 * the static isAlreadyShow flag is false. show and dismiss set and clear that flag. The
 * no-more-show tap saves a flag and the press time to preferences before dismissing.
 */
package com.lansanex.yiboapp.view.dialog.notice

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.lansanex.yiboapp.app.DIALOG_HTML_HEIGHT_SCALE
import com.lansanex.yiboapp.app.DIALOG_HTML_WIDTH_SCALE
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.DialogNoticeBinding
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.extensions.setOnClickListenerWithDelay
import com.lansanex.yiboapp.helper.AppThemeHelper

class NoticeDialog(context: Context,private val noticeList:List<NoticeData>) : Dialog(context) {
    private lateinit var binding: DialogNoticeBinding

    /**
     * The flag is static, so it is shared by every NoticeDialog instance in the process.
     */
    companion object {
        @JvmStatic
        var isAlreadyShow:Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the first show the flag is still false, because super.show runs onCreate before show
        // sets it to true.
        if (!isAlreadyShow){
            val sysConfig = UsualMethod.getConfigFromJson(context)
            // A missing or non-numeric value falls back to 0, which skips the minutes label below.
            val showTimesInMins = kotlin.runCatching { sysConfig.pop_frame_show_time.toInt() }.getOrDefault(0)
            val showNoticeWindowWhenClickNoTip = sysConfig.show_noticewindow_when_click_notip.isOn()
            val enableShowMultiListDialog = sysConfig.multi_list_dialog_switch.isOn()

            binding = DialogNoticeBinding.inflate(layoutInflater)
            binding.dialogNoticeTitle.setBackgroundColor(AppThemeHelper.getThemeColor())
            binding.dialogNoticeRecycleView.apply {
                // The list is sorted ascending by sortNum, keeping equal values in their original
                // order. With the switch off, only the lowest-sorted notice is shown.
                adapter = NoticeAdapterKt(this@NoticeDialog.context,noticeList.sortedBy { it.sortNum }.let{
                    if (enableShowMultiListDialog){
                        it
                    }
                    else{
                        it.subList(0,1)
                    }
                })
            }

            binding.dialogNoticeNoMoreShow.apply {
                visibility = if(enableShowMultiListDialog) View.VISIBLE else View.GONE
            }

            binding.dialogNoticeButtonDivider.apply {
                visibility = if(enableShowMultiListDialog) View.VISIBLE else View.GONE
            }

            if (enableShowMultiListDialog){
                binding.dialogNoticeNoMoreShow.apply {
                    // The branches are checked in order. A minute count such as 30 wins and is put
                    // in front of the label. Otherwise the no-tip config picks the daily label,
                    // and the plain label is the fallback.
                    text = when{
                        showTimesInMins > 0 ->{
                            showTimesInMins.toString()+"分内不再弹出"
                        }
                        showNoticeWindowWhenClickNoTip ->{
                            "今日不再弹出"
                        }
                        else ->{
                            "不再弹出"
                        }
                    }
                    AppThemeHelper.applyThemeTextHighlightColor(this)
                    this.setOnClickListenerWithDelay {
                        YiboPreference.instance(context).saveIsNoMoreShowNotice(true)
                        // The press time is stored next to the flag, so later checks can measure
                        // how long ago the button was pressed.
                        YiboPreference.instance(context).savePressedNoticeNoMoreShowTimeMillis(System.currentTimeMillis())
                        dismiss()
                    }
                }
            }


            binding.dialogNoticeDismiss.apply {
                AppThemeHelper.applyThemeTextHighlightColor(this)
                setOnClickListenerWithDelay {
                    dismiss()
                }
            }



            setContentView(binding.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setWindow()
        }
    }

    private fun setWindow(){
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes?.apply {
                // The dialog's size is a fraction of the full screen size, set after
                // setContentView so it applies to the window that now holds the content.
                width = (ScreenUtils.getScreenWidth() * DIALOG_HTML_WIDTH_SCALE).toInt()
                height = (ScreenUtils.getScreenHeight() * DIALOG_HTML_HEIGHT_SCALE).toInt()
            }
        }
    }

    override fun show() {
        super.show()
        isAlreadyShow = true
    }

    override fun dismiss() {
        super.dismiss()
        isAlreadyShow = false
    }

    enum class ShowPage{
        LOBBY,
        REGISTER,
        BET,
        DEPOSIT,
        DRAW
    }
}
