/*
 * Runs the payment-details step of a QR merchant payment. It reads the merchant, amount and user
 * from the intent, takes referral credit and a voucher off the total, and lets the user pick a
 * payment method, type, package and tenure. It then checks credit and limits and sends a
 * RequestMakeQRNormalPayment3DS. onCreate sets up the listeners and the four flow collectors, then
 * calls bindPaymentDetails, which starts the voucher and payment-method requests. The public
 * setupPaymentMethods, updateVouchers and applyVoucherDetails take the loaded payment methods,
 * voucher list and voucher details. baseAmount, discountAmount, tipAmount and finalAmount are
 * shared by the referral, voucher and validation steps and shift together as each step runs.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.MerchantVouchersAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BottomSheetVouchersBinding
import app.binding.PaymentDetailsBinding
import app.constants.IntentKeys
import app.storage.PrefsManager
import app.util.AppUtils
import app.util.AppUtils.containsIgnoreCase
import app.util.AppUtils.emptyIfNullOrEmpty
import app.util.AppUtils.isFirstBlank
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.iou.customerapp.myintro.view.MaterialIntroView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher.VoucherDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList.PaymentMethod
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList.Voucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponsePrePaymentDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser.SignInDetails.MobileUserDetail
import com.zenraren.customer.app.dataClasses.pagingViewModel.VouchersListViewModel
import com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel
import di.ApiModule
import adapters.spinner.CreditCardsAdapter
import adapters.spinner.PackagesAdapter
import adapters.spinner.PaymentMethodsAdapter
import adapters.spinner.PaymentTypeAdapter
import app.intro.showIntro
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import viewutils.hide
import viewutils.show

/** The minimum-amount warning has no field in the binding, so it is looked up by its id. */
private val PaymentDetailsBinding.llMinAmountWarning: View get() = root.findViewById(R.id.ll_min_amount_warning)

/**
 * Keeps amounts, selections and voucher state in plain fields, while the view models carry only
 * the network calls. Most methods read the spinner selections and merchantDetails through !!, so
 * they expect the intent extras to be present and the spinners to be filled before they run.
 */
class PaymentDetailsActivity : BaseActivity() {

    // Copied from merchantDetails.isGlobalMerchant in onCreate. A global merchant uses its own
    // currency code and rate, gets no vouchers or referral credit, and its payment goes to
    // getQRMultiCurrencyPaymentScheduledDetails instead of the normal call.
    private var globalMerchant: Boolean = false
    // Counts Pay presses while the voucher frame is visible. submitPayment offers the voucher
    // sheet only when the count is exactly 1, so every later press goes straight to validation.
    private var pageIndex: Int = 0

    // Sent as a field of the payment request. onCreate sets it when referral credit is above zero
    // for a non-global merchant. It is cleared when the referral is undone and when
    // bindPaymentDetails turns the referral off.
    private var isVoucherLoaded = false
    // True while a voucher discount is subtracted from baseAmount. applyVoucherDetails sets it and
    // removeVoucher clears it. The sheet and onPayClick read it to decide whether to offer apply
    // or remove.
    private var isPaymentLoaded = false

    lateinit var binding: PaymentDetailsBinding

    // Read from the MERCHANT_DETAILS extra. It stays null when the intent has no extras, and
    // bindPaymentDetails then fills nothing.
    private var merchantDetails: ResponseGetStaticQRTnxDetails.MerchantDetails? = null
    // User details from the intent. Their per-type credit fields are the balances that
    // submitPayment compares baseAmount against for each payment type.
    private var mobileUserDetail: ResponseSignInUser.SignInDetails.MobileUserDetail? = null

    // Set by the payment-type spinner. Choosing a type resets selectedPackage and refills the
    // packages spinner, and choosing a package resets selectedTenure and refills tenures.
    private var selectedPaymentType: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType? = null
    private var selectedPackage: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage? = null
    private var selectedTenure: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure? = null

    // Built at the end of submitPayment and passed to the payment call. It is lateinit, so reading
    // it before the first submit that passes every check throws.
    lateinit var paymentRequest: RequestMakeQRNormalPayment3DS

    private var token = ""

    private var pageNumber = 1
    private var language = ""
    private var requestCode = 100
    private var voucherCode = ""


    // Payment-method list exposed through getPaymentMethods. loadPaymentMethods empties it before
    // each request.
    var paymentMethods = ArrayList<ResponseGetPaymentMethodsList.PaymentMethod>()
    // Created anew on each showVouchersBottomSheet call. submitPayment, onVouchersSheetClick and
    // the companion handlers use it only after that method has built it.
    lateinit var bottomSheetDialog: BottomSheetDialog

    /*
     * | ---------------------------------------------------------------
     * | get payment types variables
     * | ---------------------------------------------------------------
     * | */
    private var isProcessing = false
    var prePaymentDetails: ResponsePrePaymentDetails.PaymentDetails? = null
    var appliedVoucher: ResponseApplyVoucher.VoucherDetails? = null
    // Method the payment is charged to. setupPaymentMethods sets it to the first loaded method,
    // the accounts spinner listener replaces it, and submitPayment reads it with !!.
    private var paymentMethod: ResponseGetPaymentMethodsList.PaymentMethod? = null
    // Merchant payment types with every BOOKING type removed. bindPaymentDetails fills it, and
    // setupPaymentMethods hands it to the payment-type spinner once the payment methods have
    // loaded.
    private var tnxDetailsList =
        ArrayList<ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType>()

    // Binding of the most recently built voucher sheet. It is null until showVouchersBottomSheet
    // first runs, so removeVoucher and applyVoucherDetails reach it with a safe call.
    private var bottomSheetBinding: BottomSheetVouchersBinding? = null
    private var merchantId: String = ""
    // Total the user sees and the amount every limit is checked against. It starts at the intent
    // AMOUNT, drops by referral credit in bindPaymentDetails and drops by the voucher discount in
    // applyVoucherDetails. Example: 200 with 20 of referral credit and an 18 voucher ends at 162.
    private var baseAmount = 0.0
    // Amount after referral credit but before any voucher, and removeVoucher restores baseAmount
    // from it. In the example above it is 180 while baseAmount is 162.
    private var discountAmount = 0.0
    // Keeps the intent AMOUNT. This value, not baseAmount, is the amount sent in the payment
    // request.
    private var payableAmount = 0.0
    // Current voucher discount. It is zero when no voucher is applied and after a voucher is
    // rejected for breaking its minimum total.
    private var tipAmount = 0.0
    // Referral credit held back so that applyDelayedUpdate can add it to baseAmount and
    // discountAmount again. It is zero for global merchants, when the referral feature is off, and
    // after the referral is undone.
    private var finalAmount = 0.0
    // Referral credit in use, sent in the request. Any value above zero counts like a voucher
    // discount when submitPayment picks its minimum-amount message.
    private var availableReferralCredit = 0.0

    // Payment type being checked. submitPayment and updatePaymentViews refresh it from
    // selectedPaymentType, and a RENTAL tag forces it to RENTAL.
    private var paymentType = ""
    // Currency prefix for the discount, total and ACADEMY texts. It is the merchant's currency
    // code for a global merchant and the user's credit currency otherwise.
    private var currency = ""
    private var currency2 = ""
    // Multiplies the user's credit balances and most minimum amounts in updatePaymentViews. It
    // stays 1.0 unless a global merchant supplies currencyRate. Example: 1000 of credit at a rate
    // of 0.5 shows 500.
    private var exchangeRate = 1.0

    /*
* | ---------------------------------------------------------------
* | Vouchers view model
* | ---------------------------------------------------------------
* | */
    private val vouchers = ArrayList<ResponseGetVouchersList.Voucher>()
    // Serves both voucher calls. applyVoucher checks a code and getVouchersList loads the list,
    // and their results arrive on the applyVoucher and vouchersList flows.
    private val vouchersViewModel: VouchersViewModel by viewModels()

    // Stores voucherCode before the call, so the code is held while the check is pending. The
    // answer arrives on the applyVoucher flow collected in observeCheckVoucherValidityApiReponse.
    // CUSTOMER_ID must already be stored in prefs, or the !! in the request throws.
    private fun applyVoucher(voucherCode: String) {
        val token = PrefsManager.instance.getDecryptedString("TOKEN")
        val tokenString = "Bearer $token"
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        this.voucherCode = voucherCode

        val requestData = RequestApplyVoucher(
            custId = customerId!!,
            voucherNo = voucherCode
        )
        vouchersViewModel.applyVoucher(
            token = tokenString,
            request = requestData
        )
    }

    // Requests the customer's payment methods. The list is cleared first so that a repeated load
    // does not append to old entries. The answer arrives on
    // paymentMethodsPageViewModel.paymentMethods.
    private fun loadPaymentMethods() {
        paymentMethods.clear()
        val token = PrefsManager.instance.getDecryptedString("TOKEN")
        val tokenString = "Bearer $token"
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        val requestParams = RequestGetPaymentMethodsList(
            customerId!!,
            "",
            requestCode,
            pageNumber,
            "",
            ""
        )

        paymentMethodsPageViewModel.getPaymentMethodsList(
            token = tokenString,
            params = requestParams
        )
    }

    // Requests the customer's vouchers with the same requestCode and pageNumber as the
    // payment-method call. The list arrives on vouchersViewModel.vouchersList.
    private fun loadVouchers() {
        val token = PrefsManager.instance.getDecryptedString("TOKEN")
        val tokenString = "Bearer $token"
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        val requestData = RequestGetVouchersList(
            customerId!!,
            requestCode,
            pageNumber
        )
        vouchersViewModel.getVouchersList(
            token = tokenString,
            request = requestData
        )
    }

    private val voucherListViewModel: VouchersListViewModel by viewModels()
    private val paymentMethodsPageViewModel: PaymentMethodsPageViewModel by viewModels()
    private val makeNormalPaymentViewModel: MakeNormalPaymentViewModel by viewModels()
    // Unused, unexpired vouchers from the last loaded list. eligibleVouchers holds the part of
    // this list valid for this merchant, and only eligibleVouchers is shown in the counter and the
    // sheet.
    private val availableVouchers = ArrayList<ResponseGetVouchersList.Voucher>()
    private lateinit var voucherAdapter: MerchantVouchersAdapter
    private val eligibleVouchers = ArrayList<Voucher>()
    // True while a code picked or typed in the sheet is being applied. The next sheet then shows
    // that code locked behind REMOVE instead of the list.
    private var applyingVoucher = false
    // Code chosen from the sheet list or typed into the sheet field. An empty string means the
    // selection was cleared.
    var appliedVoucherCode: String? = null
    /** ============================================================================================
     * Lifecycle: onCreate
     * ============================================================================================ */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // region read intent extras
        val extras = intent.extras
        if (extras != null) {
            // These casts throw if an extra is missing or holds another type. The screen needs
            // both MERCHANT_DETAILS and the user-detail extra.
            merchantDetails     = extras.getSerializable("MERCHANT_DETAILS") as ResponseGetStaticQRTnxDetails.MerchantDetails
            // All three amounts start equal. Later steps move baseAmount and discountAmount but
            // never change payableAmount.
            baseAmount = extras.getDouble("AMOUNT")
            discountAmount      = extras.getDouble("AMOUNT")
            payableAmount       = extras.getDouble("AMOUNT")
            mobileUserDetail    = extras.getSerializable(IntentKeys.ExtraKeys.userDetailKey()) as ResponseSignInUser.SignInDetails.MobileUserDetail

            // A code passed in here is put into the voucher field by bindPaymentDetails.
            // setupPaymentMethods applies it once the payment methods have loaded.
            if (extras.containsKey("VOUCHER_CODE")) {
                voucherCode = extras.getString("VOUCHER_CODE") as String
            }

            if (merchantDetails!!.isGlobalMerchant != null) {
                globalMerchant = merchantDetails!!.isGlobalMerchant!!
            }

            // Example: a global merchant with currencyCode set uses that code. Every other case
            // takes the user's credit currency, and a null creditCurrency throws here.
            currency = if (globalMerchant && merchantDetails!!.currencyCode != null) {
                merchantDetails!!.currencyCode!!
            } else {
                sessionData.mobileUserDetail()?.creditCurrency!!
            }

            // finalAmount and availableReferralCredit get the same value here. finalAmount is the
            // copy that applyDelayedUpdate later adds back to the total.
            finalAmount = if (!globalMerchant && sessionData.remoteConfigSettings?.isReferralFeatureEnable == true) {
                sessionData.mobileUserDetail()?.referralAvailableCredit!!
            } else {
                0.0
            }

            availableReferralCredit = if (!globalMerchant && sessionData.remoteConfigSettings?.isReferralFeatureEnable == true) {
                sessionData.mobileUserDetail()?.referralAvailableCredit!!
            } else {
                0.0
            }

            exchangeRate = if (globalMerchant && merchantDetails!!.currencyRate != null) {
                merchantDetails!!.currencyRate!!
            } else {
                1.0
            }
        }
        // endregion

        // region setup voucher + referral UI
        binding.llMerchantGroupPaymentTypes.setVisibility(View.GONE)
        // The referral row starts hidden. bindPaymentDetails shows it only when the user has
        // referral credit and the feature is on.
        binding.rlApplyReferral.setVisibility(View.GONE)
        // The voucher frame needs the vouchers feature and a non-global merchant. Its visibility
        // later decides whether submitPayment offers the voucher sheet.
        binding.rlAvailableVoucherFrame.setVisibility(
            if (sessionData.remoteConfigSettings?.isVouchersFeatureEnable == true && !globalMerchant) View.VISIBLE else View.GONE
        )
        // Uses the same rule as availableReferralCredit: it is true only with the referral feature
        // on, credit above zero and a non-global merchant.
        isVoucherLoaded = if (sessionData.remoteConfigSettings?.isReferralFeatureEnable == true) {
            sessionData.mobileUserDetail()?.referralAvailableCredit!! > 0.0 && !globalMerchant
        } else {
            false
        }
        // endregion

        // region language & focus
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        binding.acetPaymentDescription.requestFocus()
        // endregion

        // region Clicks
        binding.mtvApplyVoucher.setOnClickListener { view -> onApplyVoucherClick(view) }
        // The apply button stays hidden until the voucher field has text.
        binding.mtvApplyVoucher.setVisibility(View.GONE)
        // All three callbacks apply the same rule. beforeTextChanged still sees the old text, so
        // afterTextChanged, which runs last, sets the final visibility.
        binding.acetVoucher.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().length > 0) {
                    binding.mtvApplyVoucher.setVisibility(View.VISIBLE)
                } else {
                    binding.mtvApplyVoucher.setVisibility(View.GONE)
                }
            }

            override fun beforeTextChanged(sequenceValues: CharSequence?, i: Int, i2: Int, i3: Int) {
                if (sequenceValues.toString().length > 0) {
                    binding.mtvApplyVoucher.setVisibility(View.VISIBLE)
                } else {
                    binding.mtvApplyVoucher.setVisibility(View.GONE)
                }
            }

            override fun onTextChanged(sequenceValues: CharSequence?, i: Int, i2: Int, i3: Int) {
                if (sequenceValues.toString().length > 0) {
                    binding.mtvApplyVoucher.setVisibility(View.VISIBLE)
                } else {
                    binding.mtvApplyVoucher.setVisibility(View.GONE)
                }
            }
        })
        binding.ivSelectVoucher.setOnClickListener { view -> onVoucherFieldClick(view) }
        binding.ivAccounts.setOnClickListener { view -> onNoOpClick(view) }
        binding.ivPaymentTypes.setOnClickListener { view -> onPaymentTypeClick(view) }
        binding.ivTenure.setOnClickListener { view -> onTenureClick(view) }
        binding.ivPackages.setOnClickListener { view -> onPackageClick(view) }

        // Replaces the method chosen by setupPaymentMethods whenever the spinner reports a
        // selection.
        binding.spAccounts.onItemSelectedListener = object : AdapterView.OnItemSelectedListener  {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, j: Long) {
                paymentMethod = parent.getItemAtPosition(i) as ResponseGetPaymentMethodsList.PaymentMethod
            }
            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        // Picking a type drops the old package and refills the packages spinner. A type whose
        // packageList is null throws here.
        binding.spPaymentTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener  {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, j: Long) {
                selectedPaymentType = null
                selectedPaymentType = parent.getItemAtPosition(i) as ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType

                selectedPackage = null
                setupPackages(selectedPaymentType!!.packageList!!)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // Picking a package refills the tenures spinner, and setTenures throws on a null tenure
        // list.
        binding.spPackages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener  {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, j: Long) {
                selectedPackage = null
                selectedPackage = parent.getItemAtPosition(i) as ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage

                setTenures(selectedPackage!!.packageTenuresList)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // If no tenure is reported, this stays null and submitPayment sends a tenure of 0.
        binding.spTenure.onItemSelectedListener = object : AdapterView.OnItemSelectedListener  {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, j: Long) {
                    selectedTenure = null
                    selectedTenure = parent.getItemAtPosition(i) as ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        binding.mtvPayNow.setOnClickListener { view -> onSubmitClick(view) }
        binding.ivBack.setOnClickListener { view -> onBackClick(view) }
        // Removing referral credit adds it back to the total after a one-second delay.
        binding.mtvApplyReferral.setOnClickListener { view -> applyDelayedUpdate() }
        binding.mtvTermsAndConditions.setOnClickListener { view -> onTermsClick(view) }
        // endregion

        binding.rlAvailableVoucherFrame.setOnClickListener { view -> onVouchersSheetClick(view) }

        // Each collector starts in lifecycleScope.launchWhenStarted. It runs only while the
        // activity is at least STARTED and is cancelled with the lifecycle.
        observerGetVouchersList()
        observePrePaymentDetailsApiResponse()
        observeGetPaymentMethodsListApiResponse()
        observeCheckVoucherValidityApiReponse()
        // The merchant, referral, amount, voucher and payment-type views are set up last, after all
        // intent values, listeners and observers are in place.
        bindPaymentDetails()
    }

    // Validates and sends the payment in a fixed order: a voucher offer on the first press, a
    // payment type and package present, the RENTAL tag override, the minimum balance, per-type
    // credit and package limits, the overall minimum, the merchant-plus minimum, and then the
    // request. Each failed check shows a snackbar and returns, so nothing is sent until every
    // check has passed.
    private fun submitPayment(){
        // A press counts toward pageIndex only while the voucher frame is shown.
        if (binding.rlAvailableVoucherFrame.visibility == View.VISIBLE) {
            pageIndex++
            // Offer the voucher sheet once when no voucher has been chosen yet
            if (AppUtils.isFirstBlank(voucherCode) && pageIndex == 1) {
                showVouchersBottomSheet()
                bottomSheetDialog.show()
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                return
            }
        }
        if(selectedPaymentType == null) {
            ShowSnack(
                    binding.root,
                    getString(R.string.please_select_payment_type) + "\n" + getString(R.string.please_contact_customer_support))
            return
        }
        // The type is read here, and the tag check below may then change it to RENTAL.
        paymentType = selectedPaymentType!!.paymentType!!
        val packageCode: String
        val tenure: Int
        // Example: a package with no tenure chosen sends tenure 0, and with no package at all the
        // method stops with a message.
        if(selectedPackage != null) {
            packageCode = selectedPackage!!.packageCode!!
            tenure = selectedTenure?.tenure ?: 0
        }
        else {
            ShowSnack(
                    binding.root,
                    getString(R.string.please_select_package) + "\n" + getString(R.string.please_contact_customer_support)
            )
            return
        }

        // A tag containing RENTAL overwrites paymentType on the selected object itself, so
        // updatePaymentViews also sees RENTAL later.
        if(!isFirstBlank(selectedPaymentType!!.tag)) {
            if (containsIgnoreCase(selectedPaymentType!!.tag, "RENTAL")) {
                selectedPaymentType!!.paymentType = "RENTAL"
                paymentType = "RENTAL"
            }
        }

        // Checks that the type's available balance reaches the per-transaction minimum before any
        // package limits are tested.
        if (!validatePaymentBalance(paymentType)) return

        // Each type branch checks in the same order: the user's available credit for that type,
        // then the package minimum, then the package maximum. Example: a DEPOSIT with 500 of
        // credit and package limits of 50 to 400, for an amount of 450, passes the credit check
        // and fails on the maximum.
        if (containsIgnoreCase(paymentType, "DEPOSIT")) {
            if (baseAmount > mobileUserDetail!!.depositAvailableCredit) {
                ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_deposit_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount < selectedPackage!!.depositMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.depositMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount > selectedPackage!!.depositMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.depositMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }
        else if (containsIgnoreCase(paymentType, "BOOKING")) {
            if (baseAmount > mobileUserDetail!!.bookingPaymentAvailableCredit) {
                ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_booking_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount < selectedPackage!!.bookingMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.bookingMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount > selectedPackage!!.bookingMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.bookingMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
            // After the BOOKING checks pass, the selected type object is renamed DEPOSIT, which
            // updatePaymentViews reads on its next run. The local paymentType is left unchanged.
            selectedPaymentType!!.paymentType = "DEPOSIT"
        }
        else if (containsIgnoreCase(paymentType, "RENTAL")) {
            if (baseAmount > mobileUserDetail!!.rentalAvailableCredit) {
                // When rental credit is short, a RENTAL tag selects the payment-credit message and
                // any other case selects the rental message.
                if(!isFirstBlank(selectedPaymentType!!.tag)) {
                    if (containsIgnoreCase(selectedPaymentType!!.tag, "RENTAL")) {
                        ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_payment_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                        return
                    }
                }
                ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_rental_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount < selectedPackage!!.rentalMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.rentalMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount > selectedPackage!!.rentalMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.rentalMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }
        else if (containsIgnoreCase(paymentType, "PAYMENT")) {
            if (baseAmount > mobileUserDetail!!.availableCredits) {
                ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_payment_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount < selectedPackage!!.paymentMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.paymentMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount > selectedPackage!!.paymentMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.paymentMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }
        else if (containsIgnoreCase(paymentType, "RETAIL")) {
            if (baseAmount > mobileUserDetail!!.retailAvailableCredit) {
                ShowSnack(binding.root, String.format(getString(R.string.entered_amt_not_lessthan_available_credits),
                        "RETAIL") + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount < selectedPackage!!.retailMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.retailMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount > selectedPackage!!.retailMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.retailMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }
        else if (containsIgnoreCase(paymentType, "ACADEMY")) {
            val creditAvailable = mobileUserDetail!!.scholarshipsAvailableCredit
            if (baseAmount > creditAvailable) {
                ShowSnack(binding.root, String.format(getString(R.string.entered_amt_not_lessthan_available_credits),
                        "ACADEMY") + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount < selectedPackage!!.scholarshipsMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.scholarshipsMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (baseAmount > selectedPackage!!.scholarshipsMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.scholarshipsMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }

        // DEPOSIT, RENTAL and BOOKING use the merchant-group minimum, and every other type uses
        // the minimum after referral and voucher. The inner and outer checks share one threshold,
        // so the inner check only picks the message. Example: with a threshold of 100 and an
        // amount of 90, a tip of 10 gives total_amount_less_than_100, and no tip or referral gives
        // the without-voucher text.
        if (!containsIgnoreCase(paymentType, "DEPOSIT") && !containsIgnoreCase(paymentType, "RENTAL") && !containsIgnoreCase(paymentType, "BOOKING")) {
            if ((tipAmount > 0 || availableReferralCredit > 0)) {
                if (baseAmount < userSession.customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!) {
                    ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_100), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!)) +
                            "\n" + getString(R.string.please_contact_customer_support))
                    return
                }
            }
            if (baseAmount < userSession.customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!) {
                ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_100_without_voucher), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!)) +
                        "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        } else {
            if ((tipAmount > 0 || availableReferralCredit > 0)) {
                if (baseAmount < userSession.customerSetting!!.minTotalAmountForMerchantGroupTransaction!!) {
                    ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_100), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minTotalAmountForMerchantGroupTransaction!!)) +
                            "\n" + getString(R.string.please_contact_customer_support))
                    return
                }
            }
            if (baseAmount < userSession.customerSetting!!.minTotalAmountForMerchantGroupTransaction!!) {
                ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_1000_for_merchant), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minTotalAmountForMerchantGroupTransaction!!)) +
                        "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }

        // Merchant-plus merchants must also reach the plus threshold, checked after the type
        // minimum with the same two-message pattern. A null isMerchantPlus throws here.
        if(merchantDetails!!.isMerchantPlus!!) {
            if ((tipAmount > 0 || availableReferralCredit > 0)) {
                if (baseAmount < userSession.customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!) {
                    ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_100), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!)) +
                            "\n" + getString(R.string.please_contact_customer_support))
                    return
                }
            }
            if (baseAmount < userSession.customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!) {
                ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_1000_for_merchant), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!)) +
                        "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }

        // All limits above are checked against baseAmount, but the request carries payableAmount.
        paymentRequest = RequestMakeQRNormalPayment3DS(
                PrefsManager.getAppInt("CUSTOMER_ID")!!,
                paymentMethod!!.paymentMethodId!!,
                payableAmount,
                merchantDetails!!.merchantId!!,
                merchantDetails!!.merchantCode!!,
                emptyIfNullOrEmpty(binding.acetPaymentDescription.text.toString()),
                emptyIfNullOrEmpty(paymentType),
                emptyIfNullOrEmpty(packageCode),
                tenure,
                merchantDetails!!.paymentId!!,
                merchantDetails!!.orderNum!!,
                merchantId,
                voucherCode,
                isVoucherLoaded,
                availableReferralCredit,
                merchantDetails!!.isGlobalMerchant,
                merchantDetails!!.currencyId,
                merchantDetails!!.baseCurrencyCode,
                merchantDetails!!.currencyCode,
                merchantDetails!!.currencyRate,
                null)


        // Both calls receive the same request and token, and only the view-model method differs.
        if(globalMerchant)
            makeNormalPaymentViewModel.getQRMultiCurrencyPaymentScheduledDetails(
                    "Bearer " + PrefsManager.getDecryptedString("TOKEN"),
                    paymentRequest)
        else
            makeNormalPaymentViewModel.getQRNormalPaymentScheduledDetails(
                    "Bearer " + PrefsManager.getDecryptedString("TOKEN"),
                    paymentRequest)
    }

    // The button's contentDescription, APPLY or REMOVE, holds its mode, and removeVoucher and
    // applyVoucherDetails switch it. With APPLY and a blank field, a prompt is shown instead of a
    // request.
    private fun onApplyVoucherClick(view: View) {
        if (AppUtils.containsIgnoreCase(
                binding.mtvApplyVoucher.contentDescription.toString(), "APPLY"
            )
        ) {
            if (AppUtils.isFirstBlank(
                    binding.acetVoucher.text.toString()
                )
            ) {
                showMessage(binding.root, getString(R.string.please_apply_voucher_code))
                return
            }
            applyVoucher(binding.acetVoucher.text.toString())

        } else if (AppUtils.containsIgnoreCase(
                binding.mtvApplyVoucher.contentDescription.toString(), "REMOVE"
            )
        ) {
            removeVoucher()
        }
    }

    // An empty field opens VouchersListActivity for a pick, and the pick is read in
    // onActivityResult under request code 10001. A filled field is cleared through removeVoucher
    // instead.
    private fun onVoucherFieldClick(view: View) {
        if (AppUtils.isFirstBlank(
                binding.acetVoucher.text.toString()
            )
        ) {
            val intent = Intent(this, VouchersListActivity::class.java)
            intent.putExtra("PaymentDetailsActivity", 1)
            startActivityForResult(intent, 10001)
        } else {
            removeVoucher()
        }
    }

    // Builds the sheet again so that it shows the current voucher state, then opens it fully
    // expanded.
    private fun onVouchersSheetClick(view: View) {
        showVouchersBottomSheet()
        bottomSheetDialog.show()
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Hides any progress indicator before leaving the screen.
    private fun onBackClick(view: View) {
        hideProgress()
        onBackPressed()
    }

    // Opens the terms page, built from ApiModule.baseUrl, in the web-view screen.
    private fun onTermsClick(view: View?) {
        val intent = Intent(this, TCAndPPWebViewActivity::class.java)
        intent.putExtra("DashboardActivity", 1)
        intent.putExtra("TermsAndConditions", ApiModule.baseUrl + "/Files/terms.html")
        startActivity(intent)
    }

    // Adds the held-back amount back to the total after a short delay.
    private fun applyDelayedUpdate() {
        showProgress()
        // Handler() with no argument posts to the calling thread's looper, which here is the main
        // thread, so the view changes inside run on it one second later.
        Handler().postDelayed({
            binding.rlApplyReferral.visibility = View.GONE
            // Example: 20 of referral credit taken off 200 gave 180, and adding finalAmount
            // restores 200. Zeroing finalAmount afterwards means a second press adds nothing more.
            baseAmount += finalAmount
            discountAmount += finalAmount
            isVoucherLoaded = false
            binding.mtvTotalAmount.text =
                userSession().mobileUserDetail()?.creditCurrency + AppUtils.formatAmount(baseAmount)

            availableReferralCredit = 0.0
            finalAmount = 0.0
            updatePaymentViews()
            hideProgress()
        }, 1000)
    }

    // Undoes a voucher: tipAmount becomes zero, baseAmount returns to discountAmount, and the
    // buttons on both the screen and the sheet go back to APPLY. voucherCode is cleared first, so
    // the sheet and updateVouchers then treat no code as set.
    private fun removeVoucher() {
        voucherCode = ""
        binding.acetVoucher.isEnabled = true
        binding.acetVoucher.setText("")
        binding.acetVoucher.clearFocus()
        binding.mtvApplyVoucher.text = getString(R.string.apply)
        binding.mtvApplyVoucher.contentDescription = "APPLY"
        isPaymentLoaded = false
        tipAmount = 0.0
        binding.llMerchantGroupPaymentTypes.visibility = View.GONE
        binding.mtvDiscountAmount.text = "-" + currency + AppUtils.formatAmount(tipAmount)
        // Example: 180 before the voucher and 162 after it; this line puts the total back to 180
        // while the referral credit stays taken off.
        baseAmount = discountAmount
        binding.mtvTotalAmount.text = currency + AppUtils.formatAmount(baseAmount)
        // The counter goes back to the eligible count because applyVoucherDetails had replaced it
        // with the discount.
        if (eligibleVouchers.isNotEmpty()) {
            binding.mtvNoOfVouchersAvailable.text =
                String.format(getString(R.string.no_of_vocuhers_available), eligibleVouchers.size)
        } else {
            binding.mtvNoOfVouchersAvailable.text = getString(R.string.select_or_enter_code)
        }
        bottomSheetBinding?.let { sheetBinding ->
            sheetBinding.acetVoucher.isEnabled = true
            sheetBinding.acetVoucher.setText("")
            sheetBinding.acetVoucher.clearFocus()
            sheetBinding.mtvApplyVoucher.text = getString(R.string.apply)
            sheetBinding.mtvApplyVoucher.contentDescription = "APPLY"
        }
        // updatePaymentViews reads selectedPaymentType with !!, so a payment type must already be
        // selected when a voucher is removed.
        updatePaymentViews()
    }

    // Refreshes the credit available, the remaining credit, the remark note and the minimum-amount
    // warning for the current type. Remaining credit is the type's credit times exchangeRate minus
    // baseAmount. Example: 1000 of deposit credit at a rate of 1 with a total of 180 shows 820.
    private fun updatePaymentViews() {
        // A tag of RENTAL forces the RENTAL payment type
        if (!AppUtils.isFirstBlank(selectedPaymentType!!.tag)) {
            if (AppUtils.containsIgnoreCase(selectedPaymentType!!.tag, "RENTAL")) {
                selectedPaymentType!!.paymentType = "RENTAL"
            }
        }
        paymentType = selectedPaymentType!!.paymentType!!

        // The branches test containsIgnoreCase in this order, so a type containing two of these
        // words takes the first matching branch.
        if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "DEPOSIT")) {
            binding.mtvCreditAvailable.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(mobileUserDetail!!.depositAvailableCredit * exchangeRate)}"
            val remainingCredit = mobileUserDetail!!.depositAvailableCredit * exchangeRate - baseAmount
            binding.mtvCurrentCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
            val note = getString(R.string.payment_details_note)
            binding.mtvRemark.text = String.format(
                note,
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!! * exchangeRate)}"
            )
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "BOOKING")) {
            binding.mtvCreditAvailable.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(mobileUserDetail!!.bookingPaymentAvailableCredit * exchangeRate)}"
            val remainingCredit = mobileUserDetail!!.bookingPaymentAvailableCredit * exchangeRate - baseAmount
            binding.mtvCurrentCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
            val note = getString(R.string.payment_details_note)
            binding.mtvRemark.text = String.format(
                note,
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!! * exchangeRate)}"
            )
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "RENTAL")) {
            binding.mtvCreditAvailable.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(mobileUserDetail!!.rentalAvailableCredit * exchangeRate)}"
            val remainingCredit = mobileUserDetail!!.rentalAvailableCredit * exchangeRate - baseAmount
            binding.mtvCurrentCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
            // Only the RENTAL branch chooses its note by merchant-plus status.
            if (merchantDetails!!.isMerchantPlus!!) {
                val note = getString(R.string.payment_details_note)
                binding.mtvRemark.text = String.format(
                    note,
                    "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!! * exchangeRate)}"
                )
            } else {
                val note = getString(R.string.payment_details_note)
                binding.mtvRemark.text = String.format(
                    note,
                    "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!! * exchangeRate)}"
                )
            }
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "PAYMENT")) {
            binding.mtvCreditAvailable.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(mobileUserDetail!!.availableCredits * exchangeRate)}"
            val remainingCredit = mobileUserDetail!!.availableCredits * exchangeRate - baseAmount
            binding.mtvCurrentCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
            val note = getString(R.string.payment_details_note)
            binding.mtvRemark.text = String.format(
                note,
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!! * exchangeRate)}"
            )
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "RETAIL")) {
            // RETAIL and ACADEMY read credit from the session's credit account, not from
            // mobileUserDetail. RETAIL sets no note, so any earlier note text stays.
            val creditCurrency = userSession().creditAccount?.creditCurrency
            val retailCredit = userSession().creditAccount?.retailAvailableCredit
            binding.mtvCreditAvailable.text =
                "$creditCurrency${AppUtils.formatAmount(retailCredit!! * exchangeRate)}"
            val remainingCredit = userSession().creditAccount?.retailAvailableCredit!! * exchangeRate - baseAmount
            binding.mtvCurrentCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "ACADEMY")) {
            // ACADEMY uses currency as its prefix and shows its minimum without exchangeRate,
            // unlike the branches above.
            val scholarshipsCredit = userSession().creditAccount?.scholarshipsAvailableCredit
            binding.mtvCreditAvailable.text =
                "$currency${AppUtils.formatAmount(scholarshipsCredit!! * exchangeRate)}"
            val remainingCredit = userSession().creditAccount?.scholarshipsAvailableCredit!! * exchangeRate - baseAmount
            binding.mtvCurrentCredit.text = currency + AppUtils.formatAmount(remainingCredit)
            val note = getString(R.string.payment_details_note)
            binding.mtvRemark.text = String.format(
                note,
                currency + AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!!)
            )
        }

        // The note is shown only when the referral feature is on.
        if (userSession().remoteConfig?.isReferralFeatureEnable == true) {
            binding.mtvRemark.visibility = View.VISIBLE
        } else {
            binding.mtvRemark.visibility = View.GONE
        }

        // Warn when the amount is below the minimum for this payment type
        if (!AppUtils.containsIgnoreCase(paymentType, "DEPOSIT")
            && !AppUtils.containsIgnoreCase(paymentType, "RENTAL")
            && !AppUtils.containsIgnoreCase(paymentType, "BOOKING")
        ) {
            // The warning needs both a total below the minimum and a visible referral row, so it
            // never shows unless referral credit is applied.
            if (baseAmount < userSession().customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!
                && binding.rlApplyReferral.visibility == View.VISIBLE
            ) {
                binding.llMinAmountWarning.visibility = View.VISIBLE
                binding.mtvRemark.requestFocus()
                binding.scrollViewPaymentDetails.fullScroll(View.FOCUS_DOWN)
            } else {
                binding.llMinAmountWarning.visibility = View.GONE
            }
        } else {
            if (baseAmount < userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!!
                && binding.rlApplyReferral.visibility == View.VISIBLE
            ) {
                binding.llMinAmountWarning.visibility = View.VISIBLE
                binding.mtvRemark.requestFocus()
                binding.scrollViewPaymentDetails.fullScroll(View.FOCUS_DOWN)
            } else {
                binding.llMinAmountWarning.visibility = View.GONE
            }
        }

        // For merchant-plus merchants this check decides last. Below the plus threshold it shows
        // the warning and returns; otherwise it hides the warning even when the check above had
        // shown it.
        if (merchantDetails!!.isMerchantPlus!!) {
            if (baseAmount < userSession().customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!
                && binding.rlApplyReferral.visibility == View.VISIBLE
            ) {
                binding.llMinAmountWarning.visibility = View.VISIBLE
                binding.mtvRemark.requestFocus()
                binding.scrollViewPaymentDetails.fullScroll(View.FOCUS_DOWN)
                return
            }
            binding.llMinAmountWarning.visibility = View.GONE
        }
    }

    // Fills the payment-type spinner, and the spinner and its arrow are enabled only when there is
    // more than one type. Selecting index 0 triggers the listener that fills packages and then
    // tenures in turn.
    private fun setupPaymentTypes(paymentTypes: ArrayList<MerchantPaymentType>) {
        selectedPaymentType = null
        val payAdapter = PaymentTypeAdapter(this, paymentTypes, merchantDetails)
        binding.spPaymentTypes.adapter = payAdapter
        // NDSpinner reports its shown first entry again at once, so the type is set before a voucher is applied.
        binding.spPaymentTypes.setSelection(0)
        binding.spPaymentTypes.isEnabled = paymentTypes.size > 1
        if (paymentTypes.size > 1) {
            binding.ivPaymentTypes.visibility = View.VISIBLE
        } else {
            binding.ivPaymentTypes.visibility = View.GONE
        }

    }

    // Fills packages for the chosen type, and a single package leaves the spinner locked to it.
    // selectedPackage is reset so that a package from the previous type is not kept.
    private fun setupPackages(packages: ArrayList<PaymentPackage>) {
        selectedPackage = null
        val payAdapter = PackagesAdapter(this, packages)
        binding.spPackages.adapter = payAdapter
        binding.spPackages.isEnabled = packages.size > 1
        if (packages.size > 1) {
            binding.ivPackages.visibility = View.VISIBLE
        } else {
            binding.ivPackages.visibility = View.GONE
        }
    }

    // Takes the loaded methods, charges the first one and locks the accounts spinner. Only then
    // does it fill the payment types, so type, package and tenure exist before a pending
    // voucherCode is applied. The list must not be empty, because paymentMethods[0] throws on an
    // empty list. The parameter shadows the field of the same name, and this method leaves that
    // field unchanged.
    fun setupPaymentMethods(paymentMethods: ArrayList<ResponseGetPaymentMethodsList.PaymentMethod>) {

        val payAdapter = CreditCardsAdapter(this, paymentMethods)
        binding.spAccounts.adapter = payAdapter
        setupPaymentTypes(tnxDetailsList)
        binding.spAccounts.isEnabled = false
        binding.ivAccounts.visibility = View.GONE
        paymentMethod = paymentMethods[0]
        if (!AppUtils.isFirstBlank(voucherCode)) {
            applyVoucher(voucherCode)
        }
    }


    // Fills the header texts, sets up the referral and voucher state, then collects the payment
    // types and starts the payment-method load. onCreate calls it once. tnxDetailsList is only
    // appended to, so a second call would list each type twice.
    private fun bindPaymentDetails() {
        if (merchantDetails != null) {
            binding.mtvAmount.text =
                sessionData.userDetails()?.creditCurrency + AppUtils.formatAmount(baseAmount)

            binding.mtvCustomerName.text =
                PrefsManager.getDecryptedString(IntentKeys.ExtraKeys.customerNameKey())

            binding.mtvCurrentCredit.text = sessionData.userDetails()?.creditCurrency +
                    AppUtils.formatAmount(
                        PrefsManager
                            .getDecryptedString(IntentKeys.ExtraKeys.currentCreditKey())!!.toDouble()
                    )

            binding.mtvMerchantName.text = merchantDetails!!.merchantName
            binding.mtvMerchantAddress.text = merchantDetails!!.address
            binding.mtvPaymentId.text = merchantDetails!!.paymentId
            binding.mtvOrderNo.text = merchantDetails!!.orderNum


            if (
                (sessionData.remoteConfig()?.isVouchersFeatureEnable == true)
                || (sessionData.remoteConfig()?.isReferralFeatureEnable == true)
            ) {
                // BNPL partners and global merchants get no vouchers or referral. The rows are
                // hidden and the referral amounts are zeroed, so nothing is taken off baseAmount.
                if (merchantDetails!!.isPartnerBnpl == true ||
                    (globalMerchant)
                ) {

                    binding.rlAvailableVoucherFrame.visibility = View.GONE
                    binding.llMerchantGroupPaymentTypes.visibility = View.GONE
                    binding.rlApplyReferral.visibility = View.GONE
                    availableReferralCredit = 0.0
                    finalAmount = 0.0
                    isVoucherLoaded = false
                } else {
                    if (!AppUtils.isFirstBlank(voucherCode)) {
                        binding.acetVoucher.setText(voucherCode)
                        binding.mtvApplyVoucher.visibility = View.VISIBLE
                    }

                    // A missing credit becomes -1.0, which fails the > 0 test below.
                    val aaavailableReferralCredit =
                        sessionData.userDetails()?.referralAvailableCredit ?: -1.0
                    if (aaavailableReferralCredit > 0 && sessionData.remoteConfig()?.isReferralFeatureEnable == true) {
                        binding.rlApplyReferral.visibility = View.VISIBLE
                        availableReferralCredit = aaavailableReferralCredit
                        binding.mtvReferralRewards.text =
                            "-" + sessionData.userDetails()?.creditCurrency + AppUtils.formatAmount(
                                availableReferralCredit
                            )
                        // Example: an amount of 200 with 20 of credit gives 180 for both
                        // baseAmount and discountAmount, while payableAmount stays 200.
                        baseAmount -= availableReferralCredit
                        discountAmount -= availableReferralCredit
                    }
                    // Vouchers load whenever this branch runs, which includes the case where only
                    // the referral feature is on.
                    loadVouchers()

                }
            } else {
                binding.rlAvailableVoucherFrame.visibility = View.GONE
                binding.llMerchantGroupPaymentTypes.visibility = View.GONE
                binding.rlApplyReferral.visibility = View.GONE
                availableReferralCredit = 0.0
                finalAmount = 0.0
                isVoucherLoaded = false
            }
            binding.mtvTotalAmount.text =
                sessionData.userDetails()?.creditCurrency + AppUtils.formatAmount(baseAmount)
            val list = merchantDetails?.merchantPaymentTypeList
            if (list != null) {
                // Payment methods load only when the merchant has payment types. An empty list
                // leaves every spinner empty, and submitPayment then stops at the missing-type
                // message.
                if (list.isNotEmpty() && list.size > 0) {


                    // Any type whose paymentType contains BOOKING is kept out of the spinner.
                    for (i in list) {
                        if (AppUtils.containsIgnoreCase(i.paymentType, "BOOKING")) {
                            continue
                        } else {
                            tnxDetailsList.add(i)
                        }
                    }
                    loadPaymentMethods()
                }
            }
        }
    }


    // Builds the text for the referral-removal guide and shows it in a centered guide. The text is
    // the type's minimum message when a voucher or referral amount is in use and the total is
    // below that minimum, and an empty string otherwise. The guide's button dismisses it.
    private fun showReferralGuide() {
        var errorMsg: String = if (
            AppUtils.containsIgnoreCase(paymentType, "DEPOSIT") ||
            AppUtils.containsIgnoreCase(paymentType, "RENTAL") ||
            AppUtils.containsIgnoreCase(paymentType, "BOOKING")
        ) {
            if (tipAmount > 0 || finalAmount > 0.0) {
                if (baseAmount < sessionData.customerSetting()!!.minTotalAmountForMerchantGroupTransaction!!) {
                    String.format(
                        getString(R.string.total_amount_less_than_100),
                        sessionData.userDetails()?.creditCurrency + AppUtils.formatAmount(
                            (sessionData.customerSetting()!!.minTotalAmountForMerchantGroupTransaction!!).toDouble()
                        )
                    ) + "\n" + getString(R.string.please_contact_customer_support)
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            if (tipAmount > 0 || finalAmount > 0.0) {
                if (baseAmount < sessionData.customerSetting()!!.minAmountAfterUseReferralRewardAndVoucher!!) {
                    String.format(
                        getString(R.string.total_amount_less_than_100),
                        sessionData.userDetails()?.creditCurrency + AppUtils.formatAmount(
                            (sessionData.customerSetting()!!.minAmountAfterUseReferralRewardAndVoucher!!).toDouble()
                        )
                    ) + "\n" + getString(R.string.please_contact_customer_support)
                } else {
                    ""
                }
            } else {
                ""
            }
        }
        // Merchant-plus minimum replaces the message above when it applies
        if (merchantDetails!!.isMerchantPlus!! && (tipAmount > 0 || finalAmount > 0.0)) {
            if (baseAmount < sessionData.customerSetting()!!.minTotalAmountForMerchantPlusGroupTransaction!!) {
                errorMsg = String.format(
                    getString(R.string.total_amount_less_than_100),
                    sessionData.userDetails()?.creditCurrency + AppUtils.formatAmount(
                        (sessionData.customerSetting()!!.minTotalAmountForMerchantPlusGroupTransaction!!).toDouble()
                    )
                ) + "\n" + getString(R.string.please_contact_customer_support)
            }
        }
        // The view is inflated with no parent and handed to the guide through
        // ReferralIntroViewConfigurer.
        val vw = layoutInflater.inflate(R.layout.guide_center, null)
        val mtvTitle: MaterialTextView = vw.findViewById(R.id.mtv_title)
        val mtvSubTitle: MaterialTextView = vw.findViewById(R.id.mtv_sub_title)
        val actionButton: AppCompatButton = vw.findViewById(R.id.acb_got_it)
        mtvTitle.text =
            getString(R.string.remove) + " " + getString(R.string.referral_rewards)
        mtvSubTitle.text = errorMsg
        // The guide returned by showIntro is the one the got-it button dismisses.
        val guide = showIntro(
            true,
            func = ReferralIntroViewConfigurer(vw, this@PaymentDetailsActivity))
        actionButton.setOnClickListener { guide.dismiss() }
    }
    private fun observerGetVouchersList() {
        lifecycleScope.launchWhenStarted {
            vouchersViewModel.vouchersList.collect(VouchersListCollector(this@PaymentDetailsActivity))
        }
    }

    private fun observePrePaymentDetailsApiResponse() {
        lifecycleScope.launchWhenStarted {
            // collectLatest cancels the handling of an earlier value as soon as a newer one
            // arrives, so only the latest payment response is handled to the end.
            makeNormalPaymentViewModel.startQRNormalPaymentScheduledDetails.collectLatest(PrePaymentDetailsObserver(this@PaymentDetailsActivity)::invokeResource)
        }
    }

    private fun observeGetPaymentMethodsListApiResponse() {
        lifecycleScope.launchWhenStarted {
            paymentMethodsPageViewModel.paymentMethods.collect(PaymentMethodsResultCollector(this@PaymentDetailsActivity))
        }
    }

    private fun observeCheckVoucherValidityApiReponse() {
        lifecycleScope.launchWhenStarted {
            vouchersViewModel.applyVoucher.collect(VoucherResultCollector(this@PaymentDetailsActivity))
        }
    }

    private fun onNoOpClick(clickedView: View?) {
        // Consumes the click without doing anything.
    }

    // Each arrow icon opens its spinner's dropdown as if the spinner itself had been tapped.
    private fun onPaymentTypeClick(clickedView: View?) {
        binding.spPaymentTypes.performClick()
    }

    private fun onTenureClick(clickedView: View?) {
        binding.spTenure.performClick()
    }

    private fun onPackageClick(clickedView: View?) {
        binding.spPackages.performClick()
    }

    // Every Pay press goes through the full check sequence in submitPayment.
    private fun onSubmitClick(clickedView: View?) {
        submitPayment()
    }

    private fun onVouchersClick(clickedView: View?) {
        showVouchersBottomSheet()
    }

    private fun onGuideDismissClick(guideView: MaterialIntroView, clickedView: View?) {
        guideView.dismiss()
    }


    fun getMerchantDetails(): ResponseGetStaticQRTnxDetails.MerchantDetails? {
        return merchantDetails
    }

    // Returns the current voucher-sheet binding, which is null before showVouchersBottomSheet
    // first runs.
    fun getAdapter(): BottomSheetVouchersBinding? {
        return bottomSheetBinding
    }

    // @JvmName gives this function another JVM name, because the public paymentMethods property
    // already generates a getPaymentMethods getter and the two signatures would clash.
    @JvmName("paymentMethodsList")
    fun getPaymentMethods(): ArrayList<ResponseGetPaymentMethodsList.PaymentMethod> {
        return paymentMethods
    }

    fun getPaymentMethodSelection(): ResponseGetPaymentMethodsList.PaymentMethod? {
        return this.paymentMethod
    }

    // Replaces the method that submitPayment charges.
    fun setPaymentMethodSelection(paymentMethod: ResponseGetPaymentMethodsList.PaymentMethod?) {
        this.paymentMethod = paymentMethod
    }

    /** Starts this screen again from its intent; the 401/403 retry prompts call it. */
    fun reload() = recreate()

    fun retryLoad() = reload()

    fun getTipAmount(): Double {
        return tipAmount
    }

    fun getFinalAmount(): Double {
        return finalAmount
    }

    // ========== ALL FUN AT THE TOP =====

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10001 matches the request started by onVoucherFieldClick. Other results and cancelled
        // picks change nothing.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            data?.let {
                val code = it.getStringExtra("VOUCHER_CODE")
                voucherCode = code.toString()
            }
            // The picked code is only placed in the field, and it is applied when the user presses
            // apply.
            if (!AppUtils.isFirstBlank(voucherCode)) {
                binding.acetVoucher.setText(voucherCode)
                binding.mtvApplyVoucher.visibility = View.VISIBLE
            }
        }
    }

    // Checks the chosen type's available balance against minAvailableCreditLimitPerTransaction,
    // showing a snackbar and returning false when it is short. The branches are tested in the
    // order PAYMENT, DEPOSIT, BOOKING, RENTAL, RETAIL, ACADEMY. A type that matches none of them
    // returns false with no message.
    private fun validatePaymentBalance(paymentType: String): Boolean {
        when {
            AppUtils.containsIgnoreCase(paymentType, "PAYMENT") -> {
                if (userSession.mobileUserDetail()?.availableCredits!! >= userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction) {

                    return true
                } else {
                    showSnackbar(
                        binding.root,
                        String.format(
                            getString(R.string.minimum_available_balance_to_make_payment),
                            userSession.mobileUserDetail()?.creditCurrency +
                                    AppUtils.formatAmount(userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction).toString()
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )

                    return false
                }
            }

            AppUtils.containsIgnoreCase(paymentType, "DEPOSIT") -> {
                if (userSession.mobileUserDetail()?.depositAvailableCredit!! >= userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction) {

                    return true
                } else {
                    showSnackbar(
                        binding.root,
                        String.format(
                            getString(R.string.minimum_merchnat_available_balance_to_make_payment),
                            paymentType, userSession.mobileUserDetail()?.creditCurrency +
                                    AppUtils.formatAmount(userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction).toString()
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                    return false
                }
            }

            AppUtils.containsIgnoreCase(paymentType, "BOOKING") -> {
                if (userSession.mobileUserDetail()?.bookingPaymentAvailableCredit!! >= userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction) {

                    return true
                } else {
                    showSnackbar(
                        binding.root,
                        String.format(
                            getString(R.string.minimum_merchnat_available_balance_to_make_payment),
                            paymentType, userSession.mobileUserDetail()?.creditCurrency +
                                    AppUtils.formatAmount(userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction).toString()
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                    return false
                }
            }

            // RENTAL accepts two credit patterns, and a user who fits neither leaves the when and
            // gets false with no message. Example: a join merchant with deposit credits of 0,
            // rental credits of 300 available and 500 approved, and a minimum of 100 passes.
            AppUtils.containsIgnoreCase(paymentType, "RENTAL") -> {
                // Join merchants without deposit credit are checked against their rental credit alone
                if (userSession.mobileUserDetail()?.isJoinMerchant == true && userSession.mobileUserDetail()?.depositAvailableCredit == 0.0 && userSession.mobileUserDetail()?.depositApprovedCredit == 0.0
                    && userSession.mobileUserDetail()?.rentalAvailableCredit!! > 0.0 && userSession.mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                    && AppUtils.containsIgnoreCase(paymentType, "RENTAL")
                ) {
                    if (userSession.mobileUserDetail()?.rentalAvailableCredit!! >= userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction) {

                        return true
                    } else {
                        showSnackbar(
                            binding.root,
                            String.format(
                                getString(R.string.minimum_available_balance_to_make_payment),
                                userSession.mobileUserDetail()?.creditCurrency +
                                        AppUtils.formatAmount(userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction).toString()
                            ) + "\n" +
                                    getString(R.string.please_contact_customer_support)
                        )
                        return false
                    }
                } else if (userSession.mobileUserDetail()?.depositAvailableCredit!! > 0.0 &&
                    userSession.mobileUserDetail()?.depositApprovedCredit!! > 0.0 &&
                    userSession.mobileUserDetail()?.rentalAvailableCredit!! > 0.0 && userSession.mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                ) {
                    // This second pattern needs deposit and rental credit both available and
                    // approved above zero, and then only the rental credit is compared with the
                    // minimum.
                    if (userSession.mobileUserDetail()?.rentalAvailableCredit!! >= userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction) {

                        return true
                    } else {
                        showSnackbar(
                            binding.root,
                            String.format(
                                getString(R.string.minimum_merchnat_available_balance_to_make_payment),
                                paymentType, userSession.mobileUserDetail()?.creditCurrency +
                                        AppUtils.formatAmount(userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction).toString()
                            ) + "\n" +
                                    getString(R.string.please_contact_customer_support)
                        )
                        return false
                    }
                }
            }

            AppUtils.containsIgnoreCase(paymentType, "RETAIL") -> {

                if (userSession.mobileUserDetail()?.retailAvailableCredit!! >= userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction) {

                    return true
                } else {
                    showSnackbar(
                        binding.root,
                        String.format(
                            getString(R.string.minimum_merchnat_available_balance_to_make_payment),
                            paymentType, userSession.mobileUserDetail()?.creditCurrency +
                                    AppUtils.formatAmount(userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction).toString()
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                    return false
                }
            }

            AppUtils.containsIgnoreCase(paymentType, "ACADEMY") -> {
                if (userSession.mobileUserDetail()?.scholarshipsAvailableCredit!! >= userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction) {
                    return true
                } else {
                    showSnackbar(
                        binding.root,
                        String.format(
                            getString(R.string.minimum_merchnat_available_balance_to_make_payment), paymentType,
                            "${currency2}${AppUtils.formatAmount(userSession.customerSetting()!!.minAvailableCreditLimitPerTransaction).toString()}"
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                    return false
                }
            }
        }
        return false
    }

    // Fills tenures for the chosen package and resets selectedTenure, and a null list throws at
    // !!. With one tenure or none, the spinner and its arrow are disabled.
    private fun setTenures(tenures: ArrayList<PackageTenure>?) {
        selectedTenure = null
        val tenureAdapter = PaymentMethodsAdapter(this@PaymentDetailsActivity, tenures!!)
        binding.spTenure.adapter = tenureAdapter
        binding.spTenure.isEnabled = tenures.size > 1
        if (tenures.size > 1) binding.ivTenure.visibility = View.VISIBLE
        else binding.ivTenure.visibility = View.GONE
    }

    // Splits the loaded list. Unused, unexpired vouchers go to availableVouchers, and those with
    // no merchant list, or with a list naming this merchant, go to eligibleVouchers. A voucher
    // that names this merchant twice is added twice. Example: five loaded vouchers, one used and
    // one for another merchant, leave three eligible.
    fun updateVouchers(vouchers: ArrayList<Voucher>) {
        availableVouchers.clear()
        eligibleVouchers.clear()
        if (vouchers.isNotEmpty())
            // isUsed and isExpired must both be exactly false, so a null flag drops the voucher.
            availableVouchers.addAll(vouchers.filter { it.isUsed == false && it.isExpired == false })
        if (availableVouchers.isNotEmpty())
            for (voucher in availableVouchers) {
                if (!voucher.voucherMerchantDetailsList.isNullOrEmpty()) {
                    for (merchant in voucher.voucherMerchantDetailsList) {
                        if (merchant.merchantId == merchantDetails!!.merchantId) eligibleVouchers.add(
                            voucher
                        )
                    }
                } else {
                    eligibleVouchers.add(voucher)
                }
            }
        // The counter is left alone while a voucher code is set, because it then shows the
        // discount.
        if (AppUtils.isFirstBlank(voucherCode)) {
            val status = eligibleVouchers.isNotEmpty()
            if (status) binding.mtvNoOfVouchersAvailable.text =
                String.format(getString(R.string.no_of_vocuhers_available), eligibleVouchers.size)
            else
                binding.mtvNoOfVouchersAvailable.text = getString(R.string.select_or_enter_code)
        }
    }

    // Builds a fresh dialog and binding on every call and replaces bottomSheetBinding. Text
    // listeners and click handlers are attached to the new views each time.
    private fun showVouchersBottomSheet() {

        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)

        bottomSheetBinding = BottomSheetVouchersBinding.inflate(layoutInflater)

        bottomSheetDialog.setContentView(bottomSheetBinding!!.root)

        bottomSheetDialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            // Keeps the total frame pinned to the visible bottom edge while the sheet is dragged;
            // the parent height minus the sheet's top is the visible height. Example: a parent of
            // 2000, a top of 800 and a frame of 150 place the frame at y 1050.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val parentHeight = (bottomSheet.parent as View).height
                val targetPosition = parentHeight - bottomSheet.top
                bottomSheetBinding!!.rlTotalAmountFrame.animate()
                    .y(targetPosition - bottomSheetBinding!!.rlTotalAmountFrame.height.toFloat())
                    .setDuration(0).start()
            }
        })

        bottomSheetBinding!!.acetVoucher.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                val s = cs.toString()
                bottomSheetBinding!!.mtvApplyVoucher.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                val s = cs.toString()
                bottomSheetBinding!!.mtvApplyVoucher.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                val v = s.toString()
                bottomSheetBinding!!.mtvApplyVoucher.visibility =
                    if (v.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // With a code set, the field shows it locked behind REMOVE only once the voucher has been
        // applied. A code still pending shows an empty field with APPLY.
        if (!AppUtils.isFirstBlank(voucherCode)) {
            if (isPaymentLoaded) {
                bottomSheetBinding!!.acetVoucher.setText(voucherCode)
                bottomSheetBinding!!.mtvApplyVoucher.text = getString(R.string.remove)
                bottomSheetBinding!!.mtvApplyVoucher.contentDescription = "REMOVE"
                bottomSheetBinding!!.acetVoucher.isEnabled = false
            } else {
                bottomSheetBinding!!.acetVoucher.isEnabled = true
                bottomSheetBinding!!.acetVoucher.setText("")
                bottomSheetBinding!!.acetVoucher.clearFocus()
                bottomSheetBinding!!.mtvApplyVoucher.text = getString(R.string.apply)
                bottomSheetBinding!!.mtvApplyVoucher.contentDescription = "APPLY"
            }
        }

        // The list appears only when there are eligible vouchers and no code is set; otherwise the
        // no-vouchers text is shown.
        if (eligibleVouchers.isNotEmpty() && AppUtils.isFirstBlank(voucherCode)) {
            hide(bottomSheetBinding!!.mtvNoVouchersList)
            // While a sheet pick is being applied, the options are hidden and the picked code is
            // shown locked.
            if (applyingVoucher) {
                hide(bottomSheetBinding!!.llVoucherOptions)
                bottomSheetBinding!!.acetVoucher.setText(appliedVoucherCode)
                bottomSheetBinding!!.mtvApplyVoucher.text = getString(R.string.remove)
                bottomSheetBinding!!.mtvApplyVoucher.contentDescription = "REMOVE"
                bottomSheetBinding!!.acetVoucher.isEnabled = false
            } else {
                show(bottomSheetBinding!!.llVoucherOptions)
                show(bottomSheetBinding!!.rvVouchers)
                voucherAdapter = MerchantVouchersAdapter(this, eligibleVouchers)
                bottomSheetBinding!!.rvVouchers.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                bottomSheetBinding!!.rvVouchers.adapter = voucherAdapter
                voucherAdapter.setOnVoucherSelectedListener(
                    object : MerchantVouchersAdapter.OnVoucherSelectedListener {
                        // Deselecting clears appliedVoucherCode but leaves confirm enabled, so
                        // onPayClick then takes its removal path.
                        override fun onVoucherSelected(isSelected: Boolean, voucher: Voucher) {
                            if (isSelected) {
                                appliedVoucherCode = voucher.voucherNo!!
                                bottomSheetBinding!!.mtvConfirmVoucher.isEnabled = true
                            } else {
                                appliedVoucherCode = ""
                                bottomSheetBinding!!.mtvConfirmVoucher.isEnabled = true
                            }
                        }
                    })
            }
        } else {
            bottomSheetBinding!!.mtvNoVouchersList.visibility = View.VISIBLE
            hide(bottomSheetBinding!!.rvVouchers)
        }

        // The handlers are companion functions that receive this activity, which lets them read
        // and write its private fields.
        bottomSheetBinding!!.mtvApplyVoucher.setOnClickListener { onVoucherActionClick(this, it) }
        bottomSheetBinding!!.mtvConfirmVoucher.setOnClickListener { onPayClick(this, it) }
    }

    // Turns a checked voucher into a discount. Type 2 takes discountAmount percent of baseAmount,
    // truncated to a whole percent and capped at maxDiscountAmount. Type 1 takes maxDiscountAmount
    // as a flat sum, and any other type leaves tipAmount unchanged. Example: a base of 500 at 10.7
    // uses 10 percent, giving 50, which a cap of 30 lowers to 30. If the total after the discount
    // is below minTotalAmount the discount is dropped; otherwise it is subtracted and every
    // voucher button switches to REMOVE.
    fun applyVoucherDetails(voucherDetails: VoucherDetails) {
        if (voucherDetails.voucherType != null && voucherDetails.voucherType == 2)  // PERCENT
        {
            tipAmount = baseAmount * voucherDetails.discountAmount!!.toInt() / 100
            if (tipAmount > voucherDetails.maxDiscountAmount!!)
                tipAmount = voucherDetails.maxDiscountAmount!!
        } else if (voucherDetails.voucherType != null && voucherDetails.voucherType == 1)
            tipAmount = voucherDetails.maxDiscountAmount!!
        val totalAmount_ =
            baseAmount - tipAmount
        // Example: 500 minus 30 is 470, so a minTotalAmount of 480 rejects the voucher and
        // tipAmount returns to zero.
        if (voucherDetails.minTotalAmount!! > totalAmount_) {
            showMessage(
                binding.root, "${
                    "${getString(R.string.minimum_amt_after_use_this_voucher_is)} ${userSession().mobileUserDetail()?.creditCurrency}${
                        AppUtils.formatAmount(voucherDetails.minTotalAmount!!)
                    }"
                }${getString(R.string.dot)}\n${getString(R.string.please_contact_customer_support)}"
            )
            tipAmount = 0.00
            applyingVoucher = false
        } else {
            isPaymentLoaded = true
            binding.llMerchantGroupPaymentTypes.visibility = View.GONE
            binding.mtvDiscountAmount.text = "-${userSession().mobileUserDetail()?.creditCurrency}${
                AppUtils.formatAmount(tipAmount)
            }"
            // From here on, baseAmount holds the amount after the discount.
            baseAmount -= tipAmount
            binding.mtvTotalAmount.text =
                "${userSession().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(baseAmount)}"
            binding.mtvNoOfVouchersAvailable.text =
                "-${currency + AppUtils.formatAmount(tipAmount)}"
            // Runs after baseAmount has changed, so the remaining credit and the warning use the
            // discounted total.
            updatePaymentViews()
            binding.mtvApplyVoucher.text = getString(R.string.remove)
            binding.mtvApplyVoucher.contentDescription = "REMOVE"
            binding.acetVoucher.isEnabled = false
            bottomSheetBinding?.apply {
                acetVoucher.setText(voucherDetails.voucherNo!!)
                mtvApplyVoucher.text = getString(R.string.remove)
                mtvApplyVoucher.contentDescription = "REMOVE"
                acetVoucher.isEnabled = false
            }
        }
    }

    // Handlers for the voucher sheet's buttons. Each one first dismisses the sheet, so
    // bottomSheetDialog must already have been built.
    companion object {
        /**
         * Acts on the sheet's typed field. APPLY sends its text as the code and marks a sheet
         * apply as in progress; REMOVE clears every voucher code and undoes the discount.
         */
        private fun onVoucherActionClick(activity: PaymentDetailsActivity, v: View) {
            activity.bottomSheetDialog.dismiss()
            if (AppUtils.containsIgnoreCase(
                    activity.bottomSheetBinding!!.mtvApplyVoucher.contentDescription.toString(),
                    "APPLY"
                )
            ) {
                activity.applyingVoucher = true
                activity.appliedVoucherCode =
                    activity.bottomSheetBinding!!.acetVoucher.text.toString()
                activity.applyVoucher(activity.appliedVoucherCode ?: "")
            } else if (AppUtils.containsIgnoreCase(
                    activity.bottomSheetBinding!!.mtvApplyVoucher.contentDescription.toString(),
                    "REMOVE"
                )
            ) {
                activity.applyingVoucher = false
                activity.appliedVoucherCode = ""
                activity.voucherCode = ""
                activity.removeVoucher()
            }
        }
        // Applies the chosen voucher, or clears the applied one unless the button currently offers removal
        private fun onPayClick(activity: PaymentDetailsActivity, it: View) {
            activity.bottomSheetDialog.dismiss()

            if (AppUtils.isFirstBlank(activity.appliedVoucherCode ?: "").not()) {
                // removeVoucher runs first when a voucher is loaded, because applyVoucherDetails
                // subtracts from the current baseAmount and two discounts would otherwise stack.
                // It also clears voucherCode, which applyVoucher then sets again.
                if (activity.isPaymentLoaded) activity.removeVoucher()
                activity.applyVoucher(activity.appliedVoucherCode ?: "")
            } else {
                // The button's content description serves as its state marker. bottomSheetBinding must be set
                // before this path runs, or !! throws.
                val voucherName = activity.bottomSheetBinding!!.mtvApplyVoucher.contentDescription.toString()
                // Example: a loaded voucher with the button showing APPLY is removed, while with
                // REMOVE shown the voucher stays.
                if (!AppUtils.containsIgnoreCase(voucherName, "REMOVE") && activity.isPaymentLoaded) {
                    activity.removeVoucher()
                }
            }
        }
    }
}
