/*
 * Records a throwable from the set-default-card flow as an ApiResult.Error in setDefaultCardState;
 * its function shape matches what Flow.catch expects.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetDefaultCard
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class SetDefaultCardErrorHandler(private val model: EkycViewModel) :
    suspend (FlowCollector<ApiResult<ResponseSetDefaultCard>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ResponseSetDefaultCard>>,
        t: Throwable
    ) {
        // The collector parameter is unused, so the flow emits nothing further; the text is
        // t.toString, the class name followed by any message.
        model.setDefaultCardState.value = ApiResult.Error(null, t.toString())
    }
}
