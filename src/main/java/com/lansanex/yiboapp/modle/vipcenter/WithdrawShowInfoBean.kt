/*
 * Holds withdrawal figures, counts, currency options and setup flags as one immutable value whose
 * every property has a default.
 */
package com.lansanex.yiboapp.modle.vipcenter

import com.lansanex.yiboapp.entify.StationCurrencyType
import java.math.BigDecimal

/**
 * With no arguments, an instance reports card and receipt password as needed, communication as not
 * needed, zero day money, a default Strategy and every nullable field null.
 */
data class WithdrawShowInfoBean(
        val lastMoney: BigDecimal? = null,
        val lastTimes: Int? = null,
        val bet: Bet? = null,
        val consumeRate: String? = null,
        val needAddCard: Boolean = true,
        val dayTimes: Int = 0,
        val needAddReceiptPwd: Boolean = true,
        val needAddCommunication: Boolean = false,
        val dayMoney: BigDecimal = BigDecimal.ZERO,
        val lastDayMoney: BigDecimal? = null,
        val stationCurrencyTypes: List<StationCurrencyType>? = null,
        val minDrawTime: String? = null,
        val strategy: Strategy = Strategy(),
        val maxDrawTime: String? = null,
        val groupMinDrawMoney: BigDecimal? = null,
        val groupMaxDrawMoney: BigDecimal? = null,
        val stationCurrencyTypeFee: Boolean = false
)
