/*
 * Drives the transaction list on PaymentMethodsListActivity against a locally started backend
 * whose seeded customer is signed in and has just made one PAYMENT and one DEPOSIT purchase. The
 * setup signs in over HTTP, stores that session in the app's preferences so the screen opens
 * signed in, and keeps the payment's server timestamp. The test narrows the list with the type
 * spinner and the two date dialogs, presses the filter button through filter after each change,
 * and waits with settle for the background fetch before asserting. It then taps the remaining row
 * and builds the invoice activity from the intent that tap started.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.zenraren.customer.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import run.AppTestRunner
import run.SeededSession
import run.settle
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.google.android.material.R as MaterialR

/** The transaction history under the cards screen, signed in as the stand-in's seeded customer, after two purchases made today. */
@RunWith(AppTestRunner::class)
class TransactionHistoryTest {
    /** The stand-in's `transaction_date` of the coffee purchase: Kuala Lumpur wall time. */
    private lateinit var paidAt: String

    @Before
    fun signedIn() {
        SeededSession.start()
        // Must follow start(), because the token and customer id come from the sign-in answer that
        // start() keeps.
        SeededSession.storeInApp()
        fun buy(merchant: Int, type: String, amount: Double) = SeededSession.api("makeQRNormalPayment", """{"merchant_id":$merchant,
            "payment_amount":$amount,"payment_type":"$type","payment_method_id":1,"payment_pass_code":"123456","tenure":3}""")
        // The date is read from the server's answer under details, not from the test's clock, so
        // the later checks compare against what the server saved.
        paidAt = buy(1, "PAYMENT", 45.0)["details"].asJsonObject["transaction_date"].asString
        buy(2, "DEPOSIT", 60.0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The merchant names on the rows the list shows. */
    private fun rows(list: RecyclerView): List<String> {
        // A RecyclerView creates its child rows only during a measure and layout pass, so without
        // this, childCount can stay 0 under Robolectric.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.mtv_merchant_name)?.text?.toString() }
    }

    /** Picks [day] in the date dialog that [field] opens, typing it in the dialog's text mode. */
    private fun pick(screen: PaymentMethodsListActivity, field: Int, day: Date) {
        screen.findViewById<View>(field).performClick()
        idle()
        // last() takes the newest picker, in case dialogs from earlier picks are still listed in
        // the fragment manager.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last().requireDialog()
        // Switches the picker from its calendar grid to its text field, so the date can be typed.
        dialog.findViewById<View>(MaterialR.id.mtrl_picker_header_toggle).performClick()
        idle()
        // The picker works in UTC days, so the date is formatted in UTC to name the day the picker
        // will parse.
        val typed = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(day)
        dialog.findViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_date).editText!!.setText(typed)
        dialog.findViewById<View>(MaterialR.id.confirm_button).performClick()
        idle()
    }

    private fun filter(screen: PaymentMethodsListActivity, list: RecyclerView, expected: List<String>) {
        screen.findViewById<View>(R.id.mtv_filter).performClick()
        val none = screen.findViewById<View>(R.id.mtv_no_payment_list)
        // Waits until the rows and the empty-list message agree with expected; the asserts below
        // then report the difference if the 200 tries ran out.
        settle { rows(list) == expected && (none.visibility == View.VISIBLE) == expected.isEmpty() }
        assertEquals(expected, rows(list))
        assertEquals(expected.isEmpty(), none.visibility == View.VISIBLE)
    }

    @Test
    fun typeAndDateFiltersNarrowTheListAndARowOpensItsInvoice() {
        val screen = Robolectric.buildActivity(PaymentMethodsListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_transactions_list)
        settle { "Gadget Plus Demo" in rows(list) }
        screen.findViewById<Spinner>(R.id.sp_payment_types).setSelection(2)  // Deposit
        idle()
        filter(screen, list, listOf("Gadget Plus Demo"))

        // Up to yesterday, today's deposit is left out; up to today it is back.
        val day = 24 * 3600 * 1000L
        // An upper bound of yesterday excludes both of today's purchases, so the list is expected
        // to come back empty.
        pick(screen, R.id.rl_to_date, Date(System.currentTimeMillis() - day))
        filter(screen, list, emptyList())
        pick(screen, R.id.rl_from_date, Date())
        pick(screen, R.id.rl_to_date, Date())
        // With both ends set to today, only the type filter separates the two purchases.
        screen.findViewById<Spinner>(R.id.sp_payment_types).setSelection(1)  // PAYMENT
        idle()
        filter(screen, list, listOf("Kedai Kopi Demo"))

        // The row and its invoice show the server's wall time as it is, on the phone in Kuala Lumpur.
        val shown = LocalDateTime.parse(paidAt).format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH))
        assertEquals(shown, list.getChildAt(0).findViewById<TextView>(R.id.mtv_txn_date).text.toString())
        list.getChildAt(0).performClick()
        // The intent the row tap started is used to build the invoice screen with the same extras.
        val opened = shadowOf(screen).nextStartedActivity
        val invoice = Robolectric.buildActivity(TransactionInvoiceActivity::class.java, opened).setup().get()
        val total = invoice.findViewById<TextView>(R.id.mtv_total_amount)
        // The invoice loads its details in the background, so this waits until the total is
        // filled.
        settle { total.text.isNotEmpty() }
        assertEquals("Kedai Kopi Demo", invoice.findViewById<TextView>(R.id.mtv_merchant_name).text.toString())
        assertEquals("RM45.00", total.text.toString())
        assertEquals(shown, invoice.findViewById<TextView>(R.id.mtv_payment_date).text.toString())
    }
}
