/*
 * newInstance builds a fresh dialog and stores the optional code text under "CONTENT" and the
 * Base64 image under "IMAGE" in its arguments. onCreateView reads both back when the view is
 * built, so they survive the dialog being recreated. The view is a vertical layout with the image
 * above the text.
 */
package app.dialogs

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** Shows a barcode image, given as Base64, with the code's text under it; a tap closes it. */
class BarCodeDialog : DialogFragment() {
    fun newInstance(content: String?, base64Image: String): BarCodeDialog = BarCodeDialog().apply {
        arguments = Bundle().apply {
            putString("CONTENT", content)
            putString("IMAGE", base64Image)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Base64.DEFAULT flag decodes the standard alphabet. decodeByteArray is given the
        // whole array and returns null for bytes that are not an image, which leaves the ImageView
        // blank; a null content leaves the text empty.
        val bytes = Base64.decode(requireArguments().getString("IMAGE"), Base64.DEFAULT)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply { setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size)) })
            addView(TextView(context).apply { text = requireArguments().getString("CONTENT") })
            setOnClickListener { dismiss() }
        }
    }
}
