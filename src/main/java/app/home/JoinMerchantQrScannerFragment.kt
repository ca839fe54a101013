/*
 * Shows a reminder panel with the customer's credit-limit text, then, after Continue is tapped,
 * switches to a full-screen camera scanner that reads QR and CODE_128 codes. A live scan result or
 * a code decoded from a gallery image is passed as the "QR_CODE" extra to
 * JoinMerchantGroupActivity, and the host activity is then finished. Flash state lives in flashOn:
 * it is saved in onSaveInstanceState, restored in onCreate, and applied to the scanner both at
 * setup and on each toggle. onResume and setUserVisibleHint reset the screen to the reminder panel
 * and re-register the result handler. The camera is started only from Continue and is stopped in
 * onPause or when the fragment stops being visible to the user.
 */
package app.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.binding.ScanQrToJoinMerchantBinding
import logging.AppLogger
import app.util.AppUtils
import app.util.FileUtils
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.uiScreens.activities.AccountActivity
import com.zenraren.customer.app.uiScreens.activities.JoinMerchantGroupActivity
import com.zenraren.customer.app.uiScreens.activities.PaymentOptionsActivity
import java.io.File
import me.dm7.barcodescanner.zxing.ZXingScannerView
import com.google.android.gms.vision.Frame
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

/**
 * Silences warnings for the older platform calls used below, such as resources.getDrawable,
 * systemUiVisibility, setUserVisibleHint and startActivityForResult.
 */
@Suppress("DEPRECATION")
class JoinMerchantQrScannerFragment : BaseJoinMerchantQrScannerFragment(), ZXingScannerView.ResultHandler {
    /**
     * Single record of whether the torch is on; the switch icon and the scanner are both updated
     * from it.
     */
    private var flashOn = false
    /**
     * Used only for the storage permission request; the picker result comes back under
     * pickImageRequestCode instead.
     */
    private val galleryRequestCode = 1100
    private var pickImageRequestCode = 100
    private val flashStateKey = "FLASH_STATE"
    lateinit var binding: ScanQrToJoinMerchantBinding
    private var activity: PaymentOptionsActivity? = null
    private var scannerView: ZXingScannerView? = null
    private var remainderView: RelativeLayout? = null
    private var scanQrLayout: RelativeLayout? = null
    private var detailsText: MaterialTextView? = null
    lateinit var continueButton: MaterialTextView
    lateinit var merchantDetailsText: MaterialTextView
    lateinit var backButton:ImageView
    lateinit var backButton2:ImageView
    lateinit var profileLayout:RelativeLayout
    lateinit var profileImage:ShapeableImageView
    private var flashlightSwitch: ImageView? = null
    lateinit var galleryButton: ImageView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The non-null cast throws if the host is absent or is not a PaymentOptionsActivity, so
        // this fragment can only live in that activity.
        activity = getActivity() as PaymentOptionsActivity
        // On first creation the bundle is null, so the flash starts off.
        flashOn = bundle?.getBoolean(flashStateKey, false) ?: false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanQrToJoinMerchantBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        remainderView = view.findViewById(R.id.rl_remainder_view)
        scanQrLayout = view.findViewById(R.id.rl_scan_qr_to_join)
        continueButton = view.findViewById(R.id.mtv_continue)
        merchantDetailsText = view.findViewById(R.id.ml_merchant_details)
        backButton = view.findViewById(R.id.iv_back)
        backButton2 = view.findViewById(R.id.iv_back2)
        profileImage = view.findViewById(R.id.siv_profile)
        profileLayout = view.findViewById(R.id.rl_profile)
        detailsText = view.findViewById(R.id.mtv_details)
        scannerView = view.findViewById(R.id.zxing_barcode_scanner)
        galleryButton = view.findViewById(R.id.iv_select_from_gallery)
        flashlightSwitch = view.findViewById(R.id.switch_flashlight)

        // Limits decoding to QR and CODE_128 so other barcode types are ignored by the live
        // scanner.
        val formats: MutableList<BarcodeFormat> = java.util.ArrayList()
        formats.add(BarcodeFormat.QR_CODE)
        formats.add(BarcodeFormat.CODE_128)
        scannerView!!.formats = formats
        scannerView!!.setAutoFocus(true)
        scannerView!!.setFlash(flashOn)

        // On devices without a camera flash the toggle is hidden, though the scanner still
        // receives the restored flashOn value above.
        if (!hasFlash()) {
            flashlightSwitch!!.visibility = View.GONE
        }
        flashlightSwitch!!.setOnClickListener { toggleFlash() }
        galleryButton.setOnClickListener {
            // The permission check runs only on API 23 to 32; below 23 and from 33 on, the picker
            // opens straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // If either permission is denied, both are requested together, and the result is
                // handled in onRequestPermissionsResult.
                if ((requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED )|| (requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)) {
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), galleryRequestCode)
                } else {
                    openGallery()
                }
            } else {
                openGallery()
            }
        }
        // The icon shows the action a tap will take: with flash on it shows the "off" icon and
        // description, and the reverse when off.
        if (flashOn) {
            flashlightSwitch!!.contentDescription = getString(R.string.turn_off_flashlight)
            flashlightSwitch!!.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_off))
        } else {
            flashlightSwitch!!.contentDescription = getString(R.string.turn_on_flashlight)
            flashlightSwitch!!.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_on))
        }

        // Runs only when customerSettings exists; it joins two formatted strings with a space,
        // each filled with the currency followed by a formatted amount, first
        // maxCreditLimitRequest, then maxCredlitLimitAfterUploadCreditCardStatement.
        activity!!.getAppPreferences().customerSettings?.let {
            merchantDetailsText.text = String.format(getString(R.string.merchant_plus_reminder_1),activity!!.getAppPreferences().getUserData()?.creditCurrency+AppUtils.formatAmount(activity!!.getAppPreferences().customerSettings!!.maxCreditLimitRequest!!)) + " "+ String.format(getString(R.string.merchant_plus_2),activity!!.getAppPreferences().getUserData()?.creditCurrency+AppUtils.formatAmount(activity!!.getAppPreferences().customerSettings!!.maxCredlitLimitAfterUploadCreditCardStatement!!))
        }

        detailsText!!.text = getString(R.string.align_and_scan_qr_to_join_merchant_plus)
        backButton.setOnClickListener {
            requireActivity().finish()
        }

        backButton2.setOnClickListener {
            requireActivity().finish()
        }
        // Opening the account screen also finishes the host activity, so going back from it will
        // not return here.
        profileLayout.setOnClickListener {
            val intent = Intent(requireActivity(), AccountActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }
        // Continue swaps the reminder panel for the scanner, lets the layout draw behind a
        // transparent status bar, and is the only place the camera is started.
        continueButton.setOnClickListener {
            remainderView!!.visibility = View.GONE
            scanQrLayout!!.visibility = View.VISIBLE
            activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity!!.window.statusBarColor =  Color.TRANSPARENT
            scannerView!!.startCamera()
        }
        // The avatar is loaded only when the link is non-null and not empty according to
        // AppUtils.isEmptyString; otherwise the layout's default image stays.
        if (activity!!.getAppPreferences().getUserData()?.avatarImageLink != null && !AppUtils.isEmptyString(activity!!.getAppPreferences().getUserData()?.avatarImageLink)) {
            Glide.with(ZenraRenApplication.appContext!!)
                .load(activity!!.getAppPreferences().getUserData()?.avatarImageLink!!)
                .into(profileImage)
        }
    }

    /**
     * Releases the camera when paused; because onResume shows the reminder panel again, the user
     * must tap Continue to restart scanning.
     */
    override fun onPause() {
        super.onPause()
        if (scannerView != null) {
            scannerView!!.stopCameraPreview()
            scannerView!!.stopCamera()
        }
    }
    /**
     * This can be called before the view exists, hence the null check on scannerView; on becoming
     * visible it resets to the reminder panel as onResume does.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (scannerView != null) {
            if (isVisibleToUser) {
                scannerView!!.setResultHandler(this)
                remainderView!!.visibility = View.VISIBLE
                scanQrLayout!!.visibility = View.GONE
            } else {
                scannerView!!.stopCamera()
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Both entries, the read and the write permission, must be granted for the gallery to open.
            galleryRequestCode -> if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                // Also reached when fewer than two results come back, for example an empty array
                // when the request is interrupted.
                activity!!.showMessage(binding.root,getString(R.string.permission_denied))
            }
        }
    }
    /**
     * Re-registers this fragment as the result handler and shows the reminder panel, leaving the
     * camera off until Continue.
     */
    override fun onResume() {
        super.onResume()
        if (scannerView != null) {
            scannerView!!.setResultHandler(this)
            remainderView!!.visibility = View.VISIBLE
            scanQrLayout!!.visibility = View.GONE
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so the torch state survives recreation.
        outState.putBoolean(flashStateKey, flashOn)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A null result throws here; otherwise the scanned text is forwarded as-is, with no content
     * check, unlike the gallery path.
     */
    override fun handleResult(result: Result?) {
        AppLogger.log("result",result!!.text)
        val intent = Intent(requireContext(),JoinMerchantGroupActivity::class.java)
        intent.putExtra("QR_CODE",result.text)
        startActivity(intent)
        activity!!.finish()

    }

    /**
     * Flips flashOn, updates the icon and description to match, then applies the new state to the
     * scanner.
     */
    private fun toggleFlash() {
        flashOn = !flashOn
        if (flashOn) {
            flashlightSwitch!!.contentDescription = getString(R.string.turn_off_flashlight)
            flashlightSwitch!!.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_off))
        } else {
            flashlightSwitch!!.contentDescription = getString(R.string.turn_on_flashlight)
            flashlightSwitch!!.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_on))
        }
        scannerView!!.setFlash(flashOn)
    }
    /**
     * The chooser result is delivered to onActivityResult under pickImageRequestCode.
     */
    private fun openGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.type = "image/*"
        startActivityForResult(Intent.createChooser(galleryIntent, "Select ISP files"), pickImageRequestCode)
    }
    /**
     * Uses the application context, so it works even before this fragment has a view.
     */
    private fun hasFlash(): Boolean {
        return ZenraRenApplication.appContext!!.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH)
    }
    /**
     * Gallery pipeline: picked URI, then a file path via FileUtils, then a decoded Bitmap, then a
     * Vision Frame, then a BarcodeDetector; each failure ends in a user message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            // Handle the selected image URI here
            if (intent != null){
                try {
                    // A null URI or an unresolved path throws here, and the catch below reports it
                    // as no QR code found.
                    var fullPath: String = FileUtils.getPath(requireContext(), intent.data!!)!!
                    val file = File(fullPath)
                    // The stream is closed by use once decoding finishes.
                    val realImage: Bitmap = requireActivity().contentResolver.openInputStream(Uri.fromFile(file.absoluteFile)).use { BitmapFactory.decodeStream(it) }
                    val mFrame: Frame = Frame.Builder().setBitmap(realImage).build()
                    val detector: BarcodeDetector = BarcodeDetector.Builder(requireContext()).build()
                    // The detector is released in finally, even when detect throws.
                    val qrcodes: SparseArray<Barcode> = try { detector.detect(mFrame) } finally { detector.release() }
                    if (qrcodes.size() > 0) {
                        // With three detected codes and none matching, j runs 0, 1, 2 and the
                        // message is shown only at j = 2.
                        for (j in 0 until qrcodes.size()) {
                            // A null rawValue becomes an empty string so contains and logging
                            // never see null.
                            val qrCode = AppUtils.emptyIfNullOrEmpty(qrcodes.valueAt(j).rawValue)
                            Log.d("qrCode",qrCode)
                            // Each detected code is checked in turn. The first code whose text
                            // contains "NOT" is forwarded as the QR_CODE extra and ends the loop.
                            // If none does, the invalid-QR message is shown once.
                            if (qrCode.contains("NOT")){
                                val intent = Intent(requireContext(),JoinMerchantGroupActivity::class.java)
                                intent.putExtra("QR_CODE",qrCode)
                                startActivity(intent)
                                requireActivity().finish()
                                break
                            }else if (j == qrcodes.size() - 1){
                                activity!!.showMessage(binding.root,getString(R.string.invalid_qr_regenerate_it_again))
                            }
                        }
                    } else {
                        activity!!.showMessage(binding.root, getString(R.string.no_qr_code_found))
                    }

                } catch (e: Exception) {
                    // Any failure in the chain above, including a null bitmap from an undecodable
                    // image, is reported the same way as an image with no code.
                    activity!!.showMessage(binding.root, getString(R.string.no_qr_code_found))
                    e.printStackTrace()
                }

            }else{
                // A RESULT_OK with no data intent gets the same message as an empty scan.
                activity!!.showMessage(binding.root,getString(R.string.no_qr_code_found))
            }
        }
    }


}
