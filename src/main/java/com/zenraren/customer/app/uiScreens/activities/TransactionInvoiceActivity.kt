/*
 * Shows one payment transaction as an invoice and lets the customer attach two confirmation images
 * to it. onCreate reads the transaction id and the screen it came from out of the intent extras,
 * asks the view model for the transaction details and starts three collectors on the view model's
 * flows for details, images and upload results. The rendering methods fill the layout from a
 * TransactionDetailsByID and from the list of images already on record. A file picked from storage
 * becomes an upload entry of type 4 and a camera photo becomes one of type 3. Both wait in
 * uploadFiles until the upload-now button sends them, and while pickedFile or capturedFile is set,
 * going back first asks for confirmation.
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
import android.view.ViewGroup
import android.widget.PopupWindow
import android.graphics.Color
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsImages
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages.RequestUploadUserImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages.UploadFile
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.TransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages.TransactionDetailsImagesList
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import com.squareup.picasso.Picasso
import app.constants.IntentKeys
import app.binding.TransactionInvoiceBinding
import app.dialogs.UploadAccountDialog
import files.createImageFile
import app.storage.PrefsManager
import app.util.AppUtils
import app.base.DialogViewIds
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * State that must survive between asynchronous callbacks (activity results, permission results,
 * flow emissions) is kept in mutable members rather than in locals.
 */
class TransactionInvoiceActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TransactionInvoiceBinding
    /**
     * Zero means the intent carried no TRANSACTION_ID, and onCreate then skips the details
     * request.
     */
    private var transactionId: Int = 0
    /**
     * Nothing in this class assigns it, yet the upload-now listener and uploadImages dereference
     * it with !!, so it must be set before either runs.
     */
    var transactionDetails: TransactionDetailsByID? = null
    /**
     * Created in openCamera just before the camera is launched; the camera writes the photo into
     * it, and the result handler reads it back from here.
     */
    private var cameraFile: File?= null
    private var photoUri: Uri?= null

    /**
     * Assigned in the file-picker branch of onActivityResult and cleared by onUploadSuccess; a
     * non-null value makes onBackPressed ask before leaving and satisfies the upload-now check for
     * the account-details image.
     */
    var pickedFile: File?= null
        private set
    /**
     * Assigned from cameraFile on a successful camera result and cleared on a cancelled one or on
     * upload success; it plays the same role for the back-of-card image as pickedFile does for the
     * account-details image.
     */
    var capturedFile: File?= null
        private set

    /**
     * 1 returns to PaymentMethodsListActivity and 2 to NotificationsListActivity when leaving; any
     * other value just finishes.
     */
    private var openedFrom: Int = 0

    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel by viewModels<PaymentMethodsPageViewModel>()

    var transactionImages = ArrayList<TransactionDetailsImagesList>()

    /**
     * Used to tell apart the two startActivityForResult launches in onActivityResult.
     */
    private var REQUEST_CODE_FILE_PICKER = 100
    private var REQUEST_CODE_CAMERA= 101

    /**
     * Used to tell apart the camera and storage permission requests in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CAMERA = 1000
    private val PERMISSION_REQUEST_STORAGE = 1100

    /**
     * Holds at most one entry per type: each result handler removes any earlier entry of its own
     * type (4 for the picker, 3 for the camera) before adding the new one. The whole list goes
     * into the upload request.
     */
    var uploadFiles = ArrayList<UploadFile>()
        private set
    /**
     * Empty until handleTransactionImages finds a pending or approved image of the matching type;
     * while empty, tapping that image opens nothing.
     */
    private var merchantUploadUrl: String = ""
    private var otherUploadUrl: String = ""

    /**
     * -1 means no re-upload was requested for that slot. Otherwise it holds the id of the type-4
     * (merchant) or type-3 (other) record with status 6, which is passed as the last UploadFile
     * argument and also picks which checks the upload-now button applies.
     */
    var merchantUploadId: Int = -1
        private set
    var otherUploadId: Int = -1
        private set

    /**
     * Filled in onCreate from the DEFAULT_LANGUAGE preference.
     */
    private var languageCode: String = ""
    private var currencyCode: String = ""
    private var amountDue: Double = 1.0


    /**
     * merchantUploadUrl is set only for type-4 records with status 0 or 5, so before any such
     * record arrives this does nothing.
     */
    private fun openMerchantImage(view: View) {
        if(!AppUtils.isEmptyString(merchantUploadUrl)){
            val intent = Intent(this, CommonImageActivity::class.java)
            intent.putExtra("IMAGE_URL", merchantUploadUrl)
            startActivity(intent)
        }
    }

    /**
     * Mirrors openMerchantImage for the type-3 slot, using otherUploadUrl.
     */
    private fun openOtherImage(view: View) {
        if(!AppUtils.isEmptyString(otherUploadUrl)){
            val intent = Intent(this, CommonImageActivity::class.java)
            intent.putExtra("IMAGE_URL", otherUploadUrl)
            startActivity(intent)
        }
    }

    /**
     * Storage permissions are requested only on API 23 through 32. Below 23 there are no runtime
     * permissions, and from 33 on the document picker is opened without asking.
     */
    private fun onStorageUploadClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // If either permission is missing both are requested together; the answer arrives in
            // onRequestPermissionsResult under PERMISSION_REQUEST_STORAGE, which opens the picker
            // only if both were granted.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                val permission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                requestPermissions(permission, PERMISSION_REQUEST_STORAGE)
            } else {
                openFilePicker()
            }
        } else {
            openFilePicker()
        }
    }

    /**
     * CAMERA is needed from API 23 on, and WRITE_EXTERNAL_STORAGE only below 33. The requested
     * array is built from the same API test, so the all-granted check in
     * onRequestPermissionsResult covers exactly what was asked.
     */
    private fun onCameraUploadClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)) {
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA) else arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                requestPermissions(permission, PERMISSION_REQUEST_CAMERA)
            }
            else {
                openCamera()
            }
        } else {
            openCamera()
        }
    }

    /**
     * Shows UploadAccountDialog with the custom dialog theme; the tag names the fragment in the
     * fragment manager.
     */
    private fun showBarCodeDialog(view: View) {
        UploadAccountDialog().newInstance().apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
            show(supportFragmentManager, "showBarCodeDialogFragment")
        }
    }

    private fun openFilePicker() {
        val mimeTypes = arrayOf("image/*")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CODE_FILE_PICKER)
    }

    /**
     * Public, so code outside this class can call it. It shows a one-second confirmation popup,
     * schedules finish after the same second, and resets the upload state at once. Clearing both
     * files means a back press during that second leaves without the confirmation dialog.
     */
    fun onUploadSuccess() {
        showTooltip(binding.backImage, getString(R.string.images_uploaded_successfully))
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // thread that has one, such as the main thread.
        Handler().postDelayed({
            finishAfterDelay()
        }, 1000)
        capturedFile = null
        pickedFile = null
        binding.uploadNowText.visibility = View.GONE
        binding.uploadUserBackIdCardLayout.visibility = View.GONE
        binding.uploadUserAccDetailsLayout.visibility = View.GONE
        binding.userAccDetailsLayout.isActivated = false
        binding.userBackIdCardLayout.isActivated = false
        binding.infoImage.visibility = View.GONE
    }

    /**
     * Nothing happens if no app handles ACTION_IMAGE_CAPTURE or if createImageFile throws
     * IOException. With EXTRA_OUTPUT set, the camera writes the full image to the file, so the
     * result handler reads cameraFile rather than the returned intent.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            val file: File? = try {
                createImageFile(this)
            } catch (ex: IOException) {
                null
            }
            // Kept in a field because the result arrives later in onActivityResult, after this
            // method has returned.
            this.cameraFile = file
            if (cameraFile != null) {
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                photoUri = FileProvider.getUriForFile(this,"com.zenraren.customer.app.provider",file!!)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            }
        }
    }

    /**
     * Sends every entry in uploadFiles with the stored bearer token, the customer id and the
     * transaction's paymentTransactionId. The reply comes back through viewModel.uploadResult,
     * collected in observeUploadResponse. The !! calls throw if the customer id is missing or
     * transactionDetails is unset.
     */
    private fun uploadImages() {
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")
        val request = RequestUploadUserImagesWithTransaction(
            customerId!!,
            transactionDetails!!.paymentTransactionId,
            uploadFiles)
        viewModel.uploadUserImagesForTransaction(token, request)
    }

    /**
     * Public, so code outside this class can call it. Type-4 records drive the account-details
     * slot and type-3 records the back-of-card slot; other types and statuses are skipped. An
     * empty list changes nothing, the upload button included. Example: a type-4 record with status
     * 5 and a type-3 record with status 6 give a green APPROVED account image, an open back-card
     * upload layout, otherUploadId set to the second record's id, and a visible upload button.
     */
    fun handleTransactionImages(imagesList: ArrayList<TransactionDetailsImagesList>) {
        if(imagesList.size > 0){
            for (data in imagesList){
                // If several type-4 records are present, later ones overwrite the URL, image and
                // id set by earlier ones.
                if(data.customerTransactionConfirmTypeId == 4){
                    //Account details
                    when(data.status){
                        // Status 0 and status 5 differ only in the label text and its color; both
                        // load the stored image and close the upload layout.
                        0 -> {
                            //Pending
                            merchantUploadUrl = data.customerUploadFile
                            Picasso.get()
                                .load(data.customerUploadFile)
                                .into(binding.userAccDetailsImage)
                            binding.infoImage.visibility = View.GONE
                            binding.imageStatus1Text.text = getString(R.string.pending).uppercase(Locale.getDefault())
                            binding.imageStatus1Text.setTextColor(resources.getColor(R.color.black))
                            binding.uploadUserAccDetailsLayout.visibility = View.GONE
                            binding.userAccDetailsLayout.isActivated = false
                        }
                        5 -> {
                            //Approved
                            merchantUploadUrl = data.customerUploadFile
                            Picasso.get()
                                .load(data.customerUploadFile)
                                .into(binding.userAccDetailsImage)
                            binding.infoImage.visibility = View.GONE
                            binding.imageStatus1Text.text = getString(R.string.approved).uppercase(Locale.getDefault())
                            binding.imageStatus1Text.setTextColor(resources.getColor(R.color.colorSecondaryGreen))
                            binding.uploadUserAccDetailsLayout.visibility = View.GONE
                            binding.userAccDetailsLayout.isActivated = false
                        }
                        // Status 6 loads no image and sets no URL, so the slot keeps whatever an
                        // earlier record put there.
                        6 -> {
                            //Needs re-upload
                            binding.infoImage.visibility = View.VISIBLE
                            merchantUploadId = data.id
                            binding.uploadUserAccDetailsLayout.visibility = View.VISIBLE
                            binding.userAccDetailsLayout.isActivated = true
                        }
                    }
                    // Goes straight to the next record once a type-4 record is handled.
                    continue
                }
                if(data.customerTransactionConfirmTypeId == 3){
                    //Other Id Verification
                    when(data.status){
                        0 -> {
                            //Pending
                            otherUploadUrl = data.customerUploadFile
                            Picasso.get()
                                .load(data.customerUploadFile)
                                .into(binding.userBackIdCardImage)
                            binding.imageStatus2Text.text = getString(R.string.pending).uppercase(Locale.getDefault())
                            binding.imageStatus2Text.setTextColor(resources.getColor(R.color.black))
                            binding.uploadUserBackIdCardLayout.visibility = View.GONE
                            binding.userBackIdCardLayout.isActivated = false
                        }
                        5 -> {
                            //Approved
                            otherUploadUrl = data.customerUploadFile
                            Picasso.get()
                                .load(data.customerUploadFile)
                                .into(binding.userBackIdCardImage)
                            binding.imageStatus2Text.text = getString(R.string.approved).uppercase(Locale.getDefault())
                            binding.imageStatus2Text.setTextColor(resources.getColor(R.color.colorSecondaryGreen))
                            binding.uploadUserBackIdCardLayout.visibility = View.GONE
                            binding.userBackIdCardLayout.isActivated = false
                        }
                        // Unlike the type-4 branch, this one leaves infoImage as it is.
                        6 -> {
                            //Needs re-upload
                            otherUploadId = data.id
                            binding.uploadUserBackIdCardLayout.visibility = View.VISIBLE
                            binding.userBackIdCardLayout.isActivated = true
                        }
                    }
                    continue
                }
            }
            // Counts status-6 records of every type, not just types 3 and 4.
            val filterList = imagesList.filter { it.status == 6 }
            if(filterList.isNotEmpty()) {
                binding.uploadNowText.visibility = View.VISIBLE
            }
            else{
                binding.uploadNowText.visibility = View.GONE
            }
        }
    }

    /**
     * Public, so code outside this class can call it. It fills the merchant, order, amount, upload
     * and status sections in that order; the logo may be loaded up to twice, and the later load
     * replaces the earlier one on the same view. A null merchantLogo shows the launch icon, and a
     * URL that fails to load shows the error drawable.
     */
    fun bindTransactionDetails(transaction: TransactionDetailsByID) {

        //Merchant Details
        transaction.merchantLogo?.let {
            Glide.with(ZenraRenApplication.appContext!!)
                .load(it)
                .error(R.drawable.myiou_logo_color)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.merchantLogoImage)
        } ?: run {
            Glide.with(ZenraRenApplication.appContext!!)
                .load(R.drawable.launch_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.merchantLogoImage)
        }

        // Transaction numbers starting with B or L get a fixed payee name, the pay-to label and
        // the launch icon in place of the merchant's own details.
        if (transaction.transastionNo.startsWith("B") || transaction.transastionNo.startsWith("L")) {
            // Special cases
            binding.merchantNameText.text = "EXAMPLE PAYMENTS LTD"
            binding.merchantLabelText.text = getString(R.string.pay_to)
            Glide.with(ZenraRenApplication.appContext!!)
                .load(R.drawable.launch_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.merchantLogoImage)

        } else {
            // Normal case
            binding.merchantNameText.text = AppUtils.emptyIfNullOrEmpty(transaction.merchantName)
        }

        //Order Details
        if (!AppUtils.isFirstBlank(transaction.invoiceNo)) {
            // The invoice number is shown only when AppUtils.isFirstBlank reports false for it;
            // otherwise a dash is shown.
            binding.orderIdLabel.text = AppUtils.emptyIfNullOrEmpty(transaction.invoiceNo)
        } else {
            binding.orderIdLabel.text = "-"
        }

        binding.paymentIdLabel.text = AppUtils.emptyIfNullOrEmpty(transaction.transastionNo)
        // Shown as index over count, for example trxIndex 2 and trxCount 6 give "2/6"; Kotlin
        // string templates print a null value as null.
        binding.paymentTermText.text = "${transaction.trxIndex}/${transaction.trxCount}"
        binding.paymentDateText.text = AppUtils.formatDateTime12Hour(transaction.transactionDate)
        binding.paymentDescriptionLabel.text = transaction.paymentDescription

        //Payment Details
        binding.totalAmountText.text = "${AppUtils.emptyIfNullOrEmpty(transaction.currencyCode)}${AppUtils.formatAmount(transaction.totalAmount)}"
        val amount = transaction.amount
        // Voucher and referral rows are hidden for B and L transactions and for any installment
        // other than the first; a null trxIndex also counts as not 1. Their labels are still set
        // to zero.
        if (transaction.transastionNo.startsWith("B") || (transaction.transastionNo.startsWith("L") || transaction.trxIndex != 1)) {
            // Special case
            binding.voucherAmountLayout.visibility = View.GONE
            binding.referralAmountLayout.visibility = View.GONE

            binding.voucherAmountLabel.text =
                "-${AppUtils.emptyIfNullOrEmpty(transaction.currencyCode)}${AppUtils.formatAmount(0.0)}"
            binding.referralAmountLabel.text =
                "-${AppUtils.emptyIfNullOrEmpty(transaction.currencyCode)}${AppUtils.formatAmount(0.0)}"

        } else {
            // Normal case
            binding.voucherAmountLayout.visibility = View.VISIBLE
            binding.referralAmountLayout.visibility = View.VISIBLE

            // Null or non-positive discounts count as zero, and the referral credit is taken out
            // of the total discount. Example: totalDiscountAmount 30.0 and referral 10.0 show a
            // voucher of 20.0 and a referral of 10.0, each with a minus sign. A total of 10.0 with
            // a referral of 10.0 leaves a voucher of 0, so the voucher row is hidden.
            val totalDiscountAmount = transaction.totalDiscountAmount ?: 0.0
            val totalDiscountFromReferralAvailableCredit = transaction.totalDiscountFromReferralAvailableCredit ?: 0.0
            var voucherAmount = if (totalDiscountAmount > 0.0) totalDiscountAmount else 0.0
            val referralAmount = if (totalDiscountFromReferralAvailableCredit > 0.0) totalDiscountFromReferralAvailableCredit else 0.0
            if(referralAmount > 0.0){
                voucherAmount -= referralAmount
            }

            if (voucherAmount > 0.0) {
                binding.voucherAmountLabel.text =
                    "-${AppUtils.emptyIfNullOrEmpty(transaction.currencyCode)}${AppUtils.formatAmount(voucherAmount)}"
            } else {
                binding.voucherAmountLayout.visibility = View.GONE
                binding.voucherAmountLabel.text =
                    "-${AppUtils.emptyIfNullOrEmpty(transaction.currencyCode)}${AppUtils.formatAmount(0.0)}"
            }
            if (referralAmount > 0.0) {
                binding.referralAmountLabel.text = "-${AppUtils.emptyIfNullOrEmpty(transaction.currencyCode)}${AppUtils.formatAmount(
                    referralAmount)}"
            } else {
                binding.referralAmountLayout.visibility = View.GONE
                binding.referralAmountLabel.text =
                    "-${AppUtils.emptyIfNullOrEmpty(transaction.currencyCode)}${AppUtils.formatAmount(0.0)}"
            }
        }

        // Admin fee
        val totalLatePaymentAmount = transaction.totalLatePaymentAmount ?: 0.0

        // The fee's prefix comes from the signed-in user's creditCurrency, not from the
        // transaction's currencyCode; if the user has no credit account, the prefix prints as
        // null.
        if (totalLatePaymentAmount > 0.0) {
            binding.adminFeeLayout.visibility = View.VISIBLE
            binding.adminFeeAmountText.text = "${signInUserData().creditAccount?.creditCurrency}${AppUtils.formatAmount(totalLatePaymentAmount)}"
        } else {
            binding.adminFeeLayout.visibility = View.GONE
            binding.adminFeeAmountText.text = "${signInUserData().creditAccount?.creditCurrency}${AppUtils.formatAmount(0.0)}"
        }
        // Only a positive late fee is subtracted. Example: amount 105.0 with a late payment of 5.0
        // gives a subtotal of 100.0.
        val subTotal = amount - (if (totalLatePaymentAmount > 0.0) totalLatePaymentAmount else 0.0)
        binding.subTotalAmountText.text = "${AppUtils.emptyIfNullOrEmpty(transaction.currencyCode)}${AppUtils.formatAmount(subTotal)}"

        // Update payment type if conditions are matched
        if (signInUserData().creditAccount?.depositAvailableCredit == 0.0 &&
            signInUserData().creditAccount?.depositApprovedCredit == 0.0 &&
            signInUserData().creditAccount?.rentalAvailableCredit!! > 0.0 &&
            signInUserData().creditAccount?.rentalApprovedCredit!! > 0.0 &&
            AppUtils.containsIgnoreCase(transaction.paymentType, "RENTAL")) {
            // This changes the transaction object passed in, not just the label. A null
            // creditAccount fails the first comparison, so the !! checks are reached only when the
            // account exists, and they then require both rental amounts to be non-null.
            transaction.paymentType = "PAYMENT"
        }
        binding.paymentTypeLabel.text = AppUtils.emptyIfNullOrEmpty(transaction.paymentType).uppercase(Locale.getDefault())


        // The upload section appears only when uploads are required, the status equals "R"
        // exactly, the number does not start with B or L, and the installment index is null or at
        // most 1. Every other combination hides it. The !! throws if
        // requireUploadTransactionConfirmFile is null.
        if (transaction.requireUploadTransactionConfirmFile!!) {
            // Payment Upload Image
            if (transaction.status == "R") {
                if (!transaction.transastionNo.startsWith("B") &&
                    !transaction.transastionNo.startsWith("L") &&
                    (transaction.trxIndex == null || transaction.trxIndex!! <= 1)
                ) {
                    // If isUploadConfirmFile is null, the upload section's visibility is left
                    // unchanged.
                    transaction.isUploadConfirmFile?.let { isUploadConfirmFile ->
                        binding.attachImagesLayout.visibility = View.VISIBLE
                        // True means images were already submitted, so both slots are switched off
                        // and their current state is fetched. False means nothing has been sent
                        // yet, so both slots are marked active and the upload button is shown.
                        if (isUploadConfirmFile) {
                            binding.uploadNowText.visibility = View.GONE
                            binding.infoImage.visibility = View.GONE
                            binding.userAccDetailsLayout.isActivated = false
                            binding.userBackIdCardLayout.isActivated = false
                            // Shows the loader; the image list comes back through the view model's
                            // txnImages flow.
                            fetchTransactionImages(transaction.paymentTransactionId)
                        } else {
                            binding.uploadNowText.visibility = View.VISIBLE
                            binding.infoImage.visibility = View.VISIBLE
                            binding.userAccDetailsLayout.isActivated = true
                            binding.userBackIdCardLayout.isActivated = true
                        }
                    }
                } else {
                    // Special Case
                    binding.attachImagesLayout.visibility = View.GONE
                    binding.uploadNowText.visibility = View.GONE
                }
            } else {
                binding.attachImagesLayout.visibility = View.GONE
                binding.uploadNowText.visibility = View.GONE
            }
        } else {
            binding.attachImagesLayout.visibility = View.GONE
            binding.uploadNowText.visibility = View.GONE
        }

        //Payment Status
        if (AppUtils.containsIgnoreCase(transaction.status, "R")) {
            //Success
            binding.paymentStatusLabel.text = "PAID"
            // Statuses are tested with a case-insensitive containment check in the order R, B, S,
            // V, J, D, F, so a status containing several of these letters takes the first in that
            // order. A status matching none leaves the label and icon as they were. Only R enables
            // the status icon.
            binding.paymentStatusLabel.setTextColor(resources.getColor(R.color.colorSecondaryGreen))
            binding.statusImage.visibility = View.VISIBLE
            binding.statusImage.isEnabled = true

        } else if (AppUtils.containsIgnoreCase(transaction.status, "B")) {
            //Refunded
            binding.paymentStatusLabel.text = "REFUNDED"
            binding.paymentStatusLabel.setTextColor(resources.getColor(R.color.black))
            binding.statusImage.visibility = View.GONE

        } else if (AppUtils.containsIgnoreCase(transaction.status, "S")) {
            //Disputed
            binding.paymentStatusLabel.text = "DISPUTED"
            binding.paymentStatusLabel.setTextColor(resources.getColor(R.color.black))
            binding.statusImage.visibility = View.GONE

        } else if (AppUtils.containsIgnoreCase(transaction.status, "V")) {
            //Voided
            binding.paymentStatusLabel.text = "VOIDED"
            binding.paymentStatusLabel.setTextColor(resources.getColor(R.color.black))
            binding.statusImage.visibility = View.GONE

        } else if (AppUtils.containsIgnoreCase(transaction.status, "J")) {
            //Rejected
            binding.paymentStatusLabel.text = "REJECTED"
            binding.paymentStatusLabel.setTextColor(resources.getColor(R.color.colorPrimaryRed))
            // J, D and F show the status icon but disabled.
            binding.statusImage.visibility = View.VISIBLE
            binding.statusImage.isEnabled = false

        } else if (AppUtils.containsIgnoreCase(transaction.status, "D")) {
            //Pending
            binding.paymentStatusLabel.text = "PENDING"
            binding.paymentStatusLabel.setTextColor(resources.getColor(R.color.colorPrimaryRed))
            binding.statusImage.visibility = View.VISIBLE
            binding.statusImage.isEnabled = false

        } else if (AppUtils.containsIgnoreCase(transaction.status, "F")) {
            //Error
            binding.paymentStatusLabel.text = "ERROR"
            binding.paymentStatusLabel.setTextColor(resources.getColor(R.color.colorPrimaryRed))
            binding.statusImage.visibility = View.VISIBLE
            binding.statusImage.isEnabled = false

        }
    }


    /**
     * Shows the loader before the request. The !! calls throw if the customer id or
     * paymentTransactionId is null.
     */
    private fun fetchTransactionImages(paymentTransactionId: Int?) {
        showLoading()
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val request = RequestGetTransactionDetailsImages(
            PrefsManager.getAppInt("CUSTOMER_ID")!!,
            paymentTransactionId!!)
        viewModel.getTxnDetailsImages(token, request)
    }

    /**
     * No loader is shown here; the result comes back through the view model's txnDetails flow.
     */
    private fun fetchTransactionDetails(id: Int) {
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val request = RequestGetTransactionDetailsByID(
            PrefsManager.getAppInt("CUSTOMER_ID")!!,
            id)
        viewModel.getTxnDetailsBYId(token, request)
    }

    /** Loads the transaction again, and with it its images. */
    fun reloadData() = fetchTransactionDetails(transactionId)

    /** Dismisses the loader of an upload in progress; picked images stay until the user confirms losing them. */
    private fun resetUploadState() = hideLoading()

    /** Shows the text in a small popup below the anchor for one second. */
    private fun showTooltip(anchor: View, text: String) {
        // The popup's text view is built in code with white background and padding, wrapped to its
        // content.
        val popup = PopupWindow(MaterialTextView(this).apply { this.text = text; setPadding(24, 16, 24, 16); setBackgroundColor(Color.WHITE) },
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.showAsDropDown(anchor)
        // The dismissal is posted to the anchor's message queue, so it runs on the UI thread one
        // second after showing.
        anchor.postDelayed({ popup.dismiss() }, 1000)
    }

    /**
     * Routes results by request code. The picker branch acts only on RESULT_OK with a non-null
     * URI. The camera branch acts on RESULT_OK only when photoUri was set, and on any other result
     * it clears capturedFile. Any exception in either branch is caught and ends in a snackbar
     * rather than a crash.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FILE_PICKER && resultCode == RESULT_OK) {
            data?.data?.let { fileUri ->
                if (fileUri != null ) {
                    try {
                        if(uploadFiles.isNotEmpty()){
                            // Drops any earlier account-details entry so that picking again
                            // replaces it instead of adding a second one.
                            uploadFiles.removeAll { it.customerTransactionConfirmTypeId == 4 }
                        }

                        // Keeps read access to the chosen document beyond this result; this needs
                        // the URI to come from ACTION_OPEN_DOCUMENT.
                        contentResolver.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val fileName = AppUtils.getFileFromUri(fileUri, this)
                        Log.e(localClassName, "onActivityResult: path $fileName " )
                        // A null path from AppUtils.getFileFromUri makes the !! throw, which lands
                        // in the catch below.
                        pickedFile = File(fileName!!)

                        // The extension is taken after the last dot, for example "IMG_01.jpeg"
                        // gives "jpeg". A name with no dot makes substring(-1) throw, which the
                        // catch turns into the snackbar.
                        val fileType = pickedFile!!.name.substring(pickedFile!!.name.lastIndexOf(".")).replace(".", "")
                        // Line breaks are removed so the encoded image travels as one line.
                        val fileEncodedText = AppUtils.encodeImageToBase64(pickedFile!!).replace("\n", "")

                        Picasso.get()
                            .load("file:${pickedFile!!.absolutePath}")
                            .into(binding.userAccDetailsImage)

                        binding.infoImage.visibility = View.GONE

                        // With no re-upload id the entry goes out with a null id; otherwise it
                        // carries the id of the status-6 record it answers.
                        if (merchantUploadId == -1) {
                            uploadFiles.add(UploadFile(
                                "",
                                fileEncodedText.replace("\n", ""),
                                fileType,
                                4,
                                pickedFile!!.name,
                                null
                            ))
                        } else {
                            uploadFiles.add(
                                UploadFile(
                                "",
                                fileEncodedText.replace("\n", ""),
                                fileType,
                                4,
                                pickedFile!!.name,
                                merchantUploadId
                                )
                            )
                        }
                    }
                    catch (ex: Exception){
                        showSnackbar(binding.uploadNowText,
                            "${getString(R.string.select_valid_image)}\n${getString(R.string.please_contact_customer_support)}")
                    }
                }
            }
        }
        else if(requestCode == REQUEST_CODE_CAMERA){
            // The photo is read from cameraFile, because with EXTRA_OUTPUT set the returned intent
            // need not carry it.
            if(resultCode == RESULT_OK){
                try {
                    if(photoUri != null){
                        if(uploadFiles.isNotEmpty()){
                            // Drops any earlier back-of-card entry so that a new photo replaces
                            // it.
                            uploadFiles.removeAll { it.customerTransactionConfirmTypeId == 3 }
                        }
                        capturedFile = cameraFile!!
                        val fileType = capturedFile!!.name.substring(capturedFile!!.name.lastIndexOf(".")).replace(".", "")
                        val fileEncodedText = AppUtils.encodeImageToBase64(capturedFile!!).replace("\n", "")

                        Picasso.get()
                            .load("file:${capturedFile!!.absolutePath}")
                            .into(binding.userBackIdCardImage)

                        if (otherUploadId == -1) {
                            uploadFiles.add(UploadFile(
                                "",
                                fileEncodedText.replace("\n", ""),
                                fileType,
                                3,
                                capturedFile!!.name,
                                null
                            ))
                        } else {
                            uploadFiles.add(
                                UploadFile(
                                "",
                                fileEncodedText.replace("\n", ""),
                                fileType,
                                3,
                                capturedFile!!.name,
                                otherUploadId
                                )
                            )
                        }
                    }
                }
                catch (ex: Exception){
                    showSnackbar(binding.uploadNowText,
                        "Image not found\n${getString(R.string.please_contact_customer_support)}")
                }
            }
            else{
                // A cancelled capture clears capturedFile, so the upload button will ask for a
                // photo again.
                this.capturedFile = null
            }

        }
    }

    /**
     * With no pending image, it returns to the screen given by openedFrom, passing
     * TransactionDetailsActivity=1, or it just finishes. With a pending image, it shows a yes/no
     * dialog whose confirm button does the same navigation through onBackDialogConfirm. Every path
     * either finishes the activity itself or shows the dialog.
     */
    override fun onBackPressed() {
        if (capturedFile == null && pickedFile == null) {
            if (openedFrom == 1) {
                val intent = Intent(this, PaymentMethodsListActivity::class.java)
                intent.putExtra("TransactionDetailsActivity", 1)
                startActivity(intent)
                finish()
            }
            else if (openedFrom == 2) {
                val intent = Intent(this, NotificationsListActivity::class.java)
                intent.putExtra("TransactionDetailsActivity", 1)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        else {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_yes_no, null)
            // show() returns the AlertDialog, so inside run this is the dialog. Its views exist
            // only after show(), which is why the lookups come after it; any missing id makes the
            // !! throw.
            createDialogBuilder(this, dialogView)
                .show().run {
                    //Showing Title
                    this.findViewById<MaterialTextView>(DialogViewIds.titleText)!!.visibility = View.VISIBLE
                    this.findViewById<MaterialTextView>(DialogViewIds.messageText)!!.text =
                        getString(R.string.confirm_close_images_lost_dialog)

                    //Hiding Title
                    this.findViewById<MaterialTextView>(DialogViewIds.titleText)!!.visibility =
                        View.GONE

                    // Sets the button texts on the inflated dialog_yes_no layout.
                    this.findViewById<MaterialTextView>(DialogViewIds.cancelButton)!!.text =
                        getString(R.string.cancel)
                    this.findViewById<MaterialTextView>(DialogViewIds.confirmButton)!!.text =
                        getString(R.string.confirm_small)

                    // Inside these listeners, this is the dialog and curDialog is the clicked
                    // view.
                    this.findViewById<MaterialTextView>(DialogViewIds.cancelButton)!!
                        .setOnClickListener { curDialog ->
                            dismissDialog(this, curDialog)
                        }
                    this.findViewById<MaterialTextView>(DialogViewIds.confirmButton)!!
                        .setOnClickListener { curDialog ->
                            onBackDialogConfirm(this, curDialog)
                        }
                }
        }
    }

    /**
     * Inflates the binding first, because every later step and listener reads from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransactionInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extras bundle leaves transactionId at 0 and openedFrom at 0.
        intent.extras?.let {
            if (it.containsKey("TRANSACTION_ID")) {
                transactionId = it.getInt("TRANSACTION_ID")
            }

            // If both keys are present, the PaymentMethodsListActivity value wins.
            if (it.containsKey("PaymentMethodsListActivity")) {
                openedFrom = it.getInt("PaymentMethodsListActivity")
            } else if (it.containsKey("NotificationsListActivity")) {
                openedFrom = it.getInt("NotificationsListActivity")
            }
        }
        // The !! throws if the DEFAULT_LANGUAGE preference is missing.
        this.languageCode = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        // The on-screen back arrow hides any loader and then takes the same path as the system
        // back press.
        binding.backImage.setOnClickListener(this::onBackButtonClick)

        // With no id, nothing is fetched and the invoice stays empty.
        if (transactionId != 0) {
            fetchTransactionDetails(transactionId)
        }

        binding.userAccDetailsImage.setOnClickListener(this::openMerchantImage)
        binding.userBackIdCardImage.setOnClickListener(this::openOtherImage)
        binding.uploadUserAccDetailsLayout.setOnClickListener(this::onStorageUploadClick)
        binding.uploadUserBackIdCardLayout.setOnClickListener(this::onCameraUploadClick)
        // This has two modes. When nothing has been uploaded yet, both images are required. In
        // re-upload mode, only the slots with a status-6 record are required; for example, with
        // only merchantUploadId set, the picked file alone is enough. The checks run in order
        // (list, picked file, photo) and stop at the first missing one.
        binding.uploadNowText.setOnClickListener {
            // transactionDetails!! throws if the button is tapped before the details are set.
            if (transactionDetails!!.isUploadConfirmFile == false) {
                if (uploadFiles.isEmpty()) {
                    showSnackbar(binding.root, "${getString(R.string.attach_images_to_continue_further)}\n${getString(R.string.please_contact_customer_support)}")
                    return@setOnClickListener
                }
                if (pickedFile == null) {
                    showSnackbar(binding.root, "${getString(R.string.please_upload_customer_myiou_account_details_screen)}\n${getString(R.string.please_contact_customer_support)}")
                    return@setOnClickListener
                }

                if (capturedFile == null) {
                    showSnackbar(binding.root, "${getString(R.string.please_upload_customer_back_of_mykad)}\n${getString(R.string.please_contact_customer_support)}")
                    return@setOnClickListener
                }


                uploadImages()
            } else {
                // In re-upload mode with neither id set, the tap does nothing.
                if (merchantUploadId != -1 && otherUploadId != -1) {
                    // Both images need to be uploaded
                    if (uploadFiles.isEmpty()) {
                        showSnackbar(binding.root, "${getString(R.string.attach_images_to_continue_further)}\n${getString(R.string.please_contact_customer_support)}")
                        return@setOnClickListener
                    }
                    if (pickedFile == null) {
                        showSnackbar(binding.root, "${getString(R.string.please_upload_customer_myiou_account_details_screen)}\n${getString(R.string.please_contact_customer_support)}")
                        return@setOnClickListener
                    }

                    if (capturedFile == null) {
                        showSnackbar(binding.root, "${getString(R.string.please_upload_customer_back_of_mykad)}\n${getString(R.string.please_contact_customer_support)}")
                        return@setOnClickListener
                    }


                    uploadImages()

                }
                else if (merchantUploadId != -1) {
                    if (pickedFile == null) {
                        showSnackbar(binding.root, "${getString(R.string.please_upload_customer_myiou_account_details_screen)}\n${getString(R.string.please_contact_customer_support)}")
                        return@setOnClickListener
                    }
                    uploadImages()
                }
                else if (otherUploadId != -1) {
                    if (capturedFile == null) {
                        showSnackbar(binding.root, "${getString(R.string.please_upload_customer_back_of_mykad)}\n${getString(R.string.please_contact_customer_support)}")
                        return@setOnClickListener
                    }

                    uploadImages()
                }
            }
        }
        // The info icon opens the upload-account dialog.
        binding.infoImage.setOnClickListener(this::showBarCodeDialog)

        // Each flow is collected in its own coroutine because collect suspends. launchWhenStarted
        // pauses collection while the activity is below STARTED and resumes it when the activity
        // is started again.
        observeTransactionDetails()
        observeTransactionImages()
        observeUploadResponse()
    }

    /**
     * Camera access opens only when every requested permission was granted; the array had one or
     * two entries depending on API level. Storage access needs both results granted. An empty
     * result array, as when the request is interrupted, falls through to the snackbar.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CAMERA || requestCode == PERMISSION_REQUEST_STORAGE) {
            if (requestCode == PERMISSION_REQUEST_CAMERA) {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    openCamera()

                } else {
                    showSnackbar(binding.root, "${getString(R.string.permission_denied)}\n${getString(R.string.please_contact_customer_support)}")
                }
            } else if (requestCode == PERMISSION_REQUEST_STORAGE) {
                // Both permissions were requested together, so at least two results are required.
                if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker()

                } else {
                    showSnackbar(binding.root, "${getString(R.string.permission_denied)}\n${getString(R.string.please_contact_customer_support)}")

                }
            }
        }
    }

    /**
     * Finishes at once; the delay comes from the postDelayed call in onUploadSuccess.
     */
    private fun finishAfterDelay() {
        finish()
    }

    /**
     * The collector gets this activity so it can act on the screen when details arrive.
     */
    private fun observeTransactionDetails() {
        lifecycleScope.launchWhenStarted {
            viewModel.txnDetails.collect(TransactionDetailsCollector(this@TransactionInvoiceActivity))
        }
    }

    /**
     * Same pattern as observeTransactionDetails, for the txnImages flow.
     */
    private fun observeTransactionImages() {
        lifecycleScope.launchWhenStarted {
            viewModel.txnImages.collect(TransactionImagesCollector(this@TransactionInvoiceActivity))
        }
    }

    /**
     * Same pattern, for the uploadResult flow.
     */
    private fun observeUploadResponse() {
        lifecycleScope.launchWhenStarted {
            viewModel.uploadResult.collect(UploadResponseCollector(this@TransactionInvoiceActivity))
        }
    }

    /**
     * Closes the confirmation dialog and stays on this screen; the clicked view is not used.
     */
    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Closes the dialog and then leaves by the same openedFrom rules as onBackPressed.
     */
    private fun onBackDialogConfirm(dialog: AlertDialog, view: View) {
        dialog.dismiss()
        when (openedFrom) {
            1 -> {
                val intent = Intent(this, PaymentMethodsListActivity::class.java)
                intent.putExtra("TransactionDetailsActivity", 1)
                startActivity(intent)
                finish()
            }

            2 -> {
                val intent = Intent(this, NotificationsListActivity::class.java)
                intent.putExtra("TransactionDetailsActivity", 1)
                startActivity(intent)
                finish()
            }

            else -> {
                finish()
            }
        }
    }

    /**
     * Hides the loader first so it does not stay over the confirmation dialog or the next screen.
     */
    private fun onBackButtonClick(view: View) {
        resetUploadState()
        onBackPressed()
    }
}
