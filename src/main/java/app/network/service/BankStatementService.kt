/*
 * Groups the statement and bill upload calls and the bank list lookup behind one class that holds
 * a single ApiService. Each method is a suspend one-liner that hands the jwt first and the request
 * object second to its own ApiService member. The Response comes back unread, so status and body
 * checks fall to the caller.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCreditCardStatementStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadBankStatementNew
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadCreditCardStatement
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadEComBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadBankStatements
import connectivity.ApiService
import retrofit2.Response

class BankStatementService(
    private val apiService: ApiService
) {
    suspend fun uploadBankStatement(
        jwt: String,
        call: RequestUploadBankStatementNew
    ): Response<ResponseUploadBankStatements> =
        apiService.q0(jwt, call)

    suspend fun uploadCreditCardStatement(
        jwt: String,
        call: RequestUploadCreditCardStatement
    ): Response<ResponseUploadBankStatements> =
        apiService.F(jwt, call)

    /**
     * Returns the same ResponseUploadBankStatements type as the upload methods, so callers parse a
     * status check and an upload alike.
     */
    suspend fun uploadCreditCardStatementStatus(
        jwt: String,
        call: RequestCreditCardStatementStatus
    ): Response<ResponseUploadBankStatements> =
        apiService.e0(jwt, call)

    suspend fun uploadEComBills(
        jwt: String,
        call: RequestUploadEComBills
    ): Response<ResponseUploadBankStatements> =
        apiService.O(jwt, call)

    suspend fun getBanksList(
        jwt: String,
        call: RequestGetBanksList
    ): Response<ResponseGetBanksList> =
        apiService.H(jwt, call)
}
