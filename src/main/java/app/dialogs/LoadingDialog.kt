/*
 * Keeps one shared loading dialog that cannot be cancelled by the user. show returns early while a
 * dialog is already showing; otherwise it builds a new one on the given context. dismiss closes it
 * and clears the reference.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import com.zenraren.customer.app.R

class LoadingDialog private constructor() {

    companion object {
        private val instance = LoadingDialog()
        fun getInstance(): LoadingDialog {
            return instance
        }
    }

    private var dialog: Dialog? = null

    fun show(context: Context) {
        if (dialog != null && dialog!!.isShowing) return
        dialog = Dialog(context, R.style.LoadingDialogTheme)
        dialog!!.setContentView(R.layout.dialog_loading)
        dialog!!.setCancelable(false)
        dialog!!.show()
    }

    fun dismiss() {
        // Dismisses only if the dialog is still showing; the reference is released either way.
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        dialog = null
    }
}
