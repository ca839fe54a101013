/*
 * Hosts a payment gateway's OTP page in a WebView and reports the outcome to the caller through
 * the activity result. onCreate loads the URL from the GATEWAY_OTP_URL extra with JavaScript on,
 * and the WebViewClient checks every page start. A URL beginning with the error key returns
 * RESULT_OK with ERROR_CODE and TRANSACTION_ID, and one beginning with the success key returns
 * RESULT_OK with TRANSACTION_ID only. A load error returns RESULT_CANCELED with the error
 * description as the intent action. Back opens a yes/no dialog, and only yes cancels.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.base.DialogViewIds
import app.binding.ActivityWebViewPaymentOtpBinding
import app.util.AppUtils
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import logging.AppLogger
import app.constants.IntentKeys

class WebViewPaymentOTPActivity : BaseActivity() {
    /**
     * Stays as initialised when the launching intent has no GATEWAY_OTP_URL extra.
     */
    private var url: String = ""
    private lateinit var binding : ActivityWebViewPaymentOtpBinding

    /**
     * Every override only calls the superclass, so alerts, confirms and prompts behave as in a
     * plain WebChromeClient.
     */
    class OtpWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult,
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?,
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewPaymentOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras != null) {
            val bundle = intent.extras
            if (bundle!!.containsKey("GATEWAY_OTP_URL")) {
                url = bundle["GATEWAY_OTP_URL"] as String
            }
        }
        // Set before loadUrl, so the gateway page runs its scripts on the first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)

        binding.ivBack.setOnClickListener { onBackClick(it) }

        // Hidden again by onPageFinished, onReceivedError or onBackPressed.
        showLoader()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                AppLogger.log("onPageFinishedUrl", url)
                super.onPageFinished(view, url)
                hideLoader()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AppLogger.log("onPageStartedUrl", url)
                showLoader()

                // Both keys are matched as URL prefixes, and the error key is checked first.
                val errorUrlIdentifier = IntentKeys.getErrorUrlKey()
                val successUrlIdentifier = IntentKeys.getSuccessUrlKey()

                AppLogger.log("urlOnStart",  AppUtils.emptyIfNullOrEmpty(url))
                val uri = Uri.parse(url)
                // The gateway ends the OTP step by redirecting to the error or success URL
                when {
                    // For example, a redirect to "<error key>?errorcode=E1&transactionid=T9"
                    // returns ERROR_CODE "E1" and TRANSACTION_ID "T9".
                    url.startsWith(errorUrlIdentifier) -> {
                        val errorCode = uri.getQueryParameter("errorcode")

                        val transactionId = uri.getQueryParameter("transactionid")

                        // Without an errorcode parameter nothing is returned, and the page keeps
                        // loading. Both outcomes use RESULT_OK, so the caller tells them apart by
                        // whether ERROR_CODE is present.
                        if (errorCode != null) {
                            val intent = Intent()
                            intent.putExtra("ERROR_CODE", AppUtils.emptyIfNullOrEmpty(errorCode))
                            intent.putExtra("TRANSACTION_ID", transactionId)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }

                    url.startsWith(successUrlIdentifier) -> {
                        // If the transactionid parameter is missing, getQueryParameter returns
                        // null, and the extra is put as null.
                        val transactionId = uri.getQueryParameter("transactionid")

                        val intent = Intent()
                        intent.putExtra("TRANSACTION_ID", transactionId)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String, failingUrl: String
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                hideLoader()
                val intent = Intent()
                // The description travels in the intent's action, not in an extra, so the caller
                // has to read getAction to see it.
                intent.action = description
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        }
        binding.webView.webChromeClient = OtpWebChromeClient()

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Back never leaves directly. The loader is hidden so the confirmation dialog is not covered.
     */
    override fun onBackPressed() {
        hideLoader()
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_yes_no, null)
        val dialogView2 = createDialogBuilder(this, dialogView)
            .show()

        with(dialogView2) {
            // The message line is made visible before its text is set.
            findViewById<MaterialTextView>(DialogViewIds.messageTextId)!!.visibility = View.VISIBLE
            findViewById<MaterialTextView>(DialogViewIds.titleTextId)!!.text = getString(R.string.you_want_to_cancel)
            findViewById<MaterialTextView>(DialogViewIds.messageTextId)!!.text = getString(R.string.this_may_effect_your_ongoing_process)
            findViewById<MaterialTextView>(DialogViewIds.noButtonId)!!.text = getString(R.string.no)
            findViewById<MaterialTextView>(DialogViewIds.yesButtonId)!!.text = getString(R.string.yes)

            findViewById<MaterialTextView>(DialogViewIds.noButtonId)!!.setOnClickListener { dismissDialog(dialogView2, it) }
            findViewById<MaterialTextView>(DialogViewIds.yesButtonId)!!.setOnClickListener {
                onCancelConfirmed(dialogView2, it)
            }
        }

    }

    private fun onCancelConfirmed(dialog: AlertDialog, view: View) {
        // Returns the activity's own launching intent as the result data, so the caller gets its
        // GATEWAY_OTP_URL extra back, with no transaction fields.
        setResult(RESULT_CANCELED, intent)
        finish()
        // Dismissed explicitly so the shown dialog does not outlive the finishing activity.
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: AlertDialog, view: View?) {
        dialog.dismiss()
    }

}
