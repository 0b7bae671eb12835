/*
 * The start (Robolectric is this app's host here): launches MainActivity as Android would, with the
 * stand-ins of stubs/ on loopback, waits for the first screen after the splash and saves it as
 * target/start.png. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.renvizo.kokorolist.stubs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renvizo.kokorolist.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(StandIns()).around(compose)

    @Test
    fun start() {
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Reset Password")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        println("screenshot: " + screenshot(compose.activity, "target/start.png"))
    }
}

/** Draws the activity's window into a PNG (captureToImage does not run under Robolectric). */
fun screenshot(activity: Activity, path: String): File {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    activity.runOnUiThread { root.draw(Canvas(bitmap)) }
    return File(path).absoluteFile.also { file ->
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
