/*
 * Holds a third-party wallet's name, account number, address and balance, defaulting empty or
 * zero.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline

import java.math.BigDecimal

data class ThirdWalletInfo(
    val thirdWalletName: String = "",
    val accountNo: String = "",
    val accountAddr: String = "",
    val balanceAmount: BigDecimal = BigDecimal.ZERO
)
