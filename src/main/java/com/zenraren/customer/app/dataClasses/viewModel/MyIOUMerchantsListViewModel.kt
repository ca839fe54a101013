/*
 * Fetches merchant-directory data (categories, sub-categories, locations, tags, merchant lists and
 * single-merchant details) for a screen and exposes each result as a separate observable state.
 * Every fetch method follows one pattern: it launches a coroutine on the IO dispatcher in the view
 * model's scope, resets its own state to Idle and then Loading, and collects the repository's flow
 * into that state. Upstream exceptions are turned into an Error state instead of escaping. Each
 * state is written only by its own method, so one request never overwrites another's result.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiResult
import app.coroutines.AppDispatchers
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.ResponseGetCategories
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getLocations.ResponseGetLocations
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.ResponseGetMerchantDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantTagsList.ResponseGetMerchantsTagsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories.ResponseGetSubCategories
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import app.repository.MyIOUMerchantsListRepository

/**
 * Receives the repository, a Context and the dispatcher set from its creator; the coroutines
 * launched here are tied to viewModelScope, so they are cancelled when the view model is cleared.
 */
class MyIOUMerchantsListViewModel(
    private val myIOUMerchantsListRepository: MyIOUMerchantsListRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    // ---------- categories ----------
    private val _categories = MutableStateFlow<ApiResult<ResponseGetCategories>>(ApiResult.Idle)
    /**
     * Exposes the same instance as the private mutable flow but typed read-only, so observers can
     * read it while only this class writes it.
     */
    val categories: StateFlow<ApiResult<ResponseGetCategories>> get() = _categories

    /**
     * Returns the launched Job; calling again starts another coroutine without cancelling the
     * earlier one, so whichever emits last decides the final value.
     */
    fun getCategories(token: String) = viewModelScope.launch(dispatchers.io) {
        // StateFlow ignores a write equal to its current value, so writing Idle first makes the
        // value change even when the state already holds Loading.
        _categories.value = ApiResult.Idle
        _categories.value = ApiResult.Loading
        // Handles only exceptions thrown by the repository flow upstream of this operator and
        // stores e.toString() as the error message; the repository may also emit its own ApiResult
        // values, including errors, which collect stores unchanged.
        myIOUMerchantsListRepository.getCategories(token)
            .catch { e -> _categories.value = ApiResult.Error(message = e.toString()) }
            .collect { res -> _categories.value = res }
    }

    // ---------- sub-categories ----------
    private val _subCategories = MutableStateFlow<ApiResult<ResponseGetSubCategories>>(ApiResult.Idle)
    val subCategories: StateFlow<ApiResult<ResponseGetSubCategories>> get() = _subCategories

    /**
     * categoryId is nullable and is passed to the repository as is; the repository call decides
     * what a null id means.
     */
    fun getSubCategories(token: String, categoryId: Int?) = viewModelScope.launch(dispatchers.io) {
        _subCategories.value = ApiResult.Idle
        _subCategories.value = ApiResult.Loading
        myIOUMerchantsListRepository.getSubCategories(token, categoryId)
            .catch { e -> _subCategories.value = ApiResult.Error(message = e.toString()) }
            .collect { res -> _subCategories.value = res }
    }

    // ---------- get locations ----------
    private val _locations = MutableStateFlow<ApiResult<ResponseGetLocations>>(ApiResult.Idle)
    val locations: StateFlow<ApiResult<ResponseGetLocations>> get() = _locations

    fun getLocations(token: String) = viewModelScope.launch(dispatchers.io) {
        _locations.value = ApiResult.Idle
        _locations.value = ApiResult.Loading
        myIOUMerchantsListRepository.getLocations(token)
            .catch { e -> _locations.value = ApiResult.Error(message = e.toString()) }
            .collect { res -> _locations.value = res }
    }

    // ---------- get tags ----------
    private val _tags = MutableStateFlow<ApiResult<ResponseGetMerchantsTagsList>>(ApiResult.Idle)
    val tags: StateFlow<ApiResult<ResponseGetMerchantsTagsList>> get() = _tags

    /**
     * Results go to tags, not to a flow named after this method.
     */
    fun getMerchantTagsList(token: String) = viewModelScope.launch(dispatchers.io) {
        _tags.value = ApiResult.Idle
        _tags.value = ApiResult.Loading
        myIOUMerchantsListRepository.getMerchantTagsList(token)
            .catch { e -> _tags.value = ApiResult.Error(message = e.toString()) }
            .collect { res -> _tags.value = res }
    }

    // ---------- get merchants ----------
    private val _merchants = MutableStateFlow<ApiResult<ResponseGetMerchantsList>>(ApiResult.Idle)
    val merchants: StateFlow<ApiResult<ResponseGetMerchantsList>> get() = _merchants

    /**
     * Used with getMerchantPlusList and getFeaturedMerchantList; all three send the same kind of
     * request to the same repository call.
     */
    fun getMerchantsList(token: String, params: RequestGetMerchantsList) =
        viewModelScope.launch(dispatchers.io) {
            _merchants.value = ApiResult.Idle
            _merchants.value = ApiResult.Loading
            myIOUMerchantsListRepository.getMerchantsList(token, params)
                .catch { e -> _merchants.value = ApiResult.Error(message = e.toString()) }
                .collect { res -> _merchants.value = res }
        }

    // ---------- get merchants plus ----------
    private val _plus = MutableStateFlow<ApiResult<ResponseGetMerchantsList>>(ApiResult.Idle)
    val plus: StateFlow<ApiResult<ResponseGetMerchantsList>> get() = _plus

    /**
     * Same repository call as getMerchantsList but writes to plus, so a separately filtered list
     * can load without replacing the main merchants state.
     */
    fun getMerchantPlusList(token: String, params: RequestGetMerchantsList) =
        viewModelScope.launch(dispatchers.io) {
            _plus.value = ApiResult.Idle
            _plus.value = ApiResult.Loading
            myIOUMerchantsListRepository.getMerchantsList(token, params)
                .catch { e -> _plus.value = ApiResult.Error(message = e.toString()) }
                .collect { res -> _plus.value = res }
        }

    // ---------- featured ----------
    private val _featured = MutableStateFlow<ApiResult<ResponseGetMerchantsList>>(ApiResult.Idle)
    val featured: StateFlow<ApiResult<ResponseGetMerchantsList>> get() = _featured

    /**
     * Same request path again, stored in featured; the params passed here decide which merchants
     * come back.
     */
    fun getFeaturedMerchantList(token: String, params: RequestGetMerchantsList) =
        viewModelScope.launch(dispatchers.io) {
            _featured.value = ApiResult.Idle
            _featured.value = ApiResult.Loading
            myIOUMerchantsListRepository.getMerchantsList(token, params)
                .catch { e -> _featured.value = ApiResult.Error(message = e.toString()) }
                .collect { res -> _featured.value = res }
        }

    // ---------- details ----------
    private val _details = MutableStateFlow<ApiResult<ResponseGetMerchantDetailsById>>(ApiResult.Idle)
    /**
     * Holds the result for one merchant at a time; a new call replaces the previous merchant's
     * details.
     */
    val details: StateFlow<ApiResult<ResponseGetMerchantDetailsById>> get() = _details

    /**
     * merchantId is passed straight to the repository; nothing here checks it.
     */
    fun getMerchantDetailsByID(token: String, merchantId: Int) =
        viewModelScope.launch(dispatchers.io) {
            _details.value = ApiResult.Idle
            _details.value = ApiResult.Loading
            myIOUMerchantsListRepository.getMerchantDetailsByID(token, merchantId)
                .catch { e -> _details.value = ApiResult.Error(message = e.toString()) }
                .collect { res -> _details.value = res }
        }
}
