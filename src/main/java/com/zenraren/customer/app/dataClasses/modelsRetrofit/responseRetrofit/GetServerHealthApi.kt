package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Serializable, so MaintenanceMessage must stay Serializable too, or serializing this object
 * fails.
 */
@Keep
data class GetServerHealthApi (

  @c_2("isMaintenance"         ) val isMaintenance         : Boolean,
  @c_2("maintenanceEndTime"    ) val maintenanceEndTime    : String,
  @c_2("maintenanceMessage"    ) val maintenanceMessage    : MaintenanceMessage,
  @c_2("maintenanceStartTime"  ) val maintenanceStartTime  : String

) : Serializable
