package com.torvenor.who

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.backendstub.BackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URI

/**
 * The README's start command (mvn test -Dtest=Start): starts the backend stand-in where the app's base URL setting
 * points, then the app as Android does, from its manifest (the Application, then the activity of the MAIN/LAUNCHER
 * intent, opened from the dynamic link -Dlink=... when one is given), on a device with Play services; runs the main
 * looper until the splash has decided where the user goes, prints that, the texts on screen, and writes a screenshot
 * to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesPresent::class])
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStub(URI(WhoApiClient.baseUrl(app)).port)
        backend.start()
        println("Backend stand-in: ${backend.baseUrl()}")
        startProcess(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let {
            withDynamicLink(launch, it)
            println("Opened from the link: $it")
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(type, launch).setup().get()

        println("Application: ${app.javaClass.name}")
        println("Activity shown: ${activity.javaClass.name}")
        // The splash signs in, registers and loads the user on the stand-in, then decides: a screen of its graph, or
        // another activity (it finishes then).
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var next: Intent? = null
        for (i in 0 until 750) {
            ShadowLooper.idleMainLooper()
            next = shadowOf(app).nextStartedActivity
            if (next != null || host.navController.currentDestination?.id != R.id.splashV2Fragment) break
            Thread.sleep(20)
        }
        if (next != null) {
            println("The splash opened: ${next.component?.className ?: next.action} ${next.extras?.let { e -> e.keySet().associateWith { e.get(it) } } ?: ""}")
            if (next.component?.packageName == app.packageName) {
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                println("Activity shown: ${activity.javaClass.name}")
            }
        } else {
            println("Screen shown: ${host.navController.currentDestination?.displayName}")
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        texts(root).forEach { println("Text on screen: $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            texts(dialog).forEach { println("Text in dialog: $it") }
        }

        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.path}")
        backend.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
