/*
 * Shows a cancelable dialog with an optional title above a RecyclerView of strings, sized like the
 * other simple dialogs to a fraction of the screen width. The adapter comes from the open
 * getCustomAdapter, which is called during onCreate, so subclasses can swap in other row layouts
 * while reusing the title, sizing and cancel behaviour. A selection is passed to the given
 * listener together with this dialog; nothing here dismisses the dialog when a row is chosen.
 */
package com.lansanex.yiboapp.view.dialog.simple

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.lansanex.yiboapp.app.DIALOG_WIDTH_SCALE
import com.lansanex.yiboapp.custom.SimpleItemDecoration
import com.lansanex.yiboapp.databinding.DialogSimpleListBinding
import com.lansanex.yiboapp.helper.AppThemeHelper

open class SimpleListDialog(
    context: Context,
    private val title: String,
    private val itemList: List<String>,
    private val dialogSimpleItemSelectedListener: DialogSimpleItemSelectedListener
) : Dialog(context) {

    /**
     * Convenience form without a title; the empty string hides the title view in onCreate.
     */
    constructor(
        context: Context,
        itemList: List<String>,
        selectedListener: DialogSimpleItemSelectedListener
    ) : this(context, "", itemList, selectedListener)

    protected lateinit var binding: DialogSimpleListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSimpleListBinding.inflate(layoutInflater)

        binding.dialogSimpleListTitle.apply {
            isVisible = title.isNotEmpty()
            text = title
            AppThemeHelper.applyThemeBackgroundColor(this)
        }
        binding.dialogSimpleListRecyclerView.apply {
            // This is resolved in onCreate, on the first show, so an override already sees its
            // subclass's constructor properties set.
            adapter = getCustomAdapter()
            addItemDecoration(SimpleItemDecoration(context))
        }

        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes?.apply {
                width = (ScreenUtils.getScreenWidth() * DIALOG_WIDTH_SCALE).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    open fun getCustomAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return SimpleListAdapter(itemList) { position, itemString ->
            dialogSimpleItemSelectedListener.onSimpleItemSelected(
                this,
                position,
                itemString
            )
        }
    }

}
