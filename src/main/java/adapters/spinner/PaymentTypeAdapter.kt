package adapters.spinner

import android.content.Context
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType

/** Lists the merchant's payment types by name. */
class PaymentTypeAdapter(context: Context, paymentTypes: List<MerchantPaymentType>, merchantDetails: MerchantDetails?) :
    LabelSpinnerAdapter<MerchantPaymentType>(context, paymentTypes, { it.paymentType ?: "" })
