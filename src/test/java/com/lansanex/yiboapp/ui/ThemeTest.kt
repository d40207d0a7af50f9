package com.lansanex.yiboapp.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.helper.AppTheme
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.ui.vipcenter.wallet.WalletManagementActivity
import com.simon.widget.skinlibrary.loader.SkinManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Theme switching from MainActivity's drawer. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs 300 ms of main-looper time so that the work posted after a tap, such as opening a
     * dialog or recolouring, has run before the next read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Waits until the lobby has tabs, because colours() reads tab 0 and its `!!` would fail on an
     * empty TabLayout.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { a ->
        TestSite.idleUntil { (a.findViewById<TabLayout>(R.id.category_tab)?.tabCount ?: 0) > 0 }
    }

    /** Picks the theme dialog's row for [theme] (the dialog lists the themes in AppTheme's order). */
    private fun pick(a: MainActivity, theme: AppTheme) {
        a.findViewById<TextView>(R.id.main_drawer_theme).performClick()
        settle()
        // the lobby's notice dialog may open meanwhile
        val rows = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.dialog_simple_list_recycler_view) != null }
            .findViewById<RecyclerView>(R.id.dialog_simple_list_recycler_view)
        // The row index is the theme's ordinal, so reordering AppTheme or the dialog's list
        // changes which theme is picked. A row that is not laid out has no holder, and `!!` then
        // fails.
        rows.findViewHolderForAdapterPosition(theme.ordinal)!!.itemView.performClick()
        settle()
    }

    /** (the selected lobby tab title's colour, the drawer theme row's colour) */
    private fun colours(a: MainActivity): List<Int> {
        val tab = a.findViewById<TabLayout>(R.id.category_tab).getTabAt(0)!!.customView!!
        val title = tab.findViewById<TextView>(R.id.game_lobby_category_tab_title)
        // Reads the title's selected-state colour rather than its current one, so the result does
        // not depend on which tab is selected. It falls back to 0 when the list has no such state.
        return listOf(
            title.textColors.getColorForState(intArrayOf(android.R.attr.state_selected), 0),
            a.findViewById<TextView>(R.id.main_drawer_theme).currentTextColor
        )
    }

    @Test
    fun aPickedThemeRecoloursTheLobbyAndTheDrawerIsKeptAndRedRestoresTheDefaults() {
        TestSite.start()
        // Under RED both reads must equal these exact colours; the last step checks that picking
        // RED brings them back.
        val defaults = listOf(app.getColor(R.color.color_txt_select), app.getColor(R.color.color_main))
        val blue = listOf(app.getColor(R.color.color_txt_select_skin_blue), app.getColor(R.color.color_main_skin_blue))
        try {
            val a = start()
            assertEquals(defaults, colours(a))
            pick(a, AppTheme.BLUE)
            assertEquals(blue, colours(a))
            // a new start: the built-in resources, then the saved choice
            SkinManager.getInstance().restoreDefaultTheme()
            val b = start()
            // The choice is saved by its themeName, and that saved value is what the second start
            // reapplies after the skin was reset.
            assertEquals(AppTheme.BLUE.themeName, YiboPreference.instance(app).themeColor)
            assertEquals(blue, colours(b))
            pick(b, AppTheme.RED)
            assertEquals(defaults, colours(b))
        } finally {
            // Restores RED even when an assertion fails, so later tests in the same process start
            // from the default colours.
            AppThemeHelper.applyAppTheme(app, AppTheme.RED)
        }
    }

    /** (a drawer row's bullet, the theme row, the float button, the lobby's notice label) */
    private fun themed(a: MainActivity): List<Int> {
        val row = a.findViewById<ViewGroup>(R.id.llManagerAccountItem).children.filterIsInstance<TextView>().first()
        return listOf(
            (row.compoundDrawables[0] as GradientDrawable).color!!.defaultColor,
            a.findViewById<TextView>(R.id.main_drawer_theme).currentTextColor,
            a.findViewById<View>(R.id.main_float_menu).backgroundTintList!!.defaultColor,
            a.findViewById<TextView>(R.id.notice_label).currentTextColor
        )
    }

    @Test
    fun noPartStaysRedInAnotherThemeAndTheTitleBarIconsReadOnTheBar() {
        TestSite.start()
        val red = app.getColor(R.color.color_main)
        try {
            val a = start()
            // the simple theme rebuilds the screen; red comes last
            for (theme in AppTheme.values().filter { it != AppTheme.SIMPLE_BLUE && it != AppTheme.RED } + AppTheme.RED) {
                pick(a, theme)
                // A fresh wallet screen is built after each pick, so its title bar shows the theme
                // in force when it was created.
                val wallet = Robolectric.buildActivity(WalletManagementActivity::class.java).setup()
                val bar = (wallet.get().findViewById<View>(R.id.middle_title).parent as View).background as ColorDrawable
                val icons = wallet.get().findViewById<ViewGroup>(R.id.top_title_right_layout).children.filterIsInstance<ImageView>().toList()
                assertEquals(2, icons.size)
                // Each icon must carry exactly a SRC_IN filter in the theme's navbarIconColor; a
                // different mode or colour fails the equality check.
                icons.forEach { assertEquals(PorterDuffColorFilter(theme.navbarIconColor, PorterDuff.Mode.SRC_IN), it.colorFilter) }
                // ColorUtils gives 1 for identical colours and 21 for black on white. The 3.0
                // floor is the lowest accepted ratio, and theme.name names the failing theme.
                assertTrue(theme.name, ColorUtils.calculateContrast(theme.navbarIconColor, bar.color) >= 3.0)
                // Tears the wallet screen down so that one screen per theme does not stay alive.
                wallet.pause().stop().destroy()
                // the float button's "+" keeps its own white on the theme colour
                val float = a.findViewById<FloatingActionButton>(R.id.main_float_menu)
                assertEquals(theme.name, null, float.imageTintList)
                val colours = themed(a) + bar.color
                // Five colours in total: the four from themed() plus the bar. Under RED all five
                // must equal color_main; under any other theme none of them may.
                if (theme == AppTheme.RED) assertEquals(List(5) { red }, colours) else assertFalse(theme.name, red in colours)
            }
        } finally {
            AppThemeHelper.applyAppTheme(app, AppTheme.RED)
        }
    }
}
