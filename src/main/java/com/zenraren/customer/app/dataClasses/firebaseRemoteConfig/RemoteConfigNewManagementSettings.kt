package com.zenraren.customer.app.dataClasses.firebaseRemoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class RemoteConfigNewManagementSettings(
    @field:c_2("is_join_merchant_plus_feature_enable") var isJoinMerchantPlusFeatureEnable: Boolean,
    @field:c_2("is_shariah_complient_feature_enable") var isShariahComplientFeatureEnable: Boolean,
    @field:c_2("is_vouchers_feature_enable") var isVouchersFeatureEnable: Boolean,
    @field:c_2("is_referral_feature_enable") var isReferralFeatureEnable: Boolean,
    @field:c_2("is_credit_plus_feature_enable") var isCreditPlusFeatureEnable: Boolean,
    @field:c_2("is_merchant_scan_feature_enable") var isMerchantScanFeatureEnable: Boolean,
    @field:c_2("is_user_scan_feature_enable") var isUserScanFeatureEnable: Boolean,
    @field:c_2("is_payoutstanding_otc_feature_enable") var isPayoutstandingOtcFeatureEnable: Boolean,
    @field:c_2("is_payoutstanding_full_payment_feature_enable") var isPayoutstandingFullPaymentFeatureEnable: Boolean,
    @field:c_2("is_payoutstanding_individual_payment_feature_enable") var isPayoutstandingIndividualPaymentFeatureEnable: Boolean,
    @field:c_2("is_add_new_payment_card_feature_enable") var isAddNewPaymentCardFeatureEnable: Boolean,
    @field:c_2("is_market_place_feature_enable") var isMarketPlaceFeatureEnable: Boolean,
    @field:c_2("is_verify_email_feature_enable") var isVerifyEmailFeatureEnable: Boolean,
    @field:c_2("is_promotion_feature_enable") var isPromotionFeatureEnable: Boolean,
)
