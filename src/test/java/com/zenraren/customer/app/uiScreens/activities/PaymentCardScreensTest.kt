package com.zenraren.customer.app.uiScreens.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.storage.PrefsManager
import backend.BackendStandIn
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import run.AppTestRunner

/** Payment cards, billing address, payment PIN and MyKad checks against the backend stand-in, signed in as its seeded customer (one Visa card). */
@RunWith(AppTestRunner::class)
class PaymentCardScreensTest {
    companion object {
        private var url = ""
        private var signIn = ""

        private fun post(path: String, json: String): String = OkHttpClient().newCall(
            Request.Builder().url("${url}api/$path").post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()

        @BeforeClass @JvmStatic
        fun signIn() {
            url = "http://127.0.0.1:${BackendStandIn(File("stubs/backend/seed.json")).start()}/"
            System.setProperty("backend.url", url)
            val login = """"email_or_phone_no":"demo@zenraren.example","password":"Demo@1234""""
            // The stand-in prints each OTP it issues, as the SMS gateway would send it.
            val console = ByteArrayOutputStream()
            val out = System.out
            System.setOut(PrintStream(console, true))
            try { post("sendLoginOTP", "{$login}") } finally { System.setOut(out) }
            val otp = Regex("OTP for \\S+: (\\d{6})").find(console.toString())!!.groupValues[1]
            signIn = post("signInUser", """{$login,"otp_signin":"$otp"}""")
        }
    }

    @Before
    fun signedIn() {
        val details = JsonParser.parseString(signIn).asJsonObject["details"].asJsonObject
        PrefsManager.setAppString("DEFAULT_LANGUAGE", "en")
        PrefsManager.setEncryptedString("TOKEN", details["access_token"].asString)
        PrefsManager.setEncryptedString("CUSTOMER_EMAIL_ID", "demo@zenraren.example")
        PrefsManager.setAppInt("CUSTOMER_ID", details["cust_id"].asInt)
    }

    /** Runs the main looper until [done] holds; the view models fetch on background threads. */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    @Test
    fun cardListShowsEachCardThenAnAddCardTileThatOpensTheForm() {
        val screen = Robolectric.buildActivity(PaymentMethodsListActivity::class.java).setup().get()
        val cards = screen.findViewById<RecyclerView>(R.id.rv_cards)
        settle { cards.adapter != null }
        assertEquals(2, cards.adapter!!.itemCount)
        cards.laidOut().getChildAt(1).performClick()
        val form = shadowOf(screen).nextStartedActivity
        assertEquals(AddPaymentCardActivity::class.java.name, form.component!!.className)
        assertEquals(1, form.getIntExtra("CreditCardsListAdapter", 0))
    }

    @Test
    fun changeCardOptionHandsBackTheChosenCard() {
        val screen = Robolectric.buildActivity(ChangePaymentCardOptionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_payments_types)
        settle { list.adapter != null }
        list.laidOut().getChildAt(0).performClick()
        screen.findViewById<View>(R.id.mtv_use_card).performClick()
        val card = shadowOf(screen).resultIntent.getSerializableExtra("PAYMENT_METHOD_ID") as ResponseGetPaymentMethodsList.PaymentMethod
        assertEquals("**** **** **** 1111", card.cardNumMask)
    }

    @Test
    fun addCardChecksTheNumberThenOpensTheBanks3dsPage() {
        val screen = Robolectric.buildActivity(AddPaymentCardActivity::class.java).setup().get()
        val user = Gson().fromJson(signIn, ResponseSignInUser::class.java).details!!.mobileUserDetail!!
        screen.userDetailsStore.save(user)
        val number = screen.findViewById<EditText>(R.id.card_holder_number)
        screen.findViewById<EditText>(R.id.acet_card_holder_name).setText("DEMO CUSTOMER")
        screen.findViewById<EditText>(R.id.acet_expiry_date).setText("12/40")
        screen.findViewById<EditText>(R.id.acet_cvv).setText("123")
        // A Luhn failure is refused on the spot.
        number.setText("4111111111111112")
        assertEquals("4111 1111 1111 1112", number.text.toString())
        screen.findViewById<View>(R.id.mtv_save_card_details).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        number.setText("4111111111111111")
        screen.findViewById<View>(R.id.mtv_save_card_details).performClick()
        var bank: android.content.Intent? = null
        settle { shadowOf(screen).nextStartedActivityForResult?.intent?.also { bank = it } != null }
        assertEquals(BindCardWebViewOTPActivity::class.java.name, bank!!.component!!.className)
        assertEquals(true, bank!!.getStringExtra("GATEWAY_OTP_URL")!!.startsWith("${url}3ds?transactionid="))
    }

    @Test
    fun billingAddressFillsStateAndCountryFromThePostcode() {
        val screen = Robolectric.buildActivity(AddBillingAddressActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.acet_postal_code).setText("50450")
        val country = screen.findViewById<EditText>(R.id.acet_country)
        settle { country.text.isNotEmpty() }
        assertEquals("Malaysia", country.text.toString())
        assertEquals("Wilayah Persekutuan", screen.findViewById<EditText>(R.id.acet_state).text.toString())
    }

    @Test
    fun paymentPinIsSentOnlyWhenTheConfirmationMatchesThenBillingAddressFollows() {
        val screen = Robolectric.buildActivity(SetUpPaymentPINActivity::class.java).setup().get()
        "123456".forEach { screen.a(it - '0') }
        "123457".forEach { screen.a(it - '0') }
        screen.j()
        settle { false }
        assertNull(shadowOf(screen).nextStartedActivity)
        repeat(6) { screen.g() }
        "123456".forEach { screen.a(it - '0') }
        screen.j()
        // Success moves on after a one-second pause.
        var next: android.content.Intent? = null
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            next = shadowOf(screen).nextStartedActivity
            if (next != null) break
            Thread.sleep(25)
        }
        assertEquals(AddBillingAddressActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun myKadPhotosAreVerifiedAndTheReadDetailsShown() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(AddMyKadActivity::class.java).setup().get()
        // The camera screens hand back the paths of the photos they wrote.
        fun photo(name: String) = File(screen.cacheDir, "$name.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(64, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, it) }
        }.absolutePath
        val front = android.content.Intent().putExtra("ID_FRONT_CARD", photo("front")).putExtra("ID_FRONT_CARD_SECOND", photo("front2"))
        screen.findViewById<View>(R.id.rl_capture_front_id_card).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, android.app.Activity.RESULT_OK, front)
        screen.findViewById<View>(R.id.mtv_confirm).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        val back = android.content.Intent().putExtra("ID_BACK_CARD", photo("back"))
        screen.findViewById<View>(R.id.rl_capture_back_id_card).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, android.app.Activity.RESULT_OK, back)
        screen.findViewById<View>(R.id.mtv_confirm).performClick()
        var details: android.content.Intent? = null
        settle { shadowOf(screen).nextStartedActivity?.also { details = it } != null }
        assertEquals(MyKadDetailsActivity::class.java.name, details!!.component!!.className)
        val card = details!!.getSerializableExtra("CARD_DETAILS") as com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard.IdCardDetails
        assertEquals("900101145678", card.cardIdNum)
    }
}
