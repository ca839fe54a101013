/*
 * Holds fourteen on/off flags that Gson reads from a JSON object whose snake_case keys are given
 * in each SerializedName. Every property is a mutable, non-null Boolean.
 */
package com.zenraren.customer.app.dataClasses.firebaseRemoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming or removing these fields, which Gson finds by reflection.
 * SerializedName binds each field to its exact JSON key, so a property can be renamed in Kotlin,
 * but the key string must still match the incoming JSON character for character.
 */
@Keep
data class RemoteConfigNewManagementSettings(
    @field:SerializedName("is_join_merchant_plus_feature_enable") var isJoinMerchantPlusFeatureEnable: Boolean,
    @field:SerializedName("is_shariah_complient_feature_enable") var isShariahComplientFeatureEnable: Boolean,
    @field:SerializedName("is_vouchers_feature_enable") var isVouchersFeatureEnable: Boolean,
    @field:SerializedName("is_referral_feature_enable") var isReferralFeatureEnable: Boolean,
    @field:SerializedName("is_credit_plus_feature_enable") var isCreditPlusFeatureEnable: Boolean,
    @field:SerializedName("is_merchant_scan_feature_enable") var isMerchantScanFeatureEnable: Boolean,
    @field:SerializedName("is_user_scan_feature_enable") var isUserScanFeatureEnable: Boolean,
    @field:SerializedName("is_payoutstanding_otc_feature_enable") var isPayoutstandingOtcFeatureEnable: Boolean,
    @field:SerializedName("is_payoutstanding_full_payment_feature_enable") var isPayoutstandingFullPaymentFeatureEnable: Boolean,
    @field:SerializedName("is_payoutstanding_individual_payment_feature_enable") var isPayoutstandingIndividualPaymentFeatureEnable: Boolean,
    @field:SerializedName("is_add_new_payment_card_feature_enable") var isAddNewPaymentCardFeatureEnable: Boolean,
    @field:SerializedName("is_market_place_feature_enable") var isMarketPlaceFeatureEnable: Boolean,
    @field:SerializedName("is_verify_email_feature_enable") var isVerifyEmailFeatureEnable: Boolean,
    @field:SerializedName("is_promotion_feature_enable") var isPromotionFeatureEnable: Boolean,
)
