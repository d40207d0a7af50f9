/*
 * Offers String helpers: defaulting null or empty values, prefixing relative URLs with the base
 * URL, case-insensitive switch and version code checks, money formatting through DecimalFormat
 * over BigDecimal, and HTML checks via Jsoup parsing. Formatting falls back to the input unchanged
 * on any failure.
 */
package com.lansanex.yiboapp.extensions

import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.helper.AppHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import org.jsoup.Jsoup

/**
 * String?字符串拓展, 为null或空时返回默认值
 */
inline fun String?.ifNullOrEmpty(defaultValue: () -> String): String = if (this.isNullOrEmpty()) defaultValue() else this

/**
 * 判断是否是有效的URL
 */
fun isValidUrl(url: String?) = AppHelper.isValidUrl(url)

/**
 * 切换有效的URL
 */
fun transformValidUrl(url: String?): String = if (isValidUrl(url) || url.isNullOrEmpty()) (url ?: "") else (Urls.BASE_URL + url)

/**
 * 判断是否打开
 */
fun String.isOn() = this.equals("on", true)

/**
 * 判断是否关闭
 */
fun String.isOff() = this.equals("off", true)

/**
 * 判断是否为V1
 */
fun String.isV1() = this.equals("V1", true)

/**
 * 判断是否为V2
 */
fun String.isV2() = this.equals("V2", true)

/**
 * Matches only the combined code in any case; isV1 and isV2 return false for it.
 */
fun String.isV1V2() = this.equals("V1V2", true)

/**
 * 判断是否为电竞体育
 */
fun String.isDjTy() = this.equals("V11", true) || this.equals("V12", true)

/**
 * 字符串根据不同参数数值转换成对应金额的格式化
 *
 * @param decimalPointNumber      表示小数点位数
 * @param isShowComma             表示是否显示千分位符逗号分隔
 * @param isAutoHideDecimals      true使用#, false使用0
 *
 * return:
 *     decimalPointNumber大于0小数位使用#或0
 *     decimalPointNumber等于0不保留小数部分
 */
@JvmOverloads fun String.toMoneyFormat(decimalPointNumber: Int = 0, isShowComma: Boolean = false, isAutoHideDecimals: Boolean = true): String {

    try {

        val formatString = StringBuilder().apply {

            // DecimalFormat groups by the last group's size, so "1234567" becomes "1,234,567".
            val integerSymbolString = if (isShowComma) "###,###,###,###" else "############"

            append(integerSymbolString)

            if (decimalPointNumber > 0) {

                // "#" drops trailing zeros and "0" pads: with 2 places "12.5" gives "12.5" or
                // "12.50".
                val decimalsString = if (isAutoHideDecimals) "#" else "0"

                val decimalsSymbolBuilder = StringBuilder().apply {

                    for (i in 0 until decimalPointNumber)
                        append(decimalsString)
                }

                // Two places with commas yields "###,###,###,###.##".
                append(".", decimalsSymbolBuilder)
            }
        }

        // Default rounding is HALF_EVEN, so with no decimals "2.5" gives "2".
        val moneyFormat = DecimalFormat(formatString.toString())

        // Non-numeric input throws here and falls through to the return below.
        val bigDecimalMoney = BigDecimal(this)

        return moneyFormat.format(bigDecimalMoney)

    } catch (e: Exception) {
    }

    // Reached only after an exception.
    return this
}

/**
 * 判断是否是html String
 */
inline fun String.isHtmlString(): Boolean {

    val document = Jsoup.parse(this)

    // Plain text like "abc" has no child elements in body, so it is false, while "<p>abc</p>" is
    // true.
    return (document.head().children().isEmpty() && document.body().children().isNotEmpty())
}

/**
 * 判断是否有图片标签
 */
inline fun String.isHasImgTag(): Boolean {

    val document = Jsoup.parse(this)

    // Looks anywhere in the parsed document, not just body.
    return document.getElementsByTag("img").isNotEmpty()
}
