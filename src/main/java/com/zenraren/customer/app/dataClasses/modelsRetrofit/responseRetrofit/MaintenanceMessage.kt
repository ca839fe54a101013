package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Serializable because GetServerHealthApi holds it and serializes it along with itself.
 */
@Keep
data class MaintenanceMessage (

  @c_2("cn") val cn : String,
  @c_2("en") val en : String,
  @c_2("my") val my : String

) : Serializable
