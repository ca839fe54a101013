/*
 * Login body for Gson, sending the two constructor values under the keys "email_or_phone_no" and
 * "password".
 */
package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequest(emailOrPhoneNo: String, password: String) {

    @SerializedName("email_or_phone_no")
    @Expose
    var emailOrPhoneNo: String? = emailOrPhoneNo

    @SerializedName("password")
    @Expose
    var password: String? = password

}
