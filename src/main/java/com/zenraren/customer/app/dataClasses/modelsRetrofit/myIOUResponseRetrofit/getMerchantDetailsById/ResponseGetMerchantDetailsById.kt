package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * data is typed non-null, and status is stored as given without any check here.
 */
@Keep
data class ResponseGetMerchantDetailsById(
    @c_2("data")
    val getMerchantDetailsByIdData: GetMerchantDetailsByIdData,
    @c_2("status")
    val status: String
)
