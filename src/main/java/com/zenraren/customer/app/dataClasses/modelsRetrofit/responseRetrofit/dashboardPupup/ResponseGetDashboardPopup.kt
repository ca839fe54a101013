package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup

import androidx.annotation.Keep
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Extends CommonResponse and adds its own fields. Details, code, error and version are all
 * non-null with no defaults.
 */
@Keep
data class ResponseGetDashboardPopup(
    @field:c_2("code")
    val code: Int,
    @field:c_2("details")
    val details: DashboardPopupDetails,
    @field:c_2("error")
    val error: String,
    @field:c_2("version")
    val version: String
) : CommonResponse()
