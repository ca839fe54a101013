/*
 * Holds one customer's credit and balance figures decoded from a snake_case JSON object, with one
 * Kotlin property per key. Gson matches each key to its property through the SerializedName
 * annotation, so a property can be renamed in code while its annotation string stays tied to the
 * payload. The figures form repeated groups: approved and available credit, late balance overall
 * and for the current month, and next balance due this month. Each group has a total and a value
 * for booking, deposit, rental, retail and scholarships. Six nested objects carry the
 * outstanding-balance details per group, and the whole object is Serializable so it can be passed
 * whole between components.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails

import androidx.annotation.Keep
import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which Gson
 * reaches only through reflection. Every Double amount defaults to 0.0, so an amount missing from
 * the payload reads as zero. The other properties have no default and must be passed when the
 * class is built in code: custId, the next-payment date, transaction number and total amount, and
 * the six nested objects. nextPaymentDate stays as raw text and is not parsed here.
 * nextPaymentTransactionTotalAmount is nullable with no default, so an absent total can be null,
 * unlike the amounts that fall back to 0.0.
 */
@Keep
data class GetUserDashboardAmountDetails(
    @SerializedName("approved_credits")
    val approvedCredits: Double = 0.0,
    @SerializedName("available_credits")
    val availableCredits: Double = 0.0,
    @SerializedName("booking_payment_approved_credit")
    val bookingPaymentApprovedCredit: Double = 0.0,
    @SerializedName("booking_payment_available_credit")
    val bookingPaymentAvailableCredit: Double = 0.0,
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("deposit_approved_credit")
    val depositApprovedCredit: Double = 0.0,
    @SerializedName("deposit_available_credit")
    val depositAvailableCredit: Double = 0.0,
    @SerializedName("late_payment_balance")
    val latePaymentBalance: Double = 0.0,
    @SerializedName("late_payment_balance_this_month")
    val latePaymentBalanceThisMonth: Double = 0.0,
    @SerializedName("late_payment_booking_balance")
    val latePaymentBookingBalance: Double = 0.0,
    @SerializedName("late_payment_booking_balance_this_month")
    val latePaymentBookingBalanceThisMonth: Double = 0.0,
    @SerializedName("late_payment_deposit_balance")
    val latePaymentDepositBalance: Double = 0.0,
    @SerializedName("late_payment_deposit_balance_this_month")
    val latePaymentDepositBalanceThisMonth: Double = 0.0,
    @SerializedName("late_payment_rental_balance")
    val latePaymentRentalBalance: Double = 0.0,
    @SerializedName("late_payment_rental_balance_this_month")
    val latePaymentRentalBalanceThisMonth: Double = 0.0,
    @SerializedName("late_payment_retail_balance")
    val latePaymentRetailBalance: Double = 0.0,
    @SerializedName("late_payment_retail_balance_this_month")
    val latePaymentRetailBalanceThisMonth: Double = 0.0,
    @SerializedName("late_payment_scholarships_balance")
    val latePaymentScholarshipsBalance: Double = 0.0,
    @SerializedName("late_payment_scholarships_balance_this_month")
    val latePaymentScholarshipsBalanceThisMonth: Double = 0.0,
    @SerializedName("next_payment_balance_this_month")
    val nextPaymentBalanceThisMonth: Double = 0.0,
    @SerializedName("next_payment_booking_balance_this_month")
    val nextPaymentBookingBalanceThisMonth: Double = 0.0,
    @SerializedName("next_payment_date")
    val nextPaymentDate: String?,
    @SerializedName("next_payment_deposit_balance_this_month")
    val nextPaymentDepositBalanceThisMonth: Double = 0.0,
    @SerializedName("next_payment_rental_balance_this_month")
    val nextPaymentRentalBalanceThisMonth: Double = 0.0,
    @SerializedName("next_payment_retail_balance_this_month")
    val nextPaymentRetailBalanceThisMonth: Double = 0.0,
    @SerializedName("next_payment_scholarships_balance_this_month")
    val nextPaymentScholarshipsBalanceThisMonth: Double = 0.0,
    @SerializedName("next_payment_transaction_id")
    val nextPaymentTransactionId: Double = 0.0,
    @SerializedName("next_payment_transaction_no")
    val nextPaymentTransactionNo: String,
    @SerializedName("next_payment_transaction_total_amount")
    val nextPaymentTransactionTotalAmount: Double?,
    @SerializedName("pay_outstanding_booking_balance_infor")
    val payOutstandingBookingBalanceInfor: PayOutstandingBookingBalanceInfor,
    @SerializedName("pay_outstanding_deposit_balance_infor")
    val payOutstandingDepositBalanceInfor: PayOutstandingDepositBalanceInfor,
    @SerializedName("pay_outstanding_payment_balance_infor")
    val payOutstandingPaymentBalanceInfor: PayOutstandingPaymentBalanceInfor,
    @SerializedName("pay_outstanding_rental_balance_infor")
    val payOutstandingRentalBalanceInfor: PayOutstandingRentalBalanceInfor,
    @SerializedName("pay_outstanding_retail_balance_infor")
    val payOutstandingRetailBalanceInfor: PayOutstandingRetailBalanceInfor,
    @SerializedName("pay_outstanding_scholarships_balance_infor")
    val payOutstandingScholarshipsBalanceInfor: PayOutstandingScholarshipsBalanceInfor,
    @SerializedName("rental_approved_credit")
    val rentalApprovedCredit: Double = 0.0,
    @SerializedName("rental_available_credit")
    val rentalAvailableCredit: Double = 0.0,
    @SerializedName("retail_approved_credit")
    val retailApprovedCredit: Double = 0.0,
    @SerializedName("retail_available_credit")
    val retailAvailableCredit: Double = 0.0,
    @SerializedName("scholarships_available_credit")
    val scholarshipsAvailableCredit: Double = 0.0,
    @SerializedName("scholarships_approved_credit")
    val scholarshipsApprovedCredit: Double = 0.0,
) : Serializable
