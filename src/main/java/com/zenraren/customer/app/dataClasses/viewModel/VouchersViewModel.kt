/*
 * Turns three voucher repository calls (list, details by ID, apply) into observable UI state. Each
 * public method launches a coroutine on the IO dispatcher in viewModelScope and writes Idle, then
 * Loading, into its own MutableStateFlow. It then forwards every ApiResult the repository flow
 * emits, or an Error built from a thrown exception. Observers read the read-only StateFlow views,
 * and the three flows share no state.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import app.repository.VouchersRepository
import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.ApiResult
import app.coroutines.AppDispatchers

class VouchersViewModel(private val vouchersRepository: VouchersRepository, private val context: Context,private val dispatchers: AppDispatchers) : ViewModel() {

    /**
     * Only getVouchersList writes this flow. Starting at Idle gives observers a value before any
     * request is made.
     */
    private val _vouchersList = MutableStateFlow<ApiResult<ResponseGetVouchersList>>(ApiResult.Idle)
    val vouchersList: StateFlow<ApiResult<ResponseGetVouchersList>> get() = _vouchersList


    private val _voucherDetails = MutableStateFlow<ApiResult<ResponseGetVoucherDetailsByID>>(ApiResult.Idle)
    val voucherDetails: StateFlow<ApiResult<ResponseGetVoucherDetailsByID>> get() = _voucherDetails

    private val _applyVoucher = MutableStateFlow<ApiResult<ResponseApplyVoucher>>(ApiResult.Idle)
    val applyVoucher: StateFlow<ApiResult<ResponseApplyVoucher>> get() = _applyVoucher



     /**
      * The returned Job lets the caller cancel or join the request, and the coroutine is also
      * cancelled with viewModelScope. Two overlapping calls both write to the same flow, so
      * whichever emits last wins.
      */
     fun getVouchersList(token:String, request: RequestGetVouchersList): Job =viewModelScope.launch(dispatchers.io) {
        _vouchersList.value = ApiResult.Idle
        // StateFlow keeps only the latest value, so a collector may see only Loading and never the
        // Idle set just above.
        _vouchersList.value = ApiResult.Loading
        // catch handles only exceptions thrown upstream by the repository flow, replacing them
        // with an Error whose message is the exception's toString().
        vouchersRepository.getVouchersList(token,request).catch { e ->
            _vouchersList.value = ApiResult.Error(null, e.toString())
        }.collect { result ->
            _vouchersList.value = result
        }
    }

    fun getVoucherInfoByID(token:String, request: RequestGetVoucherDetailsByID): Job =viewModelScope.launch(dispatchers.io) {
        _voucherDetails.value = ApiResult.Idle
        _voucherDetails.value = ApiResult.Loading
        vouchersRepository.getVoucherInfoByID(token,request).catch { e ->
            _voucherDetails.value = ApiResult.Error(null, e.toString())
        }.collect { result ->
            _voucherDetails.value = result
        }
    }

    /**
     * Follows the same Idle, Loading, then result-or-Error sequence on its own flow, so a failed
     * apply leaves the list and details state untouched.
     */
    fun applyVoucher(token:String,request: RequestApplyVoucher): Job =viewModelScope.launch(dispatchers.io) {
        _applyVoucher.value = ApiResult.Idle
        _applyVoucher.value = ApiResult.Loading
        vouchersRepository.applyVoucher(token,request).catch { e ->
            _applyVoucher.value = ApiResult.Error(null, e.toString())
        }.collect { result ->
            _applyVoucher.value = result
        }
    }


}
