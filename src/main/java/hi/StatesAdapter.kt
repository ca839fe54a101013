package hi

import android.content.Context
import android.widget.ArrayAdapter
import com.zenraren.customer.app.R

/** Spinner rows of state names, each shown in item_state_name. */
class StatesAdapter(context: Context, states: ArrayList<String>) :
    ArrayAdapter<String>(context, R.layout.item_state_name, R.id.mtv_state_name, states)
