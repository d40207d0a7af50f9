package com.lansanex.yiboapp.modle.vipcenter

import com.lansanex.yiboapp.data.LotteryData

/**
 * A lottery kind taken from a lottery of the game list, kept (as JSON) in the cached list of
 * lottery types.
 */
class LotteryTypeBean(lotteryData: LotteryData) {
    /**
     * The values are read once, at construction, so later changes to the LotteryData do not show
     * here.
     */
    val code: String? = lotteryData.code
    val name: String? = lotteryData.name
    val moduleCode: Int = lotteryData.moduleCode
    val lotVersion: Int? = lotteryData.lotVersion
}
