/*
 * Scans a payment code either live with the camera or from a picked gallery image, and moves on to
 * the pre-payment screen when the decoded text contains "NOT". Live scans reach handleResult
 * through the ZXingScannerView callback. Gallery scans go through the permission check, the image
 * chooser and onActivityResult, which decodes the picture with the Mobile Vision barcode detector.
 * Both paths build the same intent: the code text, an optional voucher code and the host
 * activity's session payment request. The host must be a PaymentOptionsActivity, and flashOn is
 * the one piece of state kept across recreation.
 */
package app.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.binding.ScanQrToPayBinding

import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.textview.MaterialTextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.uiScreens.activities.PaymentOptionsActivity
import com.zenraren.customer.app.uiScreens.activities.PrePaymentActivity

import app.util.AppUtils
import app.util.FileUtils

import java.io.File

import me.dm7.barcodescanner.zxing.ZXingScannerView

import logging.AppLogger
import app.constants.AppConstants

class QrScannerFragment : BaseQrScannerFragment(), ZXingScannerView.ResultHandler {

   lateinit var iv_back: ImageView
   /**
    * Nullable views are assigned in onViewCreated and then read with !!, so touching them before
    * the view exists throws.
    */
   private var detailsText: MaterialTextView?=null
   private var scannerView: ZXingScannerView? = null
   private var flashButton: ImageView?=null
   lateinit var iv_select_from_gallery: ImageView
   /**
    * Host activity captured in onCreate; it supplies voucherCode, sessionData and showMessage for
    * every result path.
    */
   private var activity: PaymentOptionsActivity?=null
   lateinit var binding: ScanQrToPayBinding

    /**
     * Matched in onRequestPermissionsResult to tell this storage request apart from others.
     */
    private val PERMISSION_REQUEST_CODE=1100
   /**
    * Matched in onActivityResult to recognise the image picker's reply.
    */
   private var PICK_REQUEST_CODE=100

    private val FLASH_STATE_KEY = "FLASH_STATE"

    /**
     * Read back in onCreate, applied in onViewCreated, flipped by toggleFlash and written by
     * onSaveInstanceState.
     */
    private var flashOn = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // A null host or a host of another type makes this cast throw, so the fragment can only
       // live inside PaymentOptionsActivity.
       this.activity=getActivity() as PaymentOptionsActivity
        // On first creation the bundle is null, so the flash starts off.
        flashOn = savedInstanceState?.getBoolean(FLASH_STATE_KEY, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding= ScanQrToPayBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iv_back=view.findViewById(R.id.iv_back)
        detailsText=view.findViewById(R.id.mtv_details)
         scannerView = view.findViewById(R.id.zxing_barcode_scanner)
        iv_select_from_gallery=view.findViewById(R.id.iv_select_from_gallery)
        flashButton=view.findViewById(R.id.switch_flashlight)
        // Only QR and Code 128 are decoded by the camera; the gallery detector is built without
        // this list.
        val formats = ArrayList<BarcodeFormat>()
         formats.add(BarcodeFormat.QR_CODE)
        formats.add(BarcodeFormat.CODE_128)
        scannerView!!.setFormats(formats)
        scannerView!!.setAutoFocus(true)
        scannerView!!.setFlash(flashOn)

        // Devices without a camera flash hide the button, though its click listener is still
        // attached below.
        if (!hasFlash()) {
            flashButton!!.visibility = View.GONE
        }
        flashButton!!.setOnClickListener(View.OnClickListener { onFlashClick(it) })
        iv_select_from_gallery.setOnClickListener(View.OnClickListener{onGalleryClick(it)})

        // The button shows the action it will perform, so with the flash on it offers to turn it
        // off; toggleFlash uses the same mapping.
        if (flashOn) {
            flashButton!!.contentDescription = getString(R.string.turn_off_flashlight)
            flashButton!!.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_off))
        } else {
            flashButton!!.contentDescription = getString(R.string.turn_on_flashlight)
            flashButton!!.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_on))
        }
        detailsText!!.text=getString(R.string.aling_to_scan_qr_for_payement)

        iv_back.setOnClickListener(View.OnClickListener { onBackClick(it) })

    }

    private fun hasFlash(): Boolean {
        // Throws if the application's static context has not been set.
        return ZenraRenApplication.appContext!!.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun onFlashClick(view: View) {
        toggleFlash()
    }

    private fun onGalleryClick(view: View) {

        // Runtime storage permission is asked only on API 23 to 32; on 33 and later, and below 23,
        // the gallery opens straight away. Both read and write must already be granted to skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                //permission already granted
                openGallery()

            }
            else {
                //Request permission
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE),PERMISSION_REQUEST_CODE)
            }
        }else{
            //permission automatically granted for lower than marshmallow
            openGallery()
        }
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }



     private fun openGallery(){
        // Any app answering an image pick may reply, and its result comes back to onActivityResult
        // under PICK_REQUEST_CODE.
        var intent= Intent(Intent.ACTION_PICK)
        intent.type="image/*"
        startActivityForResult(Intent.createChooser(intent,"Select ISP files"),PICK_REQUEST_CODE)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun toggleFlash() {
        // The icon, the description and the camera are all updated from the new value, so they
        // stay in step.
        flashOn = !flashOn
        if (flashOn) {
            flashButton!!.contentDescription = getString(R.string.turn_off_flashlight)
            flashButton!!.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_off))
        } else {
            flashButton!!.contentDescription = getString(R.string.turn_on_flashlight)
            flashButton!!.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_on))
        }
        scannerView!!.setFlash(flashOn)
    }

    override fun onPause() {
        super.onPause()
        // Frees the camera while paused; onResume sets the handler and starts it again.
        scannerView?.let {
            it.stopCameraPreview()
            it.stopCamera()
        }
    }

    // Starts the scanner when the fragment becomes visible and stops it otherwise
    override fun setUserVisibleHint(isVisible: Boolean) {
        super.setUserVisibleHint(isVisible)
        // The let skips the call when the hint arrives before onViewCreated has found the scanner.
        scannerView?.let {
            if (isVisible){
                it.setResultHandler(this)
                it.startCamera()
            }else{
                it.stopCamera()
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode==PERMISSION_REQUEST_CODE){
            // Grants are read by position, read first and then write; the size check guards index
            // 1, so an empty array from a cancelled request shows the denial message.
            if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                openGallery()

            } else {
                activity!!.showMessage(binding.root, getString(R.string.permission_denied))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        scannerView?.let {
            // The handler is set again on every resume before the camera starts, so decoded codes
            // keep reaching handleResult.
            it.setResultHandler(this)
            it.startCamera()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate restore the flash after rotation or process recreation.
        outState.putBoolean(FLASH_STATE_KEY, flashOn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Accepts any decoded text containing "NOT" with that exact case anywhere in it, e.g.
     * "AB-NOT-7" passes while "not7" is rejected.
     */
    override fun handleResult(rawResult: Result?) {

        rawResult!!.let {
            AppLogger.log("result",it.text)
            val qrValue: String = it.text
            if (qrValue.contains("NOT")){
                val intent=Intent(requireContext(),PrePaymentActivity::class.java)
                intent.putExtra("QR_CODE_DETAILS",it.text)
                // The voucher extra is added only when the host holds a non-empty code.
                if (!AppUtils.isEmptyString(activity!!.voucherCode)){
                    intent.putExtra("VOUCHER_CODE",AppUtils.emptyIfNullOrEmpty(activity!!.voucherCode))
                }
                val bundle= Bundle()
                // It goes under the shared payment-data key, so the receiver must read it with
                // that same key.
                bundle.putSerializable(AppConstants.BundleKeys.paymentDataKey, activity!!.sessionData.paymentRequest)

                intent.putExtras(bundle)
                startActivity(intent)
                // Finishing the host keeps Back from returning to the scanner once payment has
                // begun.
                requireActivity().finish()

            }
            else{
                // On a rejected code the handler is set and the camera restarted, so the user can
                // try another scan.
                scannerView?.let {
                    it.setResultHandler(this)
                    it.startCamera()
                }
               activity!!.showMessage(binding.root,getString(R.string.invalid_qr_regenerate_it_again))
                return
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    // A missing Uri, an unresolvable path or an undecodable image all throw here
                    // or below, and the catch reports no code found.
                    val image2: Uri = data.data!!
                    val str: String? = FileUtils.getPath(requireContext(), image2)
                    val file = File(str)
                    // The picked Uri is turned into a file path and back into a file Uri before
                    // opening; a null result from decodeStream breaks the non-null Bitmap type and
                    // lands in the catch.
                    val bitmap: Bitmap = requireActivity().getContentResolver().openInputStream(
                            Uri.fromFile(file.absoluteFile)
                        ).use { BitmapFactory.decodeStream(it) }
                    val frame: Frame =
                        Frame.Builder().setBitmap(bitmap).build()
                    val detector: BarcodeDetector =
                        BarcodeDetector.Builder(requireContext()).build()
                    // The detector is released in finally, so its native resources are freed even
                    // when detect throws.
                    val barcodes: SparseArray<Barcode> = try { detector.detect(frame) } finally { detector.release() }
                    if (barcodes.size() > 0) {
                        // Each detected code is checked in turn until one starts the payment
                        // screen.
                        for (i in 0 until barcodes.size()){
                            val qrValue=AppUtils.emptyIfNullOrEmpty(barcodes.valueAt(i).rawValue)
                            Log.d("qrCode",  qrValue)
                            // Each non-matching code shows the invalid message before the next one
                            // is checked; with two codes, an invalid one followed by a valid one,
                            // the user sees one message and then the payment screen opens.
                            if (qrValue.contains("NOT")){
                                val intent=Intent(requireContext(),PrePaymentActivity::class.java)
                                intent.putExtra("QR_CODE_DETAILS",  qrValue)
                                if (!AppUtils.isEmptyString(activity!!.voucherCode)){
                                    intent.putExtra("VOUCHER_CODE",AppUtils.emptyIfNullOrEmpty(activity!!.voucherCode))

                                }
                                val bundle= Bundle()
                                bundle.putSerializable(AppConstants.BundleKeys.paymentDataKey, activity!!.sessionData.paymentRequest)

                                intent.putExtras(bundle)
                                startActivity(intent)
                                requireActivity().finish()
                                break

                            }else{
                                activity!!.showMessage(
                                    binding.root,
                                    "${getString(R.string.invalid_qr_regenerate_it_again)}\n${getString(R.string.please_contact_customer_support)}"
                                )
                            }
                        }

                    } else {

                        // Reached when the image decoded but held no barcode the detector
                        // recognised.
                        activity!!.showMessage(
                            binding.root,
                            "${getString(R.string.no_qr_code_found)}\n${getString(R.string.please_contact_customer_support)}"
                        )

                    }

                } catch (noEx: Exception) {
                    activity!!.showMessage(binding.root, getString(R.string.no_qr_code_found))
                    noEx.printStackTrace()
                }
            } else {
                // A successful pick that returns no intent data gets the same no-code message.
                activity!!.showMessage(binding.root, getString(R.string.no_qr_code_found))
            }
        }
    }
}
