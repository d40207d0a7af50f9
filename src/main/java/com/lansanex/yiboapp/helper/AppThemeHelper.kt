/*
 * Holds the app's current theme in a singleton and switches skins through SkinManager, while the
 * rest of the object turns that theme into colors, filters and backgrounds for views. At startup,
 * init picks the theme from the user's saved choice or, failing that, from the server config. When
 * the theme changes, applyAppTheme loads the skin, and doAfterThemeChanged then saves the theme
 * name and posts AppThemeChangedEvent. Until init or a theme change runs, currentTheme stays RED,
 * so every getter answers for RED.
 */
package com.lansanex.yiboapp.helper

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.simon.widget.skinlibrary.SkinLoaderListener
import com.simon.widget.skinlibrary.loader.SkinManager
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent
import com.lansanex.yiboapp.eventbus.postEvent
import com.lansanex.yiboapp.utils.DialogUtil
import com.lansanex.yiboapp.view.dialog.simple.DialogSimpleItemSelectedListener

/**
 * 主题切换帮助类
 */
object AppThemeHelper {

    /**
     * Written only by init and doAfterThemeChanged, and read by every theme-dependent helper
     * below.
     */
    private var currentTheme: AppTheme = AppTheme.RED

    /**
     * 初始化时解析配置文件及用户缓存偏好，进行主题的设置
     */
    @JvmStatic
    fun init(context: Context) {
        val config = UsualMethod.getConfigFromJson(context)
        val preference = YiboPreference.instance(context)
        // This flag is set only by the dialog path in showThemeChooseDialog, so a user's pick
        // always beats the server default.
        val userChooseTheme = preference.userIsChooseTheme()
        currentTheme = if (userChooseTheme) {
            AppTheme.fromThemeName(preference.getThemeColor())
        } else {
            // 用户未进行颜色选择
            AppTheme.fromServerThemeName(config.native_default_color_theme)
        }
        // The skin is loaded only when it differs from what SkinManager already reports. With a
        // null listener, init just sets currentTheme: it saves nothing and posts no event.
        if (currentTheme != AppTheme.fromThemeName(SkinManager.getInstance().getCurrentThemeName())) {
            SkinManager.getInstance().loadSkin(currentTheme.themeName, null)
        }
    }

    private fun doAfterThemeChanged(theme: AppTheme, context: Context) {
        // Choosing the already active theme again neither rewrites the preference nor posts a
        // second event.
        if (currentTheme == theme) {
            return
        }
        currentTheme = theme
        YiboPreference.instance(context).setThemeColor(theme.themeName)
        postEvent(AppThemeChangedEvent(currentTheme))
    }

    /**
     * 应用主题
     */
    @JvmStatic
    fun applyAppTheme(context: Context, theme: AppTheme) {
        // RED restores the default skin and updates state right away. Other themes update state
        // only in onSuccess, so a failed load leaves currentTheme, the preference and the event
        // untouched. For example, if BLUR_BLUE fails to load, isBlurTheme stays false.
        when (theme) {
            AppTheme.RED -> {
                SkinManager.getInstance().restoreDefaultTheme()
                doAfterThemeChanged(theme, context)
            }
            else -> SkinManager.getInstance().loadSkin(theme.themeName, object :
                SkinLoaderListener {
                override fun onSuccess() {
                    doAfterThemeChanged(theme, context)
                }

                override fun onStart() {}

                override fun onFailed(errMsg: String) {}

                override fun onProgress(progress: Int) {}
            })
        }
    }

    /********* 以下是工具方法 *********/

    /**
     * 获取当前主题主色
     */
    @JvmStatic
    fun getThemeColor(): Int {
        // Blur themes always use black as the main color, whatever color_main holds in the loaded
        // skin.
        return if (isBlurTheme()) {
            Color.BLACK
        } else {
            SkinManager.getInstance().getColor(R.color.color_main)
        }
    }

    /**
     * 获取当前主题色对应的颜色过滤器
     */
    @JvmStatic
    fun getThemeColorFilter(): PorterDuffColorFilter {
        // SRC_IN keeps the icon's alpha shape but replaces its pixels with the theme color, so
        // icons become solid tinted silhouettes.
        return PorterDuffColorFilter(getThemeColor(), PorterDuff.Mode.SRC_IN)
    }

    /**
     * 获取当前主题色对应的 ColorStateList
     */
    @JvmStatic
    fun getThemeColorTintList(): ColorStateList {
        return ColorStateList.valueOf(getThemeColor())
    }

    /**
     * ImageView 引用设置当前主题色
     */
    fun applyThemeColorFilter(view: ImageView) = with(view) {
        colorFilter = getThemeColorFilter()
    }

    /**
     * Drawable 引用设置当前主题色
     */
    fun applyThemeColorFilter(drawable: Drawable) = with(drawable) {
        colorFilter = getThemeColorFilter()
    }

    /**
     * 底导图标颜色，由当前主题决定
     */
    @JvmStatic
    private fun getThemeNavbarIconColor(): Int {
        // The navbar icon color comes from the AppTheme entry itself rather than from skin
        // resources.
        return currentTheme.navbarIconColor
    }

    /**
     * 获取底导图标主题颜色过滤器
     */
    @JvmStatic
    fun getThemeNavbarIconColorFilter(): PorterDuffColorFilter {
        return PorterDuffColorFilter(getThemeNavbarIconColor(), PorterDuff.Mode.SRC_IN)
    }

    /**
     * 应用底导图标主题色 ImageView 引用
     */
    fun applyThemeNavbarIconColorFilter(view: ImageView) = with(view) {
        colorFilter = getThemeNavbarIconColorFilter()
    }

    /**
     * 应用底导图标主题色 Drawable 引用
     */
    fun applyThemeNavbarIconColorFilter(drawable: Drawable) = with(drawable) {
        colorFilter = getThemeNavbarIconColorFilter()
    }

    /**
     * 获取主题文字颜色
     */
    @JvmStatic
    fun getThemeTextColor(): Int {
        return SkinManager.getInstance().getColor(R.color.color_txt_normal)
    }

    fun applyThemeTextColor(view: TextView) = with(view) {
        setTextColor(getThemeTextColor())
    }

    @JvmStatic
    fun getThemeTextHighlightColor(): Int {
        return SkinManager.getInstance().getColor(R.color.color_txt_select)
    }

    fun applyThemeTextHighlightColor(view: TextView) = with(view) {
        setTextColor(getThemeTextHighlightColor())
    }

    /**
     * 应用主题背景色
     */
    fun applyThemeBackgroundColor(view: View) = with(view) {
        setBackgroundColor(getThemeColor())
    }

    /**
     * 应用主题背景图
     */
    fun applyThemeBackground(view: View) = with(view) {
        // Simple and blur themes draw the skin's main_bg drawable, while every other theme gets a
        // flat theme color.
        if (isSimpleTheme() || isBlurTheme()) {
            setBackground(SkinManager.getInstance().getDrawable(R.drawable.main_bg))
        } else {
            setBackgroundColor(getThemeColor())
        }
    }

    /**
     * 应用 Tab 主题
     */
    fun applyTabTheme(tabLayout: TabLayout, needApplyTextViewIdList: List<Int> = emptyList()) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val customView = tab?.customView
            // With no ids given, only the direct children of the custom view are taken, not deeper
            // descendants. A missing id yields null, and filterIsInstance drops it. Tabs without a
            // custom view add nothing here.
            val textViewList = customView?.let { view ->
                if (needApplyTextViewIdList.isEmpty()) {
                    (view as? ViewGroup)?.children?.toList()
                } else {
                    // The ids are looked up within this tab's custom view.
                    needApplyTextViewIdList.map { view.findViewById<View>(it) }
                }
            } ?: emptyList()
            textViewList.filterIsInstance<TextView>()
                .forEach {
                    // The first matching state wins: a selected tab gets the highlight color, and
                    // the empty state set matches every other case.
                    it.setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected), intArrayOf()
                            ), intArrayOf(
                                getThemeTextHighlightColor(),
                                getThemeTextColor()
                            )
                        )
                    )
                }
        }
        // This covers tabs that use TabLayout's own text views rather than a custom view.
        tabLayout.setTabTextColors(getThemeTextColor(), getThemeTextHighlightColor())
        tabLayout.setSelectedTabIndicatorColor(getThemeColor())
    }

    /**
     * 是否极简主题
     */
    @JvmStatic
    fun isSimpleTheme(): Boolean {
        return currentTheme == AppTheme.SIMPLE_BLUE
    }

    /**
     * 是否一堆黑色背景的主题
     */
    @JvmStatic
    fun isBlurTheme(): Boolean {
        return currentTheme in listOf(
            AppTheme.BLUR_ORANGE,
            AppTheme.BLUR_BLUE,
            AppTheme.BLUR_PURPLE,
            AppTheme.BLUR_REAL
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showThemeChooseDialog(context: Context, onThemeChangedListener: ((simpleTheme: Boolean) -> Unit)? = null) {
        // The current ordinal preselects an item, and the position indexes AppTheme.values()
        // directly, so the dialog's list must follow the enum's order.
        DialogUtil.showThemeChooseDialog(context, currentTheme.ordinal, object: DialogSimpleItemSelectedListener {
            override fun onSimpleItemSelected(dialog: Dialog, position: Int, item: String) {
                val theme = AppTheme.values()[position]
                if (currentTheme != theme) {
                    // 是否涉及复杂主题和极简主题切换
                    val complexSimpleChanged = (
                            currentTheme == AppTheme.SIMPLE_BLUE ||
                            theme == AppTheme.SIMPLE_BLUE
                            )
                    // The choice flag is saved even if the skin load that follows fails.
                    YiboPreference.instance(context).saveUserChooseTheme(true)
                    applyAppTheme(context, theme)
                    if (complexSimpleChanged) {
                        // For non-RED themes this can run before the asynchronous skin load
                        // succeeds.
                        onThemeChangedListener?.invoke(theme == AppTheme.SIMPLE_BLUE)
                    }

                }
                // The dialog closes in every case, including when the same theme is reselected.
                dialog.dismiss()
            }
        })
    }
}
