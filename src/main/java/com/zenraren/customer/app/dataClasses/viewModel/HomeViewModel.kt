/*
 * Keeps home-screen request state as one StateFlow of ApiResult per endpoint and runs
 * HomeRepository calls in viewModelScope on the IO dispatcher that AppDispatchers supplies. Each
 * public method resets its flow to Idle, sets it to Loading, then copies every ApiResult the
 * repository flow emits into it. An exception from the repository flow becomes ApiResult.Error
 * with a null first argument and the exception text. Screens observe the read-only views and
 * trigger loads by calling the methods with a token and a request object.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestClaimVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetMerchantsListNearMe
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetServicesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetForthcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.claimVoucher.ResponseClaimVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsById.ResponseGetNewsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsList.ResponseGetNewsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById.ResponseGetPromoVoucherById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.ResponsePromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList.ResponseGetServicesList
import network.ApiResult
import app.coroutines.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.repository.HomeRepository

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers,
) : ViewModel() {
    /**
     * Each mutable flow is paired with a read-only StateFlow view so that only this class writes
     * state. Every flow starts at Idle, so a collector gets a value before any request runs.
     */
    private val _services = MutableStateFlow<ApiResult<ResponseGetServicesList>>(ApiResult.Idle)
    val services: StateFlow<ApiResult<ResponseGetServicesList>> = _services

    private val _news = MutableStateFlow<ApiResult<ResponseGetNewsList>>(ApiResult.Idle)
    private val news: StateFlow<ApiResult<ResponseGetNewsList>> = _news

    private val _newsById = MutableStateFlow<ApiResult<ResponseGetNewsById>>(ApiResult.Idle)
    private val newsById: StateFlow<ApiResult<ResponseGetNewsById>> = _newsById

    private val _promoVouchers = MutableStateFlow<ApiResult<ResponsePromoVouchersList>>(ApiResult.Idle)
    /**
     * Only getPromosVouchersList writes this flow.
     */
    val promoVouchers: StateFlow<ApiResult<ResponsePromoVouchersList>> = _promoVouchers
    private var _promoVouchers2 = MutableStateFlow<ApiResult<ResponsePromoVouchersList>>(ApiResult.Idle)
    private val promoVouchers2: StateFlow<ApiResult<ResponsePromoVouchersList>> = _promoVouchers2

    private val _promoVoucherById = MutableStateFlow<ApiResult<ResponseGetPromoVoucherById>>(ApiResult.Idle)
    val promoVoucherById: StateFlow<ApiResult<ResponseGetPromoVoucherById>> = _promoVoucherById

    private val _claimVoucher = MutableStateFlow<ApiResult<ResponseClaimVoucher>>(ApiResult.Idle)
    val claimVoucher : StateFlow<ApiResult<ResponseClaimVoucher>> = _claimVoucher

    private val _merchants = MutableStateFlow<ApiResult<ResponseGetMerchantsList>>(ApiResult.Idle)
    val merchants: StateFlow<ApiResult<ResponseGetMerchantsList>> = _merchants
    private val _forthcomingTxns = MutableStateFlow<ApiResult<ResponseGetForthcomingTxnsList>>(ApiResult.Idle)
    private val forthcomingTxns: StateFlow<ApiResult<ResponseGetForthcomingTxnsList>> = _forthcomingTxns

    /**
     * Returns the Job from launch. Two overlapping calls run two coroutines that both write
     * _claimVoucher, so whichever emits last decides the final state.
     */
    fun claimVoucher(token: String, params: RequestClaimVoucher) =
        viewModelScope.launch(dispatchers.io) {
            // The state goes to Idle and then to Loading. StateFlow conflates values and skips a
            // value equal to the current one, so a slow collector may see only Loading.
            _claimVoucher.value = ApiResult.Idle
            _claimVoucher.value = ApiResult.Loading
            // catch handles only exceptions from the repository flow, not from the collect block
            // below, and the flow ends after it. For example, IOException("timeout") is stored as
            // Error(null, "java.io.IOException: timeout").
            homeRepository.claimVoucher(token, params).catch { e ->
                _claimVoucher.value = ApiResult.Error(null, e.toString())
            }.collect {
                // Each emission replaces the current value. If the repository emits a value equal
                // to the current one, collectors are not notified.
                _claimVoucher.value = it
            }
        }

    /**
     * Same Idle, Loading, result or Error sequence as claimVoucher, written to _merchants.
     */
    fun getMerchantsListNearMe(token: String, params: RequestGetMerchantsListNearMe) =
        viewModelScope.launch(dispatchers.io) {
            _merchants.value = ApiResult.Idle
            _merchants.value = ApiResult.Loading
            homeRepository.getMerchantsListNearMe(token, params).catch { e ->
                _merchants.value = ApiResult.Error(null, e.toString())
            }.collect {
                _merchants.value = it
            }
        }

    /**
     * Same sequence, written to _promoVoucherById. A new call resets the previous result, so the
     * detail view falls back to Loading.
     */
    fun getPromoById(token: String, params: RequestGetPromoById) =
        viewModelScope.launch(dispatchers.io) {
            _promoVoucherById.value = ApiResult.Idle
            _promoVoucherById.value = ApiResult.Loading
            homeRepository.getPromoById(token, params).catch { e ->
                _promoVoucherById.value = ApiResult.Error(null, e.toString())
            }.collect {
                _promoVoucherById.value = it
            }
        }
    /**
     * Same sequence, written only to _promoVouchers and exposed through promoVouchers.
     */
    fun getPromosVouchersList(token: String, params: RequestGetPromoVouchersList) =
        viewModelScope.launch(dispatchers.io) {
            _promoVouchers.value = ApiResult.Idle
            _promoVouchers.value = ApiResult.Loading
            homeRepository.getPromosVouchersList(token, params).catch { e ->
                _promoVouchers.value = ApiResult.Error(null, e.toString())
            }.collect {
                _promoVouchers.value = it
            }
        }
    /**
     * Same sequence, written to _services. Exceptions become Error text instead of reaching the
     * caller, because the launch returns at once and never rethrows.
     */
    fun getServicesList(token: String, params: RequestGetServicesList) =
        viewModelScope.launch(dispatchers.io) {
            _services.value = ApiResult.Idle
            _services.value = ApiResult.Loading
            homeRepository.getServicesList(token, params).catch { e ->
                _services.value = ApiResult.Error(null, e.toString())
            }.collect {
                _services.value = it
            }
        }
}
