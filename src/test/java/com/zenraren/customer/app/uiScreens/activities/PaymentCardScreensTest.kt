/*
 * Tests the payment card list, choosing a card, adding a card, the billing address lookup, setting
 * a payment PIN and MyKad photo checks against the backend, signed in as the seeded customer.
 * signIn starts the session once for the class and signedIn copies it into the app before each
 * test, with the customer's e-mail. Each test builds one screen, acts on its views, then polls
 * with settle or the main looper until a response arrives or another screen is started. laidOut
 * forces a layout so that a RecyclerView's rows exist and can be clicked by child index.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.storage.PrefsManager
import com.google.gson.Gson
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import run.AppTestRunner
import run.SeededSession
import run.settle

/** Payment cards, billing address, payment PIN and MyKad checks against the backend stand-in, signed in as its seeded customer (one Visa card). */
@RunWith(AppTestRunner::class)
class PaymentCardScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun signIn() = SeededSession.start()
    }

    @Before
    fun signedIn() {
        SeededSession.storeInApp()
        PrefsManager.setEncryptedString("CUSTOMER_EMAIL_ID", "demo@zenraren.example")
    }


    /**
     * A RecyclerView creates no row views until it is measured and laid out; forcing a fixed size
     * makes getChildAt return rows.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    @Test
    fun cardListShowsEachCardThenAnAddCardTileThatOpensTheForm() {
        val screen = Robolectric.buildActivity(PaymentMethodsListActivity::class.java).setup().get()
        val cards = screen.findViewById<RecyclerView>(R.id.rv_cards)
        settle { cards.adapter != null }
        // One seeded Visa card plus the add-card tile.
        assertEquals(2, cards.adapter!!.itemCount)
        // Child 1 is the tile after the single card.
        cards.laidOut().getChildAt(1).performClick()
        val form = shadowOf(screen).nextStartedActivity
        assertEquals(AddPaymentCardActivity::class.java.name, form.component!!.className)
        // The form is started with the extra CreditCardsListAdapter set to 1.
        assertEquals(1, form.getIntExtra("CreditCardsListAdapter", 0))
    }

    @Test
    fun changeCardOptionHandsBackTheChosenCard() {
        val screen = Robolectric.buildActivity(ChangePaymentCardOptionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_payments_types)
        settle { list.adapter != null }
        // Child 0 is the seeded Visa card.
        list.laidOut().getChildAt(0).performClick()
        screen.findViewById<View>(R.id.mtv_use_card).performClick()
        // The chosen card is returned in the result intent as a serialized PaymentMethod.
        val card = shadowOf(screen).resultIntent.getSerializableExtra("PAYMENT_METHOD_ID") as ResponseGetPaymentMethodsList.PaymentMethod
        assertEquals("**** **** **** 1111", card.cardNumMask)
    }

    @Test
    fun addCardChecksTheNumberThenOpensTheBanks3dsPage() {
        val screen = Robolectric.buildActivity(AddPaymentCardActivity::class.java).setup().get()
        // The form needs the signed-in customer's details, so they are read from the seeded
        // sign-in response and saved in the screen's store.
        val user = Gson().fromJson(SeededSession.signInResponse, ResponseSignInUser::class.java).details!!.mobileUserDetail!!
        screen.userDetailsStore.save(user)
        val number = screen.findViewById<EditText>(R.id.card_holder_number)
        screen.findViewById<EditText>(R.id.acet_card_holder_name).setText("DEMO CUSTOMER")
        screen.findViewById<EditText>(R.id.acet_expiry_date).setText("12/40")
        screen.findViewById<EditText>(R.id.acet_cvv).setText("123")
        // A Luhn failure is refused on the spot.
        number.setText("4111111111111112")
        // The field puts a space after every four digits as the number is typed.
        assertEquals("4111 1111 1111 1112", number.text.toString())
        screen.findViewById<View>(R.id.mtv_save_card_details).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is started for the failing number, so no request reaches the bank page.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        number.setText("4111111111111111")
        screen.findViewById<View>(R.id.mtv_save_card_details).performClick()
        var bank: android.content.Intent? = null
        // The intent is captured inside the condition, because reading
        // nextStartedActivityForResult removes it.
        settle { shadowOf(screen).nextStartedActivityForResult?.intent?.also { bank = it } != null }
        assertEquals(BindCardWebViewOTPActivity::class.java.name, bank!!.component!!.className)
        // The 3DS page address starts with the backend URL followed by 3ds?transactionid=.
        assertEquals(true, bank!!.getStringExtra("GATEWAY_OTP_URL")!!.startsWith("${SeededSession.url}3ds?transactionid="))
    }

    @Test
    fun billingAddressFillsStateAndCountryFromThePostcode() {
        val screen = Robolectric.buildActivity(AddBillingAddressActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.acet_postal_code).setText("50450")
        val country = screen.findViewById<EditText>(R.id.acet_country)
        // The country is filled in asynchronously once the postcode has been looked up.
        settle { country.text.isNotEmpty() }
        assertEquals("Malaysia", country.text.toString())
        assertEquals("Wilayah Persekutuan", screen.findViewById<EditText>(R.id.acet_state).text.toString())
    }

    @Test
    fun paymentPinIsSentOnlyWhenTheConfirmationMatchesThenBillingAddressFollows() {
        val screen = Robolectric.buildActivity(SetUpPaymentPINActivity::class.java).setup().get()
        "123456".forEach { screen.onNumberClicked(it - '0') }
        "123457".forEach { screen.onNumberClicked(it - '0') }
        screen.onRightAuxButtonClicked()
        // settle with a condition that never holds gives any request time to run, which proves
        // that none is started.
        settle { false }
        assertNull(shadowOf(screen).nextStartedActivity)
        // Six presses of the left auxiliary button remove the six confirmation digits so they can
        // be typed again.
        repeat(6) { screen.onLeftAuxButtonClicked() }
        "123456".forEach { screen.onNumberClicked(it - '0') }
        screen.onRightAuxButtonClicked()
        // Success moves on after a one-second pause.
        var next: android.content.Intent? = null
        // Up to 200 rounds of 100 ms advance the looper by as much as 20 seconds, with short real
        // sleeps so the backend's reply can arrive between rounds.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // Reading nextStartedActivity removes the intent, so the loop keeps the first one it
            // finds.
            next = shadowOf(screen).nextStartedActivity
            if (next != null) break
            Thread.sleep(25)
        }
        assertEquals(AddBillingAddressActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun myKadPhotosAreVerifiedAndTheReadDetailsShown() {
        // Granting these permissions in advance keeps the screen from asking for them when the
        // capture views are tapped.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(AddMyKadActivity::class.java).setup().get()
        // The camera screens hand back the paths of the photos they wrote.
        fun photo(name: String) = File(screen.cacheDir, "$name.jpg").apply {
            // Writes a small 64 by 40 JPEG at quality 80 so that the screen finds a real image at
            // the path.
            outputStream().use { android.graphics.Bitmap.createBitmap(64, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, it) }
        }.absolutePath
        // The front side is returned as two photos under separate extras.
        val front = android.content.Intent().putExtra("ID_FRONT_CARD", photo("front")).putExtra("ID_FRONT_CARD_SECOND", photo("front2"))
        screen.findViewById<View>(R.id.rl_capture_front_id_card).performClick()
        // The result is sent against the intent the tap started, as if the camera screen had
        // returned.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, android.app.Activity.RESULT_OK, front)
        screen.findViewById<View>(R.id.mtv_confirm).performClick()
        // With only the front photos given, confirming starts nothing.
        assertNull(shadowOf(screen).nextStartedActivity)
        val back = android.content.Intent().putExtra("ID_BACK_CARD", photo("back"))
        screen.findViewById<View>(R.id.rl_capture_back_id_card).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, android.app.Activity.RESULT_OK, back)
        screen.findViewById<View>(R.id.mtv_confirm).performClick()
        var details: android.content.Intent? = null
        // The intent is captured inside the condition, because reading nextStartedActivity removes
        // it.
        settle { shadowOf(screen).nextStartedActivity?.also { details = it } != null }
        assertEquals(MyKadDetailsActivity::class.java.name, details!!.component!!.className)
        val card = details!!.getSerializableExtra("CARD_DETAILS") as com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard.IdCardDetails
        // The card number read from the photos is passed on in the CARD_DETAILS extra.
        assertEquals("900101145678", card.cardIdNum)
    }
}
