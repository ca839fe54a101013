/*
 * Collects a new payment card, checks it field by field and sends it through EkycViewModel, either
 * directly or on the 3ds path chosen by the current user's is3ds flag. The number can be typed or
 * filled from a card.io scan, while the expiry comes from a month picker in MM/YY form; watchers
 * on the number field switch the brand icon and pre-authorization note as digits change. Each
 * submit method disables the save button before sending, and onResume or any CVV edit turns it
 * back on. Answers come back on three view-model state flows that onCreate starts collecting, and
 * on the 10001 activity result. After a success the screen waits one second, then either opens PIN
 * setup or closes, depending on entryPoint.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityAddPaymentCardBinding
import app.storage.PrefsManager
import app.util.AppUtils
import utils.CardUtils
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import com.zenraren.customer.app.utilsClasses.nfc.Provider
import com.zenraren.customer.app.utilsClasses.textwatcher.CardNumberFormatWatcher
import com.whiteelephant.monthpicker.MonthPickerDialog
import kotlinx.coroutines.flow.filterNotNull
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.LocalDate
import org.joda.time.Period
import pub.devrel.easypermissions.EasyPermissions

class AddPaymentCardActivity : BaseActivity(),
    EasyPermissions.PermissionCallbacks {
    lateinit var binding: ActivityAddPaymentCardBinding
    /**
     * Read from the CreditCardsListAdapter extra in onCreate. A value of 1 selects the alternate
     * toolbar, hides Skip and makes a success close the screen. Any other value, including 0 when
     * the extra is absent, keeps the main toolbar and leads on to SetUpPaymentPINActivity.
     */
    var entryPoint: Int = 0
        private set
    private val paymentViewModel by viewModels<EkycViewModel>()
    /**
     * Whole months from today to the card's expiry. isExpiryFarEnough writes it only when the
     * expiry year is not behind the current one and both dates parse; otherwise it keeps the value
     * last written, which is null before the first write. Both submit methods read it right after
     * calling isExpiryFarEnough to choose their error message.
     */
    private var monthsUntilExpiry: Int? = null
    /**
     * onActivityResult matches on this code to copy the scanned number into the number field.
     */
    private val cardScanRequestCode = 1108
    var language: String = ""
        private set
    private val nfcPermissions = arrayOf("android.permission.NFC")
    private var nfcProvider = Provider()
    private val permissionRequestCode = 101




    /**
     * Starts card.io to read only the card number. Expiry, CVV and name are not asked for, and the
     * manual-entry and confirmation screens are skipped. The result returns to onActivityResult
     * under cardScanRequestCode.
     */
    private fun openCardScanner() {
        val intent = Intent(this, CardIOActivity::class.java)
        intent.putExtra("io.card.payment.requireExpiry", false)
        intent.putExtra("io.card.payment.requireCVV", false)
        intent.putExtra("io.card.payment.requireCardholderName", false)
        intent.putExtra("io.card.payment.keepApplicationTheme", true)
        intent.putExtra("io.card.payment.guideColor", resources.getColor(R.color.colorPrimaryThickBlue))
        intent.putExtra("io.card.payment.hideLogo", true)
        intent.putExtra("io.card.payment.suppressManual", true)
        intent.putExtra("io.card.payment.suppressConfirmation", true)

        startActivityForResult(intent, cardScanRequestCode)
    }

    /**
     * When the current user or the is3ds flag is null, neither submit path runs and no message is
     * shown.
     */
    private fun onSubmitClick() {
        if (userSession().currentUser()?.`is3ds` != null) {
            if (userSession().currentUser()?.`is3ds`!!) {
                submitNewCard3ds()
            } else {
                submitNewCard()
            }
        }
    }


    /**
     * Runs the checks in order and stops at the first failure. Most failures show a snackbar; a
     * malformed expiry instead puts an inline error on the field. Only when all checks pass does
     * it disable the save button and build the request, so a missing name, number, expiry or CVV
     * never reaches the view model.
     */
    private fun submitNewCard() {
        if(AppUtils.isEmptyString(binding.cardHolderNameInput.text.toString().trim()))
        {
            showErrorSnackBar(binding.root,getString(R.string.card_holder_name_should_not_be_empty)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        if(AppUtils.isValidName(binding.cardHolderNameInput.text.toString().trim()).not())
        {
            showErrorSnackBar(binding.root,getString(R.string.please_enter_valid_card_holder_name)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        if(AppUtils.isEmptyString(binding.cardHolderNumberInput.text.toString().trim()))
        {
            showErrorSnackBar(binding.root,getString(R.string.card_name_should_not_be_empty)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        // The first digit must be 2, 4 or 5; any other digit is refused before the brand-specific
        // checks below.
        if( !(binding.cardHolderNumberInput.text.toString().startsWith("2")) && !(binding.cardHolderNumberInput.text.toString().startsWith(
                "4"
            )) && !(binding.cardHolderNumberInput.text.toString().startsWith("5")) && !(binding.cardHolderNumberInput.text.toString().startsWith(
                "2"
            )))
        {

            showErrorSnackBar(binding.root,getString(R.string.oops_card_not_support)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        // Numbers starting with 5 or 2 must also fit the Mastercard ranges. matches() needs the
        // whole string to fit, so a 16-digit number passes only through mastercardRegex: 51–55 or
        // 2221–2720 as the first four digits, then 12 more. Example: 5105 1051 0510 5100 becomes
        // 5105105105105100, whose 5105 fits 5[1-5][0-9]{2} and is followed by 12 digits, so it
        // passes. 2100000000000000 fits no branch and is refused.
        if (binding.cardHolderNumberInput.text.toString().startsWith("5")||binding.cardHolderNumberInput.text.toString().startsWith("2")) {
            val mastercardRegex = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$"
            if ((binding.cardHolderNumberInput.text.toString().replace(" ","").matches(mastercardRegex.toRegex())
                || binding.cardHolderNumberInput.text.toString().replace(" ","").matches("^(?:222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)".toRegex())
                || binding.cardHolderNumberInput.text.toString().replace(" ","").matches("^(?:5[1-5])".toRegex())
                || binding.cardHolderNumberInput.text.toString().replace(" ","").matches(mastercardRegex.toRegex()))==false) {

                showErrorSnackBar(binding.root,getString(R.string.oops_card_not_support)+"\n"+getString(R.string.please_contact_customer_support))
                return
            }

        }
        // Spaces added by the formatting watcher are stripped before the number becomes a Long for
        // CardUtils.isValidCardNumber. toLong requires that only digits remain.
        if(CardUtils.isValidCardNumber(binding.cardHolderNumberInput.text.toString().replace(" ","").toLong()).not())
        {
            showErrorSnackBar(binding.root,getString(R.string.please_enter_valid_card_number)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        if(AppUtils.isEmptyString(binding.expiryDateInput.text.toString().trim()))
        {
            showErrorSnackBar(binding.root,getString(R.string.expirt_date_should_not_be_empty)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        // Only this path checks the expiry's shape with AppUtils.isValidExpiryDate before
        // isExpiryFarEnough slices the text by position.
        if(AppUtils.isValidExpiryDate(binding.expiryDateInput.text.toString().trim()).not())
        {
            binding.expiryDateInput.requestFocus()
            binding.expiryDateInput.error = getString(R.string.enter_valid_expiry_date)
            return
        }
        // isExpiryFarEnough both answers and writes monthsUntilExpiry, so the message below is
        // chosen from the last value it wrote. The 0..2 branch is tested before the negative one.
        // Example: two months left gives the expiring-soon message, while null or a negative count
        // gives the invalid-date message.
        if (!isExpiryFarEnough(binding.expiryDateInput.text.toString().trim())) {
            when {
                monthsUntilExpiry == null -> {
                    showErrorSnackBar(binding.root,getString(R.string.enter_valid_expiry_date)+"\n"+getString(R.string.please_contact_customer_support))
                    return
                }

                monthsUntilExpiry!! in 0..2 -> {
                    showErrorSnackBar(binding.root,getString(R.string.your_card_is_expiring_in_three_mnts_add_another_card)+"\n"+getString(R.string.please_contact_customer_support))
                    return
                }

                monthsUntilExpiry!! < 0 -> {
                    showErrorSnackBar(binding.root,getString(R.string.enter_valid_expiry_date)+"\n"+getString(R.string.please_contact_customer_support))
                    return
                }


            }
        }
        if(AppUtils.isEmptyString(binding.cvvInput.text.toString().trim()))
        {
            showErrorSnackBar(binding.root,getString(R.string.cvv_should_not_be_empty)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        if (AppUtils.isNetworkConnected(this).not())
        {
            showErrorSnackBar(binding.root,getString(R.string.no_active_internet))
            return
        }
        // Disabled so a second tap cannot send the card again while this request is out. onResume
        // and any CVV edit enable it again.
        binding.mtvSaveCardDetails.isEnabled = false

        // The stored token is sent with a Bearer prefix as the authorization value.
        val token= "Bearer "+PrefsManager.getDecryptedString("TOKEN")
        // The expiry parts are cut by position from the MM/YY text written by the month picker.
        // For 07/27, the month is 07, the year is 27 and cardExpiry is 0727. The holder name and
        // nickname are upper-cased in the device locale, and the number loses its spaces. The
        // customer id and email come from preferences, and a missing value throws at the !!.
        val request = RequestAddCardDetails(
            custId = PrefsManager.getAppInt("CUSTOMER_ID")!!,
            cardHolderName = AppUtils.emptyIfNullOrEmpty(binding.cardHolderNameInput.text.toString().trim().uppercase(Locale.getDefault())),
            cardNum = AppUtils.emptyIfNullOrEmpty(binding.cardHolderNumberInput.text.toString().replace(" ","")),
            cardExpiryMonth = AppUtils.emptyIfNullOrEmpty(binding.expiryDateInput.text.toString().trim().substring(0,2)),
            cardExpiryYear =  AppUtils.emptyIfNullOrEmpty(binding.expiryDateInput.text.toString().trim().substring(3,5)),
            cardExpiry = AppUtils.emptyIfNullOrEmpty(binding.expiryDateInput.text.toString().trim().replace("/","")),
            cardHolderEmail = PrefsManager.getDecryptedString("CUSTOMER_EMAIL_ID")!!,
            cardCvv =   AppUtils.emptyIfNullOrEmpty(binding.cvvInput.text.toString().trim()),

            clientIp = "",

            cardShortName = AppUtils.emptyIfNullOrEmpty(binding.cardNickNameInput.text.toString().trim().uppercase(Locale.getDefault())),
            isDefault = binding.mcbDefaultCard.isChecked
        )
        paymentViewModel.addNewCard(token, request)
    }

    /**
     * Uses the same checks and builds the same request as submitNewCard, with two differences: the
     * expiry shape is not checked with AppUtils.isValidExpiryDate, and the request goes to
     * addNewCard3ds.
     */
    private fun submitNewCard3ds() {
        if(AppUtils.isEmptyString(binding.cardHolderNameInput.text.toString().trim()))
        {
            showErrorSnackBar(binding.root,getString(R.string.card_holder_name_should_not_be_empty)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        if(AppUtils.isValidName(binding.cardHolderNameInput.text.toString().trim()).not())
        {
            showErrorSnackBar(binding.root,getString(R.string.please_enter_valid_card_holder_name)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        if(AppUtils.isEmptyString(binding.cardHolderNumberInput.text.toString().trim()))
        {
            showErrorSnackBar(binding.root,getString(R.string.card_name_should_not_be_empty)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }

        if( !(binding.cardHolderNumberInput.text.toString().startsWith("2")) && !(binding.cardHolderNumberInput.text.toString().startsWith("4")) && !(binding.cardHolderNumberInput.text.toString().startsWith("5")) && !(binding.cardHolderNumberInput.text.toString().startsWith("2")))
        {

            showErrorSnackBar(binding.root,getString(R.string.oops_card_not_support)+"\n"+getString(R.string.please_contact_customer_support))
            return
        }
        if (binding.cardHolderNumberInput.text.toString().startsWith("5")||binding.cardHolderNumberInput.text.toString().startsWith("2")) {
            val mastercardRegex = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$"
            if ((binding.cardHolderNumberInput.text.toString().replace(" ","").matches(mastercardRegex.toRegex())
                || binding.cardHolderNumberInput.text.toString().replace(" ","").matches("^(?:222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)".toRegex())
                || binding.cardHolderNumberInput.text.toString().replace(" ","").matches("^(?:5[1-5])".toRegex())
                || binding.cardHolderNumberInput.text.toString().replace(" ","").matches(mastercardRegex.toRegex()))==false) {

                showErrorSnackBar(binding.root,getString(R.string.oops_card_not_support)+"\n"+getString(R.string.please_contact_customer_support))
                return
            }

        }
        if(CardUtils.isValidCardNumber(binding.cardHolderNumberInput.text.toString().replace(" ","").toLong()).not())
        {
            showErrorSnackBar(binding.root,getString(R.string.please_enter_valid_card_number)+"\n"+getString(R.string.please_contact_customer_support))

            return
        }
        if(AppUtils.isEmptyString(binding.expiryDateInput.text.toString().trim()))
        {
            showErrorSnackBar(binding.root,getString(R.string.expirt_date_should_not_be_empty)+"\n"+getString(R.string.please_contact_customer_support))

            return
        }
        // Same month rule as submitNewCard: fewer than three whole months to expiry is refused,
        // and the message depends on the count just written.
        if (!isExpiryFarEnough(binding.expiryDateInput.text.toString().trim())) {
            when {
                monthsUntilExpiry == null -> {
                    showErrorSnackBar(binding.root,getString(R.string.enter_valid_expiry_date)+"\n"+getString(R.string.please_contact_customer_support))

                    return
                }

                monthsUntilExpiry!! in 0..2 -> {
                    showErrorSnackBar(binding.root,getString(R.string.your_card_is_expiring_in_three_mnts_add_another_card)+"\n"+getString(R.string.please_contact_customer_support))

                    return
                }

                monthsUntilExpiry!! < 0 -> {
                    showErrorSnackBar(binding.root,getString(R.string.enter_valid_expiry_date)+"\n"+getString(R.string.please_contact_customer_support))

                    return
                }
            }
        }
        if(AppUtils.isEmptyString(binding.cvvInput.text.toString().trim()))
        {
            showErrorSnackBar(binding.root,getString(R.string.cvv_should_not_be_empty)+"\n"+getString(R.string.please_contact_customer_support))

            return
        }
        if (AppUtils.isNetworkConnected(this).not())
        {
            showErrorSnackBar(binding.root,getString(R.string.no_active_internet))
            return
        }
        binding.mtvSaveCardDetails.isEnabled = false

        val token= "Bearer "+PrefsManager.getDecryptedString("TOKEN")
        val request = RequestAddCardDetails(
            custId = PrefsManager.getAppInt("CUSTOMER_ID")!!,
            cardHolderName = AppUtils.emptyIfNullOrEmpty(binding.cardHolderNameInput.text.toString().trim().uppercase(Locale.getDefault())),
            cardNum = AppUtils.emptyIfNullOrEmpty(binding.cardHolderNumberInput.text.toString().replace(" ","")),
            cardExpiryMonth = AppUtils.emptyIfNullOrEmpty(binding.expiryDateInput.text.toString().trim().substring(0,2)),
            cardExpiryYear =  AppUtils.emptyIfNullOrEmpty(binding.expiryDateInput.text.toString().trim().substring(3,5)),
            cardExpiry = AppUtils.emptyIfNullOrEmpty(binding.expiryDateInput.text.toString().trim().replace("/","")),
            cardHolderEmail = PrefsManager.getDecryptedString("CUSTOMER_EMAIL_ID")!!,
            cardCvv =   AppUtils.emptyIfNullOrEmpty(binding.cvvInput.text.toString().trim()),

            clientIp = "",

            cardShortName = AppUtils.emptyIfNullOrEmpty(binding.cardNickNameInput.text.toString().trim().uppercase(Locale.getDefault())),
            isDefault = binding.mcbDefaultCard.isChecked
        )
        paymentViewModel.addNewCard3ds(token, request)
    }


    /**
     * Hands each non-null value of the 3ds add flow to CardDetailsCollector. launchWhenStarted
     * suspends collection while the activity is stopped and resumes it when the activity starts
     * again.
     */
    private fun observeAddNewCard3dsApiResponse() {

        lifecycleScope.launchWhenStarted {
            paymentViewModel.addCardDetails3dsStateFlow.filterNotNull().collect(CardDetailsCollector(this@AddPaymentCardActivity))
        }
    }

    /**
     * Same pattern for the direct add path: each non-null answer goes to CardAddCollector.
     */
    private fun observeAddNewCardApiResponse() {

        lifecycleScope.launchWhenStarted {
            paymentViewModel.addCardDetailsStateFlow.filterNotNull().collect(CardAddCollector(this@AddPaymentCardActivity))
        }
    }

    /**
     * Shows the success snackbar first, then after 1000 ms either opens PIN setup or, when
     * entryPoint is 1, closes the screen. Handler() binds to the calling thread's Looper, so the
     * caller's thread must have one.
     */
    fun showSuccessAndNavigate() {

        if(entryPoint!=1){
            showSuccessSnackBar(binding.root,getString(R.string.new_card_added_successfully))
            Handler().postDelayed({
                goToSetUpPin()
            }, 1000)

        }
        else {
            showSuccessSnackBar(binding.root,getString(R.string.new_card_added_successfully))
            Handler().postDelayed({
             finishScreen()

            }, 1000)

        }


    }

    /**
     * finish() removes this form from the back stack, so Back from PIN setup does not return to
     * it.
     */
    private fun goToSetUpPin() {
        val intent = Intent(this, SetUpPaymentPINActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Hands each non-null error-detail value to CardErrorCollector, under the same started-only
     * rule as the other collectors.
     */
    private fun observeErroDetailsApiResponse() {

        lifecycleScope.launchWhenStarted {
            paymentViewModel.addCardErrorMessageStateFlow.filterNotNull().collect(CardErrorCollector(this@AddPaymentCardActivity))
        }
    }

    /**
     * Sends the code from the 10001 result to getErroDetailsByErrorCode. errorCode.toInt() throws
     * NumberFormatException for text that is not an Int.
     */
    private fun reportCardError(errorCode : String) {
        val token= "Bearer "+PrefsManager.getDecryptedString("TOKEN")
        val request= RequestAddCardErrorMessage(
            errorCode = errorCode.toInt()
        )
        paymentViewModel.getErroDetailsByErrorCode(token, request)

    }


    /**
     * Takes the expiry as MM/YY and returns true when at least three whole months remain from
     * today. A two-digit year behind the current one returns false at once without touching
     * monthsUntilExpiry. Otherwise it places today's day of month in the expiry month of year
     * 20YY, measures the Period from today, and stores years*12+months. Example: on 15/04/2025,
     * 07/25 gives 15/07/2025, 3 months, true; 06/25 gives 2 months, false.
     */
    private fun isExpiryFarEnough(expiry: String): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        // Two-digit current year, e.g. 2025 gives 25, for comparison with the YY after the slash.
        val currentYear: Int = calendar.get(Calendar.YEAR) % 100
        // substring(3) takes everything after "MM/", so 07/27 gives 27.
        val expiryYear = expiry.substring(3).replace("/", "").toInt()

        if (expiryYear >= currentYear) {
            val calendar: Calendar = Calendar.getInstance()
            val day= calendar.get(Calendar.DAY_OF_MONTH)
            // Using today's day of month keeps the day difference at zero, so Period counts whole
            // months. SimpleDateFormat is lenient by default, so a day past the month's end rolls
            // over. On the 31st, 02/26 becomes 31/02/2026, which is read as 3 March 2026.
            val startDate=day.toString()+"/"+expiry.substring(0,2)+"/"+20+expiry.substring(3,5)


            val endDate: String = SimpleDateFormat("dd/MM/yyyy").format(calendar.time)
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            try {
                val d1: LocalDate = LocalDate.fromDateFields(sdf.parse(startDate))
                val d2: LocalDate = LocalDate.fromDateFields(sdf.parse(endDate))
                // Period(d2, d1) runs from today to the expiry date. Only its year and month
                // fields are used and days are dropped: 1 year and 2 months gives 14.
                val monthsBetween: Period = Period(d2, d1)
                monthsUntilExpiry = (monthsBetween.years * 12) + monthsBetween.months
                if(monthsUntilExpiry != null && monthsUntilExpiry!! >= 3) {


                    return true
                } else {
                    return false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
           return true
        } else {
            return false

        }

    }

    /** Sends the card again, after the session dialog of a 401/403 answer. */
    fun retry() = onSubmitClick()

    private fun finishScreen() {
        finish()
    }
    /**
     * Opens a month/year picker at the current UTC month and year. Years run from this one to ten
     * ahead, and the current month is set as the minimum month. Calendar.MONTH is zero-based,
     * matching the picker's 0..11 month range.
     */
    private fun showMonthPicker() {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        val builder = MonthPickerDialog.Builder(this, { selectedMonth, selectedYear ->
            onMonthYearSelected(selectedMonth, selectedYear)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
            .setActivatedMonth(calendar.get(Calendar.MONTH)).setActivatedYear(calendar.get(Calendar.YEAR))
            .setMinYear(calendar.get(Calendar.YEAR))
            .setMaxYear(calendar.get(Calendar.YEAR) + 10).setMinMonth(calendar.get(Calendar.MONTH))
            .setTitle(getString(R.string.selecte_your_card_expiry_month_year))
            .setMonthRange(0,11).build()

        builder.show()

    }

    /**
     * Turns the picker's month index into a two-digit number by way of a month name.
     * AppUtils.getMonthName must return a full English name that the MMMM pattern can read,
     * otherwise parse throws ParseException; the parsed date is then formatted as MM. The year
     * keeps its last two digits, so July 2027 is written as 07/27, the shape both submit methods
     * slice by position.
     */
    private fun onMonthYearSelected(selectedMonth: Int, selectedYear: Int) {
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
        val date: Date? = simpleDateFormat.parse(AppUtils.getMonthName(selectedMonth))

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        val monthInNumber: String = SimpleDateFormat("MM", Locale.ENGLISH).format(calendar.time)
        val expiryYear = selectedYear.toString().substring(2, 4)
        binding.expiryDateInput.setText("$monthInNumber/$expiryYear")


    }

    /**
     * Wires the form in order: focus highlights, toolbar choice from entryPoint, scan and submit
     * buttons, number and CVV watchers, the note text and the expiry picker. The three flow
     * collectors are started last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPaymentCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while card
        // data is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // The !! throws if DEFAULT_LANGUAGE was never stored in preferences.
        language= PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        // Each focus listener sets its container's activated state, so an activated-state
        // background can mark the field that has focus.
        binding.cardHolderNameInput.setOnFocusChangeListener { v, hasFocus ->
            val lyAddNewCardCardHolderName = findViewById<LinearLayout>(R.id.lyAddNewCardCardHolderName)
            lyAddNewCardCardHolderName.isActivated = hasFocus
        }
        binding.cardHolderNumberInput.setOnFocusChangeListener { v, hasFocus ->
            binding.rlCardHolderNumber.isActivated = hasFocus
        }

        binding.expiryDateInput.setOnFocusChangeListener { v, hasFocus ->
            val lyAddNewCardExpiryDate = findViewById<LinearLayout>(R.id.lyAddNewCardExpiryDate)
            lyAddNewCardExpiryDate.isActivated = hasFocus
        }
        binding.cvvInput.setOnFocusChangeListener { v, hasFocus ->
            val lyAddNewCardCVVOrCVV2 = findViewById<LinearLayout>(R.id.lyAddNewCardCVVOrCVV2)
            lyAddNewCardCVVOrCVV2.isActivated = hasFocus
        }
        binding.cardNickNameInput.setOnFocusChangeListener { v, hasFocus ->
            val lyAddNewCardNickName = findViewById<LinearLayout>(R.id.lyAddNewCardNickName)
            lyAddNewCardNickName.isActivated = hasFocus
        }
        // Starts checked; the box's state at submit time goes into the request's isDefault.
        binding.mcbDefaultCard.isChecked = true

        // Without the CreditCardsListAdapter extra, entryPoint stays 0.
        val extras = intent.extras
        if(extras!=null){
            if (extras!!.containsKey("CreditCardsListAdapter")) {
                entryPoint = extras.getInt("CreditCardsListAdapter")
            }
        }
        if(entryPoint!=1){
            binding.rlToolbar.visibility = View.VISIBLE
            binding.rlNewToolbar.visibility = View.GONE
            binding.mvtTitle.visibility = View.VISIBLE
        }
        else {
            binding.rlToolbar.visibility = View.GONE
            binding.rlNewToolbar.visibility = View.VISIBLE
            binding.mvtTitle.visibility = View.INVISIBLE
            binding.mtvSkip.visibility = View.GONE

        }

        binding.llScanOrNfc.visibility = View.VISIBLE
        binding.ivScanCard.setOnClickListener {
            openCardScanner()
        }
        binding.ivNfc.visibility = View.GONE
        binding.ivNfc.setOnClickListener {
        }


        binding.mtvSaveCardDetails.setOnClickListener {
            onSubmitClick()
        }
        binding.mtvSkip.setOnClickListener {
            onBackPressed()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.expiryDateInput.addTextChangedListener(EmptyTextWatcher())
        binding.cardHolderNumberInput.addTextChangedListener(CardNumberFormatWatcher(binding.cardHolderNumberInput))
        // TextWatchers fire in the order they are added, so this one runs after
        // CardNumberFormatWatcher.
        binding.cardHolderNumberInput.addTextChangedListener(object : TextWatcher {


            // On every change, with spaces removed, a first digit of 4, 5 or 2 picks the brand
            // icon and note. Visa and Mastercard show the user's currency followed by the
            // formatted bind amount for that brand. Any other first digit shows the not-supported
            // snackbar at once.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val number = s.toString().replace(" ","")
           if (number.isNotEmpty()) {
            if (number.startsWith("4")||number.startsWith("5")||number.startsWith("2"))
            {
            if (CardUtils.isVisaCard(number)) {
                val tvVisaDescription = findViewById<MaterialTextView>(R.id.tvVisaDescription)
                val imgVisaSymbol = findViewById<ImageView>(R.id.imgVisaSymbol)
                imgVisaSymbol.setImageDrawable(resources.getDrawable(R.drawable.visa_active))
                val currency = userSession().currentUser()!!.creditCurrency
                val amount = currency+AppUtils.formatAmount(userSession().currentUser()!!.visaBindCardAmount)
                val builder = SpannableStringBuilder()
                       .append("")
                        .append(getString(R.string.note), StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        .append(" ")
                        .append(String.format(getString(R.string.pre_auth_amount_will_be_charged),amount))

                tvVisaDescription.text = builder

            } else if (CardUtils.isMasterCard(number) || number!!.startsWith("222100")||number!!.startsWith("272099")) {
                val tvVisaDescription = findViewById<MaterialTextView>(R.id.tvVisaDescription)

                val imgVisaSymbol = findViewById<ImageView>(R.id.imgVisaSymbol)
                imgVisaSymbol.setImageDrawable(resources.getDrawable(R.drawable.ic_mastercard))



                val currency = userSession().currentUser()!!.creditCurrency
                val amount = currency+AppUtils.formatAmount(userSession().currentUser()!!.masterBindCardAmount)
                val builder = SpannableStringBuilder()
                    .append("")
                    .append(getString(R.string.note), StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(" ")
                    .append(String.format(getString(R.string.pre_auth_amount_will_be_charged),amount))

               tvVisaDescription.text = builder

            }
            else {
                val tvVisaDescription = findViewById<MaterialTextView>(R.id.tvVisaDescription)
                val imgVisaSymbol =
                    findViewById<ImageView>(R.id.imgVisaSymbol)
                imgVisaSymbol.setImageDrawable(resources.getDrawable(R.drawable.ic_credit_card))
                tvVisaDescription.text = ""


            }


            // This check runs on every change once the text is all digits, so the invalid-number
            // snackbar appears repeatedly while a number is still being typed, until it passes.
            if (CardUtils.isDigitsOnly(number)) {
            if (!CardUtils.isValidCardNumber(number.toLong())) {
                val mtvSaveCardDetails =  findViewById<MaterialTextView>(R.id.mtv_save_card_details)
                showErrorSnackBar(mtvSaveCardDetails,getString(R.string.please_enter_valid_card_number)+"\n"+getString(R.string.please_contact_customer_support))

            }
            }

            }
             else {
             val mtvSaveCardDetails =
                 findViewById<MaterialTextView>(R.id.mtv_save_card_details)
             showErrorSnackBar(mtvSaveCardDetails,getString(R.string.oops_card_not_support)+"\n"+getString(R.string.please_contact_customer_support))



         }
                }
            }

            // count == 0 means no existing characters are being replaced, i.e. a pure insertion.
            // The field error is therefore cleared when digits are added but kept on deletes and
            // replacements.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (count == 0) {
                    binding.cardHolderNumberInput.setError(null)

                }
            }


            override fun afterTextChanged(s: Editable?) {


            }


        })
        // Any non-empty CVV re-enables the save button, so editing the CVV after a submit allows
        // another tap. beforeTextChanged sees the text before the edit, so deleting the last
        // character also turns the button on.
        binding.cvvInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.mtvSaveCardDetails.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s.toString().isNotEmpty()) {
                    binding.mtvSaveCardDetails.isEnabled = true
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding.mtvSaveCardDetails.isEnabled = true
                }
            }
        })

       // The top note is formatted with the currency alone. The brand-specific amount appears only
       // in tvVisaDescription once the number watcher detects a brand.
       val  builder = SpannableStringBuilder()
            .append("")
            .append(getString(R.string.note), StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            .append(" ")
            .append(String.format(getString(R.string.pre_auth_amount_will_be_charged),userSession().currentUser()?.creditCurrency))



        binding.mtvNote.text = builder



        // The expiry field cannot be typed into; in this class its text comes only from the picker
        // opened by the calendar icon.
        binding.expiryDateInput.isEnabled = false
        binding.ivCalendar.setOnClickListener {
            showMonthPicker()
        }
        // Collection starts here, so answers from either submit path and from reportCardError are
        // received while the activity is started.
        observeAddNewCardApiResponse()
        observeAddNewCard3dsApiResponse()

        observeErroDetailsApiResponse()

    }

    /**
     * Enables the save button every time the screen resumes, e.g. after returning from the
     * activity behind request code 10001.
     */
    override fun onResume() {
        super.onResume()
        binding.mtvSaveCardDetails.isEnabled = true

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Handles two results: request code 10001, which carries an ERROR_CODE extra, and the card.io
     * scan.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 10001){
            when (resultCode) {
                Activity.RESULT_OK ->  {
                    if (data != null) {
                        val errorCode = data.getStringExtra("ERROR_CODE")
                        // When AppUtils.isFirstBlank holds for the code, the same success steps as
                        // showSuccessAndNavigate run. Otherwise the code is passed to
                        // reportCardError.
                        if(AppUtils.isFirstBlank(errorCode)) {

                            if(entryPoint!=1){
                                showSuccessSnackBar(binding.root,getString(R.string.new_card_added_successfully))
                                Handler().postDelayed({
                                    goToSetUpPin()
                                }, 1000)

                            }
                            else {
                                showSuccessSnackBar(binding.root,getString(R.string.new_card_added_successfully))
                                Handler().postDelayed({
                                    finishScreen()

                                }, 1000)

                            }
                        }
                        else {
                            reportCardError(errorCode!!)
                        }
                    }

                }
                // On cancel, the returned Intent's action string is shown as the error text.
                Activity.RESULT_CANCELED ->  {
                    if (data != null){
                        var strErrorResponse = data.getAction()
                        showErrorSnackBar(binding.root,strErrorResponse)
                    }

                }

            }
        }
        else if (requestCode == cardScanRequestCode) {
            // card.io returns a CreditCard parcel. Its formattedCardNumber is written to the
            // field, and setText fires the number watchers, so formatting, brand icon and checks
            // run as if the number had been typed.
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                val scanResult = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")
                if (scanResult != null) {
                    val cardNumber = scanResult.formattedCardNumber


                  binding.cardHolderNumberInput.setText(cardNumber)

                }
            }
        }

}}
