/*
 * Wraps four remote calls on a TransactionRepository (payment methods, transaction details,
 * transaction images and image upload), each returned as a cold Flow that emits one ApiResult.
 * Every method takes the same path: the caller's token goes in as apiKey, the data source call
 * runs inside safeApiCall with the stored Context, and flowOn(Dispatchers.IO) moves that work off
 * the collector's dispatcher. The methods share no state beyond the two constructor fields, so
 * they can be called in any order.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.TransactionRepository
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsImages
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages.RequestUploadUserImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.ResponseGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages.ResponseGetTransactionDetailsImagesList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The Context is kept only to pass into safeApiCall, while the data source makes the actual
 * requests.
 */
class PaymentMethodsPageRepository(
    private val context: Context,
    private val paymentMethodsPageDataSource: TransactionRepository,
) : BaseRepository() {

    /*
        Make API call to show all payment methods available.
     */
    suspend fun getPaymentMethodsList(
        token: String,
        request: RequestGetPaymentMethodsList
    ): Flow<ApiResult<ResponseGetPaymentMethodsList>> {
        // Building this flow sends nothing; the request runs when the flow is collected, and again
        // on each new collection.
        return flow<ApiResult<ResponseGetPaymentMethodsList>> {
            // Exactly one value is emitted, the ApiResult that safeApiCall returns, so a collector
            // receives a single result per collection.
            emit(safeApiCall(context) {
                paymentMethodsPageDataSource.getPaymentMethods(
                    apiKey = token, requestBody = request
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    /*
        Make API call to fetch transaction details by id.
    */
    suspend fun getTxnDetailsBYId(
        token: String,
        request: RequestGetTransactionDetailsByID
    ): Flow<ApiResult<ResponseGetTransactionDetailsByID>> {
        return flow<ApiResult<ResponseGetTransactionDetailsByID>> {
            emit(safeApiCall(context) {
                // The token and request are forwarded unchanged as apiKey and requestBody.
                paymentMethodsPageDataSource.getTransactionDetailsById(
                    apiKey = token,
                    requestBody = request
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    /*
       Make API call to fetch transaction images.
   */
    suspend fun getTxnDetailsImages(
        token: String,
        request: RequestGetTransactionDetailsImages
    ): Flow<ApiResult<ResponseGetTransactionDetailsImagesList>> {
        return flow<ApiResult<ResponseGetTransactionDetailsImagesList>> {
            emit(safeApiCall(context) {
                paymentMethodsPageDataSource.getTransactionDetailsImages(
                    apiKey = token,
                    requestBody = request
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    /*
     Make API call to upload images for particular transaction
    */
    suspend fun uploadUserImagesForTransaction(
        token: String,
        request: RequestUploadUserImagesWithTransaction
    ): Flow<ApiResult<ResponseUploadImagesWithTransaction>> {
        // As in the other methods, only the upstream block runs on Dispatchers.IO, and the
        // collector keeps its own dispatcher.
        return flow<ApiResult<ResponseUploadImagesWithTransaction>> {
            emit(safeApiCall(context) {
                paymentMethodsPageDataSource.uploadUserImagesWithTransaction(
                    apiKey = token,
                    requestBody = request
                )
            })
        }.flowOn(Dispatchers.IO)
    }

}
