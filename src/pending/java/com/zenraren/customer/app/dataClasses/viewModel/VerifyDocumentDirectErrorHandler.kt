/*
 * Captures a throwable from the document-verification flow as an ApiResult.Error in
 * verifyDocumentDirectState; it has the function shape that Flow.catch takes.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class VerifyDocumentDirectErrorHandler(private val model: EkycViewModel) :
    suspend (FlowCollector<ApiResult<ResponseVerifyIDCard>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ResponseVerifyIDCard>>,
        t: Throwable
    ) {
        // The collector goes unused, so no further values are emitted; the message is t.toString,
        // the class name plus any detail message.
        model.verifyDocumentDirectState.value = ApiResult.Error(null, t.toString())
    }


}
