/*
 * Holds nine public MutableStateFlow results, each starting at ApiResult.Idle, and a pair of
 * private nested helpers for each result. In every pair, the FlowCollector copies each emitted
 * ApiResult into its field. The error class writes ApiResult.Error with a null first argument and
 * the throwable's toString() as the message. Both helpers keep a reference to the outer instance
 * and write its public field, so that field is the one place a request's latest outcome lives, and
 * the last write from either helper wins.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddNewBillingAddress
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyReferralCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * There is no constructor parameter and no request method. Because the fields are public
 * MutableStateFlow, any code holding an instance can also set them directly.
 */
class EkycViewModel {
    /**
     * Typed with ResponseSetDefaultCard rather than a delete-specific response, so code reading it
     * must expect that type.
     */
    val deleteCardResult = MutableStateFlow<ApiResult<ResponseSetDefaultCard>>(ApiResult.Idle)
    val referralCodeResult = MutableStateFlow<ApiResult<ResponseApplyReferralCode>>(ApiResult.Idle)
    val errorDetailsResult = MutableStateFlow<ApiResult<ResponseAddCardErrorMessage>>(ApiResult.Idle)
    val billingAddressesResult = MutableStateFlow<ApiResult<ResponseGetBillingAddressesList>>(ApiResult.Idle)
    val newBillingAddressResult = MutableStateFlow<ApiResult<ResponseAddNewBillingAddress>>(ApiResult.Idle)
    val newCardResult = MutableStateFlow<ApiResult<ResponseAddCardDetails>>(ApiResult.Idle)
    /**
     * Only the change-PIN helpers write this field.
     */
    val paymentPinResult = MutableStateFlow<ApiResult<ResponseSetPaymentPINNumber>>(ApiResult.Idle)
    /**
     * Only the check-OTP helpers write this field, with ResponseCheckPhoneNumber values.
     */
    val otpResult = MutableStateFlow<ApiResult<ResponseCheckPhoneNumber>>(ApiResult.Idle)
    val newCard3dsResult = MutableStateFlow<ApiResult<ResponseAddCardDetails3DS>>(ApiResult.Idle)

    private class DeleteCardCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseSetDefaultCard>> {
        // No filtering happens here: every value, including an error value sent by upstream,
        // replaces deleteCardResult. An assignment equal to the current value is skipped by the
        // StateFlow.
        override suspend fun emit(value: ApiResult<ResponseSetDefaultCard>) {
            viewModel.deleteCardResult.value = value
        }
    }

    /**
     * Not a FlowCollector itself. Its invoke takes a collector and a cause, and the value it
     * writes is built from the cause alone.
     */
    private class DeleteCardError(private val viewModel: EkycViewModel) {
        public suspend fun invoke(collector: FlowCollector<ApiResult<ResponseSetDefaultCard>>, cause: Throwable) {
            // Throwable.toString() gives the class name plus the message. A cause of
            // java.io.IOException("timeout") becomes "java.io.IOException: timeout", and a cause
            // without a message gives just "java.io.IOException".
            viewModel.deleteCardResult.value = ApiResult.Error(null, cause.toString())
        }
    }

    private class ApplyReferralCodeCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseApplyReferralCode>> {
        /**
         * Copies each referral-code result into referralCodeResult as it arrives.
         */
        override suspend fun emit(value: ApiResult<ResponseApplyReferralCode>) {
            viewModel.referralCodeResult.value = value
        }
    }

    private class ApplyReferralCodeError(private val viewModel: EkycViewModel) {
        /**
         * Turns a failure into an ApiResult.Error on referralCodeResult, replacing any earlier
         * value.
         */
        public suspend fun invoke(collector: FlowCollector<ApiResult<ResponseApplyReferralCode>>, cause: Throwable) {
            viewModel.referralCodeResult.value = ApiResult.Error(null, cause.toString())
        }
    }

    private class GetErrorDetailsByErrorCodeCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseAddCardErrorMessage>> {
        /**
         * Fills errorDetailsResult, which holds ResponseAddCardErrorMessage values.
         */
        override suspend fun emit(value: ApiResult<ResponseAddCardErrorMessage>) {
            viewModel.errorDetailsResult.value = value
        }
    }

    private class GetErrorDetailsByErrorCodeError(private val viewModel: EkycViewModel) {
        public suspend fun invoke(collector: FlowCollector<ApiResult<ResponseAddCardErrorMessage>>,cause: Throwable) {
            viewModel.errorDetailsResult.value = ApiResult.Error(null, cause.toString())
        }
    }

    private class GetBillingAddressesListCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseGetBillingAddressesList>> {
        /**
         * Each emitted list result fully replaces billingAddressesResult. No merging with an
         * earlier list takes place.
         */
        override suspend fun emit(value: ApiResult<ResponseGetBillingAddressesList>) {
            viewModel.billingAddressesResult.value = value
        }
    }

    private class GetBillingAddressesListError(private val viewModel: EkycViewModel) {
        public suspend fun invoke(collector: FlowCollector<ApiResult<ResponseGetBillingAddressesList>>, cause: Throwable) {
            viewModel.billingAddressesResult.value = ApiResult.Error(null, cause.toString())
        }
    }

    private class AddNewBillingAddressCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseAddNewBillingAddress>> {
        override suspend fun emit(value: ApiResult<ResponseAddNewBillingAddress>) {
            viewModel.newBillingAddressResult.value = value
        }
    }

    private class AddNewBillingAddressError(private val viewModel: EkycViewModel) {
        /**
         * Unlike its sibling error classes, invoke has no explicit public modifier, but Kotlin
         * members are public by default, so the visibility is the same.
         */
        suspend fun invoke(collector: FlowCollector<ApiResult<ResponseAddNewBillingAddress>>, cause: Throwable) {
            viewModel.newBillingAddressResult.value = ApiResult.Error(null, cause.toString())
        }
    }

    private class AddNewCardCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseAddCardDetails>> {
        override suspend fun emit(value: ApiResult<ResponseAddCardDetails>) {
            // Writes newCardResult only. newCard3dsResult is filled by its own collector.
            viewModel.newCardResult.value = value
        }
    }

    private class AddNewCardError(private val viewModel: EkycViewModel) {
        public suspend fun invoke(collector: FlowCollector<ApiResult<ResponseAddCardDetails>>, cause: Throwable) {
            viewModel.newCardResult.value = ApiResult.Error(null, cause.toString())
        }
    }

    private class ChangePaymentPinNumberCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseSetPaymentPINNumber>> {
        override suspend fun emit(value: ApiResult<ResponseSetPaymentPINNumber>) {
            // Writes paymentPinResult, which only the change-PIN helpers fill.
            viewModel.paymentPinResult.value = value
        }
    }

    private class ChangePaymentPinNumberError(private val viewModel: EkycViewModel) {
        public suspend fun invoke(collector: FlowCollector<ApiResult<ResponseSetPaymentPINNumber>>, cause: Throwable) {
            viewModel.paymentPinResult.value = ApiResult.Error(null, cause.toString())
        }
    }

    private class CheckOtpForPaymentPinNumberCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseCheckPhoneNumber>> {
        override suspend fun emit(value: ApiResult<ResponseCheckPhoneNumber>) {
            viewModel.otpResult.value = value
        }
    }

    private class CheckOtpForPaymentPinNumberError(private val viewModel: EkycViewModel) {
        /**
         * A failed OTP check becomes ApiResult.Error on otpResult. The error carries only the
         * throwable's text, so the original exception object is not kept.
         */
        public suspend fun invoke(collector: FlowCollector<ApiResult<ResponseCheckPhoneNumber>>, cause: Throwable) {
            viewModel.otpResult.value = ApiResult.Error(null, cause.toString())
        }
    }

    private class AddNewCard3dsCollector(private val viewModel: EkycViewModel) : FlowCollector<ApiResult<ResponseAddCardDetails3DS>> {
        /**
         * Every 3DS add-card emission replaces newCard3dsResult.
         */
        override suspend fun emit(value: ApiResult<ResponseAddCardDetails3DS>) {
            viewModel.newCard3dsResult.value = value
        }
    }

    private class AddNewCard3dsError(private val viewModel: EkycViewModel) {
        public suspend fun invoke(collector: FlowCollector<ApiResult<ResponseAddCardDetails3DS>>, cause: Throwable) {
            // Same conversion as the other error classes. Repeated failures with an identical
            // ApiResult.Error are skipped by the StateFlow when the two values compare as equal.
            viewModel.newCard3dsResult.value = ApiResult.Error(null, cause.toString())
        }
    }
}
