package dialog

import android.app.Dialog
import android.content.Context

/** A plain dialog that DialogFactory fills with a layout. */
class CustomDialog(context: Context) : Dialog(context)
