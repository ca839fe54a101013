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
    var current: Activity? = null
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
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** Advances the app until [done] holds for the current activity or [seconds] pass; returns the current activity. */
    fun runUntil(seconds: Long = 20, done: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            followStartedActivity()
            returnResult()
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

    /** Activities started for a result, with their callers and request codes, as the phone's back stack holds them. */
    private val startedForResult = ArrayList<Triple<Activity, Activity, Int>>()

    private fun open(intent: Intent, requestCode: Int = -1) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val caller = current
        current = Robolectric.buildActivity(type, intent).setup().get()
        // Started from another screen in its task, it is not the task's root, so Back closes it (as on a phone).
        if (caller != null && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK == 0) shadowOf(current).setIsTaskRoot(false)
        if (caller != null && requestCode >= 0) startedForResult.add(Triple(current!!, caller, requestCode))
    }

    /** As on the phone: an activity started for a result that finishes hands its result to its caller, which comes back. */
    private fun returnResult() {
        val (done, caller, requestCode) = startedForResult.lastOrNull()?.takeIf { it.first === current && current!!.isFinishing } ?: return
        startedForResult.removeAt(startedForResult.size - 1)
        current = caller
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(done).resultCode, shadowOf(done).resultIntent)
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
