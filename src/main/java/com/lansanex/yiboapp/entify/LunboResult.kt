package com.lansanex.yiboapp.entify

/**
 * A banner from /native/lunbo.do. Only status 2 is shown; titleImg is the picture and titleUrl the
 * link the banner opens when tapped.
 */
data class LunboResult(
    val status: Int = 0,
    val titleImg: String? = null,
    val titleUrl: String? = null
)
