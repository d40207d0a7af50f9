package com.lansanex.yiboapp.modle.vipcenter

import java.math.BigDecimal

/**
 * The member's bet turnover so far (betNum) and the turnover a withdrawal needs (drawNeed).
 */
data class Bet(
    val betNum: BigDecimal? = null,
    val drawNeed: BigDecimal? = null
)
