package adapters.spinner

import android.content.Context

/** Lists the states a merchant has branches in, by name. */
class StatesAdapter(context: Context, states: ArrayList<String>) : LabelSpinnerAdapter<String>(context, states, { it })
