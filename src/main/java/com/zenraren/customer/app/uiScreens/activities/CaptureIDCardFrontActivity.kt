/*
 * Captures two pictures of the front of an identity card one after the other and returns both file
 * paths to the caller. A tap on the capture button sets step 1 and takes a full picture. When that
 * file is written, the listener moves to step 2, lights the torch and takes a snapshot half a
 * second later. Writing the second file hides the camera and shows a cropped preview of the first
 * picture. Retake clears files and state, back deletes the files, and the confirm button returns
 * both paths as the activity result.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.binding.CaptureIdCardFrontBinding
import app.util.AppUtils
import logging.AppLogger
import app.storage.PrefsManager
import files.createImageFile
import util.cropAndSaveJpeg
import util.loadRotatedBitmap
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.controls.Flash
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.otaliastudios.cameraview.PictureResult
import java.io.File
import java.io.IOException

class CaptureIDCardFrontActivity : BaseActivity() {

    private lateinit var binding: CaptureIdCardFrontBinding
    /**
     * Starts true, but onCreate flips it to false while setting flash OFF. After that, each
     * flash-button click sets TORCH together with true, or OFF together with false.
     */
    private var isFlashOff = true

    var frontCardPath: String = ""
    var frontSecondCardPath: String = ""

    var frontFile: File? = null
    var frontSecondFile: File? = null
    /**
     * 0 at start and after a retake, 1 while the full picture is pending, and 2 for the snapshot;
     * in step 0 the listener saves nothing.
     */
    var captureStep = 0 //1: For first side ID card
    /**
     * Guards step 2 so only the first snapshot after startSecondCapture is saved;
     * prepareSecondCapture clears it once that snapshot's file has been created.
     */
    var isSecondCaptureActive = false


    /**
     * Receives each picture from the camera view and routes it by captureStep, saving it to a new
     * image file and chaining the next step from the write callback.
     */
    private inner class PictureCallback : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            // Pictures delivered while video is being recorded are dropped before any saving.
            if (binding.camera.isTakingVideo) return

            try {
                // For snapshots only, this decodes just the image bounds without pixels and logs
                // the size, swapping the order of width and height depending on the rotation.
                if (result.isSnapshot) {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray(result.data, 0, result.data.size, options)

                    if (result.rotation % 180 != 0) {
                        Log.e("PicturePreview", "The picture full size is " + result.size.width + "x" + result.size.height)
                    } else {
                        Log.e("PicturePreview", "The picture full size is " + result.size.height + "x" + result.size.width)
                    }
                }
            } catch (e: UnsupportedOperationException) {
                // An unsupported format only raises a toast; the saving below still runs.
                Toast.makeText(this@CaptureIDCardFrontActivity, "Can't preview this format: " + result.format, Toast.LENGTH_LONG).show()
            }

            if (captureStep == 1) { //For front ID card
                // If the file cannot be created the value is null, which leads to the error toast
                // instead of a write.
                frontFile = try {
                    createImageFile(this@CaptureIDCardFrontActivity)
                } catch (e: IOException) {
                    null
                }
                if (frontFile != null) {
                    CameraUtils.writeToFile(result.data, frontFile!!) { file ->
                        if (file != null) {
                            if (file.exists()) {
                                // Integer division truncates, so 2,500,000 bytes logs 2 MB and
                                // anything under 1,048,576 bytes logs 0 MB.
                                val fileSizeMB = (file.length() / 1024 / 1024).toString() + " MB"
                                AppLogger.log("IDFrontSize", fileSizeMB)
                            }
                            frontCardPath = file.absolutePath
                            AppLogger.log("front", frontCardPath)
                            // Stored encrypted under the same key that the result intent later
                            // uses for this path.
                            PrefsManager.setEncryptedString("ID_FRONT_CARD", frontCardPath)

                            //Will start second capture
                            startSecondCapture()
                        } else {
                            Toast.makeText(this@CaptureIDCardFrontActivity, "Error while writing file.", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(this@CaptureIDCardFrontActivity, "Error while writing file.", Toast.LENGTH_SHORT).show()
                }
            } else if (captureStep == 2 && isSecondCaptureActive) { //For second front ID card
                frontSecondFile = try {
                    createImageFile(this@CaptureIDCardFrontActivity)
                } catch (e: IOException) {
                    null
                }
                if (frontSecondFile != null) {
                    // Cleared before the write starts, so a further snapshot arriving meanwhile
                    // falls through both branches.
                    prepareSecondCapture()
                    CameraUtils.writeToFile(result.data, frontSecondFile!!) { file ->
                        if (file != null) {
                            if (file.exists()) {
                                val fileSizeMB = (file.length() / 1024 / 1024).toString() + " MB"
                                AppLogger.log("IDFrontSize", fileSizeMB)
                            }
                            // startSecondCapture lit the torch if it was off, so with the flag now
                            // true this click turns it back OFF.
                            binding.ivCameraFlash.performClick()
                            frontSecondCardPath = file.absolutePath
                            AppLogger.log("frontSecond", frontSecondCardPath)
                            PrefsManager.setEncryptedString("ID_FRONT_CARD_SECOND", frontSecondCardPath)

                            binding.rlMain.visibility = View.GONE
                            binding.scrollViewImagePreview.visibility = View.VISIBLE

                            // The preview shows the first picture, not the second: it is loaded
                            // with rotation applied and passed with its own file to
                            // cropAndSaveJpeg before display.
                            if (!TextUtils.isEmpty(frontCardPath)) {

                                var bitmap = loadRotatedBitmap(frontCardPath)

                                cropAndSaveJpeg(bitmap, File(frontCardPath), 25)

                                refreshCardPreview()
                                binding.sivFrontIdCard.setImageBitmap(bitmap)
                            }


                        } else {
                            Toast.makeText(this@CaptureIDCardFrontActivity, "Error while writing file.", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(this@CaptureIDCardFrontActivity, "Error while writing file.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onExposureCorrectionChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers)
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
        }
    }

    private fun startCapture() {
        // Returns early while a picture is being taken, so a tap then leaves the step unchanged.
        if (binding.camera.isTakingPicture) return

        // Only this full picture uses step 1; the step-2 snapshot is started from the listener,
        // not by a tap.
        captureStep = 1
        binding.camera.takePicture()
    }

    /** The second shot has arrived: later pictures are ignored until a retake. */
    private fun prepareSecondCapture() {
        isSecondCaptureActive = false
    }

    /** Clears the preview so the freshly cropped image is drawn anew. */
    private fun refreshCardPreview() {
        binding.sivFrontIdCard.setImageDrawable(null)
    }

    private fun startSecondCapture() {
        isSecondCaptureActive = true
        captureStep = 2
        if (!isFlashOff) binding.ivCameraFlash.performClick()
        // Posts the snapshot 500 ms later, after the torch change above.
        Handler().postDelayed({ binding.camera.takePictureSnapshot() }, 500)
    }


    /**
     * Deletes whichever capture files exist before leaving; the path fields and stored preference
     * entries are left as they are.
     */
    override fun onBackPressed() {
        val frontCardFile = File(frontCardPath)
        if (frontCardFile.exists()) frontCardFile.deleteRecursively()

        val frontSecondCardFile = File(frontSecondCardPath)
        if (frontSecondCardFile.exists()) frontSecondCardFile.deleteRecursively()

        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CaptureIdCardFrontBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener(View.OnClickListener { onBackPressed() })


        // Runs once with the flag's initial true, so the camera starts with flash OFF, the turn-on
        // icon shown and the flag false; it is the same toggle as the click handler below.
        if (isFlashOff) {
            binding.camera.flash = Flash.OFF
            binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_on))
            isFlashOff = false
        } else {
            binding.camera.flash = Flash.TORCH
            binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_off))
            isFlashOff = true
        }

        binding.ivCameraFlash.setOnClickListener {
            if (isFlashOff) {
                binding.camera.flash = Flash.OFF
                binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_on))
                isFlashOff = false
            } else {
                binding.camera.flash = Flash.TORCH
                binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_off))
                isFlashOff = true
            }
        }

        // Deletes both files and resets paths, step and guard, so the next tap starts again at
        // step 1.
        binding.mtvTakeNewPicture.setOnClickListener {
            binding.scrollViewImagePreview.visibility = View.GONE
            binding.rlMain.visibility = View.VISIBLE
            binding.sivFrontIdCard!!.setImageDrawable(null)

            val frontCardFile = File(frontCardPath)
            if (frontCardFile.exists()) frontCardFile.deleteRecursively()
            val frontSecondCardFile = File(frontSecondCardPath)
            if (frontSecondCardFile.exists()) frontSecondCardFile.deleteRecursively()

            frontCardPath = ""
            frontSecondCardPath = ""
            captureStep = 0
            isSecondCaptureActive = false
            binding.camera.flash = Flash.OFF
        }

        binding.mtvCardReadable.setOnClickListener {
            // Both paths must pass the check; if either fails, the same recapture message is shown
            // and the screen stays open.
            if (AppUtils.isFirstBlank(frontCardPath)) {
                showMessage(binding.mtvCardReadable, getString(R.string.recapture_your_front_of_ic_card))
                return@setOnClickListener
            } else if (AppUtils.isFirstBlank(frontSecondCardPath)) {
                showMessage(binding.mtvCardReadable, getString(R.string.recapture_your_front_of_ic_card))
                return@setOnClickListener
            }

            // Returns both paths with RESULT_OK and closes; the caller reads them under these two
            // keys.
            val returnIntent = Intent()
            returnIntent.putExtra("ID_FRONT_CARD", frontCardPath)
            returnIntent.putExtra("ID_FRONT_CARD_SECOND", frontSecondCardPath)
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        // Tying the camera view to this activity's lifecycle lets the library open and close the
        // camera with it; without the listener below, no picture would be saved.
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(PictureCallback())
        binding.rlCapturePicture.setOnClickListener { startCapture() }
    }
}
