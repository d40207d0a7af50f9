package com.lansanex.yiboapp.modle.vipcenter

/**
 * A wallet card that a withdrawal can go to. id is the same id as MineBankBean.id, type the
 * withdrawal type sent as drawType, cardNoSc the masked card number or address.
 */
data class WalletCardInfo(
    val id: Long = 0,
    val type: Int = 0,
    val defaultTypeName: String? = null,
    val realName: String? = null,
    val cardNoSc: String? = null,
    val bankName: String? = null
)
