package com.lansanex.yiboapp.ui.vipcenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.ui.MainActivity
import com.lansanex.yiboapp.view.MenuHeader
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** MainActivity (started on first use), and the screens that its drawer and menu routes open. */
class FromMain {

    /**
     * Kept so close() can tear the activity down. It stays null when main was never read, and
     * close() then does nothing.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Started with the stand-in's config stored, as an earlier start leaves it; ready once it has
     * loaded the config again (/native/config.do) and shown the lobby.
     */
    val main: MainActivity by lazy {
        // The config is stored before the build, so startup finds a saved config as it would after
        // an earlier run.
        TestSite.storeConfig(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
            .also { a -> TestSite.idleUntil { a.supportFragmentManager.findFragmentById(R.id.main_content) != null } }
    }

    /** Runs [start] and opens the screen it started from [host]. */
    fun <T : Activity> open(host: Activity = main, start: () -> Unit): T {
        start()
        // nextStartedActivity is consumed on read. If start() launched nothing it is null, and
        // open(intent) fails on `component!!`.
        return open(shadowOf(host).nextStartedActivity)
    }

    /** Opens the drawer, whose opening builds the member menu's rows. */
    fun drawer(): MenuHeader {
        main.openDrawer()
        settle(main)
        return main.findViewById(R.id.main_menu_header)
    }

    /** Opens the drawer and taps the row with the label. */
    fun <T : Activity> drawerRow(label: String): T = open {
        views(drawer()).filterIsInstance<TextView>().first { it.text == label }.performClick()
    }

    /** A MainActivity left running would take the events of later tests. */
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    companion object {
        /**
         * Walks the tree depth-first, each parent before its children.
         */
        fun views(v: View): Sequence<View> =
            sequenceOf(v) + (0 until ((v as? ViewGroup)?.childCount ?: 0)).asSequence().flatMap { views((v as ViewGroup).getChildAt(it)) }

        /** Opens the screen that the intent names. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> open(intent: Intent): T =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

        /** Runs the animations; the drawer slides as [host]'s window is drawn. */
        fun settle(host: Activity? = null) = repeat(20) {
            // 20 rounds of 50 ms give one second of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Drawing the decor view into a 1×1 bitmap drives the drawer's slide, which advances
            // only as the window is drawn.
            host?.window?.decorView?.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        }
    }
}
