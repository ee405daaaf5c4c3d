/*
 * Launches MainActivity once and runs the looper for start.seconds seconds (3 by default), moving
 * its clock 100 ms each round. It then draws the window into a bitmap, writes it as a PNG to
 * start.png (target/start.png by default) and prints the top route and the file's path.
 */
package com.app.test

import android.graphics.Bitmap
import android.graphics.Canvas
import com.app.main.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The host's start (build/start.sh), not a test: launches the app, lets it run, prints the page's route, saves a PNG. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val seconds = System.getProperty("start.seconds", "3").toLong()
        // The condition never holds, so waitUntil always throws its timeout; runCatching swallows
        // it and turns the wait into a fixed run.
        runCatching { waitUntil(seconds * 1000, stepMs = 100) { false } }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap, which rejects a zero width or height, working on a
        // window not yet laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("page: ${activity.topRoute()}")
        println("screenshot: $png")
    }
}
