package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Serializable lets an instance go through Java serialization. Each field is an Int or a String,
 * and both types are serializable.
 */
@Keep
class RequestUpdateUserInformation(

    custId: Int,
    custName: String,

    id: String,
    birthDate: String,
    address: String

) : Serializable {

    @c_2("cust_id")
    @a_2
    var custId: Int ?= null

    @c_2("cust_name")
    @a_2
    var custName: String? = null




    @c_2("id")
    @a_2
    var id: String? = null


    /**
     * birthDate is a free-form String, and no date format is enforced here.
     */
    @c_2("birth_date")
    @a_2
    var birthDate: String? = null


    @c_2("address")
    @a_2
    var address: String? = null


    init {

         this.custId = custId
        this.custName = custName

        this.id = id
        this.birthDate = birthDate
        this.address = address
    }
}
