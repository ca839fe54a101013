/*
 * Wraps each server call for the bank list, the credit card statement status, and statement or
 * bill uploads in a cold Flow that emits one value. Each method builds a flow whose block passes
 * the service call to safeApiCall from BaseRepository, together with the stored Context, and emits
 * the ApiResult it returns. flowOn moves that block onto Dispatchers.IO, so collectors can stay on
 * the main thread.
 */
package app.repository

import android.content.Context
import app.network.service.BankStatementService
import com.zenraren.customer.app.baseClasses.BaseRepository
import network.ApiResult
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCreditCardStatementStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadBankStatementNew
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadCreditCardStatement
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadEComBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadBankStatements
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The context is used only as the argument to safeApiCall, and the injected service carries out
 * every request.
 */
class CreditPlusRepository(
    private val context: Context,
    private val creditPlusDataSource: BankStatementService
) : BaseRepository() {

    suspend fun getBanksList(
        authorization: String,
        requestGetBanksList: RequestGetBanksList
    ): Flow<ApiResult<ResponseGetBanksList>> {
        // Nothing is sent when this method returns; the request runs only when the flow is
        // collected, and collecting it twice sends it twice.
        return flow {
            // The authorization string is forwarded unchanged as the jwt argument, so any header
            // prefix must already be part of it.
            emit(safeApiCall(context) {
                creditPlusDataSource.getBanksList(
                    jwt = authorization,
                    call = requestGetBanksList
                )
            } ) // Emit the result
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Shares its response type, ResponseUploadBankStatements, with the three upload methods below.
     */
    suspend fun updateCreditCardStatementStatus(
        authorization: String,
        statementUploadStatus: RequestCreditCardStatementStatus
    ): Flow<ApiResult<ResponseUploadBankStatements>> {
        return flow {
            emit(safeApiCall(context) {
                // Uses the service method for the credit card statement upload status, not the
                // bank statement status.
                creditPlusDataSource.uploadCreditCardStatementStatus(
                    jwt = authorization,
                    call = statementUploadStatus
                )
            } ) // Emit the result
        }.flowOn(Dispatchers.IO)
    }


    // Function to call the suspend function in the data source and return the result as a Flow
    suspend fun uploadBankStatement(
        authorization: String,
        statementUpload: RequestUploadBankStatementNew
    ): Flow<ApiResult<ResponseUploadBankStatements>> {
        // Like the other methods, emits exactly one value per collection and then completes.
        return flow {
            emit(safeApiCall(context) { creditPlusDataSource.uploadBankStatement(
                jwt = authorization,
                call = statementUpload
            ) } ) // Emit the result
        }.flowOn(Dispatchers.IO)
    }


    // Function to call the suspend function in the data source and return the result as a Flow
    suspend fun uploadCreditCardStatement(
        authorization: String,
        creditCardStatementUpload: RequestUploadCreditCardStatement
    ): Flow<ApiResult<ResponseUploadBankStatements>> {
        return flow {
            emit(safeApiCall(context) { creditPlusDataSource.uploadCreditCardStatement(
                jwt = authorization,
                call = creditCardStatementUpload
            ) } ) // Emit the result
        }.flowOn(Dispatchers.IO)
    }


    // Function to call the suspend function in the data source and return the result as a Flow
    suspend fun uploadEComBills(
        authorization: String,
        eComBills: RequestUploadEComBills
    ): Flow<ApiResult<ResponseUploadBankStatements>> {
        // Bills go through the same response type as statements, so callers handle both results
        // alike.
        return flow {
            emit(safeApiCall(context) { creditPlusDataSource.uploadEComBills(
                jwt = authorization,
                call = eComBills) } ) // Emit the result
        }.flowOn(Dispatchers.IO)
    }
}
