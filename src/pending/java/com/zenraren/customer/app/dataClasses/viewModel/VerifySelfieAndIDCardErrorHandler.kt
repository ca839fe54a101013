/*
 * Converts a throwable raised by the selfie-and-ID-card verification flow into an ApiResult.Error
 * saved in verifySelfieAndIDCardState; its shape matches the action Flow.catch accepts.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifySelfieAndIDCardPhoto
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class VerifySelfieAndIDCardErrorHandler(private val model: EkycViewModel) :
    suspend (FlowCollector<ApiResult<ResponseVerifySelfieAndIDCardPhoto>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ResponseVerifySelfieAndIDCardPhoto>>,
        t: Throwable
    ) {
        // Nothing is emitted through the collector; the text is Throwable.toString, so an
        // IOException with message "timeout" becomes "java.io.IOException: timeout".
        model.verifySelfieAndIDCardState.value = ApiResult.Error(null, t.toString())
    }


}
