/*
 * Turns a suspend Retrofit call into an ApiResult, so callers get either Success with the body or
 * Error with an optional HTTP code and a localized message instead of an exception. safeApiCall
 * checks connectivity, runs the call, then maps HTTP failures by status code. Thrown exceptions go
 * to exceptionResult, which picks a message by exception type. Both paths build their Error
 * through errorResult.
 */
package com.zenraren.customer.app.baseClasses

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.zenraren.customer.app.R
import connectivity.NetworkConnectivityChecker
import network.ApiResult
import org.json.JSONException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Holds no state, so one subclass instance can serve many concurrent calls; each call builds its
 * own connectivity checker from the given Context.
 */
abstract class BaseApiResponse {

    suspend fun <T> safeApiCall(
        context: Context,
        call: suspend () -> Response<T>,
    ): ApiResult<T> {
        try {
            val connectivityChecker = NetworkConnectivityChecker(context)
            // When offline the lambda is never invoked, so no request is sent, and the Error
            // carries a null code because no HTTP status exists.
            if (!connectivityChecker.isNetworkAvailable()) {
                return errorResult(
                    null,
                    context.getString(R.string.internet_connection_lost_nplease_check_your_internet_connectivity_to_use_zenraren_app)
                )
            }

            val response = call.invoke()
            try {
                if (response.isSuccessful) {
                    // A successful response whose body is null falls through to the status
                    // mapping, so a 204 yields "Error Code: 204" followed by the generic
                    // something_went_wrong text.
                    response.body()?.let { responseBody ->
                        return ApiResult.Success(responseBody)
                    }
                }

                // For example, 401 and 403 share one message, so both read as an expired session,
                // while any unlisted code such as 418 gets the generic text.
                val errorMessage = when (response.code()) {
                    400 -> context.getString(R.string.bad_request)
                    401, 403 -> context.getString(R.string.session_expired_login_again)
                    404 -> context.getString(R.string.not_found)
                    501 -> context.getString(R.string.not_implemented)
                    502 -> context.getString(R.string.bad_gateway)
                    503 -> context.getString(R.string.service_unavailable)
                    504 -> context.getString(R.string.gateway_timeout)
                    429 -> context.getString(R.string.too_many_request)
                    500 -> context.getString(R.string.internal_server_error)
                    else -> context.getString(R.string.something_went_wrong)
                }
                // The numeric code is kept on the Error, apart from the text, so callers can
                // branch on it, for instance to force a new login on 401.
                return errorResult(
                    response.code(),
                    "Error Code: ${response.code()}" + "\n" + errorMessage
                )
            } catch (exception: Exception) {
                return exceptionResult(context, exception)
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a cancelled
            // request as an API error.
            if (exception is CancellationException) throw exception
            return exceptionResult(context, exception)
        }
    }

    /**
     * The when takes the first matching branch, and SocketTimeoutException and ConnectException
     * are both IOExceptions, so they must stay above the IOException branch.
     */
    private fun <T> exceptionResult(context: Context, exception: Exception): ApiResult<T> = when (exception) {
        is SocketTimeoutException -> {
            errorResult(
                null, (context.getString(R.string.connection_timeout_error)
                        + "\n" + context.getString(R.string.please_contact_customer_support))
            )
        }

        // ConnectException is an IOException, so it is checked before the generic IO branch
        is ConnectException -> {
            errorResult(
                null, (context.getString(R.string.server_not_responding)
                        + "\n" + context.getString(R.string.please_contact_customer_support))
            )
        }

        is UnknownHostException, is IOException -> {
            // Handle the issue when the device's connection drops or there's no network connection
            errorResult(
                null,
                context.getString(R.string.internet_connection_lost_nplease_check_your_internet_connectivity_to_use_zenraren_app)
            )
        }

        is JSONException, is JsonSyntaxException -> {
            errorResult(
                null, (context.getString(R.string.json_data_parsing_error)
                        + "\n" + context.getString(R.string.please_contact_customer_support))
            )
        }

        else -> {
            // Exceptions of other types fall back to their own message, or to toString() when the
            // message is null.
            errorResult(null, exception.message ?: exception.toString())
        }
    }

    private fun <T> errorResult(code: Int?, message: String): ApiResult<T> =
        ApiResult.Error<T>(code, message)
}
