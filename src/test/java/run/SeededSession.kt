package run

import android.os.Looper
import app.storage.PrefsManager
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** The backend stand-in on this machine with its seeded customer signed in (password, then the OTP it prints). */
object SeededSession {
    lateinit var url: String
        private set
    /** The sign-in answer, as the app reads it. */
    lateinit var signInResponse: String
        private set
    private val details: JsonObject get() = JsonParser.parseString(signInResponse).asJsonObject["details"].asJsonObject
    private var backend: BackendStandIn? = null

    private fun post(path: String, json: String, token: String? = null): String = OkHttpClient().newCall(
        Request.Builder().url("${url}api/$path").post(json.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
    ).execute().body!!.string()

    /** Asks the stand-in as the signed-in customer (what it holds after the screens ran). */
    fun api(endpoint: String, json: String = "{}"): JsonObject =
        JsonParser.parseString(post(endpoint, json, details["access_token"].asString)).asJsonObject

    /** Starts a stand-in, points the app at it and signs the seeded customer in. */
    fun start(seed: File = File("stubs/backend/seed.json")) {
        backend?.stop()
        backend = BackendStandIn(seed)
        url = "http://127.0.0.1:${backend!!.start()}/"
        System.setProperty("backend.url", url)
        val login = """"email_or_phone_no":"demo@zenraren.example","password":"Demo@1234""""
        // The stand-in prints each OTP it issues, as the SMS gateway would send it.
        val console = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(console, true))
        try { post("sendLoginOTP", "{$login}") } finally { System.setOut(out) }
        val otp = Regex("OTP for \\S+: (\\d{6})").find(console.toString())!!.groupValues[1]
        signInResponse = post("signInUser", """{$login,"otp_signin":"$otp"}""")
    }

    /** Stores the session as the login OTP screen does, so screens start signed in. */
    fun storeInApp() {
        PrefsManager.setAppString("DEFAULT_LANGUAGE", "en")
        PrefsManager.setEncryptedString("TOKEN", details["access_token"].asString)
        PrefsManager.setAppInt("CUSTOMER_ID", details["cust_id"].asInt)
    }
}

/** Runs the main looper until [done] holds; the view models fetch on background threads. */
fun settle(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
}
