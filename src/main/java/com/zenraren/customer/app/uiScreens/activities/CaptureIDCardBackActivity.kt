/*
 * Captures a photo of the back of an ID card with a CameraView, previews it and returns its file
 * path. Tapping the capture area calls takePicture. CaptureCameraListener then writes the picture
 * to a new image file, records the path in imagePath and in encrypted preferences under
 * ID_BACK_CARD, and swaps the camera layout for the preview. Confirming returns that path as the
 * ID_BACK_CARD extra with RESULT_OK, while retaking or going back deletes the file.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.binding.CaptureIdCardBackBinding
import app.storage.PrefsManager
import files.createImageFile
import files.deleteRecursively
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import java.io.File
import java.io.IOException

class CaptureIDCardBackActivity: BaseActivity() {

    private lateinit var binding: CaptureIdCardBackBinding
    var imagePath = ""
    var imageFile: File? = null
    private var hasCapturedImage = false
    private var captureState = 0
    private var savedImagePath = ""

    /**
     * Ignores taps while a capture is already in progress, so only one picture is pending at a
     * time.
     */
    private fun takePicture() {
        if (binding.camera.isTakingPicture)
            return
        captureState = 1
        binding.camera.takePicture()
    }

    /**
     * Deletes the captured file before leaving, so a photo the user did not confirm is not left on
     * disk.
     */
    override fun onBackPressed() {
        val file = File(imagePath)
        if (file.exists()) {
            deleteRecursively(file)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CaptureIdCardBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Retake hides the preview, deletes the previous file and resets the capture state so the
        // next picture starts fresh, with the flash forced off.
        binding.mtvTakeNewPicture.setOnClickListener {
            binding.scrollViewImagePreview.visibility = View.GONE
            binding.rlMain.visibility = View.VISIBLE
            binding.sivFrontIdCard.setImageDrawable(null)
            val file = File(imagePath)

            if (file.exists()) {
                deleteRecursively(file)
            }
            imagePath = ""
            savedImagePath = ""
            captureState = 0
            hasCapturedImage = false
            binding.camera.flash = Flash.OFF
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // flashOn starts true because property initializers run before onCreate. This first pass
        // therefore turns the flash off, shows the flashlight-on icon and leaves flashOn false.
        // Each tap below then toggles between OFF and TORCH.
        if (flashOn) {
            binding.camera.flash = Flash.OFF
            binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_on))
            flashOn = false;
        } else {
            binding.camera.flash = Flash.TORCH
            binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_off))
            flashOn = true
        }

        binding.ivCameraFlash.setOnClickListener {
            if (flashOn) {
                binding.camera.flash = Flash.OFF
                binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_on))
                flashOn = false;
            } else {
                binding.camera.flash = Flash.TORCH
                binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_off))
                flashOn = true
            }
        }

        // Returns whatever imagePath holds at the time of the tap, which is the written file once
        // a capture has succeeded.
        binding.mtvCardReadable.setOnClickListener {
            val intent = Intent()
            intent.putExtra("ID_BACK_CARD", imagePath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Binding the camera to the activity lifecycle lets CameraView open and close along with
        // the activity.
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(CaptureCameraListener())
        binding.rlCapturePicture.setOnClickListener {
            takePicture()
        }
    }

    private var flashOn = true

    private inner class CaptureCameraListener : CameraListener() {

        /**
         * Runs once for each finished capture. The snapshot branch only logs the size. An
         * unsupported format shows a toast, but the bytes are still saved afterwards.
         */
        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            try {
                if (result.isSnapshot) {
                    // Access the raw data if needed.
                    val options = BitmapFactory.Options()
                    // inJustDecodeBounds reads only the dimensions, so no bitmap is allocated
                    // here.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray(result.data, 0, result.data.size, options)
                    // A quarter turn swaps the axes. Rotation 90 gives 90 % 180 = 90, so width is
                    // logged first, while 0 or 180 logs height first.
                    if (result.rotation % 180 != 0) {
                        Log.e(
                            "PicturePreview",
                            "The picture full size is " + result.size.width + "x" + result.size.height
                        )
                    } else {
                        Log.e(
                            "PicturePreview",
                            "The picture full size is " + result.size.height + "x" + result.size.width
                        )
                    }
                }
            } catch (e: UnsupportedOperationException) {
                Toast.makeText(
                    this@CaptureIDCardBackActivity,
                    "Can't preview this format: " + result.format,
                    Toast.LENGTH_LONG
                ).show()
            }

            // A failed file creation yields null, which the outer run block reports as a write
            // error.
            imageFile = try {
                createImageFile(this@CaptureIDCardBackActivity)
            } catch (ex: IOException) {
                null
            }

            imageFile?.let { file ->
                CameraUtils.writeToFile(result.data, file) { imageFile ->
                    imageFile?.let {
                        imagePath = it.absolutePath
                        PrefsManager.setEncryptedString("ID_BACK_CARD", imagePath)
                        binding.rlMain.visibility = View.GONE
                        binding.scrollViewImagePreview.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(imagePath)) {
                            binding.sivFrontIdCard.setImageBitmap(
                                BitmapFactory.decodeFile(
                                    imagePath
                                )
                            )
                        }
                    } ?: run {
                        Toast.makeText(
                            this@CaptureIDCardBackActivity,
                            "Error while writing file.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } ?: run {
                Toast.makeText(
                    this@CaptureIDCardBackActivity,
                    "Error while writing file.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * The zoom and exposure callbacks only defer to CameraListener.
         */
        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<out PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
        }

        override fun onExposureCorrectionChanged(newValue: Float, bounds: FloatArray, fingers: Array<out PointF>?) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers)
        }
    }
}
