/*
 * Models the payment QR code payload that Gson fills from JSON by reflection, binding each
 * property to the snake_case key in its @SerializedName, so the key strings must match the server
 * exactly, "transactio_no" included. Gson does not run Kotlin's null checks, so a key that is
 * absent from the JSON can leave a non-null property null.
 * totalDiscountFromReferralAvailableCredit is typed Any, so it holds whatever JSON type arrives.
 * Serializable lets the whole object be written by Java serialization.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class QRCodeDetails(
    @SerializedName("barcode_image_content")
    val barcodeImageContent: String,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("customer_fullname")
    val customerFullname: String,
    @SerializedName("customer_phone")
    val customerPhone: String,
    @SerializedName("discount_amount")
    val discountAmount: Double,
    @SerializedName("discount_percent")
    val discountPercent: Double,
    @SerializedName("expired_on")
    val expiredOn: String,
    @SerializedName("image_content")
    val imageContent: String,
    @SerializedName("max_discount_amount")
    val maxDiscountAmount: Double,
    @SerializedName("min_total_transaction_amount")
    val minTotalTransactionAmount: Double,
    @SerializedName("order_num")
    val orderNum: String,
    @SerializedName("payment_id")
    val paymentId: String,
    @SerializedName("qr_content")
    val qrContent: String,
    @SerializedName("total_discount_from_referral_available_credit")
    val totalDiscountFromReferralAvailableCredit: Any,
    @SerializedName("transactio_no")
    val transactioNo: String,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("use_referral_available_credit")
    val useReferralAvailableCredit: Boolean,
    @SerializedName("voucher_campaign_detail_id")
    val voucherCampaignDetailId: Int,
    @SerializedName("voucher_campaign_id")
    val voucherCampaignId: Int,
    @SerializedName("voucher_no")
    val voucherNo: String,
    @SerializedName("voucher_type")
    val voucherType: Int
):Serializable
