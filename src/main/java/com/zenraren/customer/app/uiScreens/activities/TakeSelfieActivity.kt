/*
 * Captures a selfie with a camera view, saves it as a JPEG in the app's Pictures directory and
 * runs ML Kit face detection on it. A capture tap calls takePicture, SelfieCameraListener writes
 * the snapshot to selfieFile, and detectFaces then passes the faces it finds to handleFaceResult.
 * Exactly one face opens ConfirmSelfieActivity with request code 100, and a RESULT_OK reply moves
 * on to AddPaymentCardActivity. The companion helpers take the activity as a parameter and share
 * its fields: frontCamera and the flash icon's contentDescription hold the toggle states, and
 * selfiePath marks the file that back navigation deletes.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import app.binding.TakeSelfieBinding
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash

class TakeSelfieActivity : BaseActivity() {

    /**
     * Holds the camera that the next toggle selects: true means front. onCreate runs the toggle
     * once, so afterwards it is false and the first flip-camera tap switches to the back camera.
     */
    private var frontCamera: Boolean = true
    /**
     * Counter for the rotating prompt. The runnable increments it before reading it and resets it
     * to 0 at step 3, so the texts shown cycle through steps 1, 2, 3, 1 and so on.
     */
    var faceCheckStep: Int = 0
    var selfieFile: File? = null
    private lateinit var binding: TakeSelfieBinding
    lateinit var blinkAnimation: Animation
    /**
     * Absolute path of a selfie that gave exactly one face; it is set only in handleFaceResult and
     * read by onBackPressed.
     */
    private var selfiePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TakeSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout draw behind the status bar, which is made transparent below, so the
        // camera preview can fill the screen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // camera
        binding.camera!!.setLifecycleOwner(this)
        binding.camera!!.addCameraListener(SelfieCameraListener())

        binding.rlCapturePicture!!.setOnClickListener {
            onTakePictureClick(this, it)
        }

        if (frontCamera) {
            binding.camera!!.setFacing(Facing.FRONT)
            binding.ivCameraFlash.visibility = View.GONE
            frontCamera = false
        } else {
            binding.camera!!.setFacing(Facing.BACK)
            frontCamera = true
            binding.ivCameraFlash.visibility = View.VISIBLE
        }

        binding.flipCamera!!.setOnClickListener {
            toggleCamera(this, it)
        }

        // The flash button's contentDescription doubles as the torch state. Whichever branch runs,
        // it sets the flash and swaps the description and icon to the opposite value, so the next
        // toggleFlash tap reverses it. The starting state therefore depends on the description the
        // layout gives the view.
        if (getString(R.string.turn_on_flashlight) == binding.ivCameraFlash.contentDescription) {
            binding.camera!!.setFlash(Flash.TORCH)
            binding.ivCameraFlash.contentDescription = getString(R.string.turn_off_flashlight)
            binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_off))
        } else {
            binding.camera!!.setFlash(Flash.OFF)
            binding.ivCameraFlash.contentDescription = getString(R.string.turn_on_flashlight)
            binding.ivCameraFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flashlight_on))
        }
        binding.ivBack.setOnClickListener {
            onBackClick(this, it)
        }

        binding.ivCameraFlash.setOnClickListener {
            toggleFlash(this, it)
        }

        blinkAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.blink)
        binding.mtvSelfieMessage.startAnimation(blinkAnimation)
        // Rotates the prompt text. The first run comes after 100 ms and later runs every 2500 ms;
        // with faceCheckStep at 0, the first run shows step 1's text.
        val linearLayoutHandler = Handler()
        linearLayoutHandler.postDelayed(object : Runnable {
            override fun run() {
                faceCheckStep += 1
                when (faceCheckStep) {
                    0 -> {
                        binding.mtvSelfieMessage.text =
                            "Please align your face with the frame and take a picture of yourself"
                    }
                    1 -> {
                        binding.mtvSelfieMessage.text =
                            "Please align your face with the frame and take a picture of yourself"
                    }

                    2 -> {
                        binding.mtvSelfieMessage.text =
                            "Sila selaraskan wajah anda dengan bingkai dan ambil gambar diri anda"
                    }
                    3 -> {
                        faceCheckStep = 0 // reset counter
                        binding.mtvSelfieMessage.text =
                            "请将您的脸与框架对齐并拍摄自己的照片\n "
                    }
                }
                // The runnable reschedules itself only while the activity is not destroyed, so the
                // chain ends after the first run that follows destruction.
                if (!isDestroyed) linearLayoutHandler.postDelayed(this, 2500)
            }
        }, 100)

    }

    /**
     * Take picture.
     */
    private fun takePicture() {
        // Ignores taps while a capture is in progress so snapshots don't overlap; the result
        // arrives in SelfieCameraListener.onPictureTaken.
        if (binding.camera!!.isTakingPicture) return
        binding.camera!!.takePictureSnapshot()
    }

    /**
     * Create image file.
     *
     * @return the file
     */
    private fun createImageFile(): File {
        // Gives names such as JPEG_20240105_142233_<unique>.jpg. File.createTempFile adds the
        // unique part, so two captures in the same second still get separate files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        )
    }

    /**
     * Detect faces.
     */
    private fun detectFaces() {
        val highAccuracyOpts = FaceDetectorOptions.Builder()
            .setPerformanceMode(1)
            .setLandmarkMode(1)
            .setClassificationMode(1)
            .setMinFaceSize(1.0f)
            .setContourMode(1)
            .build()
        try {
            // Needs selfieFile to have been set by onPictureTaken. If reading the saved JPEG
            // throws IOException, only the stack trace is printed and the user sees no message.
            val image: InputImage = InputImage.fromFilePath(this, Uri.fromFile(selfieFile!!))
            // A new detector is created for each capture and closed in the complete listener,
            // which runs after either the success or the failure listener.
            val detector: FaceDetector = FaceDetection.getClient(highAccuracyOpts)
            detector.process(image)
                .addOnSuccessListener { faces -> handleFaceResult(this, faces) }
                .addOnFailureListener { e -> onFaceDetectionError(e) }
                .addOnCompleteListener { detector.close() }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 matches the launch in handleFaceResult. Only RESULT_OK continues to card entry
        // and finishes this screen; any other result leaves the camera open for another try.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                startActivity(Intent(this@TakeSelfieActivity, AddPaymentCardActivity::class.java))
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Only a file that handleFaceResult recorded as accepted is removed here before leaving.
        val selfieFile1 = File(selfiePath)
        if (selfieFile1.exists()) {
            selfieFile1.deleteRecursively()
        }
        super.onBackPressed()
    }

    /**
     * The type Selfie camera listener.
     */
    private inner class SelfieCameraListener : CameraListener() {

        override fun onExposureCorrectionChanged(
            newState: Float,
            bounds: FloatArray,
            fingers: Array<out PointF>?
        ) {
            super.onExposureCorrectionChanged(newState, bounds, fingers)

        }

        override fun onZoomChanged(newState: Float, bounds: FloatArray, fingers: Array<out PointF>?) {
            super.onZoomChanged(newState, bounds, fingers)
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            selfieFile = createImageFile()
            // The bytes are written asynchronously. The callback receives the file, or null if
            // writing failed, and onSelfieSaved uses that to choose between face detection and an
            // error toast.
            CameraUtils.writeToFile(
                result.data,
                selfieFile!!
            ) { file -> onSelfieSaved(this@TakeSelfieActivity, file) }

        }

        /**
         * On selfie saved.
         *
         * @param imageFile the image file
         */
        private fun onSelfieSaved(thisActivity: TakeSelfieActivity, imageFile: File?) {

            if (imageFile != null) {
                thisActivity.detectFaces()
            } else {
                Toast.makeText(thisActivity, "Error while writing file.", Toast.LENGTH_SHORT).show()
            }

        }
    }

    companion object {
        /**
         * Handle face result.
         *
         * @param faces the faces
         */
        private fun handleFaceResult(
            thisActivity: TakeSelfieActivity,
            faces: List<*>
        ) {
            // Branches on the face count. One face accepts the selfie, two or more show the
            // multiple-faces message, and zero shows the no-face message. Both messages add the
            // contact-support line after a newline; for example, a photo with 3 faces falls into
            // the inner else.
            if (faces.size != 0) {
                if (faces.size == 1) {
                    val intent = Intent(thisActivity, ConfirmSelfieActivity::class.java)
                    val bundle = Bundle()
                    // Recorded before the launch, so that if the user later backs out of this
                    // screen, onBackPressed deletes this file.
                    thisActivity.selfiePath = thisActivity.selfieFile!!.absolutePath
                    bundle.putSerializable("SELFIE_IMAGE", thisActivity.selfieFile!!.absolutePath)
                    intent.putExtras(bundle)
                    // The path is passed as a String under SELFIE_IMAGE, and the reply comes back
                    // to onActivityResult with code 100.
                    thisActivity.startActivityForResult(intent, 100)
                } else {
                    thisActivity.showMessage(
                        thisActivity.binding.root,
                        "${thisActivity.getString(R.string.multiple_faces_detected)}\n" +
                                "${thisActivity.getString(R.string.please_contact_customer_support)}"
                    )

                }
            } else if (faces.isEmpty()) {
                thisActivity.showMessage(
                    thisActivity.binding.root,
                    "${thisActivity.getString(R.string.no_face_found_try_again)}\n" +
                            "${thisActivity.getString(R.string.please_contact_customer_support)}"
                )

            }
        }

        /**
         * On face detection error.
         *
         * @param e the e
         */
        private fun onFaceDetectionError(e: Exception) {

        }

        /**
         * On take picture click.
         *
         * @param view the view
         */
        private fun onTakePictureClick(thisActivity: TakeSelfieActivity, view: View) {
            thisActivity.takePicture()
        }

        /**
         * Toggle camera.
         *
         * @param view the view
         */
        private fun toggleCamera(thisActivity: TakeSelfieActivity, view: View) {
            // When frontCamera is true, this tap selects the front camera and hides the flash
            // button; only the back-camera branch shows it. The flag is then inverted for the next
            // tap.
            if (thisActivity.frontCamera) {
                thisActivity.binding.camera!!.setFacing(Facing.FRONT)
                thisActivity.binding.ivCameraFlash.visibility = View.GONE
                thisActivity.frontCamera = false
            } else {
                thisActivity.binding.camera!!.setFacing(Facing.BACK)
                thisActivity.frontCamera = true
                thisActivity.binding.ivCameraFlash.visibility = View.VISIBLE
            }
        }

        /**
         * On back click.
         *
         * @param view the view
         */
        private fun onBackClick(thisActivity: TakeSelfieActivity, view: View) {
            thisActivity.onBackPressed()
        }

        /**
         * Toggle flash.
         *
         * @param view the view
         */
        private fun toggleFlash(thisActivity: TakeSelfieActivity, view: View) {
            // If the description equals the turn-on string, the torch is off, so this tap sets
            // TORCH and switches to the turn-off description and off icon. Otherwise it sets the
            // flash to OFF and switches back.
            if (thisActivity.getString(R.string.turn_on_flashlight) == thisActivity.binding.ivCameraFlash.contentDescription) {
                thisActivity.binding.camera!!.setFlash(Flash.TORCH)
                thisActivity.binding.ivCameraFlash.contentDescription =
                    thisActivity.getString(R.string.turn_off_flashlight)
                thisActivity.binding.ivCameraFlash.setImageDrawable(
                    thisActivity.resources.getDrawable(R.drawable.ic_flashlight_off)
                )
            } else {
                thisActivity.binding.camera!!.setFlash(Flash.OFF)
                thisActivity.binding.ivCameraFlash.contentDescription =
                    thisActivity.getString(R.string.turn_on_flashlight)
                thisActivity.binding.ivCameraFlash.setImageDrawable(
                    thisActivity.resources.getDrawable(R.drawable.ic_flashlight_on)
                )
            }
        }
    }
}
