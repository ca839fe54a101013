/*
 * Stores each result emitted by the selfie-and-ID-card photo verification flow in the view model's
 * verifySelfieAndIDCardState, so readers of that field see only the newest outcome.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifySelfieAndIDCardPhoto
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class VerifySelfieAndIDCardCollector(private val model: EkycViewModel) :
    FlowCollector<ApiResult<ResponseVerifySelfieAndIDCardPhoto>> {
    override suspend fun emit(value: ApiResult<ResponseVerifySelfieAndIDCardPhoto>) {
        updateState(value)
    }

    suspend fun updateState(state: ApiResult<ResponseVerifySelfieAndIDCardPhoto>) {
        // The assignment overwrites rather than accumulates, so one emitted value leaves exactly
        // one stored result.
        model.verifySelfieAndIDCardState.value = state
    }
}
