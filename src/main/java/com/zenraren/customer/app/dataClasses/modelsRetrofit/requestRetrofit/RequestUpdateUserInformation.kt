/*
 * Carries profile edits (name, id, birth date and address) for one customer id. It also implements
 * java.io.Serializable, so the same object can be passed through Java serialisation as well as
 * Gson.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUpdateUserInformation(

    custId: Int,
    custName: String,

    id: String,
    birthDate: String,
    address: String

) : Serializable {

    @SerializedName("cust_id")
    @Expose
    var custId: Int ?= null

    @SerializedName("cust_name")
    @Expose
    var custName: String? = null




    /**
     * The id is a String separate from cust_id and is sent under the JSON key id.
     */
    @SerializedName("id")
    @Expose
    var id: String? = null


    /**
     * The birth date is sent as whatever string the caller supplies, and no date format is checked
     * here.
     */
    @SerializedName("birth_date")
    @Expose
    var birthDate: String? = null


    @SerializedName("address")
    @Expose
    var address: String? = null


    /**
     * Every parameter is non-null, so all five fields are set at construction.
     */
    init {

         this.custId = custId
        this.custName = custName

        this.id = id
        this.birthDate = birthDate
        this.address = address
    }
}
