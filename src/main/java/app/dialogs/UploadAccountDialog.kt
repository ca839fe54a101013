package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenraren.customer.app.R

/** Tells what the invoice upload wants: the customer's account details screen; a tap closes it. */
class UploadAccountDialog : DialogFragment() {
    fun newInstance(): UploadAccountDialog = UploadAccountDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setText(R.string.please_upload_customer_myiou_account_details_screen)
            setOnClickListener { dismiss() }
        }
}
