/*
 * Holds a money string and an order string, both empty by default.
 */
package com.lansanex.yiboapp.entify

data class PendingOrderBean(
    val money: String="",
    val order:String = ""
)
