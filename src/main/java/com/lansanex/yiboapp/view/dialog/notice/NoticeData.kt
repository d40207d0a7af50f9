/*
 * One notice entry; sortNum sets its order in the dialog, and default values allow construction
 * without arguments.
 */
package com.lansanex.yiboapp.view.dialog.notice

data class NoticeData(
    val sortNum:Int = 0,
    val time:Long = 0,
    val title:String = "",
    val content:String = "",
    val isIndex:Boolean = false,
    val isReg:Boolean = false,
    val isDeposit:Boolean = false,
    val isBet:Boolean = false,
    val isDraw:Boolean = false,
)
