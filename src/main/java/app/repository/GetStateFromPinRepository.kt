/*
 * Wraps a postcode lookup on the postcode service in a cold flow that emits one ApiResult, built
 * by the base repository's safeApiCall and run on the IO dispatcher once collected.
 */
package app.repository

import android.content.Context
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getAddressFromPostcode.ResponseGetAddressFromPostcode
import app.network.service.PostcodeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiResult

class GetStateFromPinRepository(
    private val context: Context, private val getStateFromPinDataSource: PostcodeService,
) : BaseRepository() {

    suspend fun getAddressFromPostCode(postcode: String, key: String) =
        flow<ApiResult<ResponseGetAddressFromPostcode>> {
            // Each collection sends a new lookup request, and nothing is sent until collect is
            // called.
            emit(safeApiCall(context) { getStateFromPinDataSource.getAddressFromPostcode(postcode, key) })
        }.flowOn(Dispatchers.IO)
}
