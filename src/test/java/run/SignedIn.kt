package run

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.signin.EnterLoginOtpActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenraren.customer.app.R
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.EnableFingerprintAuthActivity
import com.zenraren.customer.app.uiScreens.activities.SignInActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Starts the app from its launcher and signs [login] in as a user does (password, the printed OTP, no fingerprint); returns the dashboard. */
fun AppDriver.signIn(login: String = "demo@zenraren.example", phone: String = "0123456789", password: String = "Demo@1234"): DashboardActivity {
    start()
    return signInFrom(runUntil { it is SignInActivity }, login, phone, password)
}

/** Signs [login] in from [signIn], the sign-in screen on display, as [AppDriver.signIn] does; returns the dashboard. */
fun AppDriver.signInFrom(signIn: Activity, login: String = "demo@zenraren.example", phone: String = "0123456789", password: String = "Demo@1234"): DashboardActivity {
    signIn.findViewById<EditText>(R.id.acet_email).setText(login)
    signIn.findViewById<EditText>(R.id.acet_password).setText(password)
    val otpScreen = capturingOtps {
        signIn.findViewById<TextView>(R.id.mtv_sign_in).performClick()
        runUntil { it is EnterLoginOtpActivity }
    }
    return verifyOtp(otpScreen, phone) { it is DashboardActivity } as DashboardActivity
}

/** Enters the OTP the stand-in printed for [phone] on [otpScreen]; the fingerprint sign-in the app may offer first is skipped; follows the app until [done]. */
fun AppDriver.verifyOtp(otpScreen: Activity, phone: String = "0123456789", done: (Activity) -> Boolean): Activity {
    otpScreen.findViewById<TextView>(R.id.txt_pin_entry).text = lastOtp(phone)
    otpScreen.findViewById<TextView>(R.id.mtv_verify).performClick()
    val next = runUntil { done(it) || it is EnableFingerprintAuthActivity }
    if (next is EnableFingerprintAuthActivity) next.findViewById<TextView>(R.id.mtv_skip).performClick()
    return runUntil(done = done)
}

/** Taps [id] on the current screen and follows the app to the next screen of type [T]. */
inline fun <reified T : Activity> AppDriver.tapTo(id: Int, seconds: Long = 20): T {
    current!!.findViewById<View>(id).performClick()
    return runUntil(seconds) { it is T } as T
}

/** The customer's record as the stand-in then holds it: signs [login] in through its API and reads the details it answers with. */
fun AppDriver.standInRecord(login: String, phone: String, password: String = "Demo@1234"): JsonObject {
    fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url("${System.getProperty("backend.url")}api/$path")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    val credentials = """"email_or_phone_no":"$login","password":"$password""""
    capturingOtps { post("sendLoginOTP", "{$credentials}") }
    val reply = post("signInUser", """{$credentials,"otp_signin":"${lastOtp(phone)}"}""")
    return JsonParser.parseString(reply).asJsonObject["details"].asJsonObject["mobile_user_detail"].asJsonObject
}
