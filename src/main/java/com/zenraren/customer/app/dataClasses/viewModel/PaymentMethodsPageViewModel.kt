/*
 * Holds the state of four remote requests for a payment-methods screen, each in its own StateFlow
 * of ApiResult that starts as Idle. Each request function launches a coroutine in viewModelScope
 * on the io dispatcher, sets its flow to Idle and then Loading, and copies every value the
 * matching repository flow emits into it. An exception from the repository flow ends that
 * collection and becomes an Error holding null and the throwable's text. The calls share no state
 * with one another, and nothing cancels an earlier call, so two overlapping calls for the same
 * flow both write to it.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PaymentMethodsPageRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsImages
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages.RequestUploadUserImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetTransactionsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.ResponseGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages.ResponseGetTransactionDetailsImagesList
import network.ApiResult
import app.coroutines.AppDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

/**
 * The coroutines launched here are cancelled when viewModelScope is cleared, so collection of any
 * repository flow still running stops at that point.
 */
class PaymentMethodsPageViewModel(
    private val paymentMethodsPageRepository: PaymentMethodsPageRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    // Payment methods
    private val _paymentMethods =
        MutableStateFlow<ApiResult<ResponseGetPaymentMethodsList>>(ApiResult.Idle)
    /**
     * Exposed with the read-only StateFlow type so only this class can set the value.
     */
    val paymentMethods: StateFlow<ApiResult<ResponseGetPaymentMethodsList>> = _paymentMethods

    // Transactions list
    private val _transactions =
        MutableStateFlow<ApiResult<ResponseGetTransactionsList>>(ApiResult.Idle)
    private val transactions: StateFlow<ApiResult<ResponseGetTransactionsList>> = _transactions

    // Transaction details by ID
    private val _txnDetails =
        MutableStateFlow<ApiResult<ResponseGetTransactionDetailsByID>>(ApiResult.Idle)
    val txnDetails: StateFlow<ApiResult<ResponseGetTransactionDetailsByID>> = _txnDetails

    // Upload result
    private val _uploadResult =
        MutableStateFlow<ApiResult<ResponseUploadImagesWithTransaction>>(ApiResult.Idle)
    val uploadResult: StateFlow<ApiResult<ResponseUploadImagesWithTransaction>> = _uploadResult

    // Images by transaction
    val txnImages =
        MutableStateFlow<ApiResult<ResponseGetTransactionDetailsImagesList>>(ApiResult.Idle)

    // ----------------- Calls -----------------

    fun getPaymentMethodsList(
        token: String,
        params: RequestGetPaymentMethodsList
    ) = viewModelScope.launch(dispatchers.io) {
        // StateFlow conflates, so a collector may never see this Idle before Loading replaces it.
        _paymentMethods.value = ApiResult.Idle
        _paymentMethods.value = ApiResult.Loading
        // catch only sees exceptions thrown upstream by the repository flow; a throw inside the
        // collect lambda is not turned into Error.
        paymentMethodsPageRepository.getPaymentMethodsList(token, params)
            .catch { t -> _paymentMethods.value = ApiResult.Error(null, t.toString()) }
            .collect { _paymentMethods.value = it }
    }


    /**
     * Same Idle, Loading, collect sequence as the payment-methods call, writing to txnDetails.
     */
    fun getTxnDetailsBYId(
        token: String,
        params: RequestGetTransactionDetailsByID
    ) = viewModelScope.launch(dispatchers.io) {
        _txnDetails.value = ApiResult.Idle
        _txnDetails.value = ApiResult.Loading
        paymentMethodsPageRepository.getTxnDetailsBYId(token, params)
            .catch { t -> _txnDetails.value = ApiResult.Error(null, t.toString()) }
            .collect { _txnDetails.value = it }
    }

    fun getTxnDetailsImages(
        token: String,
        params: RequestGetTransactionDetailsImages
    ) = viewModelScope.launch(dispatchers.io) {
        txnImages.value = ApiResult.Idle
        txnImages.value = ApiResult.Loading
        // Unlike the other results, txnImages is a public MutableStateFlow, so code outside this
        // class can also set it.
        paymentMethodsPageRepository.getTxnDetailsImages(token, params)
            .catch { t -> txnImages.value = ApiResult.Error(null, t.toString()) }
            .collect { txnImages.value = it }
    }

    fun uploadUserImagesForTransaction(
        token: String,
        params: RequestUploadUserImagesWithTransaction
    ) = viewModelScope.launch(dispatchers.io) {
        _uploadResult.value = ApiResult.Idle
        _uploadResult.value = ApiResult.Loading
        // Every value emitted replaces the current upload state, so the last emission is what
        // collectors keep.
        paymentMethodsPageRepository.uploadUserImagesForTransaction(token, params)
            .catch { t -> _uploadResult.value = ApiResult.Error(null, t.toString()) }
            .collect { _uploadResult.value = it }
    }
}
