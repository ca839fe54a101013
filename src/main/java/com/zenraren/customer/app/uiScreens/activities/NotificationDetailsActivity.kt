/*
 * Shows one notification, fetched by its history id. onCreate reads the id and a flag from the
 * launching intent, sends the details request through NotificationsViewModel, and starts one
 * collector on detailsFlow and one on updateCountFlow. A code 0 details answer is stored in
 * notificationDetails and drawn by bindNotificationDetails, which also reports status 2 when the
 * screen was opened with the Firebase flag. Deleting sends status 6 on the same status flow, and
 * the deleting flag lets that flow's success close the screen only after a delete.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetNotificationDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateNotificationStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNotificationDetailsById
import com.zenraren.customer.app.dataClasses.viewModel.NotificationsViewModel
import app.binding.NotificationDetailsBinding
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils

class NotificationDetailsActivity : BaseActivity() {
    private lateinit var binding: NotificationDetailsBinding
    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * History id of the notification to show. It stays 0 when the intent has no extras, because
     * only a non-null bundle is read, and Bundle.getInt returns 0 for an absent key.
     */
    private var notificationHistoryId = 0
    /**
     * True only when the intent sets the Firebase flag. It changes where the back button goes and
     * makes binding report status 2.
     */
    private var fromFirebase = false
    private var language = ""
    /** Set once the delete is sent, so its successful answer closes the screen. */
    private var deleting = false

    /**
     * Null until a details answer with code 0 arrives. bindNotificationDetails and
     * deleteNotification both read it, so deleteNotification returns early while it is null.
     */
    var notificationDetails: ResponseGetNotificationDetailsById.NotificationDetailsById? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val bundle: Bundle? = this.intent.extras
        if (bundle != null) {
            notificationHistoryId = bundle.getInt("NOTIFICAION_HISTORY_ID")
            // The flag is read only if its key exists, so a missing key leaves fromFirebase false.
            if (bundle.containsKey("NOTIFICAION_HISTORY_ID_FROM_FIREBASE")) {
                fromFirebase =
                    bundle.getBoolean("NOTIFICAION_HISTORY_ID_FROM_FIREBASE")
            }
        }
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        binding.ivBack.setOnClickListener {
            hideProgress()
            // With the Firebase flag, back opens DashboardActivity and finishes this screen
            // instead of returning to the previous one; otherwise it is the normal back action.
            if (fromFirebase) {
                val intent = Intent(this, DashboardActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                onBackPressed()
            }
        }

        // Opening the account screen also finishes this one, so going back from there does not
        // return here.
        binding.rlProfile.setOnClickListener {
            val intent = Intent(this, AccountActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding.ivDelete.setOnClickListener {
            deleteNotification()
        }

        // The avatar loads only when the link is both non-null and not empty by
        // AppUtils.isEmptyString, which is what lets the later non-null assertion on imageUrl
        // hold. Glide is given the application context here, not the activity.
        if (userSession.mobileUser?.avatarImageLink != null) {

            if (!AppUtils.isEmptyString(userSession.mobileUser?.avatarImageLink)) {
                val imageUrl = userSession.mobileUser?.avatarImageLink
                Glide.with(ZenraRenApplication.applicationContext())
                    .load(imageUrl!!)
                    .into(binding.sivProfile)
            }
        }
        // The details request is sent before the collectors are launched. launchWhenStarted holds
        // back their bodies until the activity reaches the started state.
        loadNotificationDetails()
        observeNotificationDetails()
        observeStatusUpdate()
    }

    /**
     * Draws notificationDetails. observeNotificationDetails sets that field just before calling
     * this on a code 0 answer, so the field is expected to be non-null here.
     */
    private fun bindNotificationDetails() {
        val details = notificationDetails

        binding.tvTitle.text = details!!.title
        binding.mtvNotificationBody.text = details!!.bodyContent
        // Linkify turns web addresses in the body into clickable links. It runs after the text is
        // set because it works on the view's current text.
        Linkify.addLinks(binding.mtvNotificationBody, Linkify.WEB_URLS)
        binding.mtvNotificationDate.text = AppUtils.formatDateTimeWithSeconds(details!!.createdOn!!)
        // Each branch tints the logo card, sets the same white logo, and sets a type label and its
        // color from the type id. For example, 1005 shares the 1004 branch and gets the green tint
        // with its fixed text label. Any id not listed gets a white tint, the general label and
        // light blue text.
        when (details!!.typeNotificationId) {
            1000 -> {
                binding.mcvNotificationLogo.background.setTint(resources.getColor(R.color.colorPrimaryThickBlue))
                binding.ivNotifImage.setImageDrawable(resources.getDrawable(R.drawable.myiou_logo_white))
                binding.mtvNotificationType.text = getString(R.string.payments)
                binding.mtvNotificationType.setTextColor(resources.getColor(R.color.colorPrimaryThickBlue))
            }

            1007 -> {
                binding.mcvNotificationLogo.background.setTint(resources.getColor(R.color.colorGrayBlack))
                binding.ivNotifImage.setImageDrawable(resources.getDrawable(R.drawable.myiou_logo_white))
                binding.mtvNotificationType.text = getString(R.string.forthcoming_remainder)
                binding.mtvNotificationType.setTextColor(resources.getColor(R.color.colorGrayBlack))
            }

            1004, 1005 -> {
                binding.mcvNotificationLogo.background.setTint(resources.getColor(R.color.colorSecondaryGreen))
                binding.ivNotifImage.setImageDrawable(resources.getDrawable(R.drawable.myiou_logo_white))
                binding.mtvNotificationType.text = "Credit+"
                binding.mtvNotificationType.setTextColor(resources.getColor(R.color.colorSecondaryGreen))
            }

            2101, 2102, 2103 -> {
                binding.mcvNotificationLogo.background.setTint(resources.getColor(R.color.colorPrimaryRed))
                binding.ivNotifImage.setImageDrawable(resources.getDrawable(R.drawable.myiou_logo_white))
                binding.mtvNotificationType.text = "Merchant+"
                binding.mtvNotificationType.setTextColor(resources.getColor(R.color.colorPrimaryRed))
            }

            3002 -> {
                binding.mcvNotificationLogo.background.setTint(resources.getColor(R.color.colorPrimaryLightBlue))
                binding.ivNotifImage.setImageDrawable(resources.getDrawable(R.drawable.myiou_logo_white))
                binding.mtvNotificationType.text = getString(R.string.myiou_merchant_campaign)
                binding.mtvNotificationType.setTextColor(resources.getColor(R.color.colorPrimaryLightBlue))
            }

            3001, 3100 -> {
                binding.mcvNotificationLogo.background.setTint(resources.getColor(R.color.colorSecondaryViolet))
                binding.ivNotifImage.setImageDrawable(resources.getDrawable(R.drawable.myiou_logo_white))
                binding.mtvNotificationType.text = getString(R.string.myiou_campaign)
                binding.mtvNotificationType.setTextColor(resources.getColor(R.color.colorSecondaryViolet))
            }

            4000 -> {
                binding.mcvNotificationLogo.background.setTint(resources.getColor(R.color.colorSecondaryRed))
                binding.ivNotifImage.setImageDrawable(resources.getDrawable(R.drawable.myiou_logo_white))
                binding.mtvNotificationType.text = getString(R.string.otc_payment)
                binding.mtvNotificationType.setTextColor(resources.getColor(R.color.colorSecondaryRed))
            }

            else -> {
                binding.mcvNotificationLogo.background.setTint(resources.getColor(R.color.white))
                binding.ivNotifImage.setImageDrawable(resources.getDrawable(R.drawable.myiou_logo_white))
                binding.mtvNotificationType.text = getString(R.string.general)
                binding.mtvNotificationType.setTextColor(resources.getColor(R.color.colorPrimaryLightBlue))
            }
        }

        // Only a screen opened with the Firebase flag reports status 2, using the ids from the
        // loaded details. Its answer arrives on the status flow while deleting is still false, so
        // success leaves the screen open.
        if (fromFirebase) {
            sendNotificationStatus(
                notificationDetails!!.appNotificationMainId!!,
                notificationDetails!!.appNotificationHistoryId!!,
                notificationDetails!!.typeNotificationId!!
            )
        }
    }

    /**
     * Builds a status 6 request from the loaded details and the stored customer id, token and
     * Firebase token. The request has the same shape as the one in sendNotificationStatus, apart
     * from the status value.
     */
    private fun deleteNotification() {
        // Nothing to delete until the details have loaded.
        if (notificationDetails == null) return
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val firebaseId = PrefsManager.getDecryptedString("FIREBASE_TOKEN")
        // Status 6 deletes the notification; the status observer closes the screen on success.
        val requestUpdateNotificationStatus = RequestUpdateNotificationStatus(
            customerId, notificationDetails!!.appNotificationMainId!!, 6, firebaseId!!,
            notificationDetails!!.appNotificationHistoryId!!, false,
            false, notificationDetails!!.typeNotificationId!!
        )
        // Set before the call so that the success on updateCountFlow, which the status 2 report
        // shares, can tell the delete apart and close the screen.
        deleting = true
        viewModel.updateNotificationStatus(token, requestUpdateNotificationStatus)
    }

    /**
     * Requests the details for notificationHistoryId with the stored customer id and a Bearer
     * token. The answer comes back through detailsFlow, not as a return value.
     */
    private fun loadNotificationDetails() {
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val request = RequestGetNotificationDetailsById(customerId, notificationHistoryId)
        viewModel.getNotificationDetailsByID(token, request)
    }

    private fun observeNotificationDetails() {
        lifecycleScope.launchWhenStarted {
            // Loading shows the progress indicator. Every other non-idle result hides it before
            // handling the answer.
            viewModel.detailsFlow.collect {
                when (it) {
                    is ApiResult.Loading -> showProgress()

                    is ApiResult.Success -> {
                        hideProgress()
                        val response = it.data
                        when (response.code) {
                            // Code 0 is the only success here; any other code is shown as an error
                            // message instead of being bound.
                            0 -> {
                                notificationDetails = response.details
                                bindNotificationDetails()
                            }

                            else -> {
                                // A localized message is picked by which code the language setting
                                // contains, checked in the order en, ms, then cn or zh. For
                                // example, zh-CN matches neither en nor ms and shows the cn text.
                                // If the setting contains none of these, no snackbar appears. With
                                // no errorMessage at all, the plain error text is shown.
                                response.errorMessage?.let { errorMessage ->
                                    val language =
                                        PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                    when {
                                        AppUtils.containsIgnoreCase(language, "en") -> {
                                            showSnackbar(
                                                binding.root,
                                                errorMessage.en!!
                                            )
                                        }

                                        AppUtils.containsIgnoreCase(language, "ms") -> {
                                            showSnackbar(
                                                binding.root,
                                                errorMessage.ms!!
                                            )
                                        }

                                        AppUtils.containsIgnoreCase(language, "cn") || AppUtils.containsIgnoreCase(
                                            language, "zh"
                                        ) -> {
                                            showSnackbar(
                                                binding.root,
                                                errorMessage.cn!!
                                            )
                                        }
                                    }
                                } ?: showSnackbar(binding.root, response.error!!)
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        hideProgress()
                        when (it.code) {
                            // 401 and 403 go to handleSessionExpired with logout as its callback;
                            // any other error code shows the result's message.
                            401, 403 -> handleSessionExpired({ logout() })
                            else -> showSnackbar(binding.root, it.message!!)
                        }
                    }

                    is ApiResult.Idle -> {}
                }
            }
        }
    }

    /**
     * Reports status 2 for the given ids with the stored customer id, token and Firebase token.
     * Its result is handled by observeStatusUpdate.
     */
    private fun sendNotificationStatus(appNotificationMainId: Int, appNotificationHistoryId: Int, typeNotificationId: Int) {
        val token =
            "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val firebaseId = PrefsManager.getDecryptedString("FIREBASE_TOKEN")
        val requestUpdateNotificationStatus = RequestUpdateNotificationStatus(
            customerId, appNotificationMainId, 2, firebaseId!!,
            appNotificationHistoryId, false,
            false, typeNotificationId
        )
        viewModel.updateNotificationStatus(token, requestUpdateNotificationStatus)

    }

    /**
     * Handles the answers for both the status 2 report and the status 6 delete, since both go
     * through updateCountFlow. Errors get the same language choice and session handling as in the
     * details observer.
     */
    private fun observeStatusUpdate() {
        lifecycleScope.launchWhenStarted {
            viewModel.updateCountFlow.collect {
                when (it) {
                    is ApiResult.Loading -> showProgress()

                    is ApiResult.Success -> {
                        hideProgress()
                        val response = it.data
                        when (response.code) {
                            // A successful delete closes the screen; a read status needs no change on screen.
                            0 -> if (deleting) finish()

                            else -> {
                                response.errorMessage?.let { errorMessage ->
                                    val language =
                                        PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                    when {
                                        AppUtils.containsIgnoreCase(language, "en") -> {
                                            showSnackbar(
                                                binding.root,
                                                errorMessage.en!!
                                            )
                                        }

                                        AppUtils.containsIgnoreCase(language, "ms") -> {
                                            showSnackbar(
                                                binding.root,
                                                errorMessage.ms!!
                                            )
                                        }

                                        AppUtils.containsIgnoreCase(language, "cn") || AppUtils.containsIgnoreCase(
                                            language, "zh"
                                        ) -> {
                                            showSnackbar(
                                                binding.root,
                                                errorMessage.cn!!
                                            )
                                        }
                                    }
                                } ?: showSnackbar(binding.root, response.error!!)
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        hideProgress()
                        when (it.code) {
                            401, 403 -> handleSessionExpired({ logout() })
                            else -> showSnackbar(binding.root, it.message!!)
                        }
                    }

                    is ApiResult.Idle -> {}
                }
            }
        }
    }
}
