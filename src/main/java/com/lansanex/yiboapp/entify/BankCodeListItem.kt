/*
 * Immutable value/key pair for a bank code entry; showOther defaults false.
 */
package com.lansanex.yiboapp.entify

data class BankCodeListItem(
    val value: String,
    val key: String,
    val showOther: Boolean = false
)
