/*
 * Walks the Credit+ upload flow from the account screen: a bank statement, a utility bill and a
 * card statement, each attached through attachDocument. The flow must end on the thank-you page.
 * The test then reads the customer's record on the backend through standInRecord and checks that
 * all three upload flags are set.
 */
package com.zenraren.customer.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenraren.customer.app.uiScreens.activities.AccountActivity
import com.zenraren.customer.app.uiScreens.activities.CRThankYouPageActivity
import com.zenraren.customer.app.uiScreens.activities.CreditPlusReminderActivity
import com.zenraren.customer.app.uiScreens.activities.UploadBankStatementActivity
import com.zenraren.customer.app.uiScreens.activities.UploadCreditStatementsActivity
import com.zenraren.customer.app.uiScreens.activities.UploadUtilityOrShippingAddressActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import run.AppDriver
import run.AppTestRunner
import run.signIn
import run.standInRecord
import run.tapTo

/** The Credit+ upgrade from the account screen, signed in as the stand-in's seeded customer (nothing uploaded yet; three banks). */
@RunWith(AppTestRunner::class)
class CreditPlusTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /** Taps [opener], chooses "upload file" in the sheet and picks a document from the device's picker. */
    private fun attachDocument(screen: Activity, opener: Int, name: String) {
        // A 64-byte file holding bytes 0 to 63 is written to the screen's cache directory, so the
        // picked Uri points at real content.
        val document = File(screen.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        screen.findViewById<View>(opener).performClick()
        // The upload sheet is the latest dialog, and its upload-file option starts the picker
        // activity read on the next line.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_upload_file).performClick()
        val picker = shadowOf(screen).nextStartedActivity
        // receiveResult delivers RESULT_OK with the file's Uri to the screen, matched to the
        // intent it started, as if the picker had returned it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        // Upload now is tapped only after the result has arrived, so the document is already
        // attached.
        screen.findViewById<View>(R.id.mtv_upload_now).performClick()
    }

    @Test
    fun bankStatementThenUtilityBillThenCardStatementEndOnTheThankYouPage() {
        driver.signIn()
        val account = driver.tapTo<AccountActivity>(R.id.ll_profile_main)
        val creditPlus = account.findViewById<View>(R.id.ll_credit_plus)
        // The Credit+ row may not be shown at first, so the test waits for it before tapping.
        driver.runUntil { creditPlus.isShown }
        driver.tapTo<CreditPlusReminderActivity>(R.id.ll_credit_plus)
        val bank = driver.tapTo<UploadBankStatementActivity>(R.id.mtv_continue)
        // Waits until the bank screen has a bank selected before attaching the statement.
        driver.runUntil { bank.selectedBank != null }
        // On the bank screen, the sheet opens from the view whose id is rl_capture_front_id_card.
        attachDocument(bank, R.id.rl_capture_front_id_card, "statement.png")
        val utility = driver.runUntil { it is UploadUtilityOrShippingAddressActivity }
        assertTrue(utility is UploadUtilityOrShippingAddressActivity)
        attachDocument(utility, R.id.rl_upload_file, "bill.pdf")
        val card = driver.runUntil { it is UploadCreditStatementsActivity }
        assertTrue(card is UploadCreditStatementsActivity)
        attachDocument(card, R.id.rl_upload_file, "card.png")
        assertTrue(driver.runUntil { it is CRThankYouPageActivity } is CRThankYouPageActivity)

        // Reads the customer's record by email and phone from the backend's own data, so the flags
        // checked are what the server stored.
        val record = driver.standInRecord("demo@zenraren.example", "0123456789")
        // The flag name is the assertion message, so a failure shows which upload was not
        // recorded.
        for (flag in listOf("is_upload_bank_statement", "is_ecom_shipping_address_upload", "is_upload_credit_card_statement"))
            assertTrue(flag, record[flag].asBoolean)
        // The card statement was uploaded, not put off.
        assertFalse(record["is_upload_credit_card_statement_later"].asBoolean)
    }
}
