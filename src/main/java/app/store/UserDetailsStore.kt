/*
 * Holds the signed-in user's detail, the customer setting, the remote-config management settings
 * and the mobile theme in nullable private fields, with paymentRequest public beside them. Each
 * save replaces one field, and each reader returns that field as it stands. Readers therefore see
 * null before the first save and after clear(), and callers must handle that.
 */
package app.store

import com.zenraren.customer.app.dataClasses.firebaseRemoteConfig.RemoteConfigNewManagementSettings
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMobileDynamicTheme
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import javax.inject.Inject

/**
 * The alias is the same type as the nested response class, so values pass to and from
 * ResponseSignInUser code without conversion.
 */
typealias MobileUserDetail = ResponseSignInUser.SignInDetails.MobileUserDetail

/**
 * The signed-in user's details and the app-wide settings that screens read, kept for the process.
 * The screens reach the same values under several names; each name below reads the one field.
 */
class UserDetailsStore @Inject constructor() {
    private var detail: MobileUserDetail? = null
    private var setting: ResponseGetCustomerSetting.CustomerSettingDetails? = null
    private var managementSettings: RemoteConfigNewManagementSettings? = null
    private var mobileTheme: ResponseMobileDynamicTheme.Details.Android? = null
    /**
     * Any caller can set it, and it reads back only as Serializable, so a reader must cast it to
     * the type it expects.
     */
    var paymentRequest: java.io.Serializable? = null

    fun save(detail: MobileUserDetail) {
        this.detail = detail
    }

    fun saveDetails(detail: MobileUserDetail) = save(detail)

    fun current(): MobileUserDetail? = detail

    fun currentDetails(): MobileUserDetail? = detail

    fun currentUser(): MobileUserDetail? = detail

    fun userDetails(): MobileUserDetail? = detail

    fun mobileUserDetail(): MobileUserDetail? = detail

    fun getSignedInUser(): MobileUserDetail? = detail

    fun getUser(): MobileUserDetail? = detail

    fun getUserData(): MobileUserDetail? = detail

    @get:JvmName("userDetailValue")
    val userDetail: MobileUserDetail? get() = detail

    @get:JvmName("mobileUserValue")
    val mobileUser: MobileUserDetail? get() = detail

    @get:JvmName("userDetailsValue")
    val userDetails: MobileUserDetail? get() = detail

    /** The credit figures are part of the user's details. */
    @get:JvmName("creditAccountValue")
    val creditAccount: MobileUserDetail? get() = detail

    fun saveCustomerSetting(setting: ResponseGetCustomerSetting.CustomerSettingDetails) {
        this.setting = setting
    }

    fun customerSetting(): ResponseGetCustomerSetting.CustomerSettingDetails? = setting

    fun getCustomerSetting(): ResponseGetCustomerSetting.CustomerSettingDetails? = setting

    @get:JvmName("customerSettingValue")
    val customerSetting: ResponseGetCustomerSetting.CustomerSettingDetails? get() = setting

    @get:JvmName("customerSettingsValue")
    val customerSettings: ResponseGetCustomerSetting.CustomerSettingDetails? get() = setting

    fun saveManagementSettings(settings: RemoteConfigNewManagementSettings) {
        managementSettings = settings
    }

    fun remoteConfig(): RemoteConfigNewManagementSettings? = managementSettings

    fun getRemoteConfigSettings(): RemoteConfigNewManagementSettings? = managementSettings

    @get:JvmName("remoteConfigValue")
    val remoteConfig: RemoteConfigNewManagementSettings? get() = managementSettings

    @get:JvmName("remoteConfigSettingsValue")
    val remoteConfigSettings: RemoteConfigNewManagementSettings? get() = managementSettings

    fun saveMobileTheme(theme: ResponseMobileDynamicTheme.Details.Android) {
        mobileTheme = theme
    }

    /**
     * Resets the four private fields to null; paymentRequest keeps its value.
     */
    fun clear() {
        detail = null
        setting = null
        managementSettings = null
        mobileTheme = null
    }
}
