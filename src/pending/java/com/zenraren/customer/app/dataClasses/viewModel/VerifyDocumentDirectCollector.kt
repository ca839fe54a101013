/*
 * Sends each ID-card verification result emitted by the flow into the view model's
 * verifyDocumentDirectState, replacing the previously stored result every time.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class VerifyDocumentDirectCollector(private val model: EkycViewModel) :
    FlowCollector<ApiResult<ResponseVerifyIDCard>> {
    override suspend fun emit(value: ApiResult<ResponseVerifyIDCard>) {
        updateState(value)
    }

    suspend fun updateState(state: ApiResult<ResponseVerifyIDCard>) {
        // Public and suspend, so it can also be called directly from another coroutine.
        model.verifyDocumentDirectState.value = state
    }
}
