package com.zenraren.customer.app.uiScreens.activities

import adapters.MerchantVouchersAdapter
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenraren.customer.app.baseClasses.BaseActivity
import app.binding.BottomSheetVouchersBinding
import app.binding.PaymentDetailsBinding
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponsePrePaymentDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.pagingViewModel.VouchersListViewModel
import com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel
import app.storage.PrefsManager

class PaymentDetailsActivity : BaseActivity() {

    private var adapter: MerchantVouchersAdapter? = null

    private var globalMerchant: Boolean = false
    private var pageIndex: Int = 0

    private var isVoucherLoaded = false
    private var isPaymentLoaded = false

    /**
     * `lateinit`: reading `binding` before it is assigned throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: PaymentDetailsBinding

    private var merchantDetails: ResponseGetStaticQRTnxDetails.MerchantDetails? = null
    private var mobileUserDetail: ResponseSignInUser.SignInDetails.MobileUserDetail? = null

    /**
     * Selection chain. The tenure type is nested in the package type, which is nested in the
     * payment type.
     */
    private var selectedPaymentType: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType? = null
    private var selectedPackage: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage? = null
    private var selectedTenure: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure? = null

    lateinit var paymentRequest: RequestMakeQRNormalPayment3DS

    private var token = ""

    /**
     * The voucher and payment-method loaders both send these same `requestCode` and `pageNumber`
     * values.
     */
    private var pageNumber = 1
    private var language = ""
    private var requestCode = 100
    private var voucherCode = ""


    private var paymentMethods = ArrayList<ResponseGetPaymentMethodsList.PaymentMethod>()
    lateinit var bottomSheetDialog: BottomSheetDialog

    /*
     * | ---------------------------------------------------------------
     * | get payment types variables
     * | ---------------------------------------------------------------
     * | */
    private var isProcessing = false
    private var prePaymentDetails: ResponsePrePaymentDetails.PaymentDetails? = null
    private var appliedVoucher: ResponseApplyVoucher.VoucherDetails? = null
    private var paymentMethod: ResponseGetPaymentMethodsList.PaymentMethod? = null
    private var tnxDetailsList =
        ArrayList<ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType>()

    private var bottomSheetVouchersBinding: BottomSheetVouchersBinding? = null
    private var merchantId: String = ""
    /**
     * All amounts start at zero until set.
     */
    private var baseAmount = 0.0
    private var discountAmount = 0.0
    private var payableAmount = 0.0
    private var tipAmount = 0.0
    private var finalAmount = 0.0
    private var availableReferralCredit = 0.0

    private var paymentType = ""
    private var currency = ""
    private var currency2 = ""
    /**
     * Starts at 1.0 rather than zero.
     */
    private var exchangeRate = 1.0

    /*
* | ---------------------------------------------------------------
* | Vouchers view model
* | ---------------------------------------------------------------
* | */
    private val vouchers = ArrayList<ResponseGetVouchersList.VoucherDetails>()
    /**
     * Activity-scoped, so it survives configuration changes along with its loaded voucher state.
     */
    private val vouchersViewModel: VouchersViewModel by viewModels()

    private fun applyVoucher(voucherCode: String) {
        val token = PrefsManager.instance.getDecryptedString("TOKEN")
        // Uses the standard HTTP Bearer authorization scheme. The same header is built in each
        // loader below.
        val tokenString = "Bearer $token"
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        // Stored before the request is sent, so the code is still known here after `applyVoucher`
        // returns.
        this.voucherCode = voucherCode

        val requestData = RequestApplyVoucher(
            customerId = customerId,
            voucherCode = voucherCode
        )
        vouchersViewModel.applyVoucher(
            token = tokenString,
            params = requestData
        )
    }

    private fun loadPaymentMethods() {
        // Cleared first so a reload replaces the list instead of appending to it.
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

        paymentMethodsPageViewModel.loadPaymentMethods(
            token = tokenString,
            params = requestParams
        )
    }

    private fun loadVouchers() {
        val token = PrefsManager.instance.getDecryptedString("TOKEN")
        val tokenString = "Bearer $token"
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        val requestData = RequestGetVouchersList(
            customerId!!,
            requestCode,
            pageNumber
        )
        vouchersViewModel.loadVouchersList(
            token = tokenString,
            requestParams = requestData
        )
    }

    /**
     * The `viewModels()` delegates are lazy. The methods above may use them despite their later
     * place in the file, but only once the activity is attached, not from field initialisers.
     */
    private val voucherListViewModel: VouchersListViewModel by viewModels()
    private val paymentMethodsPageViewModel: PaymentMethodsPageViewModel by viewModels()
    private val makeNormalPaymentViewModel: MakeNormalPaymentViewModel by viewModels()
    private val availableVouchers = ArrayList<ResponseGetVouchersList.VoucherDetails>()

}
