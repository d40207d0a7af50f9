package com.lansanex.yiboapp.modle.vipcenter

/**
 * A wallet card of the member from /native/bank_list.do. defaultMobileImageUrl is a path on the
 * site; status 1 means the card can no longer be used.
 */
data class MineBankBean(
    val id: String = "",
    val defaultTypeName: String = "",
    val defaultMobileColorCode: String? = null,
    val defaultMobileImageUrl: String? = null,
    val bankName: String? = null,
    val realName: String? = null,
    val cardNoSc: String? = null,
    val createTime: String? = null,
    val status: Int = 0
)
