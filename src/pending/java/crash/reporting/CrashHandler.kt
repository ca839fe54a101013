/*
 * Chains onto the JVM default uncaught-exception handler. enable() installs one CrashHandler that
 * keeps whatever handler was present before it. For each uncaught exception, it first runs the
 * reporting calls when f_2.f accepts the exception, then always delegates. When u_2.l() holds,
 * enable() also sends stored reports before installing. Those reports come from f_2.j(), are
 * filtered and sorted, and at most five go out under "crash_reports". Each entry gets a() once the
 * reply reports success.
 */
package crash.reporting

import android.util.Log
import com.facebook.a0_2
import com.facebook.u_2
import com.facebook.x_2
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import r7.m0_2
import t7.a_2
import t7.b_2
import t7.f_2

/**
 * Records matching uncaught exceptions as crash reports, then passes every exception
 * on to the previously installed handler.
 */
class CrashHandler private constructor(
        private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (f_2.f(e)) {
            a_2.b(e)
            b_2.a_2
                .b(e, b_2.c_2.CrashReport)
                .g()
        }

        // Delegation runs for matched and unmatched exceptions alike. It is skipped only when no
        // handler was installed before.
        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        private var instance: CrashHandler? = null

        private val tag = CrashHandler::class.java.canonicalName

        /**
         * Sends stored reports, then installs the `CrashHandler` as the default uncaught exception handler.
         */
        @Synchronized
        fun enable() {
            // This runs on every enable() call, before the duplicate check, so a repeated call can
            // send reports again.
            if (u_2.l()) {
                sendStoredReports()
            }
            // A second call only logs a warning and keeps the first instance. The handler is
            // therefore never chained to itself.
            if (instance != null) {
                Log.w(tag, "Already enabled!")
                return
            }
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashHandler(previousHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }

        private fun sendStoredReports() {
            if (m0_2.V()) {
                return
            }

            // Each stored entry is mapped through b_2.a_2.d, kept only if f() is true, then
            // ordered by its b comparator.
            val reports = f_2.j().map {
                b_2.a_2.d(it)
            }.filter { it.f() }.sortedWith { o1, o2 -> o1.b(o2) }

            val reportsToSend = JSONArray()

            // With 8 sorted reports, only the first 5 go into the array; with 3, all 3 do.
            for (i in 0 until min(reports.size, MAX_REPORT_COUNT)) {
                reportsToSend.put(reports[i])
            }

            f_2.l(
                    "crash_reports",
                    reportsToSend,
                    object : x_2.b_2 {
                        override fun b(response: a0_2) {
                            try {
                                // Entries are cleared only when b() is null and the reply's
                                // "success" is true. A JSONException, such as a missing "success"
                                // key, is swallowed and the entries stay.
                                if (response.b() == null) {
                                    val data = response.d()
                                    if (data != null && data.getBoolean("success")) {
                                        reports.forEach {
                                            it.a()
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    })
        }

        /**
         * Upper bound on reports sent per enable() call.
         */
        private const val MAX_REPORT_COUNT = 5
    }
}
