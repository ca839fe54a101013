/*
 * Lets the user attach one utility or shipping bill, either a new camera photo or a document
 * picked from storage, and uploads it Base64-encoded through the view model. Tapping the upload
 * area opens a bottom sheet whose camera and file rows first check runtime permissions, and
 * onRequestPermissionsResult resumes the chosen action once they are granted. The picked or
 * captured file returns through onActivityResult, which replaces uploadedBills with a single
 * entry, shows a preview and enables the upload button. submitBills sends that list with the
 * stored customer id and bearer token, and the eComBills flow collected from onCreate drives
 * loading, errors and, on success, a delayed move to the statements screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.binding.UploadUtilityOrShippingAddressBinding
import app.storage.PrefsManager
import imaging.createImageFile
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadEComBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadBankStatements
import com.zenraren.customer.app.dataClasses.viewModel.CreditPlusViewModel
import java.io.File
import java.io.IOException
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import app.constants.IntentKeys

class UploadUtilityOrShippingAddressActivity : BaseActivity() {

    private lateinit var binding: UploadUtilityOrShippingAddressBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Stays 0 when the launching intent carries no extras, because the read in onCreate is
     * skipped.
     */
    private var drawerFragment = 0
    private var language = ""
    /**
     * Set by openCamera together with cameraImageFile before the capture starts; a capture result
     * is only processed while this is non-null.
     */
    private var cameraImageUri: Uri? = null
    /**
     * The file the camera app writes into; onActivityResult reads it back to take the name and
     * encode the content.
     */
    private var cameraImageFile: File? = null
    private val creditPlusViewModel: CreditPlusViewModel by viewModels()
    /**
     * Holds at most one file in practice, because every successful pick or capture clears it
     * before adding, and submitBills rejects any size other than one.
     */
    private val uploadedBills = ArrayList<RequestUploadEComBills.EComBillUploadFile>()
    /** Handler for the delayed opening of the statements screen **/
    private val handler = Handler()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadUtilityOrShippingAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getInt returns 0 if the extras exist but lack this key.
        if (intent.extras != null) drawerFragment = intent!!.extras!!.getInt("DrawerFragment")
        // The non-null assertion throws if the language preference was never stored.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        binding.mtvUploadNow.run { setOnClickListener { handleSubmitClick(it) } }
        binding.mtvCancel.run { setOnClickListener { handleCloseButtonClick(it) } }
        binding.rlUploadFile.run {
            isActivated = true
            setOnClickListener { handleShowOptionsClick(it) }
        }
        binding.ivBack.run { setOnClickListener { handleCloseClick(it) } }
        // The sheet is built once and reused, so every tap on the upload area shows the same
        // dialog and listeners.
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        val sheetView =
            layoutInflater.inflate(R.layout.bottomsheet_select_upload_options, null)
        bottomSheetDialog!!.setContentView(sheetView)
        val ll_take_picture: LinearLayout = sheetView.findViewById(R.id.ll_take_picture)
        val ll_upload_file: LinearLayout = sheetView.findViewById(R.id.ll_upload_file)
        ll_take_picture.run { setOnClickListener { handleCameraClick(it) } }
        ll_upload_file.run { setOnClickListener { handleFileClick(it) } }
        // Collection is registered here, before any upload can start, so no response is missed.
        observeUploadEComBillsApiResponse()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes other than camera and storage are ignored, leaving any other result to the
        // base class.
        if (requestCode == IntentKeys.PermissionRequestCodeRegistry.cameraPermissionRequestCode() || requestCode == IntentKeys.PermissionRequestCodeRegistry.storagePermissionRequestCode()) {
            if (requestCode == IntentKeys.PermissionRequestCodeRegistry.cameraPermissionRequestCode()) {
                // Requires every requested permission to be granted: one on API 33 and above, two
                // below, matching the array built in handleCameraClick.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) openCamera()
                else showSnackbar(binding.root, getString(R.string.permission_denied) + "\n" + getString(R.string.please_contact_customer_support))
            } else if (requestCode == IntentKeys.PermissionRequestCodeRegistry.storagePermissionRequestCode()) {
                // Checks the first two grants, which correspond to read and write storage in the
                // order handleFileClick requests them.
                if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) openDocumentPicker()
                else showSnackbar(binding.root, getString(R.string.permission_denied) + "\n" + getString(R.string.please_contact_customer_support))
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun observeUploadEComBillsApiResponse() {
        // Collection runs only while the activity is at least STARTED and is suspended when it
        // stops, so UI updates never hit a stopped screen.
        lifecycleScope.launchWhenStarted { creditPlusViewModel.eComBills.collect(uploadResponseCollector) }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a different result code, so the current attachment and
        // preview stay unchanged.
        if (requestCode == IntentKeys.PermissionRequestCodeRegistry.pickDocumentRequestCode() && resultCode == RESULT_OK) {
            if (data != null) {
                // Clearing first makes a new pick replace the previous attachment rather than add
                // a second one.
                uploadedBills.clear()
                if (uploadedBills.size == 0 || uploadedBills.size < 1) {
                    val selectedImageUri = data.data
                    if (selectedImageUri != null) {
                        try {
                            val contentResolver: ContentResolver = contentResolver
                            // Takes a persistable read grant on the picked URI; if the provider
                            // offers none this throws SecurityException, which the catch below
                            // reports as an invalid file.
                            contentResolver.takePersistableUriPermission(selectedImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // The returned path is wrapped in a File whose name supplies both the
                            // extension and the two name fields sent to the server.
                            val filePath = AppUtils.getFileFromUri(selectedImageUri, this)
                            Log.e(localClassName, "onActivityResult: path $filePath ")
                            val file = File(filePath)
                            val fileName = file.name
                            // This takes everything from the last dot and then drops the dots, so
                            // "scan.pdf" gives "pdf". A name with no dot makes substring throw,
                            // and the catch reports an invalid file.
                            val fileNameFormat = fileName.substring(fileName.lastIndexOf("."))
                            val fileNameF = fileNameFormat.replace(".", "")
                            // Line breaks are removed so the payload is one continuous Base64
                            // string.
                            val encodedBase64 = AppUtils.encodeImageToBase64(file).replace("\n", "")
                            // Arguments are, in order, the encoded content, the extension without
                            // its dot, the fixed value 3, two nulls and the file name twice.
                            uploadedBills.add(
                                RequestUploadEComBills.EComBillUploadFile(
                                    encodedBase64,
                                    fileNameF,
                                    3,
                                    null,
                                    null,
                                    fileName,
                                    fileName
                                )
                            )
                            if (uploadedBills.size > 0) {
                                // The non-null assertion throws if no MIME type is found, which
                                // also ends in the invalid-file snackbar.
                                val type = AppUtils.getMimeType(selectedImageUri)!!
                                // A PDF gets a generic icon plus a visible file-name label; any
                                // other type is loaded as an image from the URI with the label
                                // hidden.
                                if (type == "application/pdf") {
                                    Glide.with(ZenraRenApplication.appContext()!!)
                                        .load(resources.getDrawable(R.drawable.ic_pdf))
                                        .into(binding.ivBankStatement)
                                    binding.mtvFileName.visibility = View.VISIBLE
                                    binding.mtvFileName.text = fileName
                                } else {
                                    binding.mtvFileName.visibility = View.GONE
                                    Glide.with(ZenraRenApplication.appContext()!!)
                                        .load(selectedImageUri)
                                        .into(binding.ivBankStatement)
                                }
                                // The button is only enabled after the file was read, encoded and
                                // previewed without an exception.
                                binding.mtvUploadNow.isEnabled = true
                            }
                        } catch (e: Exception) {
                            // Any failure while resolving, reading, encoding or previewing the
                            // file ends here, and the button state is left as it was.
                            showSnackbar(binding.root, getString(R.string.select_valid_image_pdf) + "\n" + getString(R.string.please_contact_customer_support))
                        }
                    }
                } else {
                    showSnackbar(binding.root, getString(R.string.upload_max_1_doc_delete_old) + "\n" + getString(R.string.please_contact_customer_support))
                }
            }
        } else if (requestCode == IntentKeys.PermissionRequestCodeRegistry.captureImageRequestCode() && resultCode == RESULT_OK && cameraImageUri != null) {
            uploadedBills.clear()
            if (uploadedBills.size == 0 || uploadedBills.size < 1) {
                try {
                    val fileName = cameraImageFile!!.name
                    // Takes everything from the first dot, so "IMG_1.jpg" gives ".jpg", which
                    // becomes "jpg" on the next line.
                    val fileNameFormat = fileName.substring(fileName.indexOf("."))
                    val fileNameF = fileNameFormat.replace(".", "")
                    val encodedBase64 = AppUtils.encodeImageToBase64(cameraImageFile!!).replace("\n", "")
                    uploadedBills.add(
                        RequestUploadEComBills.EComBillUploadFile(
                            encodedBase64,
                            fileNameF,
                            3,
                            null,
                            null,
                            fileName,
                            fileName
                        )
                    )
                    if (uploadedBills.size > 0) {
                        // The preview loads from the FileProvider URI rather than the raw file.
                        Glide.with(ZenraRenApplication.appContext()!!).load(cameraImageUri).into(binding.ivBankStatement)
                        binding.mtvUploadNow.isEnabled = true
                    }
                } catch (e: Exception) {
                    showSnackbar(binding.root, getString(R.string.select_valid_image_pdf) + "\n" + getString(R.string.please_contact_customer_support))
                }
            } else {
                showSnackbar(binding.root, getString(R.string.upload_max_1_doc_delete_old) + "\n" + getString(R.string.please_contact_customer_support))
            }
        }
    }

    private fun getViewModel(): CreditPlusViewModel = creditPlusViewModel

    private fun handleSubmitClick(view: View) {
        submitBills()
    }

    private fun handleCloseButtonClick(view: View) {
        onBackPressed()
    }

    private fun handleShowOptionsClick(view: View) {
        bottomSheetDialog!!.show()
    }

    /**
     * Unlike the cancel button, this also hides any loading indicator before going back.
     */
    private fun handleCloseClick(view: View) {
        hideLoading()
        onBackPressed()
    }

    /**
     * From API 23, asks for the camera permission, plus write storage below API 33, if any is
     * missing; the grant result then calls openCamera. The sheet is dismissed in every path.
     */
    private fun handleCameraClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
            ) {
                requestPermissions(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(Manifest.permission.CAMERA)
                    } else {
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    },
                    IntentKeys.PermissionRequestCodeRegistry.cameraPermissionRequestCode()
                )
            } else {
                openCamera()
            }
        } else {
            openCamera()
        }
        bottomSheetDialog!!.dismiss()
    }

    private fun handleFileClick(view: View) {
        // Storage permissions are only requested on API 23 through 32; on other versions the
        // picker opens at once. The sheet closes inside openDocumentPicker, so it stays open while
        // a permission dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    IntentKeys.PermissionRequestCodeRegistry.storagePermissionRequestCode()
                )
            } else {
                openDocumentPicker()
            }
        } else {
            openDocumentPicker()
        }
    }

    /**
     * Opens the system document picker for uploading bill files,
     * filtered to PDF and image files.
     */
    @Suppress("DEPRECATION")
    private fun openDocumentPicker() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type is narrowed to images and PDFs by EXTRA_MIME_TYPES on the next line.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, IntentKeys.PermissionRequestCodeRegistry.pickDocumentRequestCode())
        bottomSheetDialog!!.dismiss()
    }

    @Suppress("DEPRECATION")
    private fun showUploadSuccess() {
        showSuccessSnackbar(binding.mtvUploadNow, getString(R.string.your_utility_shipping_bill_uploaded_successfully))
        // The 2000 ms delay keeps the success snackbar visible before leaving; onDestroy removes
        // this callback so it cannot run after the activity is gone.
        handler.postDelayed({ navigateToStatements() }, 2000)
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message, including the delayed
        // navigation.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun navigateToStatements() {
        val intent = Intent(this@UploadUtilityOrShippingAddressActivity, UploadCreditStatementsActivity::class.java)
        startActivity(intent)
        // Finishing means back from the statements screen does not return to this upload screen.
        finish()
    }

    /**
     * Forwards every emission of the eComBills flow to handleResponse.
     */
    private val uploadResponseCollector =
        FlowCollector<ApiResult<ResponseUploadBankStatements>> { response ->
            handleResponse(response)
        }

    private suspend fun handleResponse(result: ApiResult<ResponseUploadBankStatements>) {
        when (result) {
            is ApiResult.Loading    -> showLoading()
            is ApiResult.Idle       -> {}
            is ApiResult.Error -> {
                hideLoading()
                // 401 and 403 go to the session-expired handling instead of showing the server
                // message.
                if (result.code == 403 || result.code == 401) {
                    handleSessionExpired()
                } else {
                    // The non-null assertion throws if an error arrives without a message.
                    showSnackbar(binding.root, result.message!!)
                }
            }
            is ApiResult.Success    -> {
                hideLoading()
                val data = result.data
                // A successful HTTP call whose body code is not 0 is treated as a rejection; only
                // code 0 counts as success.
                if (data.code != 0) {
                    if (data.errorMessage != null) {
                        val language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                        // The preference is read again here; "zh" and "cn" both show the cn text,
                        // and any other language falls back to data.error, which must then be
                        // non-null.
                        when (language) {
                            "ms"                 -> showSnackbar(binding.root, data.errorMessage!!.ms)
                            "en"                 -> showSnackbar(binding.root, data.errorMessage!!.en)
                            "zh", "cn" -> showSnackbar(binding.root, data.errorMessage!!.cn)
                            else                 -> showSnackbar(binding.root, data.error!!)
                        }
                    } else {
                        showSnackbar(binding.root, data.error!!)
                    }
                } else {
                    showUploadSuccess()
                }
            }
        }
    }

    /**
     * Submits the attached bill file to the server.
     * Only proceeds if exactly one document is attached.
     */
    private fun submitBills() {
        // Anything other than exactly one attached file shows the attach-document message and
        // sends nothing.
        if (uploadedBills.isEmpty() || uploadedBills.size != 1) {
            showSnackbar(binding.root, getString(R.string.attach_documeny_to_continue_further) + "\n" + getString(R.string.please_contact_customer_support))
            return
        }
        // The non-null assertion throws if no customer id is stored.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")
        // The token is decrypted fresh on each submit and sent as a bearer header.
        val authHeader = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val requestBills = RequestUploadEComBills(
            customerId!!,
            uploadedBills
        )
        // The response is not returned here; it arrives through the eComBills flow collected in
        // onCreate.
        getViewModel().uploadEComBills(authHeader, requestBills)
    }

    @Suppress("DEPRECATION")
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, nothing happens and no message is shown.
        if (intent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            photoFile = try {
                // An IOException while creating the file leaves it null, so no capture is started.
                createImageFile(this)
            } catch (ignored: IOException) {
                null
            }
            cameraImageFile = photoFile
            if (photoFile != null) {
                // A FileProvider content URI lets the camera app write into the file; both the URI
                // and the file are kept for onActivityResult.
                cameraImageUri =
                    FileProvider.getUriForFile(this, "com.zenraren.customer.app.provider", photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                startActivityForResult(intent, IntentKeys.PermissionRequestCodeRegistry.captureImageRequestCode())
            }
        }
    }
}
