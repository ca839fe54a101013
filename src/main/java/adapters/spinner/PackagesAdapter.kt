package adapters.spinner

import android.content.Context
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage

/** Lists a payment type's packages by code. */
class PackagesAdapter(context: Context, packages: List<PaymentPackage>) :
    LabelSpinnerAdapter<PaymentPackage>(context, packages, { it.packageCode ?: "" })
