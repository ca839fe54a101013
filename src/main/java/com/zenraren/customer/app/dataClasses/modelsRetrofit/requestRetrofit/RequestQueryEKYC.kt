/*
 * eKYC query body whose JSON keys are capitalised (Customer, Source_ID, Timestamp, Token), unlike
 * the snake_case keys of the other requests. It has no constructor arguments, so callers create it
 * empty and assign each field. The nested customer object is sent as a JSON object under Customer.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestQueryEKYC {
    /**
     * Stays null until assigned, so callers must attach a CustomerDetails before the customer
     * block has any content.
     */
    @Expose
    @SerializedName("Customer")
    var customer: CustomerDetails? = null

    @Expose
    @SerializedName("Source_ID")
    var sourceID: String? = null

    /**
     * Held as a String, so the caller chooses the timestamp format. This class does not produce or
     * check that format.
     */
    @Expose
    @SerializedName("Timestamp")
    var timestamp: String? = null

    @Expose
    @SerializedName("Token")
    var token: String? = null

    /**
     * Declared as a nested class, not an inner one, so it is created as
     * RequestQueryEKYC.CustomerDetails() without needing an outer instance.
     */
    class CustomerDetails {
        // Customer's Email

        @Expose
        @SerializedName("Email")
        var email: String? = null

        // Customer's ID

        @Expose
        @SerializedName("ID")
        var iD: String? = null

        // Customer's Phone No.

        @Expose
        @SerializedName("PhoneNo")
        var phoneNo: String? = null
    }
}
