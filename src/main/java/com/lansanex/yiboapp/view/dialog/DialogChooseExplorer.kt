/*
 * Lists the apps that can open an http link and shows their names as choices. When the user picks
 * one, its package is saved as the default browser and that app opens url. The dialog is closed
 * afterwards.
 */
package com.lansanex.yiboapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.view.dialog.simple.DialogSimpleItemSelectedListener
import com.lansanex.yiboapp.view.dialog.simple.SimpleListDialog

/** Lists the installed browsers; the chosen one opens url and is kept as the default browser. */
class DialogChooseExplorer private constructor(context: Context, private val browsers: List<ResolveInfo>) :
    SimpleListDialog(context, "请选择浏览器", browsers.map { it.loadLabel(context.packageManager).toString() }, OnChosen) {

    // Any activity that handles ACTION_VIEW for an http link counts as a browser. The labels and
    // browsers share the same order, so a list position indexes both.
    constructor(context: Context) : this(context,
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0))

    // The link to open. It must be set before the user picks an item.
    var url = ""

    private object OnChosen : DialogSimpleItemSelectedListener {
        override fun onSimpleItemSelected(dialog: Dialog, position: Int, item: String) {
            // The listener is passed in the superclass call, before this instance exists. It
            // therefore casts the dialog it is given to reach browsers and url.
            val chooser = dialog as DialogChooseExplorer
            val packageName = chooser.browsers[position].activityInfo.packageName
            YiboPreference.instance(chooser.context).setDefaultBrowser(packageName)
            UsualMethod.openExplorer(chooser.context, packageName, chooser.url)
            dialog.dismiss()
        }
    }
}
