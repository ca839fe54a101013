/*
 * Exposes app version lookups to observers as a StateFlow of ApiResult. fetchAppVersions sets
 * Loading, then collects the repository's flow on the IO dispatcher in viewModelScope and stores
 * each result. An exception thrown upstream becomes an Error holding the exception text. A second
 * state for the dynamic theme starts Idle and is exposed read-only.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppVersionRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAppVersions
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetAppVersions
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMobileDynamicTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.ApiResult
import app.coroutines.AppDispatchers

class AppVersionViewModel(
    private val repository: AppVersionRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    // Handle app version response
    private val _appVersionState = MutableStateFlow<ApiResult<ResponseGetAppVersions>>(ApiResult.Idle)
    /**
     * Read-only view, so only this ViewModel can change the app version result.
     */
    val appVersionFlow: StateFlow<ApiResult<ResponseGetAppVersions>> = _appVersionState

    /**
     * Returns the launched Job, and each call starts its own collection.
     */
    fun fetchAppVersions(params: RequestGetAppVersions) = viewModelScope.launch(dispatchers.io){
        _appVersionState.value = ApiResult.Idle
        _appVersionState.value = ApiResult.Loading
        // catch only sees exceptions from the repository flow, not from the collect block below.
        // Once it runs, the flow completes and the state stays at Error.
        repository.getAppVersion(params)
            .catch { e ->
                _appVersionState.value = ApiResult.Error(null, e.toString())
            }
            .collect { resultSuccess ->
            _appVersionState.value = resultSuccess
        }
    }

    // Handle dynamic theme response
    private val _dynamicThemeState = MutableStateFlow<ApiResult<ResponseMobileDynamicTheme>>(ApiResult.Idle)
    val dynamicThemeFlow: StateFlow<ApiResult<ResponseMobileDynamicTheme>> = _dynamicThemeState
}
