/*
 * Holds the result of a postcode-to-address lookup in a StateFlow that starts at Idle. Each call
 * to getAddressFromPostCode sets the state to Idle, then Loading, then copies in each ApiResult
 * the repository flow emits.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.GetStateFromPinRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getAddressFromPostcode.ResponseGetAddressFromPostcode
import app.coroutines.AppDispatchers
import network.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GetStateFromPinViewModel(
    private val repository: GetStateFromPinRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    private val mutableState = MutableStateFlow<ApiResult<ResponseGetAddressFromPostcode>>(ApiResult.Idle)
    val state: StateFlow<ApiResult<ResponseGetAddressFromPostcode>> = mutableState

    /**
     * The coroutine runs in viewModelScope on the io dispatcher, so it is cancelled when the
     * ViewModel is cleared. Callers can also cancel it through the returned Job.
     */
    fun getAddressFromPostCode(postCode: String, countryCode: String): Job {
        return viewModelScope.launch(dispatchers.io) {
            mutableState.value = ApiResult.Idle
            mutableState.value = ApiResult.Loading
            // catch only handles exceptions thrown upstream of it. Such an exception is published
            // as an Error with null as its first argument and the exception's toString text, and
            // collection then ends.
            repository.getAddressFromPostCode(postCode, countryCode)
                .catch { error ->
                    mutableState.value = ApiResult.Error(null, error.toString())
                }
                .collect { result ->
                    mutableState.value = result
                }
        }
    }
}
