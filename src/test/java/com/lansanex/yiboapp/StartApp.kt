/*
 * Robolectric smoke run. It starts the test server through TestSite, launches MainActivity and
 * waits until the category tabs are filled from network replies. It then renders the window to a
 * PNG and prints the texts a user would see, including those of any open dialog.
 */
package com.lansanex.yiboapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lansanex.yiboapp.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app (`mvn test -Dtest=StartApp`): the stand-in server, then MainActivity under
 * Robolectric; saves a screenshot to target/start.png and prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /**
     * Collects non-blank texts depth-first in child order. A hidden view prunes its whole subtree,
     * since isShown also checks ancestors. Views that are neither a TextView nor a ViewGroup add
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        println("stand-in server: " + TestSite.start().baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A missing TabLayout or a tab count of 0 keeps waiting, and idleUntil fails once its
        // default timeout passes.
        TestSite.idleUntil { (activity.findViewById<TabLayout>(R.id.category_tab)?.tabCount ?: 0) > 0 }
        // Two more seconds of main-looper time let delayed main-thread posts run before the
        // capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = activity.window.decorView
        // Draws the decor view into an ARGB bitmap of its laid-out size. NATIVE graphics mode
        // makes the drawing produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} ${bitmap.width}x${bitmap.height}")
        println("visible texts: " + texts(root))
        // A dialog is printed only while it is still showing. Its texts come from its own window's
        // decor view, which is separate from the activity's.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("dialog texts: " + texts(it.window!!.decorView)) }
    }
}
