/*
 * Gson model for the bank list reply; the outer class and both nested classes implement
 * Serializable, as Java serialization needs of each object it writes. details wraps the list under
 * the bank_list key, read into the field named data.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Keep
class ResponseGetBanksList : CommonResponse(), Serializable {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: BankListDetails? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    class BankListDetails : Serializable {
        @Expose
        @SerializedName("bank_list")
        var data: ArrayList<Bank>? = null
    }

    class Bank : Serializable {
        @Expose
        @SerializedName("bank_code")
        var bankCode: String? = null

        @Expose
        @SerializedName("bank_id")
        var bankId: Int? = null

        @Expose
        @SerializedName("bank_name")
        var bankName: String? = null

        /**
         * Bank has only this constructor and no no-arg one, so Gson creates instances without
         * running it and sets the fields by reflection.
         */
        constructor(bankId: Int, bankCode: String, bankName: String) {
            this.bankId = bankId
            this.bankCode = bankCode
            this.bankName = bankName
        }
    }
}
