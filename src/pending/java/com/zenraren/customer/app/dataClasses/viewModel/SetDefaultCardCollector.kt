/*
 * Pushes each result emitted by a set-default-card flow into the view model's setDefaultCardState,
 * so the field always holds the last result received.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetDefaultCard
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class SetDefaultCardCollector(private val model: EkycViewModel) :
    FlowCollector<ApiResult<ResponseSetDefaultCard>> {
    override suspend fun emit(value: ApiResult<ResponseSetDefaultCard>) {
        updateState(value)
    }

    suspend fun updateState(state: ApiResult<ResponseSetDefaultCard>) {
        // Each emission replaces the previous value, so two quick emissions leave only the second
        // visible.
        model.setDefaultCardState.value = state
    }
}
