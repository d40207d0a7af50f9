package com.lansanex.yiboapp.ui.vipcenter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** MainActivity (started on first use), and the screens that its drawer and menu routes open. */
class FromMain {

    private var controller: ActivityController<MainActivity>? = null

    /** Started once it has stored the stand-in's config (/native/config.do). */
    val main: MainActivity by lazy {
        val prefs = YiboPreference.instance(RuntimeEnvironment.getApplication()).apply { saveSysConfig("") }
        Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
            .also { TestSite.idleUntil { prefs.sysConfig.isNotEmpty() } }
    }

    /** Runs [start] and opens the screen it started from [host]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(host: Activity = main, start: () -> Unit): T {
        start()
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** Opens the drawer (which builds its rows) and taps the row with the label. */
    fun <T : Activity> drawerRow(label: String): T = open {
        main.openDrawer()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        }
        views(main.findViewById(R.id.main_menu_header)).filterIsInstance<TextView>().first { it.text == label }.performClick()
    }

    /** A MainActivity left running would take the events of later tests. */
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    companion object {
        fun views(v: View): Sequence<View> =
            sequenceOf(v) + (0 until ((v as? ViewGroup)?.childCount ?: 0)).asSequence().flatMap { views((v as ViewGroup).getChildAt(it)) }
    }
}
