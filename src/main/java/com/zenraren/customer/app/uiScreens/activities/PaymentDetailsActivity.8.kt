package com.zenraren.customer.app.uiScreens.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import app.binding.PaymentDetailsBinding
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel
import app.constants.IntentKeys
import app.storage.PrefsManager

class PaymentDetailsActivity : BaseActivity() {

    // region UI binding
    private lateinit var binding: PaymentDetailsBinding
    // endregion

    // region lazy view models
    private val vouchersViewModel: VouchersViewModel by viewModels()

    private val paymentMethodsPageViewModel: PaymentMethodsPageViewModel by viewModels()

    private val makeNormalPaymentViewModel: MakeNormalPaymentViewModel by viewModels()
    // endregion

    // region intent data & screen state
    private var merchantDetails: ResponseGetStaticQRTnxDetails.StaticQRTransactionDetails? = null
    private var mobileUserDetail: ResponseSignInUser.CustomerDetails.MobileUserDetail? = null

    private var currency              = ""
    private var language              = ""
    var pageIndex                     = -1
    private var selectionIndex        = 0
    var isVoucherLoaded               = false
    // endregion

    // region amounts & selections
    private var exchangeRate              = 1.0
    private var globalMerchant            = false
    private var isProcessing              = false
    /**
     * Reading this before a tenure is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedTenure   : ResponseGetStaticQRTnxDetails.StaticQRTransactionDetails.MerchantPaymentTypeList.PackageList.PackageTenuresList
    private var baseAmount                = 0.0
    private var discountAmount            = 0.0
    private var payableAmount             = 0.0
    private var finalAmount               = 0.0
    private var availableReferralCredit   = 0.0
    private var appliedVoucherCode            : String? = null
    val vouchers                          : ArrayList<ResponseGetVouchersList.Voucher> = arrayListOf()
    val availableVouchers                 : ArrayList<ResponseGetVouchersList.Voucher> = arrayListOf()
    // endregion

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
            // The non-null casts throw if either serializable extra is missing. The later
            // merchantDetails!! reads rely on this cast having succeeded.
            merchantDetails     = extras.getSerializable("MERCHANT_DETAILS") as ResponseGetStaticQRTnxDetails.StaticQRTransactionDetails
            // All three amounts start from the same AMOUNT extra, so the discounted and payable
            // amounts equal the base until a voucher or referral changes them.
            baseAmount = extras.getDouble("AMOUNT")
            discountAmount      = extras.getDouble("AMOUNT")
            payableAmount       = extras.getDouble("AMOUNT")
            mobileUserDetail    = extras.getSerializable(IntentKeys.ExtraKeys.userDetailKey()) as ResponseSignInUser.CustomerDetails.MobileUserDetail

            if (extras.containsKey("VOUCHER_CODE")) {
                // The cast throws if the key is present but holds a null value.
                appliedVoucherCode = extras.getString("VOUCHER_CODE") as String
            }

            // A null isGlobalMerchant keeps globalMerchant at false, so the merchant is treated as
            // local.
            if (merchantDetails!!.isGlobalMerchant != null) {
                globalMerchant = merchantDetails!!.isGlobalMerchant!!
            }

            // Only a global merchant with a currency code pays in the merchant's currency. Every
            // other case falls back to the session user's creditCurrency, and the !! throws if
            // that is absent.
            currency = if (globalMerchant && merchantDetails!!.currencyCode != null) {
                merchantDetails!!.currencyCode!!
            } else {
                sessionData().mobileUserDetail()?.creditCurrency!!
            }

            // finalAmount starts as the user's referral credit, using the same condition as
            // availableReferralCredit below. For a global merchant or with referrals off, both
            // start at 0.0.
            finalAmount = if (!globalMerchant && sessionData().remoteConfigSettings()?.isReferralFeatureEnable == true) {
                sessionData().mobileUserDetail()?.referralAvailableCredit!!
            } else {
                0.0
            }

            availableReferralCredit = if (!globalMerchant && sessionData().remoteConfigSettings()?.isReferralFeatureEnable == true) {
                sessionData().mobileUserDetail()?.referralAvailableCredit!!
            } else {
                0.0
            }

            // A local merchant, or a global one without a rate, keeps the neutral rate of 1.0.
            exchangeRate = if (globalMerchant && merchantDetails!!.currencyRate != null) {
                merchantDetails!!.currencyRate!!
            } else {
                1.0
            }
        }
        // endregion

        // region setup voucher + referral UI
        binding.llMerchantGroupPaymentTypes.setVisibility(View.GONE)
        binding.rlApplyReferral.setVisibility(View.GONE)
        // Vouchers are offered only when the remote feature flag is on and the merchant is not
        // global.
        binding.rlAvailableVoucherFrame.setVisibility(
            if (sessionData().remoteConfigSettings()?.isVouchersFeatureEnable == true && !globalMerchant) View.VISIBLE else View.GONE
        )
        // Despite the name, this flag follows referral credit: it is true only when the referral
        // feature is on, the credit is above zero and the merchant is not global. The !! throws if
        // the feature is on but the session has no user detail.
        isVoucherLoaded = if (sessionData().remoteConfigSettings()?.isReferralFeatureEnable == true) {
            sessionData().mobileUserDetail()?.referralAvailableCredit!! > 0.0 && !globalMerchant
        } else {
            false
        }
        // endregion

        // region language & focus
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        binding.acetPaymentDescription.requestFocus()
        // endregion

        // region Clicks
        binding.mtvApplyVoucher.setOnClickListener { view -> onApplyVoucherClick(this, view) }
        // The button stays hidden until the voucher field has text.
        binding.mtvApplyVoucher.setVisibility(View.GONE)
        // Android calls all three callbacks on each edit, and afterTextChanged runs last, so the
        // Apply button ends up visible exactly when the final text is non-empty. beforeTextChanged
        // checks the old text, so on its own it would lag one edit behind.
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
        binding.ivSelectVoucher.setOnClickListener { view -> onSelectVoucherClick(this, view) }
        binding.ivAccounts.setOnClickListener { view -> onAccountsClick(view) }
        binding.ivPaymentTypes.setOnClickListener { view -> onPaymentTypesClick(this, view) }
        binding.ivTenure.setOnClickListener { view -> onTenureClick(this, view) }
        binding.ivPackages.setOnClickListener { view -> onPackagesClick(this, view) }

        binding.spAccounts.onItemSelectedListener = object : AdapterView.OnItemSelectedListener  {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, j: Long) {
                selectPaymentMethod(parent.getItemAtPosition(i) as ResponseGetPaymentMethodsList.PaymentMethodsList)
            }
            // An empty selection leaves the previous payment method in place.
            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        binding.spPaymentTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener  {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, j: Long) {
                // Clearing the selection first means the old payment type never survives into the
                // new one. The package list is then reset and rebuilt, and the !! throws if the
                // chosen type has no package list.
                selectMerchantPaymentType(null)
                selectMerchantPaymentType(parent.getItemAtPosition(i) as ResponseGetStaticQRTnxDetails.StaticQRTransactionDetails.MerchantPaymentTypeList)

                resetPackageSelection(this@PaymentDetailsActivity)
                setPackageList(this@PaymentDetailsActivity, selectedMerchantPaymentType()!!.packageList!!)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        binding.spPackages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener  {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, j: Long) {
                // The package is cleared before the new one is stored, and the tenure list is then
                // rebuilt from it.
                selectPackage(null)
                selectPackage(parent.getItemAtPosition(i) as ResponseGetStaticQRTnxDetails.StaticQRTransactionDetails.MerchantPaymentTypeList.PackageList)

                setTenureList(this@PaymentDetailsActivity, selectedPackage()!!.packageTenuresList)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        binding.spTenure.onItemSelectedListener = object : AdapterView.OnItemSelectedListener  {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, j: Long) {
                    selectPackageTenure(null)
                    selectPackageTenure(parent.getItemAtPosition(i) as ResponseGetStaticQRTnxDetails.StaticQRTransactionDetails.MerchantPaymentTypeList.PackageList.PackageTenuresList)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        binding.mtvPayNow.setOnClickListener { view -> onPayNowClick(this, view) }
        binding.ivBack.setOnClickListener { view -> onBackClick(this, view) }
        binding.mtvApplyReferral.setOnClickListener { view -> onApplyReferralClick(this, view) }
        binding.mtvTermsAndConditions.setOnClickListener { view -> onTermsClick(this, view) }
        // endregion

        setupMerchantViews()
        binding.rlAvailableVoucherFrame.setOnClickListener { view -> onAvailableVoucherFrameClick(this, view) }

        // The referral and amount views are set up before the voucher and payment-type views,
        // after all intent values and listeners are in place.
        setupReferralViews()
        setupAmountViews()
        setupVoucherViews()
        setupPaymentTypeViews()
    }
}
