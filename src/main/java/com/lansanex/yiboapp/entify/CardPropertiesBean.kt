/*
 * Immutable definition of one card property, with required sort orders for show, last and
 * re-check, and optional regex and function strings.
 */
package com.lansanex.yiboapp.entify

data class CardPropertiesBean(
    val propertyKey: String,
    val propertyName: String,
    val propertyDom: String,
    val propertyShowWho: String? = null,
    val propertyShow: Boolean = false,
    val propertyShowSort: Int,
    val propertyLast: Boolean? = null,
    val propertyLastSort: Int,
    val propertyReChecked: Boolean = false,
    val propertyReCheckedSort: Int,
    val propertyRegex: String? = null,
    val propertyFunc: String? = null
)
