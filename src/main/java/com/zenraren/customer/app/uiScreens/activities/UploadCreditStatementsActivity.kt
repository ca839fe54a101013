/*
 * Lets the customer attach one credit card statement, either as a camera photo or a picked image
 * or PDF, and send it to the server, or put the upload off. A picked or captured file is read,
 * base64-encoded and kept as the only entry in selectedStatements. Upload-now sends that entry
 * through the view model, whose two result flows are collected into handleUploadStatus and
 * handleStatus. A successful upload sets statementUploaded and, after a delay, sends a status
 * marked not deferred. The upload-later dialog and the back press send a deferred status instead,
 * and that response either opens the thank-you page or just finishes, depending on the go-back
 * visibility chosen in onCreate.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.base.DialogViewIds
import app.binding.UploadCreditStatementsBinding
import imaging.createImageFile
import app.util.AppUtils
import app.storage.PrefsManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCreditCardStatementStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadCreditCardStatement
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadBankStatements
import com.zenraren.customer.app.dataClasses.viewModel.CreditPlusViewModel
import network.ApiResult
import app.constants.IntentKeys
import java.io.File
import java.io.IOException

class UploadCreditStatementsActivity : BaseActivity() {

    private val viewModel: CreditPlusViewModel by viewModels()

    /**
     * Holds the files that uploadStatements sends. Every pick or photo clears it before adding, so
     * it has at most one entry, which is the only size uploadStatements will send.
     */
    private val selectedStatements =
        ArrayList<RequestUploadCreditCardStatement.CreditCardUploadFile>()
    /**
     * Set only by showUploadSuccess. It is read through isStatementUploaded when the status
     * response arrives, to choose between the thank-you page and a plain finish.
     */
    private var statementUploaded = false
    private lateinit var binding: UploadCreditStatementsBinding
    /**
     * openCamera sets photoUri and photoFile before launching the capture. The capture result
     * needs photoUri to be non-null and reads the image's name and bytes from photoFile.
     */
    private var photoUri: Uri? = null
    private var photoFile: File? = null
    /**
     * Built later in onCreate. The rlUploadFile listener force-unwraps it, which works because a
     * click can only arrive after onCreate has finished.
     */
    private var uploadOptionsDialog: BottomSheetDialog? = null
    private var defaultLanguage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadCreditStatementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        //  Listeners
        binding.mtvUploadNow.setOnClickListener { uploadStatements() }
        binding.mtvUploadLater.setOnClickListener { showConfirmDialog() }
        binding.rlUploadFile.isActivated = true
        binding.rlUploadFile.setOnClickListener { uploadOptionsDialog!!.show() }

        // Both back buttons go through the overridden onBackPressed, so tapping them may send a
        // deferred status call rather than closing the screen.
        binding.ivBack.setOnClickListener {
            hideLoading()
            onBackPressed()
        }
        binding.mtvGoBack.setOnClickListener {
            hideLoading()
            onBackPressed()
        }

        //  UI visibility logic
        val customerSetting = userSession.customerSetting
        val mobileUser = userSession.mobileUser

        // When the flag is null or false, the user can still defer, so upload-later is shown and
        // go-back is hidden.
        if (mobileUser?.isUploadCreditCardStatementLater == null || mobileUser?.isUploadCreditCardStatementLater == false) {
            binding.mtvUploadLater.visibility = View.VISIBLE
            binding.mtvGoBack.visibility = View.GONE
        } else if (mobileUser?.isUploadCreditCardStatementLater == true) {
            // For example, with 2000 approved and maxCreditLimitRequest 3500, 2000 < 3500 keeps
            // upload-later. With 3500 approved, go-back is shown instead. Both values are
            // force-unwrapped here.
            if (mobileUser?.approvedCredits!! < customerSetting!!.maxCreditLimitRequest!!) {
                binding.mtvUploadLater.visibility = View.VISIBLE
                binding.mtvGoBack.visibility = View.GONE
            } else {
                binding.mtvUploadLater.visibility = View.GONE
                binding.mtvGoBack.visibility = View.VISIBLE
            }
        }

        customerSetting?.let {
            // The format placeholder gets the currency prefix joined directly to the formatted
            // limit that applies after a statement is uploaded.
            binding.mvtTitle.text = String.format(
                getString(R.string.upload_credit_card_statement_for_heigher_credit_limit),
                "${mobileUser?.creditCurrency}${AppUtils.formatAmount(it.maxCredlitLimitAfterUploadCreditCardStatement!!)}"
            )
        }

        //  Upload bottom sheet
        uploadOptionsDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog).apply {
            val view = this@UploadCreditStatementsActivity.layoutInflater.inflate(R.layout.bottomsheet_select_upload_options, null)
            setContentView(view)
            val llTakePicture = view.findViewById<LinearLayout>(R.id.ll_take_picture)
            val llUploadFile = view.findViewById<LinearLayout>(R.id.ll_upload_file)

            llTakePicture.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A status other than DENIED is treated as granted. From TIRAMISU on only
                    // CAMERA is required; earlier versions also need WRITE_EXTERNAL_STORAGE. When
                    // a request is made, onRequestPermissionsResult opens the camera once every
                    // grant passes.
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED &&
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)
                    ) openCamera()
                    else requestPermissions(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayOf(Manifest.permission.CAMERA)
                        } else {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        },
                        IntentKeys.PermissionRequestCodeRegistry.getCameraPermissionCode()
                    )
                } else openCamera()
                // The sheet is dismissed on both paths, whether the camera opened or permissions
                // were requested.
                uploadOptionsDialog!!.dismiss()
            }

            llUploadFile.setOnClickListener {
                // Storage permissions are checked only from M up to, but not including, TIRAMISU.
                // Elsewhere the picker opens directly. On the request path the sheet stays open,
                // since only openFilePicker dismisses it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED &&
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
                    ) openFilePicker()
                    else requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        IntentKeys.PermissionRequestCodeRegistry.getStoragePermissionCode()
                    )
                } else openFilePicker()
            }
        }

        //  Observe responses
        observeUploadCreditCardStatementApiResponse()
        // Each collector is started once here. Both run only while the activity is at least
        // started.
        observeUpdateCreditCardStatementStatusApiResponse()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled for the picker and camera codes. A cancelled pick or photo
        // leaves the current selection and preview as they were.
        if (requestCode == IntentKeys.PermissionRequestCodeRegistry.getFilePickerRequestCode() && resultCode == RESULT_OK) {
            data?.let {
                // Clearing first means a new pick replaces the old one, so the list stays at one
                // entry.
                selectedStatements.clear()
                if (selectedStatements.isNotEmpty() && selectedStatements.size == 1) {
                    showSnackbar(
                        binding.root,
                        getString(R.string.upload_max_1_doc_delete_old).plus("\n").plus(getString(R.string.please_contact_customer_support))
                    )
                } else {
                    it.data?.let { uri ->
                        try {
                            // Keeps a persistable read grant on the picked document. A URI that
                            // does not offer one throws here, and the catch below shows the
                            // invalid-file snackbar.
                            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // The URI is turned into a local path so the file can be opened for
                            // its name and bytes.
                            val filePath = AppUtils.getFileFromUri(uri, this)
                            Log.e(localClassName, "onActivityResult: path $filePath ")
                            val file = File(filePath)
                            val filename = file.name
                            // Takes everything after the last dot, e.g.
                            // "scan.jpg" gives "jpg". A name without a dot makes lastIndexOf return -1
                            // and substring throw, which the catch below turns into the
                            // invalid-file snackbar.
                            val extension = filename.substring(filename.lastIndexOf(".")).replace(".", "")
                            // Line breaks are removed so the request body carries the base64 text
                            // as one unbroken string.
                            val base64Encoded = AppUtils.encodeImageToBase64(file).replace("\n", "")
                            // The filename is passed as both of the last two arguments.
                            selectedStatements.add(
                                RequestUploadCreditCardStatement.CreditCardUploadFile(base64Encoded, extension, filename, filename)
                            )

                            if (selectedStatements.size > 0) {
                                // Glide cannot preview a PDF as an image, so a PDF shows an icon
                                // plus its filename. Any other type is loaded straight from the
                                // URI with the filename hidden.
                                if (AppUtils.getMimeType(uri)!! == "application/pdf") {
                                    Glide.with(ZenraRenApplication.appContext!!).load(resources.getDrawable(R.drawable.ic_pdf)).into(binding.ivBankStatement)
                                    binding.mtvFileName.visibility = View.VISIBLE
                                    binding.mtvFileName.text = filename
                                } else {
                                    binding.mtvFileName.visibility = View.GONE
                                    Glide.with(ZenraRenApplication.appContext!!).load(uri).into(binding.ivBankStatement)
                                }
                                // This re-enables upload-now after a valid pick. Besides this,
                                // only the response handlers turn it back on.
                                binding.mtvUploadNow.isEnabled = true
                            }
                        } catch (e: Exception) {
                            showSnackbar(
                                binding.root,
                                getString(R.string.select_valid_image_pdf).plus("\n").plus(getString(R.string.please_contact_customer_support))
                            )
                        }
                    }
                }
            }
        } else if (requestCode == IntentKeys.PermissionRequestCodeRegistry.getImageCaptureRequestCode() && resultCode == RESULT_OK && photoUri != null) {
            selectedStatements.clear()
            if (selectedStatements.isNotEmpty() && selectedStatements.size == 1) {
                showSnackbar(
                    binding.root,
                    getString(R.string.upload_max_1_doc_delete_old).plus("\n").plus(getString(R.string.please_contact_customer_support))
                )
            } else {
                try {
                    val filename = photoFile!!.name
                    // Everything after the first dot is taken, with dots removed: "IMG_1.jpg"
                    // gives ".jpg" and then "jpg".
                    val extension = filename.substring(filename.indexOf(".")).replace(".", "")
                    // Reads the full-size image that the camera app wrote to photoFile through
                    // EXTRA_OUTPUT.
                    val base64Encoded = AppUtils.encodeImageToBase64(photoFile!!).replace("\n", "")

                    selectedStatements.add(
                        RequestUploadCreditCardStatement.CreditCardUploadFile(base64Encoded, extension, filename, filename)
                    )
                    if (selectedStatements.size > 0) {
                        Glide.with(ZenraRenApplication.appContext!!).load(photoUri).into(binding.ivBankStatement)
                        binding.mtvUploadNow.isEnabled = true
                    }
                } catch (e: Exception) {
                    showSnackbar(
                        binding.root,
                        getString(R.string.select_valid_image_pdf).plus("\n").plus(getString(R.string.please_contact_customer_support))
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // With "go back" visible the screen simply finishes; otherwise leaving
        // counts as deferring and the status is sent with true.
        if (binding.mtvGoBack.visibility == View.VISIBLE) super.onBackPressed() else updateStatementStatus(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes other than the camera and storage requests are left to super.
        if (requestCode == IntentKeys.PermissionRequestCodeRegistry.getCameraPermissionCode() ||
            requestCode == IntentKeys.PermissionRequestCodeRegistry.getStoragePermissionCode()
        ) {
            when (requestCode) {
                IntentKeys.PermissionRequestCodeRegistry.getCameraPermissionCode() -> {
                    // All grants must pass, which fits both the one-permission array and the
                    // two-permission array sent from the sheet.
                    if (grantResults.isNotEmpty() &&
                        grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                    ) openCamera()
                    else showSnackbar(binding.root, getString(R.string.permission_denied).plus("\n").plus(getString(R.string.please_contact_customer_support)))
                }

                IntentKeys.PermissionRequestCodeRegistry.getStoragePermissionCode() -> {
                    // Index 0 and index 1 must both be granted, matching the read-then-write order
                    // used in the storage request.
                    if (grantResults.size > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED
                    ) openFilePicker()
                    else showSnackbar(binding.root, getString(R.string.permission_denied).plus("\n").plus(getString(R.string.please_contact_customer_support)))
                }
            }
        }
    }

    //  Upload logic
    private fun uploadStatements() {
        // Only exactly one file is sent. The button is disabled so repeat taps cannot resend while
        // a call is running; Idle, Error or a non-zero response code turns it back on.
        if (selectedStatements.isNotEmpty() && selectedStatements.size == 1) {
            binding.mtvUploadNow.isEnabled = false
            val customerId = PrefsManager.appInt("CUSTOMER_ID")
            // The token is decrypted from preferences on every call and prefixed with "Bearer ".
            // customerId is force-unwrapped in the next lines.
            val accessToken = "Bearer ${PrefsManager.decryptedString("TOKEN")}"
            val requestBody = RequestUploadCreditCardStatement(customerId!!, selectedStatements)
            viewModel.uploadCreditCardStatement(accessToken, requestBody)
        } else if (selectedStatements.isEmpty()) {
            showSnackbar(
                binding.root,
                getString(R.string.attach_documeny_to_continue_further).plus("\n")
                    .plus(getString(R.string.please_contact_customer_support))
            )
        }
    }

    /**
     * Shared by the upload-later confirmation and the back press, both with true, and by
     * showUploadSuccess with false.
     */
    private fun updateStatementStatus(isStatementDeferred: Boolean) {
        val accessToken = "Bearer ${PrefsManager.decryptedString("TOKEN")}"
        val customerId = PrefsManager.appInt("CUSTOMER_ID")
        val request = RequestCreditCardStatementStatus(customerId!!, isStatementDeferred)
        viewModel.updateCreditCardStatementStatus(accessToken, request)
    }

    //  Flow Collectors
    private fun observeUpdateCreditCardStatementStatusApiResponse() {
        // launchWhenStarted pauses collection while the activity is below STARTED and resumes it
        // on return, so UI updates happen only while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.creditCardStatus
                .collect { handleStatus(it) }
        }
    }

    private fun observeUploadCreditCardStatementApiResponse() {
        lifecycleScope.launchWhenStarted {
            viewModel.creditCardStatementUpload
                .collect { handleUploadStatus(it) }
        }
    }

    private suspend fun handleStatus(result: ApiResult<ResponseUploadBankStatements>) {
        when (result) {
            is ApiResult.Loading -> showLoading()
            is ApiResult.Error -> handleFailure(result.code, result.message)
            is ApiResult.Idle -> binding.mtvUploadNow.isEnabled = true
            is ApiResult.Success -> {
                hideLoading()
                val response = result.data
                // Both 0 and -3904 count as accepted here. Any other code re-enables upload-now
                // and shows the server's error.
                if (response.code == 0 || response.code == -3904) {
                    // With go-back visible, the thank-you page opens only if a statement was
                    // uploaded in this session; otherwise the screen just finishes. With go-back
                    // hidden, an accepted response always opens the thank-you page.
                    if (binding.mtvGoBack.visibility == View.VISIBLE) {
                        if (isStatementUploaded()) openThankYouPage() else finish()
                    } else openThankYouPage()
                } else {
                    binding.mtvUploadNow.isEnabled = true
                    showResponseError(response)
                }
            }
        }
    }

    private suspend fun handleUploadStatus(result: ApiResult<ResponseUploadBankStatements>) {
        when (result) {
            is ApiResult.Loading -> showLoading()
            is ApiResult.Error -> handleFailure(result.code, result.message)
            is ApiResult.Idle -> binding.mtvUploadNow.isEnabled = true
            is ApiResult.Success -> {
                hideLoading()
                val response = result.data
                // Unlike handleStatus, only code 0 counts as success for the upload itself.
                if (response.code == 0) showUploadSuccess()
                else {
                    binding.mtvUploadNow.isEnabled = true
                    showResponseError(response)
                }
            }
        }
    }

    //  UI + Error handling
    private fun handleFailure(code: Int?, message: String?) {
        hideLoading()
        binding.mtvUploadNow.isEnabled = true
        // 401 and 403 hand off to the session-expired flow. Any other failure shows the message,
        // which is force-unwrapped.
        if (code == 403 || code == 401) handleSessionExpired()
        else showSnackbar(binding.root, message!!)
    }

    private fun showUploadSuccess() {
        // The success snackbar is anchored to the upload-now button rather than the root view.
        showSuccessSnackbar(binding.mtvUploadNow, getString(R.string.credit_card_statement_uploaded_successfully))
        statementUploaded = true
        // After 2000 ms the status call is sent with false, as the statement is not deferred; its
        // success response then opens the thank-you page because statementUploaded is already set.
        Handler().postDelayed({ updateStatementStatus(false) }, 2000)
    }

    private fun showResponseError(response: ResponseUploadBankStatements) {
        if (response.errorMessage != null) {
            // The language is read fresh from preferences. "zh" and "cn" both use the cn text, and
            // any other language falls back to the plain error string.
            when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                "ms" -> showSnackbar(binding.root, response.errorMessage!!.ms)
                "zh", "cn" -> showSnackbar(binding.root, response.errorMessage!!.cn)
                "en" -> showSnackbar(binding.root, response.errorMessage!!.en)
                else -> showSnackbar(binding.root, response.error!!)
            }
        } else {
            showSnackbar(binding.root, response.error!!)
        }
    }

    // Dialogs and Intents
    private fun showConfirmDialog() {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.dialog_yes_no, null)
        // Not cancelable, so the dialog closes only through its yes or no buttons.
        val dialog = createAlertDialog(this, view).show().apply { setCancelable(false) }

        val dialogTitle = dialog.findViewById<MaterialTextView>(R.id.mtv_title)
        val dialogDescription = dialog.findViewById<MaterialTextView>(R.id.mtv_description)
        dialogTitle!!.text = "myIOU"
        dialogDescription!!.visibility = View.VISIBLE

        // When customerSetting is null, the message view keeps whatever text its layout defines.
        userSession.customerSetting?.let { customerSetting ->
            dialog.findViewById<MaterialTextView>(DialogViewIds.mtvMessage)!!.text = (
                    String.format(getString(R.string.request_max_3500_rm), "${userSession.mobileUser?.creditCurrency}${AppUtils.formatAmount(customerSetting.maxCreditLimitRequest!!)}")
                        + "\n\n" +
                        String.format(getString(R.string.upload_doc_for_max_of_rm_10000), "${userSession.mobileUser?.creditCurrency}${AppUtils.formatAmount(customerSetting.maxCredlitLimitAfterUploadCreditCardStatement!!)}")
                    )
        }

        dialog.findViewById<MaterialTextView>(DialogViewIds.mtvNo)!!.setOnClickListener { dialog.dismiss() }
        // Yes sends a deferred status. Upload-later is shown only when go-back is hidden, so an
        // accepted response here opens the thank-you page.
        dialog.findViewById<MaterialTextView>(DialogViewIds.mtvYes)!!.setOnClickListener {
            dialog.dismiss()
            updateStatementStatus(true)
        }
    }

    private fun openFilePicker() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(this, IntentKeys.PermissionRequestCodeRegistry.getFilePickerRequestCode())
        }
        uploadOptionsDialog!!.dismiss()
    }

    private fun openCamera() {
        // If no app handles the capture intent, or createImageFile throws IOException, nothing is
        // launched and the user gets no message.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
            intent.resolveActivity(packageManager)?.also {
                photoFile = try {
                    createImageFile(this)
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    // The authority string must match a FileProvider the app declares, or
                    // getUriForFile throws.
                    photoUri = FileProvider.getUriForFile(
                        this,
                        "com.zenraren.customer.app.provider",
                        it
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(
                        intent,
                        IntentKeys.PermissionRequestCodeRegistry.getImageCaptureRequestCode()
                    )
                }
            }
        }
    }

    private fun openThankYouPage() {
        startActivity(Intent(this, CRThankYouPageActivity::class.java))
        // Finishing removes this screen, so back from the thank-you page does not return here.
        finish()
    }

    /**
     * Read by handleStatus to decide whether a status response should lead to the thank-you page.
     */
    fun isStatementUploaded() = statementUploaded
}
