/*
 * Immutable description of a card type that can be added; only typeName must be given, and every
 * other field defaults to null.
 */
package com.lansanex.yiboapp.entify

import java.math.BigDecimal

/**
 * Draw limits are BigDecimal while rate is Double; cardProperties uses CardPropertiesBean.
 */
data class CanAddBankBean(
    val maxDraw: BigDecimal? = null,
    val mobileColorCode: String? = null,
    val orderNumber: Int? = null,
    val typeName: String,
    val limitType: Int? = null,
    val tips: String? = null,
    val mobileImageUrl: String? = null,
    val pcImageUrl: String? = null,
    val minDraw: BigDecimal? = null,
    val rate: Double? = null,
    val typeNumber: Int? = null,
    val cardCountLimit: Int? = null,
    val cardProperties: List<CardPropertiesBean>? = null,
    val stationId: Int? = null,
    val status: Int? = null
)
