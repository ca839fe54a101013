package adapters.spinner

import android.content.Context
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure

/** Lists a package's tenures by their number of instalments. */
class PaymentMethodsAdapter(context: Context, tenures: List<PackageTenure>) :
    LabelSpinnerAdapter<PackageTenure>(context, tenures, { (it.tenure ?: 0).toString() })
