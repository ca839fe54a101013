// Stand-in for Yalantis uCrop (not served): no crop screen; UCropActivity cuts the largest centred area of the requested
// aspect ratio out of the source image, writes it to the destination as JPEG and returns it under REQUEST_CROP.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var ratioX = 0f
    private var ratioY = 0f

    fun setAspectRatio(x: Float, y: Float) = apply { ratioX = x; ratioY = y }

    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination)
            .putExtra(EXTRA_ASPECT_RATIO_X, ratioX).putExtra(EXTRA_ASPECT_RATIO_Y, ratioY)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"

        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        fun getOutputUri(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source: Uri? = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
        val destination: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
        val image = source?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (image == null || destination == null) {
            // A missing or undecodable source, or a missing destination, ends here with
            // RESULT_CANCELED; uCrop instead reports such failures with its own UCrop.RESULT_ERROR
            // code and an error extra.
            setResult(RESULT_CANCELED)
        } else {
            val ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
            val ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
            var width = image.width
            var height = image.height
            if (ratioX > 0f && ratioY > 0f) {
                if (width * ratioY > height * ratioX) width = (height * ratioX / ratioY).toInt() else height = (width * ratioY / ratioX).toInt()
            }
            val cropped = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
            contentResolver.openOutputStream(destination)?.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Only the output Uri goes back; uCrop's result also carries the crop's aspect ratio,
            // width, height and offsets.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination))
        }
        finish()
    }
}
