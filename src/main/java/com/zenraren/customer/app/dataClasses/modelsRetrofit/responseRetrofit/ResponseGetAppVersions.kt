/*
 * Gson model for the app-version reply, whose details key is read into appVersionDetails with the
 * build, creation time, OS type code and version string.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetAppVersions : CommonResponse() {
    @Expose
    @SerializedName("details")
    var appVersionDetails: AppVersionDetails? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    class AppVersionDetails {
        @Expose
        @SerializedName("build")
        var build: String? = null

        @Expose
        @SerializedName("created_on")
        var createdOn: String? = null

        @Expose
        @SerializedName("os_type")
        var osType: Int? = null

        /**
         * Same key as the outer version field but one level deeper, so the two are filled from
         * different JSON objects.
         */
        @Expose
        @SerializedName("version")
        var version: String? = null
    }
}
