/*
 * Maintenance notice text under the keys cn, en and my, nested inside the server health reply.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class MaintenanceMessage (

  @SerializedName("cn") val cn : String,
  @SerializedName("en") val en : String,
  @SerializedName("my") val my : String

) : Serializable
