/*
 * newInstance puts the Base64 image under "IMAGE" in a fresh dialog's arguments. onCreateView
 * decodes it to bytes, then to a bitmap, and returns a bare ImageView that dismisses the dialog on
 * a tap.
 */
package app.dialogs

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

/** Shows a QR code image, given as Base64, large enough to scan; a tap closes it. */
class QrCodeDialog : DialogFragment() {
    fun newInstance(base64Image: String): QrCodeDialog =
        QrCodeDialog().apply { arguments = Bundle().apply { putString("IMAGE", base64Image) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bytes = Base64.decode(requireArguments().getString("IMAGE"), Base64.DEFAULT)
        return ImageView(requireContext()).apply {
            // Bytes that are not an image decode to null, which leaves the view empty.
            setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            setOnClickListener { dismiss() }
        }
    }
}
