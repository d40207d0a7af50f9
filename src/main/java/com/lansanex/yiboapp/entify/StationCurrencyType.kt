/*
 * Describes one station currency type: its withdrawal limits, display colours and images, rate,
 * cards, card properties and card fee strategy, kept as a data class where tips is the only
 * reassignable property.
 */
package com.lansanex.yiboapp.entify

import com.lansanex.yiboapp.modle.vipcenter.Strategy
import com.lansanex.yiboapp.modle.vipcenter.WalletCardInfo
import java.math.BigDecimal

/**
 * Most fields default to null, while rate defaults to one, tips to empty text, both lists to
 * empty, origin to false and withdrawalCount to zero.
 */
data class StationCurrencyType(
    val maxDraw: BigDecimal? = null,
    val mobileColorCode: String? = null,
    val orderNumber: Int? = null,
    val typeName: String? = null,
    val limitType: Int? = null,
    var tips: String = "",
    val cardList: List<WalletCardInfo> = listOf(),
    val mobileImageUrl: String? = null,
    val pcImageUrl: String? = null,
    val minDraw: BigDecimal? = null,
    val rate: BigDecimal = BigDecimal.ONE,
    val typeNumber: Int? = null,
    val cardCountLimit: Int? = null,
    val cardProperties: List<CardPropertiesBean> = listOf(),
    val stationId: Int? = null,
    val status: Int? = null,
    val origin: Boolean = false,// 是否是原生类型
    val cardFeeStrategy:Strategy?=null,
    val withdrawalCount: Int? = 0
)
