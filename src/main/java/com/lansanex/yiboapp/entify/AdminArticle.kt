package com.lansanex.yiboapp.entify

/**
 * A lobby marquee notice from /native/new_notice.do; content is HTML.
 */
data class AdminArticle(
    val content: String = ""
)
