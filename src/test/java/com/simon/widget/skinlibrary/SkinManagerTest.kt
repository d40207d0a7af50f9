/*
 * Checks three things about SkinManager: it recolours views registered through dynamicAddView when
 * a skin loads, it reports success only after recolouring, and it puts the defaults back on
 * restore. The manager is one shared instance, so the default theme is restored after each test to
 * keep later tests on the default red.
 */
package com.simon.widget.skinlibrary

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.helper.AppTheme
import com.simon.widget.skinlibrary.base.SkinBaseActivity
import com.simon.widget.skinlibrary.loader.SkinManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SkinManagerTest {

    private val skins = SkinManager.getInstance()

    @After
    fun restore() = skins.restoreDefaultTheme()

    @Test
    fun skinSwitchReappliesRegisteredViewsAndRestoresDefaults() {
        val activity = Robolectric.buildActivity(SkinBaseActivity::class.java).setup().get()
        val text = TextView(activity)
        val arrow = ImageView(activity)
        // Registration applies the resource at once, so the text already has the default red
        // before any skin loads.
        activity.dynamicAddView(text, "textColor", R.color.color_txt_select)
        activity.dynamicAddView(arrow, "src", R.drawable.icon_double_arrow_down)
        // a later registration of the same attribute replaces the earlier one
        activity.dynamicAddView(arrow, "src", R.drawable.icon_double_arrow_up)
        assertEquals(Color.parseColor("#E53935"), text.currentTextColor)

        val events = mutableListOf<String>()
        // The listener records each event, and on success it records the text's colour at that
        // moment.
        skins.loadSkin(AppTheme.BLUE.themeName, object : SkinLoaderListener {
            override fun onStart() { events += "start" }
            override fun onSuccess() { events += "success:" + text.currentTextColor }
            override fun onFailed(errMsg: String) { events += "failed" }
            override fun onProgress(progress: Int) {}
        })
        val blue = Color.parseColor("#1E6FD9")
        // the views are recoloured before the listener hears of success
        assertEquals(listOf("start", "success:$blue"), events)
        assertEquals(blue, skins.getColor(R.color.color_main))
        // The current theme name maps back to BLUE here, and to RED after the restore below.
        assertEquals(AppTheme.BLUE, AppTheme.fromThemeName(skins.currentThemeName))
        // no skin variant: the default resource, and the latest registration
        assertEquals(R.drawable.icon_double_arrow_up, shadowOf(arrow.drawable).createdFromResId)

        skins.restoreDefaultTheme()
        assertEquals(Color.parseColor("#E53935"), text.currentTextColor)
        assertEquals(Color.parseColor("#E53935"), skins.getColor(R.color.color_main))
        assertEquals(AppTheme.RED, AppTheme.fromThemeName(skins.currentThemeName))
    }
}
