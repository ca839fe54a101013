/*
 * Server health reply with a maintenance flag, start and end times as strings, and a localized
 * message.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable, as does MaintenanceMessage, so the nested message is also handled by
 * Java serialization.
 */
@Keep
data class GetServerHealthApi (

  @SerializedName("isMaintenance"         ) val isMaintenance         : Boolean,
  @SerializedName("maintenanceEndTime"    ) val maintenanceEndTime    : String,
  @SerializedName("maintenanceMessage"    ) val maintenanceMessage    : MaintenanceMessage,
  @SerializedName("maintenanceStartTime"  ) val maintenanceStartTime  : String

) : Serializable
