/*
 * Exposes the results of five credit-plus network calls to the UI, each through its own read-only
 * StateFlow that starts at Idle. Each public method launches a coroutine on the IO dispatcher in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. Each coroutine resets
 * its flow to Idle, then Loading, then copies every ApiResult the repository flow emits into that
 * same flow. A repository failure becomes an Error instead of crashing the coroutine. Calls share
 * no state with one another, so the screen must observe the flow that matches the call it made.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCreditCardStatementStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadBankStatementNew
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadCreditCardStatement
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadEComBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadBankStatements
import app.repository.CreditPlusRepository
import network.ApiResult
import network.ApiResult.Error
import network.ApiResult.Idle
import network.ApiResult.Loading
import app.coroutines.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CreditPlusViewModel constructor(
        private val creditPlusRepository: CreditPlusRepository,
        private val context: Context,
        private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * The private MutableStateFlow is written only by getBanksList, and the UI reads it through
     * the StateFlow view below.
     */
    private val _banksList = MutableStateFlow<ApiResult<ResponseGetBanksList>>(Idle)
    val banksList: StateFlow<ApiResult<ResponseGetBanksList>> get() = _banksList

    private val _bankStatementUpload = MutableStateFlow<ApiResult<ResponseUploadBankStatements>>(Idle)
    val bankStatementUpload: StateFlow<ApiResult<ResponseUploadBankStatements>> get() = _bankStatementUpload

    private val _creditCardStatementUpload = MutableStateFlow<ApiResult<ResponseUploadBankStatements>>(Idle)
    val creditCardStatementUpload: StateFlow<ApiResult<ResponseUploadBankStatements>> get() = _creditCardStatementUpload


    /**
     * This holds the status-update result even though it is typed with the bank statement upload
     * response.
     */
    private val _creditCardStatus = MutableStateFlow<ApiResult<ResponseUploadBankStatements>>(Idle)
    val creditCardStatus: StateFlow<ApiResult<ResponseUploadBankStatements>> get() = _creditCardStatus


    private val _eComBills = MutableStateFlow<ApiResult<ResponseUploadBankStatements>>(Idle)
    val eComBills: StateFlow<ApiResult<ResponseUploadBankStatements>> get() = _eComBills

    /**
     * Calling this again while a request is running starts a second coroutine, and both write to
     * the same flow, so the last value written wins.
     */
    fun getBanksList(token: String, params: RequestGetBanksList) = viewModelScope.launch(dispatchers.io) {
        // Resetting to Idle first clears a Success or Error left by an earlier call before Loading
        // is shown.
        _banksList.value = Idle
        _banksList.value = Loading
        // The catch only covers exceptions thrown upstream of it, and it turns a thrown exception
        // into Error(null, its toString()) so observers see a failure rather than a stuck Loading.
        creditPlusRepository.getBanksList(token, params)
                .catch { _banksList.value = Error(null, it.toString()) }
                .collect { _banksList.value = it }
    }

    /**
     * This follows the same Idle, Loading, then result sequence, writing to the creditCardStatus
     * flow.
     */
    fun updateCreditCardStatementStatus(token: String, params: RequestCreditCardStatementStatus) = viewModelScope.launch(dispatchers.io) {
        _creditCardStatus.value = Idle
        _creditCardStatus.value = Loading
        creditPlusRepository.updateCreditCardStatementStatus(token, params)
                .catch { _creditCardStatus.value = Error(null, it.toString()) }
                .collect { _creditCardStatus.value = it }
    }

    /**
     * The bank statement upload result goes only to bankStatementUpload, so an observer of
     * creditCardStatementUpload never sees it.
     */
    fun uploadBankStatement(token: String, params: RequestUploadBankStatementNew) = viewModelScope.launch(dispatchers.io) {
        _bankStatementUpload.value = Idle
        _bankStatementUpload.value = Loading
        creditPlusRepository.uploadBankStatement(token, params)
                .catch { _bankStatementUpload.value = Error(null, it.toString()) }
                .collect { _bankStatementUpload.value = it }
    }

    /**
     * Credit card statement uploads report through their own flow, separate from bank statement
     * uploads, although both use the same response type.
     */
    fun uploadCreditCardStatement(token: String, params: RequestUploadCreditCardStatement) = viewModelScope.launch(dispatchers.io) {
        _creditCardStatementUpload.value = Idle
        _creditCardStatementUpload.value = Loading
        creditPlusRepository.uploadCreditCardStatement(token, params)
                .catch { _creditCardStatementUpload.value = Error(null, it.toString()) }
                .collect { _creditCardStatementUpload.value = it }
    }

    /**
     * E-commerce bill uploads follow the same pattern, and their results and errors go to
     * eComBills.
     */
    fun uploadEComBills(token: String, params: RequestUploadEComBills) = viewModelScope.launch(dispatchers.io) {
        _eComBills.value = Idle
        _eComBills.value = Loading
        creditPlusRepository.uploadEComBills(token, params)
                .catch { _eComBills.value = Error(null, it.toString()) }
                .collect { _eComBills.value = it }
    }
}
