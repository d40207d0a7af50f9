package com.lansanex.yiboapp.entify

/**
 * One promotion from /native/active_info.do. title and content (HTML) default to "", overTime is
 * the deadline in epoch milliseconds, isShowContent says whether the list shows the content.
 */
data class ActiveResult(
    val title: String = "",
    val content: String = "",
    val overTime: Long = 0,
    val titleImgUrl: String? = null,
    val isShowContent: Boolean = false
)
