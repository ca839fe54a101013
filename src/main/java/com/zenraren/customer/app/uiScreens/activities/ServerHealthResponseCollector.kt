/*
 * Reacts to each state of the server health request started by the splash screen. A reported
 * maintenance replaces the splash with the maintenance screen, while any other success, and any
 * error, moves on to the app version request. Loading and idle do nothing, and progress is hidden
 * as soon as a result arrives.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.GetServerHealthApi
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the maintenance screen when the server reports maintenance, otherwise requests the app versions.
 */
class ServerHealthResponseCollector(
    private val activity: SplashScreenActivity,
) : FlowCollector<ApiResult<GetServerHealthApi>> {

    override suspend fun emit(value: ApiResult<GetServerHealthApi>) {
        when (value) {
            is ApiResult.Loading -> Unit
            is ApiResult.Success -> {
                activity.hideProgress()
                // The response is kept on the activity and passed serialized under
                // SERVER_HEALTH_API_RESPONSE. Finishing the splash keeps back navigation from
                // returning to it.
                if (value.data.isMaintenance) {
                    activity.serverHealth = value.data
                    val intent = Intent(activity, UnderMaintenanceActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("SERVER_HEALTH_API_RESPONSE", activity.serverHealth)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    activity.requestAppVersions()
                }
            }

            is ApiResult.Error -> {
                activity.hideProgress()
                // The shared counter climbs from 0 to 3 on consecutive errors and returns to 0 on
                // the next one. For example, a fourth error with the counter at 3 resets it to 0.
                // Both branches request the app versions.
                if (ZenraRenApplication.resumedActivities < 3) {
                    ZenraRenApplication.resumedActivities = ZenraRenApplication.resumedActivities + 1
                    activity.requestAppVersions()
                } else {
                    ZenraRenApplication.resumedActivities = 0
                    activity.requestAppVersions()
                }
            }
            is ApiResult.Idle -> Unit
        }
    }
}
