/*
 * Builds a confirm-style dialog whose title, message and two buttons are filled in through chained
 * setters that each return the same dialog. onCreate inflates the binding, tints both buttons and
 * sizes the window to a fraction of the screen width. Every setter touches binding, so it must run
 * after onCreate, which means after show() or create(). A message is shown either as plain text
 * or, when it is HTML, in a web view that may also enlarge the window.
 */
package com.lansanex.yiboapp.view.dialog.simple

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ScreenUtils
import com.lansanex.yiboapp.app.DIALOG_HTML_HEIGHT_SCALE
import com.lansanex.yiboapp.app.DIALOG_HTML_WIDTH_SCALE
import com.lansanex.yiboapp.app.DIALOG_WIDTH_SCALE
import com.lansanex.yiboapp.databinding.DialogSimpleBinding
import com.lansanex.yiboapp.extensions.isHasImgTag
import com.lansanex.yiboapp.extensions.isHtmlString
import com.lansanex.yiboapp.extensions.setOnClickListenerWithDelay
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.helper.AppThemeHelper

class SimpleDialog(context: Context) : Dialog(context) {

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSimpleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSimpleBinding.inflate(layoutInflater)

        AppThemeHelper.applyThemeTextHighlightColor(binding.dialogPositive)
        AppThemeHelper.applyThemeTextHighlightColor(binding.dialogNegative)

        // By default the negative button only closes the dialog; setNegativeButton installs a
        // handler that calls a listener first.
        binding.dialogNegative.setOnClickListenerWithDelay {
            dismiss()
        }

        setContentView(binding.root)

        // The transparent background lets the layout's own shape show through. Width is the screen
        // width times DIALOG_WIDTH_SCALE, truncated to Int, and height follows the content.
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes?.apply {
                width = (ScreenUtils.getScreenWidth() * DIALOG_WIDTH_SCALE).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

    }

    fun setTitle(title: String): SimpleDialog {
        binding.dialogTitle.apply {
            AppThemeHelper.applyThemeBackgroundColor(this)
            // An empty title hides the title bar instead of showing a blank strip.
            isVisible = title.isNotEmpty()
            text = title
        }
        return this
    }

    fun setContentMessage(contentMessage: String): SimpleDialog {
        if (contentMessage.isHtmlString()) {
            window?.apply {
                attributes?.apply {
                    // Only HTML containing an img tag grows the window to the HTML width and
                    // height scales; HTML without images keeps the size set in onCreate.
                    if (contentMessage.isHasImgTag()) {
                        width = (ScreenUtils.getScreenWidth() * DIALOG_HTML_WIDTH_SCALE).toInt()
                        height = (ScreenUtils.getScreenHeight() * DIALOG_HTML_HEIGHT_SCALE).toInt()
                    }
                }
            }
            // Exactly one of the two content views stays visible: the text view for plain text,
            // the web view for HTML.
            binding.dialogContent.isGone = true
            binding.dialogHtmlContent.apply {
                loadDataWithBaseURL(
                    null,
                    AppHelper.processHtmlImgSize(contentMessage),
                    "text/html",
                    "utf-8",
                    null
                )
                if (contentMessage.isHasImgTag()) {
                    settings.builtInZoomControls = true
                }
            }
        } else {
            binding.dialogContent.text = contentMessage
            binding.dialogHtmlContent.isGone = true
        }
        return this
    }

    @JvmOverloads
    fun setPositiveButton(
        buttonText: String = "",
        onPositiveListener: DialogInterface.OnClickListener? = null
    ): SimpleDialog {
        binding.dialogPositive.apply {
            // An empty buttonText keeps the label from the layout. The listener runs before
            // dismiss and receives BUTTON_POSITIVE as its which argument.
            if (buttonText.isNotEmpty()) {
                text = buttonText
            }
            setOnClickListenerWithDelay {
                onPositiveListener?.onClick(this@SimpleDialog, DialogInterface.BUTTON_POSITIVE)
                dismiss()
            }
        }
        return this
    }

    @JvmOverloads
    fun setNegativeButton(
        buttonText: String = "",
        onNegativeListener: DialogInterface.OnClickListener? = null
    ): SimpleDialog {
        binding.dialogNegative.apply {
            if (buttonText.isNotEmpty()) {
                text = buttonText
            }
            setOnClickListenerWithDelay {
                onNegativeListener?.onClick(this@SimpleDialog, DialogInterface.BUTTON_NEGATIVE)
                dismiss()
            }
        }
        return this
    }

    fun hideNegativeButton(): SimpleDialog {
        binding.apply {
            dialogButtonDivider.isGone = true
            dialogNegative.isGone = true
        }
        return this
    }

}
