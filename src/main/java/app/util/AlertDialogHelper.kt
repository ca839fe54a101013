/*
 * Every entry point ends in showAlert, which builds the dialog and shows it at once.
 * showErrorDialog supplies the R.string.alert title; the other three pass their arguments through
 * unchanged.
 */
package app.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zenraren.customer.app.R

/** A plain message dialog with a title and an OK button that closes it. */
object AlertDialogHelper {
    /**
     * The context must be able to host a dialog window, such as an activity.
     */
    fun showAlert(context: Context, title: String?, message: String?) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun show(context: Context, title: String?, message: String?) = showAlert(context, title, message)
    fun showDialog(context: Context, title: String?, message: String?) = showAlert(context, title, message)
    fun showAlertDialog(context: Context, title: String?, message: String?) = showAlert(context, title, message)
    fun showErrorDialog(context: Context, message: String?) = showAlert(context, context.getString(R.string.alert), message)
}
