/*
 * Sends the customer's identity-check, card, billing-address, payment-PIN, OTP and referral
 * requests through EkycRepository and publishes each outcome as an ApiResult on a StateFlow of its
 * own. Each public method takes the same path. It launches a coroutine in viewModelScope on
 * dispatchers.io and writes Idle and then Loading to its private MutableStateFlow. It then
 * collects the repository's flow and copies each emitted ApiResult into that same
 * MutableStateFlow. Screens read the matching read-only StateFlow, and since a StateFlow keeps
 * only its latest value, an observer that subscribes late sees the last result rather than the
 * Loading step.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiResult
import app.coroutines.AppDispatchers
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddNewBillingAddress
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyReferralCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestChangePaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTPForPaymentPin
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestDeleteCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTPForPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifySelfieAndIDCardPhoto
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddNewBillingAddress
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyReferralCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifySelfieAndIDCardPhoto
import app.repository.EkycRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The repository, Context and dispatcher set are fixed for the ViewModel's lifetime. Work runs in
 * viewModelScope, so coroutines still running are cancelled when the ViewModel is cleared.
 */
class EkycViewModel(private val ekycRepository: EkycRepository,private val context: Context, private val dispatchers: AppDispatchers): ViewModel() {

    /**
     * Each operation has a private MutableStateFlow that starts at ApiResult.Idle and a public
     * StateFlow view of the same object, so only this class's methods can change the value. The
     * declared type allows null, but no method here writes null.
     */
    private val verifyIDcardMutableStateFlow : MutableStateFlow<ApiResult<ResponseVerifyIDCard>?> = MutableStateFlow(ApiResult.Idle)
    /**
     * The StateFlow type hides the setter from callers. It is the same instance as the mutable
     * flow, so every write made here is visible through it at once.
     */
    val verifyIDcardStateFlow : StateFlow<ApiResult<ResponseVerifyIDCard>?> = verifyIDcardMutableStateFlow

    private val verifySelfieAndIDCardMutableStateFlow : MutableStateFlow<ApiResult<ResponseVerifySelfieAndIDCardPhoto>?> = MutableStateFlow(ApiResult.Idle)
    val verifySelfieAndIDCardPhotoStateFlow : StateFlow<ApiResult<ResponseVerifySelfieAndIDCardPhoto>?> = verifySelfieAndIDCardMutableStateFlow

    private val addCardDetailsMutableStateFlow : MutableStateFlow<ApiResult<ResponseAddCardDetails>?> = MutableStateFlow(ApiResult.Idle)
    val addCardDetailsStateFlow : StateFlow<ApiResult<ResponseAddCardDetails>?> = addCardDetailsMutableStateFlow

    private val addCardDetails3dsMutableStateFlow : MutableStateFlow<ApiResult<ResponseAddCardDetails3DS>?> = MutableStateFlow(ApiResult.Idle)
    val addCardDetails3dsStateFlow : StateFlow<ApiResult<ResponseAddCardDetails3DS>?> = addCardDetails3dsMutableStateFlow

    private val addCardErrorMessageMutableStateFlow : MutableStateFlow<ApiResult<ResponseAddCardErrorMessage>?> = MutableStateFlow(ApiResult.Idle)
    val addCardErrorMessageStateFlow : StateFlow<ApiResult<ResponseAddCardErrorMessage>?> = addCardErrorMessageMutableStateFlow

    private val setDefaultCardMutableStateFlow : MutableStateFlow<ApiResult<ResponseSetDefaultCard>?> = MutableStateFlow(ApiResult.Idle)
    val setDefaultCardStateFlow : StateFlow<ApiResult<ResponseSetDefaultCard>?> = setDefaultCardMutableStateFlow

    /**
     * deleteCard reports with ResponseSetDefaultCard, the same response type as setDefaultCard,
     * but on its own flow, so a delete result never overwrites a set-default result.
     */
    private val deleteCardMutableStateFlow : MutableStateFlow<ApiResult<ResponseSetDefaultCard>?> = MutableStateFlow(ApiResult.Idle)
    val deleteCardStateFlow : StateFlow<ApiResult<ResponseSetDefaultCard>?> = deleteCardMutableStateFlow

    private val addNewBillingAddressMutableStateFlow : MutableStateFlow<ApiResult<ResponseAddNewBillingAddress>?> = MutableStateFlow(ApiResult.Idle)
    val addNewBillingAddressStateFlow : StateFlow<ApiResult<ResponseAddNewBillingAddress>?> = addNewBillingAddressMutableStateFlow

    private val getBillingAddressesListMutableStateFlow : MutableStateFlow<ApiResult<ResponseGetBillingAddressesList>?> = MutableStateFlow(ApiResult.Idle)
    val getBillingAddressesListStateFlow : StateFlow<ApiResult<ResponseGetBillingAddressesList>?> = getBillingAddressesListMutableStateFlow

    /**
     * Setting, changing and resetting the payment PIN all return ResponseSetPaymentPINNumber, yet
     * each writes only its own flow. An observer of one of the three never sees the outcome of the
     * other two.
     */
    private val setPaymentPinNumberMutableStateFlow : MutableStateFlow<ApiResult<ResponseSetPaymentPINNumber>?> = MutableStateFlow(ApiResult.Idle)
    val setPaymentPinNumberStateFlow : StateFlow<ApiResult<ResponseSetPaymentPINNumber>?> = setPaymentPinNumberMutableStateFlow

    private val changePaymentPinNumberMutableStateFlow : MutableStateFlow<ApiResult<ResponseSetPaymentPINNumber>?> = MutableStateFlow(ApiResult.Idle)
    val changePaymentPinNumberStateFlow : StateFlow<ApiResult<ResponseSetPaymentPINNumber>?> = changePaymentPinNumberMutableStateFlow

    private val sendOTPForPaymentPINNumberMutableStateFlow : MutableStateFlow<ApiResult<ResponseSendOTP>?> = MutableStateFlow(ApiResult.Idle)
    val sendOTPForPaymentPINNumberStateFlow : StateFlow<ApiResult<ResponseSendOTP>?> = sendOTPForPaymentPINNumberMutableStateFlow

    /**
     * The OTP check for the payment PIN answers with ResponseCheckPhoneNumber, so observers of
     * this flow must handle that type.
     */
    private val checkOTPForPaymentPINNumberMutableStateFlow : MutableStateFlow<ApiResult<ResponseCheckPhoneNumber>?> = MutableStateFlow(ApiResult.Idle)
    val checkOTPForPaymentPINNumberStateFlow : StateFlow<ApiResult<ResponseCheckPhoneNumber>?> = checkOTPForPaymentPINNumberMutableStateFlow

    private val resetPaymentPINNumberMutableStateFlow : MutableStateFlow<ApiResult<ResponseSetPaymentPINNumber>?> = MutableStateFlow(ApiResult.Idle)
    val resetPaymentPINNumberStateFlow : StateFlow<ApiResult<ResponseSetPaymentPINNumber>?> = resetPaymentPINNumberMutableStateFlow

    private val applyReferalCodeMutableStateFlow : MutableStateFlow<ApiResult<ResponseApplyReferralCode>?> = MutableStateFlow(ApiResult.Idle)
    val applyReferalCodeStateFlow : StateFlow<ApiResult<ResponseApplyReferralCode>?> = applyReferalCodeMutableStateFlow


    /**
     * The call returns the launched Job, so a caller may cancel or join it. Calling again while an
     * earlier call still runs starts a second coroutine without cancelling the first. Both then
     * write to verifyIDcardMutableStateFlow, and the later write wins.
     */
    fun verifyDocumentDirectAPI(token: String, params: RequestVerifyIDCard) = viewModelScope.launch(dispatchers.io) {
        // Idle is written before Loading, so the value passes through a different state even when
        // an earlier call left Loading in place. A StateFlow skips an assignment equal to its
        // current value and conflates fast updates, so a slow collector may observe only Loading.
        verifyIDcardMutableStateFlow.value = ApiResult.Idle
        verifyIDcardMutableStateFlow.value = ApiResult.Loading
        // Emitted values are copied unchanged, so whatever ApiResult the repository sends,
        // including its error values, becomes the new state. The catch block rethrows, so an
        // exception from upstream is not turned into an ApiResult. It ends the collection and
        // leaves the flow at the last value written, which is Loading if nothing was emitted.
        ekycRepository.verifyDocumentDirectAPI(token, params)
            .catch { e ->  throw e }
            .collect { value ->  verifyIDcardMutableStateFlow.value = value }
    }

    /**
     * Same path as verifyDocumentDirectAPI, for the selfie-plus-ID-card photo check. Only
     * verifySelfieAndIDCardMutableStateFlow changes.
     */
    fun verifySelfieAndIDCardPhoto(token: String, params: RequestVerifySelfieAndIDCardPhoto) = viewModelScope.launch(dispatchers.io) {
        verifySelfieAndIDCardMutableStateFlow.value = ApiResult.Idle
        verifySelfieAndIDCardMutableStateFlow.value = ApiResult.Loading
        ekycRepository.verifySelfieAndIDCardPhoto(token, params)
            .catch { e -> throw e }
            .collect { value ->  verifySelfieAndIDCardMutableStateFlow.value = value }
    }

    /**
     * Each repository emission replaces the previous value. If the repository emits more than
     * once, only the last value stays visible to an observer that subscribes afterwards.
     */
    fun addNewCard(token: String, params: RequestAddCardDetails) = viewModelScope.launch(dispatchers.io) {
        addCardDetailsMutableStateFlow.value = ApiResult.Idle
        addCardDetailsMutableStateFlow.value = ApiResult.Loading
        ekycRepository.addNewCard(token, params)
            .catch { e ->  throw e  }
            .collect {       value ->  addCardDetailsMutableStateFlow.value = value  }
    }

    /**
     * Results appear on addCardDetails3dsStateFlow as ResponseAddCardDetails3DS, separately
     * from the plain add-card flow.
     */
    fun addNewCard3ds(token: String, params: RequestAddCardDetails) = viewModelScope.launch(dispatchers.io) {
        // Only the 3DS flow is reset here. addCardDetailsStateFlow keeps whatever value an earlier
        // addNewCard call left.
        addCardDetails3dsMutableStateFlow.value = ApiResult.Idle
        addCardDetails3dsMutableStateFlow.value = ApiResult.Loading
        ekycRepository.addNewCard3ds(token, params)
            .catch { e -> throw e }
            .collect {       value ->  addCardDetails3dsMutableStateFlow.value = value   }
    }

    /**
     * Fetches the details for an add-card error code. The result lands on
     * addCardErrorMessageStateFlow and leaves both add-card flows untouched, so a screen that
     * shows a failure and its details must read both flows.
     */
    fun getErroDetailsByErrorCode(token: String, params: RequestAddCardErrorMessage)  = viewModelScope.launch(dispatchers.io) {
        addCardErrorMessageMutableStateFlow.value = ApiResult.Idle
        addCardErrorMessageMutableStateFlow.value = ApiResult.Loading
        ekycRepository.getErroDetailsByErrorCode(token, params)
            .catch { e ->  throw e   }
            .collect {   value ->  addCardErrorMessageMutableStateFlow.value = value  }
    }

    /**
     * The request and result are independent of deleteCard even though both results share
     * ResponseSetDefaultCard.
     */
    fun setDefaultCard(token: String, params: RequestSetDefaultCard) = viewModelScope.launch(dispatchers.io) {
        setDefaultCardMutableStateFlow.value = ApiResult.Idle
        setDefaultCardMutableStateFlow.value = ApiResult.Loading
        ekycRepository.setDefaultCard(token, params)
            .catch { e ->  throw e  }
            .collect {   value ->  setDefaultCardMutableStateFlow.value = value  }
    }

    /**
     * Writes only deleteCardMutableStateFlow. setDefaultCardStateFlow keeps its last value, so a
     * screen refreshing after a delete must read this flow.
     */
    fun deleteCard(token: String, params: RequestDeleteCard) = viewModelScope.launch(dispatchers.io) {
        deleteCardMutableStateFlow.value = ApiResult.Idle
        deleteCardMutableStateFlow.value = ApiResult.Loading
        ekycRepository.deleteCard(token, params)
            .catch { e ->  throw e  }
            .collect {   value ->   deleteCardMutableStateFlow.value = value }
    }

    /**
     * Adding an address does not refresh getBillingAddressesListStateFlow. A list shown from that
     * flow stays as it was until getBillingAddressesList is called again.
     */
    fun addNewBillingAddress(token: String, params: RequestAddNewBillingAddress) = viewModelScope.launch(dispatchers.io) {
        addNewBillingAddressMutableStateFlow.value = ApiResult.Idle
        addNewBillingAddressMutableStateFlow.value = ApiResult.Loading
        ekycRepository.addNewBillingAddress(token, params)
            .catch { e ->  throw e   }
            .collect {   value ->   addNewBillingAddressMutableStateFlow.value = value   }
    }

    /**
     * Each call starts from Idle and Loading, so an observer briefly loses the previous list value
     * while the new request runs.
     */
    fun getBillingAddressesList(token: String, params: RequestGetBillingAddressesList) = viewModelScope.launch(dispatchers.io) {
        getBillingAddressesListMutableStateFlow.value = ApiResult.Idle
        getBillingAddressesListMutableStateFlow.value = ApiResult.Loading
        ekycRepository.getBillingAddressesList(token, params)
            .catch { e ->  throw e   }
            .collect {   value ->  getBillingAddressesListMutableStateFlow.value = value   }
    }

    /**
     * Initial PIN setup. The result goes to setPaymentPinNumberStateFlow, not to the change or
     * reset flows.
     */
    fun setPaymentPINNumber(token: String, params: RequestSetPaymentPINNumber) = viewModelScope.launch(dispatchers.io) {
        setPaymentPinNumberMutableStateFlow.value = ApiResult.Idle
        setPaymentPinNumberMutableStateFlow.value = ApiResult.Loading
        ekycRepository.setPaymentPINNumber(token, params)
            .catch { e ->  throw e  }
            .collect {   value ->  setPaymentPinNumberMutableStateFlow.value = value  }
    }

    /**
     * Shares ResponseSetPaymentPINNumber with setPaymentPINNumber and resetPaymentPINNumber, but
     * writes only changePaymentPinNumberMutableStateFlow.
     */
    fun changePaymentPINNumber(token: String, params: RequestChangePaymentPINNumber) = viewModelScope.launch(dispatchers.io) {
        changePaymentPinNumberMutableStateFlow.value = ApiResult.Idle
        changePaymentPinNumberMutableStateFlow.value = ApiResult.Loading
        ekycRepository.changePaymentPINNumber(token, params)
            .catch { e ->  throw e  }
            .collect {   value ->   changePaymentPinNumberMutableStateFlow.value = value   }
    }

    /**
     * Asking for a new OTP does not reset checkOTPForPaymentPINNumberStateFlow, so an earlier
     * check result stays visible there until the next check call.
     */
    fun sendOTPForPaymentPINNumber(token: String, params: RequestSendOTPForPaymentPINNumber) = viewModelScope.launch(dispatchers.io) {
        sendOTPForPaymentPINNumberMutableStateFlow.value = ApiResult.Idle
        sendOTPForPaymentPINNumberMutableStateFlow.value = ApiResult.Loading
        ekycRepository.sendOTPForPaymentPINNumber(token, params)
            .catch { e ->  throw e  }
            .collect {   value ->  sendOTPForPaymentPINNumberMutableStateFlow.value = value  }
    }

    /**
     * The check result is a ResponseCheckPhoneNumber. Nothing here links it to the OTP request
     * flow, so the screen must keep the order of send and check itself.
     */
    fun checkOTPForPaymentPINNumber(token: String, params: RequestCheckOTPForPaymentPin) = viewModelScope.launch(dispatchers.io) {
        checkOTPForPaymentPINNumberMutableStateFlow.value = ApiResult.Idle
        checkOTPForPaymentPINNumberMutableStateFlow.value = ApiResult.Loading
        ekycRepository.checkOTPForPaymentPINNumber(token, params)
            .catch { e ->  throw e  }
            .collect {   value ->  checkOTPForPaymentPINNumberMutableStateFlow.value = value   }
    }

    /**
     * Nothing here requires an OTP check to have succeeded first. The repository call is made
     * whatever value checkOTPForPaymentPINNumberStateFlow holds.
     */
    fun resetPaymentPINNumber(token: String, params: RequestResetPaymentPINNumber) = viewModelScope.launch(dispatchers.io) {
        resetPaymentPINNumberMutableStateFlow.value = ApiResult.Idle
        resetPaymentPINNumberMutableStateFlow.value = ApiResult.Loading
        ekycRepository.resetPaymentPINNumber(token, params)
            .catch { e -> throw e  }
            .collect {   value ->  resetPaymentPINNumberMutableStateFlow.value = value   }
    }

    /**
     * The result appears on applyReferalCodeStateFlow.
     */
    fun applyReferralCode(token: String, params: RequestApplyReferralCode) = viewModelScope.launch(dispatchers.io) {
        // Same reset, collect and rethrow path as the other methods. A repeated call while one is
        // in flight lets both coroutines write this flow, and the later write wins.
        applyReferalCodeMutableStateFlow.value = ApiResult.Idle
        applyReferalCodeMutableStateFlow.value = ApiResult.Loading
        ekycRepository.applyReferralCode(token, params)
            .catch { e ->  throw e  }
            .collect {   value ->  applyReferalCodeMutableStateFlow.value = value    }
    }



}
