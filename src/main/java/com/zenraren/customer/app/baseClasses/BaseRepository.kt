package com.zenraren.customer.app.baseClasses

import android.content.Context
import network.ApiResult
import retrofit2.Response

/** Base of the repositories: every call goes through [safeApiCall], under the names the repositories use. */
abstract class BaseRepository : BaseApiResponse() {

    suspend fun <T> safeCall(context: Context, call: suspend () -> Response<T>): ApiResult<T> =
        safeApiCall(context, call)

    suspend fun <T> apiCall(context: Context, call: suspend () -> Response<T>): ApiResult<T> =
        safeApiCall(context, call)

    suspend fun <T> callApi(context: Context, call: suspend () -> Response<T>): ApiResult<T> =
        safeApiCall(context, call)
}
