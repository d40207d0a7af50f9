package com.lansanex.yiboapp.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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

/** The member drawer, its routes and the float menu, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun main(): MainActivity {
        TestSite.start()
        TestSite.storeConfig(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { TestSite.idleUntil { YiboPreference.instance(app).sysConfig.isNotEmpty() } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(host: Activity): T {
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** Confirms the latest SimpleDialog (its buttons act 150 ms after the tap). */
    private fun clickPositive() {
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_positive).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Taps the float-menu button and waits for the catalogue's rows. */
    private fun openFloatMenu(host: Activity): Pair<AddFloatMenuActivity, RecyclerView> {
        host.findViewById<View>(R.id.main_float_menu).performClick()
        val screen = next<AddFloatMenuActivity>(host)
        val recycler = screen.findViewById<RecyclerView>(R.id.recyclerView)
        TestSite.idleUntil { recycler.childCount > 1 }
        return screen to recycler
    }

    private fun RecyclerView.checked(i: Int) = getChildAt(i).findViewById<CheckBox>(R.id.item_float_menu_check).isChecked

    object Refreshed {
        var count = 0

        @Subscribe
        fun onEvent(event: RefreshFloatMenuEvent) {
            count++
        }
    }

    @Test
    fun floatMenuChoiceIsSavedAndShowsMarkedWhenOpenedAgain() {
        val host = main()
        TestSite.signInMember(app)
        // What the lobby does with /native/all_games.do
        val games = TestSite.start().state().get("games").toString()
        YiboPreference.instance(app).saveLotterys(games)
        UsualMethod.updateFloatMenuList(app, Gson().fromJson<List<LotteryData>>(games, object : TypeToken<List<LotteryData>>() {}.type))

        val (screen, recycler) = openFloatMenu(host)
        assertFalse(recycler.checked(1))
        recycler.getChildAt(1).performClick()
        EventBus.getDefault().register(Refreshed)
        try {
            screen.findViewById<View>(R.id.top_title_right_text).performClick()
            clickPositive()
            TestSite.idleUntil { screen.isFinishing }
            assertEquals(1, Refreshed.count)
        } finally {
            EventBus.getDefault().unregister(Refreshed)
        }
        val (_, again) = openFloatMenu(host)
        assertTrue(again.checked(1))
        assertFalse(again.checked(0))
    }
}
