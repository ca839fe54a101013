/*
 * Checks with Gson that response models read their snake_case JSON keys into their properties,
 * keep fractional amounts, and can go through Java serialization. Each test parses a small JSON
 * literal; no network and no activity are involved.
 */
package com.zenraren.customer.app.dataClasses

import com.google.gson.Gson
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseFirebaseStatusNotification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseQrNormalPaymentFirebaseNotification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.ResponseGetCompletedTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.ResponseGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.ResponseGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsListNearMe.MerchantsListNearMe
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById.PromoVoucherByIdDetails
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelsJsonTest {
    @Test
    fun responseReadsItsFieldsFromTheirSerializedNames() {
        // Each key is a serialized name; for example, cust_id 7 must arrive as details.custId and
        // error_message.ms as errorMessage.ms.
        val json = """{"code":0,"details":{"cust_id":7,"token_type":"Bearer","access_token":"t-1"},
            "error_message":{"en":"ok","ms":"baik"}}"""
        val response = Gson().fromJson(json, ResponseSignInUser::class.java)
        assertEquals(0, response.code)
        assertEquals(7, response.details!!.custId)
        assertEquals("t-1", response.details!!.accessToken)
        assertEquals("baik", response.errorMessage!!.ms)
    }

    @Test
    fun fractionalLimitsAndDiscountCapsAreRead() {
        // Comparing toString() checks that the fraction survived. A field that cannot hold 1500.75
        // or 12.5 either fails to parse or prints a different text.
        val merchant = Gson().fromJson("""{"monthly_transaction_limit_percent1":12.5,"total_monthly_transaction_limit":1500.75}""", MerchantsListNearMe::class.java)
        assertEquals("1500.75", merchant.totalMonthlyTransactionLimit.toString())
        assertEquals("12.5", Gson().fromJson("""{"max_discount_amount":12.5}""", PromoVoucherByIdDetails::class.java).maxDiscountAmount.toString())
    }

    @Test
    fun responsesWithTheirDetailsCanTravelAsSerializable() {
        // Builds six empty pay_outstanding_*_balance_infor objects, so that every nested balance
        // object exists after parsing.
        val balances = listOf("booking", "deposit", "payment", "rental", "retail", "scholarships").joinToString(",") { "\"pay_outstanding_${it}_balance_infor\":{}" }
        // Each pair is parsed and written with ObjectOutputStream. writeObject throws
        // NotSerializableException if the response or any nested object it reaches is not
        // Serializable, and the test fails. Empty objects and a one-element list are enough to
        // create those nested objects.
        listOf(
            """{"notification_detail":{}}""" to ResponseFirebaseStatusNotification::class.java,
            """{"notification_qr_normal_payment_detail":{}}""" to ResponseQrNormalPaymentFirebaseNotification::class.java,
            """{"details":{"data":[{}]}}""" to ResponseGetUpcomingTxnsList::class.java,
            """{"details":{"data":[{}]}}""" to ResponseGetCompletedTxnsList::class.java,
            """{"details":{$balances}}""" to ResponseGetUserDashboardAmountDetails::class.java
        ).forEach { (json, type) -> ObjectOutputStream(ByteArrayOutputStream()).writeObject(Gson().fromJson(json, type)) }
    }
}
