package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * merchantLogo is the only nullable field here. Dates stay raw Strings and amounts stay Double, so
 * any parsing or rounding happens where they are used. havePendingLatePayment is the only var and
 * defaults to false, so it can be set after creation. Being a constructor property, it counts in
 * equals and hashCode, so do not change it while the instance sits in a hash-based collection.
 */
@Keep
data class UpcomingTxnsList (

    @c_2("cust_id"                              ) val custId                           : Int,
    @c_2("merchant_address"                     ) val merchantAddress                  : String,
    @c_2("merchant_city"                        ) val merchantCity                     : String,
    @c_2("merchant_code"                        ) val merchantCode                     : String,
    @c_2("merchant_country"                     ) val merchantCountry                  : String,
    @c_2("merchant_id"                          ) val merchantId                       : Int,
    @c_2("merchant_latitude"                    ) val merchantLatitude                 : Double,
    @c_2("merchant_logo"                        ) val merchantLogo                     : String?,
    @c_2("merchant_longitude"                   ) val merchantLongitude                : Double,
    @c_2("merchant_name"                        ) val merchantName                     : String,
    @c_2("merchant_post_code"                   ) val merchantPostCode                 : String,
    @c_2("merchant_state"                       ) val merchantState                    : String,
    @c_2("next_payment_date"                    ) val nextPaymentDate                  : String,
    @c_2("next_payment_transaction_id"          ) val nextPaymentTransactionId         : Int,
    @c_2("next_payment_transaction_no"          ) val nextPaymentTransactionNo         : String,
    @c_2("next_payment_transaction_total_amount") val nextPaymentTransactionTotalAmount: Double,
    @c_2("remain_forthcoming_transaction"       ) val remainForthcomingTransaction     : Int,
    @c_2("transaction_amount"                   ) val transactionAmount                : Double,
    @c_2("transaction_date"                     ) val transactionDate                  : String,
    @c_2("transaction_id"                       ) val transactionId                    : Int,
    @c_2("transaction_no"                       ) val transactionNo                    : String,
    @c_2("transaction_total_amount"             ) val transactionTotalAmount           : Double,
    @c_2("have_pending_payment_late"             ) var havePendingLatePayment           : Boolean = false
)
