/*
 * Exposes one payment call of the injected data source as a cold flow that emits a single
 * ApiResult. The call is routed through the inherited safeApiCall with the stored context and runs
 * on Dispatchers.IO.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.PayAllOutstandingRepository
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount.ResponsePayAllOutstandingAmount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PayFullOutstandingRepository constructor(
    private val context: Context,
    private val payFullOutstandingDataSource: PayAllOutstandingRepository,
) : BaseRepository() {
    /**
     * The id and amount are forwarded unchanged to payAllOutstandingAmount. Because the flow is
     * cold, each collection sends the payment request again, so callers should collect it once per
     * intended payment.
     */
    suspend fun payAllOutstandingAmount3ds(
        id: String,
        amount: RequestPayAllOutstandingPaymentAmount
    ): Flow<ApiResult<ResponsePayAllOutstandingAmount>> = flow {
        emit(
            safeApiCall(
                context
            ) {
                payFullOutstandingDataSource.payAllOutstandingAmount(
                    id,amount
                )
            }
        )
    }.flowOn(Dispatchers.IO)
}
