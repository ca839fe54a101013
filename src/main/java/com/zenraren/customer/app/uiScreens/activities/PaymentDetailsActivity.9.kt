package com.zenraren.customer.app.uiScreens.activities

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.BottomSheetVouchersBinding
import app.binding.PaymentDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.iou.customerapp.myintro.view.MaterialIntroView
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponsePrePaymentDetails
import kotlinx.coroutines.flow.collectLatest

class PaymentDetailsActivity : BaseActivity() {

    private lateinit var binding: PaymentDetailsBinding

    private var pageIndex: Int = 0

    var paymentType2: String = ""

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var requestParams: RequestMakeQRNormalPayment3DS

    private var merchantDetails: ResponseGetStaticQRTnxDetails.MerchantDetails? = null

    var selectedPaymentType: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType? = null

    var selectedPackage: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage? = null

    var selectedTenure: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure? = null

    private val vouchers: ArrayList<ResponseGetVouchersList.Voucher> = ArrayList()

    private val availableVouchers: ArrayList<ResponseGetVouchersList.Voucher> = ArrayList()

    var prePaymentDetails: ResponsePrePaymentDetails.PaymentDetails? = null

    private var paymentMethods: ArrayList<ResponseGetPaymentMethodsList.PaymentMethod> = ArrayList()

    /**
     * lateinit; showing or dismissing it before assignment throws.
     */
    lateinit var showVouchersBottomSheetDialog: BottomSheetDialog

    /**
     * Stays null until assigned, so getAdapter() callers must handle null.
     */
    private var adapter:BottomSheetVouchersBinding? = null

    var appliedVoucher: ResponseApplyVoucher.VoucherDetails? = null

    private var paymentMethod:ResponseGetPaymentMethodsList.PaymentMethod? = null

    /**
     * Both amounts read as 0.0 until assigned.
     */
    private var tipAmount: Double = 0.0

    private var finalAmount:Double = 0.0

    private var isProcessing = false

    private fun observerGetVouchersList() {
        lifecycleScope.e {
            vouchersViewModel.vouchersList.collect(VouchersListCollector(this@PaymentDetailsActivity))
        }
    }

    private fun observePrePaymentDetailsApiResponse() {
        lifecycleScope.e {
            // collectLatest cancels handling of an earlier pre-payment response still in progress
            // when a newer one arrives, so only the latest is fully handled. The other observers
            // use collect, which handles every emission in order.
            makeNormalPaymentViewModel.prePaymentDetailsResponse.collectLatest(PrePaymentDetailsObserver(this@PaymentDetailsActivity
            ))
        }
    }

    private fun observeGetPaymentMethodsListApiResponse() {
        lifecycleScope.e {
            paymentMethodsPageViewModel.paymentMethodsList.collect(PaymentMethodsResultCollector(this@PaymentDetailsActivity))
        }
    }

    private fun observeCheckVoucherValidityApiReponse() {
        lifecycleScope.e {
            vouchersViewModel.applyVoucher.collect(VoucherResultCollector(this@PaymentDetailsActivity))
        }
    }

    private fun onNoOpClick(clickedView: View?) {
        // Consumes the click without doing anything.
    }

    private fun onPaymentTypeClick(clickedView: View?) {
        // Passes the tap to spPaymentTypes, so tapping this row acts like tapping that view
        // directly.
        binding.spPaymentTypes.performClick()
    }

    private fun onTenureClick(clickedView: View?) {
        binding.spTenure.performClick()
    }

    private fun onPackageClick(clickedView: View?) {
        binding.spPackages.performClick()
    }

    private fun onSubmitClick(clickedView: View?) {
        submitPayment()
    }

    private fun onVouchersClick(clickedView: View?) {
        showVouchersBottomSheet()
    }

    private fun onGuideDismissClick(guideView: MaterialIntroView, clickedView: View?) {
        guideView.dismiss()
    }


    /**
     * Null until merchant details have been assigned.
     */
    fun getMerchantDetails(): ResponseGetStaticQRTnxDetails.MerchantDetails? {
        return merchantDetails
    }

    fun getAdapter(): BottomSheetVouchersBinding? {
        return adapter
    }

    /**
     * Returns the activity's own list, not a copy, so changes made by callers change this
     * activity's state.
     */
    fun getPaymentMethods(): ArrayList<ResponseGetPaymentMethodsList.PaymentMethod> {
        return paymentMethods
    }

    fun getPaymentMethodSelection(): ResponseGetPaymentMethodsList.PaymentMethod? {
        return this.paymentMethod
    }

    /**
     * Passing null clears the current selection.
     */
    fun setPaymentMethodSelection(paymentMethod: ResponseGetPaymentMethodsList.PaymentMethod?) {
        this.paymentMethod = paymentMethod
    }

    fun getTipAmount(): Double {
        return tipAmount
    }

    fun getFinalAmount(): Double {
        return finalAmount
    }

}
