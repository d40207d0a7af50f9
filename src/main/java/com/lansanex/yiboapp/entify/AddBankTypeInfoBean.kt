package com.lansanex.yiboapp.entify

/**
 * The form for adding a wallet, from /userCenter/userBank/addTypeInfo.do. selectList holds the
 * options of each select field under the key "<propertyKey>List".
 */
data class AddBankTypeInfoBean(
    val stationCurrencyType: StationCurrencyType? = null,
    val hasBindTypeBefore: Boolean = false,
    val selectList: Map<String, List<BankCodeListItem>> = emptyMap()
)
