/*
 * Forwards transaction calls to ApiService: listing payment methods, loading one transaction's
 * details and its images, and uploading user images attached to a transaction. Each suspend method
 * passes an API key and a request body through unchanged and returns the raw retrofit2.Response.
 * Exceptions from the service are not caught here, so callers must handle them inside their
 * coroutine.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsImages
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages.RequestUploadUserImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.ResponseGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages.ResponseGetTransactionDetailsImagesList
import connectivity.ApiService
import retrofit2.Response

class TransactionRepository(private val apiService: ApiService) {

    /**
     * This maps to the service's getPaymentMethodsList; the repository name drops the List suffix.
     */
    suspend fun getPaymentMethods(
        apiKey: String,
        requestBody: RequestGetPaymentMethodsList
    ): Response<ResponseGetPaymentMethodsList> =
        apiService.getPaymentMethodsList(apiKey, requestBody)

    suspend fun getTransactionDetailsById(
        apiKey: String,
        requestBody: RequestGetTransactionDetailsByID
    ): Response<ResponseGetTransactionDetailsByID> =
        apiService.getTransactionDetailsByID(apiKey, requestBody)

    suspend fun getTransactionDetailsImages(
        apiKey: String,
        requestBody: RequestGetTransactionDetailsImages
    ): Response<ResponseGetTransactionDetailsImagesList> =
        apiService.getTransactionDetailsImages(apiKey, requestBody)

    /**
     * The images travel inside RequestUploadUserImagesWithTransaction. Nothing here checks the
     * number or size of images in that body before it is sent.
     */
    suspend fun uploadUserImagesWithTransaction(
        apiKey: String,
        requestBody: RequestUploadUserImagesWithTransaction
    ): Response<ResponseUploadImagesWithTransaction> =
        apiService.uploadUserImagesWithTransaction(apiKey, requestBody)
}
