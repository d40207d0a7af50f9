/*
 * Shows a list of ActiveResult items, each with a picture, HTML content and, depending on config,
 * a title and a deadline. onCreateViewHolder reads the app config and caches it in fields that
 * onBindViewHolder and the click handlers read later. A tap either opens the content in a simple
 * dialog or passes it to ActiveDetailActivity.createIntent, chosen by a config flag. setDataList
 * only swaps the data, so the caller has to trigger the refresh.
 */
package com.lansanex.yiboapp.ui

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.anuo.immodule.utils.SysConfig
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ItemActiveBinding
import com.lansanex.yiboapp.entify.ActiveResult
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.utils.DialogUtil
import com.lansanex.yiboapp.utils.Utils

class ActiveAdapter : RecyclerView.Adapter<ActiveViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and used by Glide and the click handlers;
     * RecyclerView creates a holder before binding one, so it is set before any bind.
     */
    private lateinit var ctx: Context
    private val dataList: ArrayList<ActiveResult> = ArrayList()
    private lateinit var sysConfig: SysConfig
    private var isDialog = false
    // Whether each item shows its title and deadline
    private var showTitleTime = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveViewHolder {
        ctx = parent.context
        sysConfig = UsualMethod.getConfigFromJson(ctx)
        // Chooses the tap behaviour in onBindViewHolder: dialog when the flag is on, detail
        // activity otherwise.
        isDialog = sysConfig.active_open_in_dialog.isOn()
        showTitleTime = sysConfig.show_title_time_in_active_item.isOn()
        return ActiveViewHolder(
            ItemActiveBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ActiveViewHolder, position: Int) {
        val value = dataList[position]
        // Visibilities are set on every bind because holders are recycled, and a reused row would
        // otherwise keep the previous item's state.
        holder.binding.content.visibility = if (value.isShowContent) View.VISIBLE else View.GONE
        holder.binding.activeTitle.visibility = if (showTitleTime) View.VISIBLE else View.GONE
        holder.binding.time.visibility = if (showTitleTime) View.VISIBLE else View.GONE
        if (showTitleTime) {
            // A null or empty title falls back to a placeholder text, and so does an empty
            // formatted date below.
            holder.binding.activeTitle.text = value.title.takeUnless { it.isNullOrEmpty() } ?: "暂无标题"
            val deadline = Utils.formatTime(value.overTime, "yyyy-MM-dd").takeUnless { it.isNullOrEmpty() } ?: "暂无时间"
            holder.binding.time.text = "截止时间:$deadline"
        }
        // The content is wrapped in an HTML body and parsed with no image getter and no tag
        // handler, so image tags are not loaded.
        holder.binding.content.text = Html.fromHtml(
            "<html><head></head><body>${value.content.takeUnless { it.isNullOrEmpty() } ?: "暂无内容"}</body></html>",
            null,
            null
        )
        // The placeholder drawable shows until the URL resolved by UsualMethod.getGlide finishes
        // loading.
        Glide.with(ctx).load(UsualMethod.getGlide(ctx, value.titleImgUrl))
            .apply(RequestOptions().placeholder(R.drawable.icon_preferential_defualt))
            .into(holder.binding.picture)
        // The listener is replaced on every bind, so it always captures the item currently at this
        // position.
        holder.itemView.setOnClickListener {
            if (isDialog) {
                DialogUtil.showSimpleDialog(ctx, value.content)
                    .setTitle(value.title)
                    .hideNegativeButton()
            } else {
                ActiveDetailActivity.createIntent(
                    ctx,
                    value.content,
                    value.title
                )
            }
        }
    }

    /**
     * Replaces the contents without notifying; ActiveFragment calls notifyDataSetChanged right
     * after.
     */
    fun setDataList(list: List<ActiveResult>) {
        dataList.clear()
        dataList.addAll(list)
    }
}
