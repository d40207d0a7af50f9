package com.lansanex.yiboapp.modle.vipcenter

import java.math.BigDecimal

/**
 * 策略数据模型类
 */
data class Strategy(
    val feeType: Int = 1, // 收费类型
    val feeValue: BigDecimal = BigDecimal.ZERO, // 收费值
    val drawNum: Int = 0, // 提款次数
    val lowerLimit: BigDecimal? = null, // 下限金额
    val upperLimit: BigDecimal? = null, // 上限金额
    val id: Int? = null, // 策略ID
    val stationId: Int? = null, // 站台ID
    val status: Int? = null, // 状态
    val remark: String = "", // 备注
    val typeNumber: String = "" // 类型标识
)
