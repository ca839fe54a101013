package adapters.spinner

import android.content.Context
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList.PaymentMethod

/** Lists the customer's cards by their masked number. */
class CreditCardsAdapter(context: Context, cards: List<PaymentMethod>) :
    LabelSpinnerAdapter<PaymentMethod>(context, cards, { listOfNotNull(it.cardShortName, it.cardNumMask).joinToString(" ") })
