package run

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration

/**
 * Runs the app as a person would on a phone: the backend stand-in on this machine, the manifest's launcher activity,
 * the main looper advanced in real time while the app's network calls run, and each activity the app starts opened in turn.
 */
class AppDriver(seed: File = File("stubs/backend/seed.json")) {
    private val backend = BackendStandIn(seed)
    private val console = ByteArrayOutputStream()
    /** The screen on display, the top of the back stack (the last one closed once none is left). */
    var current: Activity? = null
        get() = screens.lastOrNull()?.controller?.get() ?: field
        private set

    /** Starts from the launcher, or from [tap] (a notification's intent) where given. */
    fun start(tap: Intent? = null): Activity {
        System.setProperty("backend.url", "http://127.0.0.1:${backend.start()}/")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(tap ?: launcher)
        return current!!
    }

    fun stop() {
        // The screens still open close with the run, so that nothing of theirs still due runs in the next test.
        closeAll()
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** Advances the app until [done] holds for the current activity or [seconds] pass; returns the current activity. */
    fun runUntil(seconds: Long = 20, done: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            followStartedActivity()
            closeFinished()
            if (done(current!!)) return current!!
            Thread.sleep(20)
        }
        return current!!
    }

    /** The last OTP the stand-in printed for [phone] (it stands in for the SMS gateway). */
    fun lastOtp(phone: String): String = Regex("OTP for $phone: (\\d{6})").findAll(console.toString()).last().groupValues[1]

    /** Captures what the stand-in prints while [block] runs. */
    fun <T> capturingOtps(block: () -> T): T {
        val out = System.out
        System.setOut(PrintStream(console, true))
        try {
            return block()
        } finally {
            System.setOut(out)
        }
    }

    private fun followStartedActivity() {
        val intent = shadowOf(current!!).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
        open(intent, requestCodeOf(intent))
    }

    /** Robolectric logs each start twice, the second time with its request code (-1 for a plain start). */
    private fun requestCodeOf(intent: Intent): Int {
        while (true) {
            val logged = shadowOf(current!!).nextStartedActivityForResult ?: return -1
            if (logged.intent === intent) return logged.requestCode
        }
    }

    /** A screen in the back stack: its controller, and the screen that started it for a result with the request code (-1 for none). */
    private class Screen(val controller: ActivityController<out Activity>, val caller: ActivityController<out Activity>?, val requestCode: Int) {
        private var seen: Activity = controller.get()

        /** The activity that finished in this screen since last asked, if one did (one may recreate itself as it finishes, as the language screen does). */
        fun finished(): Activity? = listOf(seen, controller.get()).firstOrNull { it.isFinishing }.also { seen = controller.get() }
    }

    /** The phone's back stack, the top last. */
    private val screens = ArrayList<Screen>()

    /** As on the phone: the screen on top pauses, the new one opens, and the one it covers stops (a task-clearing start closes them all). */
    private fun open(intent: Intent, requestCode: Int = -1) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val caller = screens.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(type, intent).setup()
        // Started from another screen in its task, it is not the task's root, so Back closes it (as on a phone).
        if (caller != null && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK == 0) shadowOf(controller.get()).setIsTaskRoot(false)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll() else caller?.stop()
        screens.add(Screen(controller, caller.takeIf { requestCode >= 0 }, requestCode))
    }

    private fun closeAll() {
        while (screens.isNotEmpty()) screens.removeAt(screens.lastIndex).controller.close()
    }

    /**
     * As on the phone: a screen that finished is paused, stopped and destroyed (with those beneath it where it finished its
     * affinity). On top, one started for a result first hands it to its caller, and the screen beneath is restarted and resumed.
     */
    private fun closeFinished() {
        // finishAffinity() closes the screens beneath it in the task too.
        val affinity = screens.indexOfLast { Shadow.extract<AffinityShadowActivity>(it.controller.get()).finishedAffinity }
        repeat(affinity) { screens.removeAt(0).controller.close() }
        screens.dropLast(1).filter { it.finished() != null }.forEach { screens.remove(it); it.controller.close() }
        val screen = screens.lastOrNull() ?: return
        val done = screen.finished() ?: return
        screens.removeAt(screens.lastIndex)
        current = screen.controller.pause().get()
        screens.lastOrNull()?.controller?.let { beneath ->
            beneath.restart()
            if (screen.caller === beneath) shadowOf(beneath.get()).callOnActivityResult(screen.requestCode, shadowOf(done).resultCode, shadowOf(done).resultIntent)
            beneath.resume()
        }
        screen.controller.close()
    }

    fun visibleTexts(activity: Activity = current!!): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(file: File, activity: Activity = current!!) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
