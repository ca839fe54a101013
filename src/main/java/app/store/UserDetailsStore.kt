package app.store

import com.zenraren.customer.app.dataClasses.firebaseRemoteConfig.RemoteConfigNewManagementSettings
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMobileDynamicTheme
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import javax.inject.Inject

/** The signed-in user's details and the app-wide settings that screens read, kept for the process. */
class UserDetailsStore @Inject constructor() {
    private var userDetail: ResponseSignInUser.SignInDetails.MobileUserDetail? = null
    private var managementSettings: RemoteConfigNewManagementSettings? = null
    private var mobileTheme: ResponseMobileDynamicTheme.Details.Android? = null

    fun save(detail: ResponseSignInUser.SignInDetails.MobileUserDetail) {
        userDetail = detail
    }

    fun current(): ResponseSignInUser.SignInDetails.MobileUserDetail? = userDetail

    fun saveManagementSettings(settings: RemoteConfigNewManagementSettings) {
        managementSettings = settings
    }

    fun remoteConfig(): RemoteConfigNewManagementSettings? = managementSettings

    fun saveMobileTheme(theme: ResponseMobileDynamicTheme.Details.Android) {
        mobileTheme = theme
    }

    fun clear() {
        userDetail = null
        managementSettings = null
        mobileTheme = null
    }
}
