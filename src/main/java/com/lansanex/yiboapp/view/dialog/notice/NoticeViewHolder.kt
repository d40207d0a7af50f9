package com.lansanex.yiboapp.view.dialog.notice

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemNoticeNewBinding
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil

class NoticeViewHolder(val binding: ItemNoticeNewBinding) : RecyclerView.ViewHolder(binding.root),
    ExpandableViewHoldersUtil.Expandable {

    /**
     * The FrameLayout returned here is the region the expand helper opens and closes for this row.
     */
    override fun getExpandView(): FrameLayout {
        return binding.itemNoticeExpandView
    }

    /**
     * There is no expand image; because the return type is Void?, null is the only value this
     * method can return.
     */
    override fun getExpandImageView(): Void? {
        return null
    }
}
