package adapters.spinner

import android.content.Context
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBanksList.Bank

/** Lists the banks a statement can be uploaded for, by name. */
class BankAdapter(context: Context, banks: List<Bank>) :
    LabelSpinnerAdapter<Bank>(context, banks, { it.bankName ?: "" })
