/*
 * Lets a signed-in customer choose a bank from a list fetched from the server, attach one bank
 * statement image or PDF from the camera or the document picker, and upload it as Base64. onCreate
 * wires the views, requests the bank list and collects two view-model flows: the bank list fills
 * the spinner, and the upload result either moves on to the next screen or shows a localized
 * error. Choosing a bank sets selectedBank and clears selectedDocuments, and each camera or picker
 * result rebuilds selectedDocuments as one entry tagged with that bank's id. Permissions are
 * requested per API level, and their results lead back to the same launch methods. After a
 * successful upload, a delayed handler picks the next screen from the stored user details.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.spinner.BankAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadBankStatementNew
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBanksList
import com.zenraren.customer.app.dataClasses.viewModel.CreditPlusViewModel
import app.constants.IntentKeys
import app.constants.IntentKeys.PermissionRequestCodeRegistry
import app.binding.UploadBankStatementBinding
import imaging.createImageFile
import java.io.File
import java.io.IOException
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import app.util.FileUtils

class UploadBankStatementActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or collector reads it.
     */
    private lateinit var binding: UploadBankStatementBinding
    private val viewModel: CreditPlusViewModel by viewModels()

    private var defaultLanguage = ""

    private lateinit var optionsBottomSheet: BottomSheetDialog
    /**
     * Set only by the spinner listener. The upload button, the camera branch and the picker branch
     * all read its bankId with !!, so every path that builds a document is gated on a bank being
     * chosen.
     */
    var selectedBank: ResponseGetBanksList.Bank? = null

    /**
     * Content URI given to the camera as its output target. It is set in launchCamera and read in
     * onActivityResult to check that a capture was started and to preview the photo.
     */
    private var cameraImageUri: Uri? = null
    /**
     * File behind cameraImageUri. It is kept across the camera round trip because the result
     * intent does not carry it back, and it is what gets Base64-encoded.
     */
    private var cameraImageFile: File? = null

    /**
     * Holds the document to upload. Each result branch clears it before adding, so after any
     * result it has zero or one entry, and submitBankStatements only sends when it has exactly
     * one.
     */
    var selectedDocuments: ArrayList<RequestUploadBankStatementNew.BankStatementUploadFile> = arrayListOf()
    /**
     * Bank list shown by the spinner. Each successful bank response appends to it with addAll and
     * then builds a new adapter over it.
     */
    var banks: ArrayList<ResponseGetBanksList.Bank> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadBankStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws a NullPointerException if the stored language is missing. The result
        // handlers below read the preference again instead of using this field.
        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        // The activated flags mark the current step: bank selection is highlighted first, and the
        // upload row takes over once a bank is chosen in the spinner listener.
        binding.llBankSelection.isActivated = true
        binding.rlUploadFile.isActivated = false
        binding.llBankSelection.setOnClickListener {
            binding.llBankSelection.isActivated = true
            binding.rlUploadFile.isActivated = false
        }
        // The dropdown icon forwards its click to the spinner so that both open the same bank
        // list.
        binding.ivDropBanks.setOnClickListener {
            binding.spBanks.performClick()
        }
        binding.ivBack.setOnClickListener {
            // Hides any loading overlay first, so a request still in progress does not leave it on
            // screen while the activity closes.
            this@UploadBankStatementActivity.hideLoading()
            this@UploadBankStatementActivity.onBackPressed()
        }
        // Starts the bank request. Its Loading, Success and Error states arrive through the
        // banksList collector set up below.
        loadBanks()
        binding.rlCaptureFrontIdCard.setOnClickListener {
            // Blocks the upload options until a bank is chosen, because every document built later
            // needs selectedBank.bankId.
            if (selectedBank == null) {
                this@UploadBankStatementActivity.showSnackBarError(
                    binding.root,
                    getString(R.string.select_bank_before_uploading_bank_statement)
                )
            } else {
                // optionsBottomSheet is a lateinit assigned a few lines further down. It is ready
                // before this can run, because the click can only happen after onCreate returns.
                optionsBottomSheet.show()
            }
        }
        optionsBottomSheet = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        val optionsView = layoutInflater.inflate(R.layout.bottomsheet_select_upload_options, null)
        optionsBottomSheet.setContentView(optionsView)
        val takePictureLayout = optionsView.findViewById<LinearLayout>(R.id.ll_take_picture)
        val uploadFileLayout = optionsView.findViewById<LinearLayout>(R.id.ll_upload_file)
        takePictureLayout.setOnClickListener {
            // Runtime permissions only exist from API 23. Below that, the camera opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 33 only CAMERA is checked. Below 33, WRITE_EXTERNAL_STORAGE is checked
                // as well, and missing either one triggers the request.
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
                ) {
                    // The grant result comes back in onRequestPermissionsResult, which calls
                    // launchCamera only when every requested permission was granted.
                    requestPermissions(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayOf(Manifest.permission.CAMERA)
                        } else {
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        },
                        PermissionRequestCodeRegistry.cameraPermissionRequestCode()
                    )
                } else {
                    launchCamera()
                }
            } else {
                launchCamera()
            }
            // The sheet is dismissed whether the camera opened or a permission request went out.
            optionsBottomSheet.dismiss()
        }
        uploadFileLayout.setOnClickListener {
            // Storage permissions are checked only on API 23 to 32. On 33 and above, and below 23,
            // the picker opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                ) {
                    // Both permissions are requested together. onRequestPermissionsResult checks
                    // the first two grant results before it opens the picker.
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        PermissionRequestCodeRegistry.filePermissionRequestCode()
                    )
                } else {
                    openFilePicker()
                }
            } else {
                openFilePicker()
            }
        }
        // A Spinner reports its first item as selected once an adapter is set, so selectedBank
        // normally becomes the first bank as soon as the list loads.
        binding.spBanks.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, p1: View?, position: Int, p3: Long) {
                selectedBank = parent.getItemAtPosition(position) as ResponseGetBanksList.Bank
                // Any attached document is dropped because it carries the previous bank's id. The
                // user has to attach the file again after changing banks.
                selectedDocuments.clear()
                binding.rlUploadFile.isActivated = true
                binding.llBankSelection.isActivated = false
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Not used
            }
        }
        binding.mtvCancel.setOnClickListener {
            this@UploadBankStatementActivity.onBackPressed()
        }
        binding.mtvUploadNow.setOnClickListener {
            submitBankStatements()
        }
        // Collection pauses while the activity is below STARTED. States emitted meanwhile are
        // handled when it resumes, as far as the flow keeps them.
        lifecycleScope.launchWhenStarted {
            viewModel.banksList.collect { dataState ->
                when (dataState) {
                    is ApiResult.Loading -> {
                        this@UploadBankStatementActivity.showLoading()
                    }

                    is ApiResult.Idle -> {}

                    is ApiResult.Error -> {
                        this@UploadBankStatementActivity.hideLoading()
                        // 401 and 403 are both treated as an expired session. The dialog's
                        // callback logs the user out, and any other error shows the server
                        // message.
                        if (dataState.code == 403 || dataState.code == 401) {
                            this@UploadBankStatementActivity.showSessionExpiredDialog {
                                this@UploadBankStatementActivity.logout()
                            }
                        } else {
                            this@UploadBankStatementActivity.showSnackBarError(binding.root, dataState.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        this@UploadBankStatementActivity.hideLoading()
                        val dictionaryKeys = dataState.data.code
                        val responseBody = dataState.data.details
                        // Code 0 with a non-empty data list fills the spinner and stops. Code 0
                        // with a null or empty list falls through to the error display below, the
                        // same as a non-zero code.
                        if (dictionaryKeys == 0 && responseBody != null) {
                            if (responseBody.data != null && responseBody.data!!.size > 0) {
                                banks.addAll(responseBody.data!!)
                                setupBankAdapter()
                                return@collect
                            }
                        }
                        if (dataState.data.errorMessage != null) {
                            // The localized text is chosen by the stored language: "en", "ms", and
                            // "cn" or "zh" share the cn text. Any other value shows the plain
                            // error field.
                            when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                "en" -> {
                                    this@UploadBankStatementActivity.showSnackBarError(
                                        binding.root,
                                        dataState.data.errorMessage!!.en
                                    )
                                }
                                "ms" -> {
                                    this@UploadBankStatementActivity.showSnackBarError(
                                        binding.root,
                                        dataState.data.errorMessage!!.ms
                                    )
                                }
                                "cn", "zh" -> {
                                    this@UploadBankStatementActivity.showSnackBarError(
                                        binding.root,
                                        dataState.data.errorMessage!!.cn
                                    )
                                }
                                else -> {
                                    this@UploadBankStatementActivity.showSnackBarError(
                                        binding.root,
                                        dataState.data.error!!
                                    )
                                }
                            }
                        } else {
                            this@UploadBankStatementActivity.showSnackBarError(binding.root, dataState.data.error!!)
                        }
                        return@collect
                    }
                    else -> {}
                }
            }
        }
        // Starts as soon as the activity is CREATED, so an upload result is handled even before
        // the screen reaches STARTED.
        lifecycleScope.launchWhenCreated {
            viewModel.bankStatementUpload.collect { dataState ->
                when (dataState) {
                    is ApiResult.Loading -> {
                        this@UploadBankStatementActivity.showLoading()
                    }

                    is ApiResult.Idle -> {}

                    is ApiResult.Error -> {
                        this@UploadBankStatementActivity.hideLoading()
                        if (dataState.code == 403 || dataState.code == 401) {
                            this@UploadBankStatementActivity.showSessionExpiredDialog {
                                this@UploadBankStatementActivity.logout()
                            }
                        } else {
                            this@UploadBankStatementActivity.showSnackBarError(binding.root, dataState.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        this@UploadBankStatementActivity.hideLoading()
                        val dictionaryKeys = dataState.data.code
                        // Only code 0 counts as success. Any other code shows an error chosen the
                        // same way as for the bank list.
                        if (dictionaryKeys == 0) {
                            showUploadSuccess()
                        } else {
                            if (dataState.data.errorMessage != null) {
                                when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "en" -> {
                                        this@UploadBankStatementActivity.showSnackBarError(
                                            binding.root,
                                            dataState.data.errorMessage!!.en
                                        )
                                    }
                                    "ms" -> {
                                        this@UploadBankStatementActivity.showSnackBarError(
                                            binding.root,
                                            dataState.data.errorMessage!!.ms
                                        )
                                    }
                                    "cn", "zh" -> {
                                        this@UploadBankStatementActivity.showSnackBarError(
                                            binding.root,
                                            dataState.data.errorMessage!!.cn
                                        )
                                    }
                                    else -> {
                                        this@UploadBankStatementActivity.showSnackBarError(
                                            binding.root,
                                            dataState.data.error!!
                                        )
                                    }
                                }
                            } else {
                                this@UploadBankStatementActivity.showSnackBarError(
                                    binding.root,
                                    dataState.data.error!!
                                )
                            }
                        }
                        return@collect
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A new adapter is built on every call, so the spinner always shows the whole accumulated
     * banks list.
     */
    private fun setupBankAdapter() {
        val adapter = BankAdapter(this, banks)
        binding.spBanks.adapter = adapter
    }

    private fun loadBanks() {
        // The header is rebuilt from the stored token on each call, so it always uses the current
        // token.
        val header = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val requestBody = RequestGetBanksList("", 20, 1, "", "")
        viewModel.getBanksList(header, requestBody)
    }

    private fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing when no app can handle image capture.
        if (cameraIntent.resolveActivity(packageManager) != null) {
            // If the file cannot be created, cameraImageFile is null, the let block is skipped and
            // no camera opens, with no message shown.
            cameraImageFile = try {
                createImageFile(this)
            } catch (e: IOException) {
                null
            }
            cameraImageFile?.let {
                // The camera writes the full-size photo into this file through the FileProvider
                // URI. The result intent does not carry the image, so onActivityResult reads
                // cameraImageFile.
                cameraImageUri = FileProvider.getUriForFile(
                    this,
                    "com.zenraren.customer.app.provider",
                    it
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                startActivityForResult(
                    cameraIntent,
                    PermissionRequestCodeRegistry.captureImageRequestCode()
                )
            }
        }
    }

    private fun openFilePicker() {
        val mimeTypes = arrayOf(
            "image/*",
            "application/pdf"
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, PermissionRequestCodeRegistry.openDocumentRequestCode())
        // Dismisses the options sheet for both callers: the upload-file click and the permission
        // result.
        optionsBottomSheet.dismiss()
    }

    private fun submitBankStatements() {
        // Passes only when exactly one document is attached. Zero documents shows the error and
        // returns without sending anything.
        if (selectedDocuments.isEmpty() || selectedDocuments.size != 1) {
            this@UploadBankStatementActivity.hideLoading()
            this@UploadBankStatementActivity.showSnackBarError(
                binding.root, getString(R.string.you_upload_atleaset_1_docs) + "\n" +
                        getString(R.string.please_contact_customer_support)
            )
            return
        }
        val header = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        // customerId!! throws a NullPointerException if no customer id is stored.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")
        val requestBody = RequestUploadBankStatementNew(
            customerId!!,
            selectedDocuments
        )
        // The response arrives through the bankStatementUpload collector, which calls
        // showUploadSuccess on code 0.
        viewModel.uploadBankStatement(header, requestBody)
    }

    private fun showUploadSuccess() {
        this@UploadBankStatementActivity.showSuccessSnackbar(
            binding.mtvUploadNow,
            getString(R.string.your_bank_statement_uploaded_successfully)
        )
        // The 2000 ms delay lets the success snackbar show before the activity finishes and the
        // next screen opens.
        Handler().postDelayed({
            // The comparison with false sends a null userDetails to the thank-you page. A null
            // flag makes the test false, so the else branch runs and only an explicit false opens
            // the address upload screen.
            if (userSession.userDetails?.isEcomShippingAddressUpload == false) {
                this@UploadBankStatementActivity.startActivity(
                    Intent(
                        this,
                        UploadUtilityOrShippingAddressActivity::class.java
                    )
                )
                this@UploadBankStatementActivity.finish()
            } else {
                val intent = Intent(this, CRThankYouPageActivity::class.java)
                val bundle = Bundle()
                // The thank-you screen gets the same user details object, passed as a Serializable
                // extra.
                bundle.putSerializable(
                    IntentKeys.ExtraKeys.signInDetailsKey(),
                    userSession.userDetails
                )
                intent.putExtras(bundle)
                this@UploadBankStatementActivity.startActivity(intent)
                this@UploadBankStatementActivity.finish()
            }
        }, 2000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves resultCode as RESULT_CANCELED, so this branch is skipped and
        // the current document stays.
        if (requestCode == PermissionRequestCodeRegistry.openDocumentRequestCode() && resultCode == Activity.RESULT_OK) {
            // Any earlier document is replaced, so at most one is kept.
            selectedDocuments.clear()
            if (selectedDocuments.isEmpty() || selectedDocuments.size != 1) {
                if (data != null) {
                    val filePath = data.data
                    if (filePath != null) {
                        try {
                            val contentResolver = contentResolver
                            val takeFlags =
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            // Keeps read access to the chosen document. It throws if the URI does
                            // not allow it, and the catch below turns that into the invalid-file
                            // message.
                            contentResolver.takePersistableUriPermission(filePath, takeFlags)
                            // The content is copied into cacheDir to get a File for Base64
                            // encoding. If the query returns no cursor or the copy throws,
                            // AppUtils.getFileFromUri falls back to FileUtils.getPath.
                            val tmpPath = AppUtils.getFileFromUri(filePath, this)
                            Log.e(localClassName, "onActivityResult: path $tmpPath ")
                            // The name of the local copy is used as the extension source, the
                            // display name and both name fields in the request.
                            val imgFile = File(tmpPath)
                            val fileName = imgFile.name
                            // The extension is everything after the last dot: "scan.pdf" gives
                            // "pdf", and "scan.final.pdf" gives "pdf". A name with no dot makes
                            // lastIndexOf return -1, so substring throws and the catch below shows
                            // the invalid-file error.
                            var fileExtension = fileName.substring(fileName.lastIndexOf("."))
                            fileExtension = fileExtension.replace(".", "", false)
                            // Line breaks are removed so the Base64 payload goes into the request
                            // as one unbroken string.
                            val filePath1 = AppUtils.encodeImageToBase64(imgFile).replace("\n", "", false)
                            selectedDocuments.add(
                                RequestUploadBankStatementNew.BankStatementUploadFile(
                                    filePath1,
                                    fileExtension,
                                    2,
                                    selectedBank!!.bankId!!,
                                    null,
                                    fileName,
                                    fileName
                                )
                            )
                            if (selectedDocuments.size > 0) {
                                // The MIME type comes from the original URI, not the local copy. A
                                // null result throws at the !! and the catch shows the
                                // invalid-file message.
                                val mimeType = AppUtils.getMimeType(filePath)!!

                                // A PDF has no preview image, so a PDF icon and the file name are
                                // shown. Images are loaded straight from the URI and the name is
                                // hidden.
                                if (mimeType == "application/pdf") {
                                    Glide.with(ZenraRenApplication.appContext!!).load(resources.getDrawable(R.drawable.ic_pdf))
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivBankStatement)
                                    binding.mtvFileName.visibility = View.VISIBLE
                                    binding.mtvFileName.text = fileName
                                } else {
                                    binding.mtvFileName.visibility = View.GONE
                                    Glide.with(ZenraRenApplication.appContext!!).load(filePath)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivBankStatement)
                                }
                                // The upload button is enabled only after a document has been
                                // added.
                                binding.mtvUploadNow.isEnabled = true
                            }
                        } catch (e: Exception) {
                            this@UploadBankStatementActivity.showSnackBarError(
                                binding.root,
                                getString(R.string.select_valid_image_pdf) + "\n" + getString(R.string.please_contact_customer_support)
                            )
                        }
                    }
                }
            } else {
                this@UploadBankStatementActivity.showSnackBarError(
                    binding.root, getString(R.string.upload_max_1_doc_delete_old) + "\n" +
                            getString(R.string.please_contact_customer_support)
                )
            }
        } else if (requestCode == PermissionRequestCodeRegistry.captureImageRequestCode() && resultCode == Activity.RESULT_OK) {
            // A null cameraImageUri means no capture was started from this activity, so the result
            // is ignored.
            if (cameraImageUri != null) {
                selectedDocuments.clear()
                if (selectedDocuments.isEmpty() || selectedDocuments.size != 1) {
                    try {
                        val imgFile = cameraImageFile
                        // cameraImageFile is set together with cameraImageUri in launchCamera, so
                        // it is present whenever this branch runs.
                        val fileName: String = imgFile!!.name
                        var fileExtension: String =
                            fileName.substring(fileName.indexOf(".", 0, false))
                        fileExtension =
                            fileExtension.replace(".", "", false)
                        val filePath1 =
                            AppUtils.encodeAttachmentToBase64(imgFile)
                                .replace("\n", "", false)
                        selectedDocuments.add(
                            RequestUploadBankStatementNew.BankStatementUploadFile(
                                filePath1,
                                fileExtension,
                                2,
                                selectedBank!!.bankId!!,
                                null,
                                fileName,
                                fileName
                            )
                        )
                        if (selectedDocuments.size > 0) {
                            // The preview loads from the FileProvider URI, and the button is
                            // enabled once the document is in the list.
                            Glide.with(ZenraRenApplication.appContext!!).load(cameraImageUri)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivBankStatement)
                            binding.mtvUploadNow.isEnabled = true
                        }
                    } catch (e: Exception) {
                        // Any failure while reading, naming or encoding the photo ends up here,
                        // and no document is added.
                        this@UploadBankStatementActivity.showSnackBarError(
                            binding.root,
                            getString(R.string.select_valid_image_pdf) + "\n" + getString(R.string.please_contact_customer_support)
                        )
                    }
                } else {
                    this@UploadBankStatementActivity.showSnackBarError(
                        binding.root, getString(R.string.upload_max_1_doc_delete_old) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionRequestCodeRegistry.cameraPermissionRequestCode() || requestCode == PermissionRequestCodeRegistry.filePermissionRequestCode()) {
            if (requestCode == PermissionRequestCodeRegistry.cameraPermissionRequestCode()) {
                // Every requested permission must be granted. That is CAMERA alone on API 33 and
                // above, and CAMERA plus storage write below it. An empty array counts as denied.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    launchCamera()
                } else {
                    this@UploadBankStatementActivity.showSnackBarError(
                        binding.root,
                        getString(R.string.permission_denied)
                    )
                }
            } else if (requestCode == PermissionRequestCodeRegistry.filePermissionRequestCode()) {
                // Checks the first two results, which match the read and write permissions
                // requested together in the upload-file listener. Fewer than two results counts as
                // denied.
                if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker()
                } else {
                    this@UploadBankStatementActivity.showSnackBarError(
                        binding.root,
                        getString(R.string.permission_denied)
                    )
                }
            }
        }
    }
}
