/*
 * Top-level body of the dashboard popup call: Gson decodes code, error and version alongside the
 * single details object.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup

import androidx.annotation.Keep
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetDashboardPopup(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("details")
    val details: DashboardPopupDetails,
    @field:SerializedName("error")
    val error: String,
    @field:SerializedName("version")
    val version: String
) : CommonResponse()
