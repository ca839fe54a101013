/*
 * Sends voucher requests (apply, details by id, list) and hands each result back as a cold flow
 * with one ApiResult. Each method builds a flow that emits whatever apiCall from BaseRepository
 * returns for a lambda calling the matching vouchersDataSource method with the token and request,
 * and flowOn(Dispatchers.IO) runs that upstream work on the IO dispatcher.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.VoucherRepository
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The stored context is passed to every apiCall, and vouchersDataSource performs the actual
 * requests.
 */
class VouchersRepository constructor(
    private val context: Context,
    private val vouchersDataSource: VoucherRepository,
) : BaseRepository() {
    suspend fun applyVoucher(
        token: String,
        voucher: RequestApplyVoucher
    ): Flow<ApiResult<ResponseApplyVoucher>> {
        // Calling this only builds the flow; the request runs on each collection, so collecting it
        // twice sends it twice.
        return flow {
            emit(
                apiCall(context) {
                    vouchersDataSource.applyVoucher(
                        token, voucher
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getVoucherInfoByID(
        token: String,
        id: RequestGetVoucherDetailsByID
    ): Flow<ApiResult<ResponseGetVoucherDetailsByID>> {
        return flow {
            emit(
                apiCall(context) {
                    // The id request object goes to the data source unchanged, along with the
                    // token.
                    vouchersDataSource.getVoucherDetailsById(
                        token, id
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getVouchersList(
        token: String,
        list: RequestGetVouchersList
    ): Flow<ApiResult<ResponseGetVouchersList>> {
        return flow {
            emit(
                apiCall(context) {
                    // Same pattern as applyVoucher, but the flow carries the list response.
                    vouchersDataSource.getVouchersList(
                        token, list
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
