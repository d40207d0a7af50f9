/*
 * Callback receiving the dialog, the clicked row's index and its text.
 */
package com.lansanex.yiboapp.view.dialog.simple

import android.app.Dialog

interface DialogSimpleItemSelectedListener {

    fun onSimpleItemSelected(dialog: Dialog, position: Int, item: String)

}
