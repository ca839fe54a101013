/*
 * Hosts a card-binding OTP page in a WebView and turns the page's navigation into an activity
 * result. onCreate reads the URL from the GATEWAY_OTP_URL extra, enables JavaScript, loads the URL
 * and installs a WebViewClient that checks each page start. When a page URL contains the success
 * or failure marker, the errorcode query parameter is returned as ERROR_CODE and the activity
 * finishes. A load error finishes with result code 0, and the back button asks for confirmation
 * before leaving.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.DialogViewIds
import app.binding.BindCardwebViewOtpBinding
import app.util.AppUtils
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import logging.AppLogger
import app.constants.IntentKeys

class BindCardWebViewOTPActivity : BaseActivity() {

    lateinit var binding: BindCardwebViewOtpBinding
    /**
     * Keeps its initial value unless the launching intent carries GATEWAY_OTP_URL, which must be a
     * String because the cast below throws otherwise.
     */
    private var gatewayOtpUrl = ""


    /**
     * Leaving interrupts the OTP step, so back only exits after the user confirms in a yes/no
     * dialog. Yes runs the default back handling, which finishes without setting a result, and no
     * only closes the dialog.
     */
    override fun onBackPressed() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_yes_no, null)
        val dialog = createAlertDialog(this, view).show()
        // Every lookup uses !!, so dialog_yes_no must contain all four DialogViewIds views or this
        // throws.
        dialog.findViewById<MaterialTextView>(DialogViewIds.messageId)!!.visibility = View.VISIBLE
        dialog.findViewById<MaterialTextView>(DialogViewIds.titleId)!!
            .setText(getString(R.string.you_want_to_cancel))
        dialog.findViewById<MaterialTextView>(DialogViewIds.messageId)!!
            .setText(getString(R.string.this_may_effect_your_ongoing_process))
        dialog.findViewById<MaterialTextView>(DialogViewIds.noId)!!.text = getString(R.string.no)
        dialog.findViewById<MaterialTextView>(DialogViewIds.yesId)!!.text = getString(R.string.yes)
        dialog.findViewById<MaterialTextView>(DialogViewIds.noId)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<MaterialTextView>(DialogViewIds.yesId)!!.setOnClickListener {
            super.onBackPressed()
            dialog.dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindCardwebViewOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // FLAG_SECURE keeps the OTP page out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        intent.extras?.let {
            if (it.containsKey("GATEWAY_OTP_URL")) {
                this.gatewayOtpUrl = it.get("GATEWAY_OTP_URL") as String
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl("$gatewayOtpUrl")
        binding.webView.webViewClient = object : WebViewClient() {
            // The check runs at page start, so a redirect to a result URL is caught before that
            // page renders. For a URL containing successUrl and ?errorcode=51, ERROR_CODE becomes
            // 51. Success is tested first, so a URL containing both markers counts as success.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                val successUrl = IntentKeys.successUrl
                val failureUrl = IntentKeys.failureUrl
                AppLogger.log("urlOnStart", AppUtils.emptyIfNullOrEmpty(url))
                if (url.contains(successUrl)) {
                    val uri = Uri.parse(url)
                    val errorCode = uri.getQueryParameter("errorcode")
                    val intent = Intent()
                    intent.putExtra("ERROR_CODE", AppUtils.emptyIfNullOrEmpty(errorCode))
                    // Success and failure both report RESULT_OK, so the result code alone does not
                    // separate them and the caller must read ERROR_CODE.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else if (url.contains(failureUrl)) {
                    val uri = Uri.parse(url)
                    val intent = Intent()
                    intent.putExtra("ERROR_CODE", AppUtils.emptyIfNullOrEmpty(uri.getQueryParameter("errorcode")))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                // The error description goes in the intent's action. Result code 0 equals
                // Activity.RESULT_CANCELED, so the caller sees a cancellation with a text reason.
                super.onReceivedError(view, errorCode, description, failingUrl)
                val intent = Intent()
                intent.action = description
                setResult(0, intent)
                finish()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

        }
        binding.webView.webChromeClient = OtpWebChromeClient()
    }

    /**
     * Each handler defers to the default WebChromeClient, so alerts, confirms and prompts from the
     * page get the WebView's standard handling.
     */
    class OtpWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsConfirm(
            view: WebView?, url: String?, message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView?, url: String?, message: String?,
            defaultValue: String?, result: JsPromptResult?
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }
}
