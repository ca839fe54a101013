package com.zenraren.customer.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenraren.customer.app.uiScreens.activities.AddMyKadActivity
import com.zenraren.customer.app.uiScreens.activities.AddPaymentCardActivity
import com.zenraren.customer.app.uiScreens.activities.CaptureIDCardBackActivity
import com.zenraren.customer.app.uiScreens.activities.CaptureIDCardFrontActivity
import com.zenraren.customer.app.uiScreens.activities.CaptureIDCardSampleActivity
import com.zenraren.customer.app.uiScreens.activities.ConfirmSelfieActivity
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.MerchantsNearByMapsActivity
import com.zenraren.customer.app.uiScreens.activities.MyKadDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.SignInActivity
import com.zenraren.customer.app.uiScreens.activities.TakeSelfieActivity
import com.zenraren.customer.app.uiScreens.activities.TakeSelfieSampleActivity
import com.zenraren.customer.app.uiScreens.activities.VerifyIdentityActivity
import app.storage.PrefsManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import run.AppDriver
import run.AppTestRunner
import run.SeededSession
import run.settle
import run.signInFrom

/**
 * eKYC and the nearby map on the device stand-ins: the camera hands over the picture that `camera.picture` names,
 * the face stand-in finds one face in a picture that is not one flat colour, and the fused location client answers
 * from the framework's LocationManager. NATIVE graphics, so that pictures hold real pixels.
 */
@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EkycAndNearbyMapTest {
    private val driver = AppDriver()

    @After
    fun stop() {
        driver.stop()
        System.clearProperty("camera.picture")
    }

    private fun post(path: String, json: String, token: String? = null): String = OkHttpClient().newCall(
        Request.Builder().url("${System.getProperty("backend.url")}api/$path").apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()

    private fun tap(id: Int) = assertTrue(driver.current!!.findViewById<View>(id).performClick())

    /** What the camera sees: a dark oval on a light ground, written as a JPEG the way a run names a photo. */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(230, 225, 215))
        Canvas(bitmap).drawOval(140f, 160f, 340f, 440f, Paint().apply { color = Color.rgb(120, 80, 60) })
        val file = File.createTempFile("face", ".jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    @Test
    fun aSignedUpCustomerCompletesEkycFromTheHomeCallToAction() {
        System.setProperty("camera.picture", photo().path)
        driver.start()
        // A customer who has just signed up (the sign-up screens have their own test).
        driver.capturingOtps { post("sendOtp", """{"phone_no":"0177000111"}""") }
        post("checkOTP", """{"phone_no":"0177000111","code":"${driver.lastOtp("0177000111")}"}""")
        post("signUpNewUser", """{"phone_no":"0177000111","email":"ekyc@zenraren.example","password":"Ekyc@1234",
            "is_accept_terms":true,"is_accept_privacy_policy":true}""")
        driver.signInFrom(driver.runUntil { it is SignInActivity }, "ekyc@zenraren.example", "0177000111", "Ekyc@1234")
        driver.runUntil { it is DashboardActivity && it.findViewById<View>(R.id.rl_complete_details)?.isShown == true }
        tap(R.id.rl_complete_details)

        driver.runUntil { it is VerifyIdentityActivity }; tap(R.id.mtv_verify)
        driver.runUntil { it is CaptureIDCardSampleActivity }; tap(R.id.mtv_next)
        driver.runUntil { it is AddMyKadActivity }; tap(R.id.rl_capture_front_id_card)
        // Two shots of the front, the second taken by the screen itself, then the preview.
        driver.runUntil { it is CaptureIDCardFrontActivity }; tap(R.id.rl_capturePicture)
        driver.runUntil { it.findViewById<View>(R.id.scrollView_image_preview).isShown }; tap(R.id.mtv_card_readable)
        driver.runUntil { it is AddMyKadActivity }; tap(R.id.rl_capture_back_id_card)
        driver.runUntil { it is CaptureIDCardBackActivity }; tap(R.id.rl_capturePicture)
        driver.runUntil { it.findViewById<View>(R.id.scrollView_image_preview).isShown }; tap(R.id.mtv_card_readable)
        driver.runUntil { it is AddMyKadActivity }; tap(R.id.mtv_confirm)
        driver.runUntil { it is MyKadDetailsActivity }; tap(R.id.mtv_save_card_deatils)
        driver.runUntil { it is TakeSelfieSampleActivity }; tap(R.id.mtv_next)
        driver.runUntil { it is TakeSelfieActivity }; tap(R.id.rl_capturePicture)
        // The selfie is shown for confirmation (Picasso loads it).
        val confirm = driver.runUntil { it is ConfirmSelfieActivity && it.findViewById<ImageView>(R.id.siv_face).drawable != null }
        assertNotNull(confirm.findViewById<ImageView>(R.id.siv_face).drawable); tap(R.id.mtv_confirm)

        assertEquals(AddPaymentCardActivity::class.java, driver.runUntil { it is AddPaymentCardActivity }.javaClass)
        val held = JsonParser.parseString(post("getUserInformation", """{"cust_id":${PrefsManager.getAppInt("CUSTOMER_ID")}}""",
            PrefsManager.getDecryptedString("TOKEN"))).asJsonObject["details"].asJsonObject
        assertTrue(held["is_id_photo_complete"].asBoolean && held["is_ekyc_complete"].asBoolean)
    }

    @Test
    fun theNearbyMapListsTheMerchantsNearTheDevicesLocation() {
        SeededSession.start()
        SeededSession.storeInApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The phone's last fix: central Kuala Lumpur (the seed's third merchant is in Penang, far beyond 20 km).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 3.1478; longitude = 101.7128; time = System.currentTimeMillis() })
        val screen = Robolectric.buildActivity(MerchantsNearByMapsActivity::class.java).setup()
        val map = screen.get()
        val list = map.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_merchants_list)
        settle { list.adapter != null }
        assertEquals(2, list.adapter!!.itemCount)
        settle { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Kedai Kopi Demo", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.mtvName).text.toString())
        // Closed, so that its list's layout still due does not run in the next test (signed out by then).
        screen.close()
    }
}
