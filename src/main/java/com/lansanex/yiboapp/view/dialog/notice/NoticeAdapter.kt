/*
 * Shows a list of notices as rows whose HTML body sits under a tappable title. The shared keepOne
 * helper decides which rows are expanded: each bind reports the row's position to it, and each
 * title tap toggles that row.
 */
package com.lansanex.yiboapp.view.dialog.notice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ItemNoticeNewBinding
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil

class NoticeAdapterKt(context: Context, private val noticeList: List<NoticeData>) : RecyclerView.Adapter<NoticeViewHolder>() {

    // Keeps at most one notice expanded; the flag decides whether the first one starts expanded
    private val keepOne : ExpandableViewHoldersUtil.KeepOneH<NoticeViewHolder>

    init {
        // The flag is read once from the saved config when the adapter is built, so a config
        // change only takes effect for a new adapter.
        keepOne = ExpandableViewHoldersUtil.KeepOneH<NoticeViewHolder>(UsualMethod.getConfigFromJson(context).notice_list_dialog_expand_first_notice.isOn())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoticeViewHolder {
        // Inflated without a parent, so the row's root layout params are not taken from the
        // RecyclerView.
        return NoticeViewHolder(
            ItemNoticeNewBinding.inflate(
                LayoutInflater.from(parent.context),
            ),
        )
    }

    override fun onBindViewHolder(
        holder: NoticeViewHolder,
        position: Int
    ) {
        val data = noticeList[position]
        // Called on every bind, not just at creation, because recycled holders arrive carrying
        // another row's expand state.
        keepOne.bind(holder, position)
        with(holder.binding){
            itemNoticeTitle.text = data.title
            itemNoticeTitle.setOnClickListener {
                keepOne.toggle(holder)
            }
            // The content's img sizes are rewritten before loading; with a null base URL, relative
            // links and images in the HTML are not resolved.
            itemNoticeExpandWebView.loadDataWithBaseURL(
                null,
                AppHelper.processHtmlImgSize(data.content),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    override fun getItemCount(): Int {
        return noticeList.size
    }
}
