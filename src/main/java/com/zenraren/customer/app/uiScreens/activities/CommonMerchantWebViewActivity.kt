/*
 * Shows a merchant page in a WebView, loading the URL from the LOADING_URL extra with the stored
 * hash and transaction number as params when both are present. The WebViewClient toggles a
 * progress bar and, on each page start, sets confirmCancel according to whether the URL contains
 * the part returned by AppUrls.confirmCancelUrl(). Back presses, the back icon, the back key and
 * the close button all read confirmCancel. When it is set, they first show a yes/no dialog, and
 * closeOnConfirm, set just before the dialog opens, decides whether Yes steps back in history or
 * finishes. Links that are not http or https are sent to other apps through ACTION_VIEW intents.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.DialogViewIds
import app.binding.CommonMerchantWebViewBinding
import logging.AppLogger
import app.logging.AppUrls
import app.storage.PrefsManager
import app.util.loadUrlWithParams
import app.util.setStatusBarColor
import app.util.AppUtils
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity

class CommonMerchantWebViewActivity : BaseActivity() {

    private lateinit var binding: CommonMerchantWebViewBinding
    /**
     * Target URL from the LOADING_URL extra; it stays empty if the extra is missing.
     */
    private var loadingUrl =""
    /**
     * True while the current page's URL contains the confirm-cancel part; it is recomputed in
     * onPageStarted for every page, so navigating to a non-matching page clears it.
     */
    private var confirmCancel: Boolean = false
    /**
     * Only read by the Yes button: true (set by the close button) makes Yes finish the activity,
     * false (set by back) makes Yes go back in WebView history when there is any.
     */
    private var closeOnConfirm: Boolean = false

    /**
     * Each callback only delegates to WebChromeClient, so JavaScript alert, confirm and prompt
     * dialogs get the default handling.
     */
    class MerchantChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView, url: String, message: String, result: JsResult
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsConfirm(
            view: WebView?, url: String?, message: String?, result: JsResult?
        ): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

  /**
   * Called from onPageStarted with the result of the URL match; it is public, so other callers can
   * also turn the dialog on or off.
   */
  fun setConfirmCancel(boolean: Boolean){
      confirmCancel =boolean
  }

    /**
     * The dialog comes from buildDialog in BaseActivity over dialog_yes_no, and its views are
     * looked up by DialogViewIds after show(); each !! throws NullPointerException if the layout
     * lacks that view.
     */
    private fun showCancelDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_yes_no, null)
        val dialog = buildDialog(this, dialogView).show()

        // Show the message line and fill in the title and message
        dialog.findViewById<MaterialTextView>(DialogViewIds.messageText)!!.visibility = View.VISIBLE
        dialog.findViewById<MaterialTextView>(DialogViewIds.titleText)!!.text =
            getString(R.string.you_want_to_cancel)
        dialog.findViewById<MaterialTextView>(DialogViewIds.messageText)!!.text =
            getString(R.string.this_may_effect_your_ongoing_process)

        // Set up button click listeners
        dialog.findViewById<MaterialTextView>(DialogViewIds.noButton)!!.apply {
            text = getString(R.string.no)
            // No only dismisses, leaving the page and its history as they are.
            setOnClickListener { dialog.dismiss() }
        }
        dialog.findViewById<MaterialTextView>(DialogViewIds.yesButton)!!.apply {
            text = getString(R.string.yes)
            setOnClickListener {
                // Example: back pressed on a matching page with history leaves closeOnConfirm
                // false, so Yes goes back one page; the close button sets it true, so Yes finishes
                // even when history exists.
                if (!closeOnConfirm && binding.merchantWebview.canGoBack()) {
                    binding.merchantWebview.goBack()
                } else {
                    finish()
                }
                dialog.dismiss()
            }
        }
    }

    override fun onBackPressed() {
        // With confirmCancel set, back always goes through the dialog, where Yes means step back.
        // Otherwise it steps back in WebView history and finishes only when there is none.
        if (confirmCancel){
            closeOnConfirm = false
            showCancelDialog()
        }else {
            if (binding.merchantWebview.canGoBack()) {
                binding.merchantWebview.goBack()
            } else {
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonMerchantWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Retrieve extras
        intent.extras?.apply {
            if (containsKey("LOADING_URL")) {
                // A null or non-String value under this key makes the cast throw.
                loadingUrl = get("LOADING_URL") as String
            }
            if (containsKey("TITLE")) {
                binding.mtvMerchantName.text = get("TITLE") as String
            }
        }

        setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark))

        //loading merchant URl
        if (!PrefsManager.getDecryptedString("ACCESS_TOKEN_HASH").isNullOrEmpty() &&
            !PrefsManager.getDecryptedString("ACCESS_TOKEN_TXN_NO").isNullOrEmpty()
        ) {

            // The !! hold because both values were just checked to be non-empty; the two entries
            // are passed as the hash and transaction_no params to loadUrlWithParams.
            val params = mapOf(
                "hash" to PrefsManager.getDecryptedString("ACCESS_TOKEN_HASH")!!,
                "transaction_no" to PrefsManager.getDecryptedString("ACCESS_TOKEN_TXN_NO")!!
            )

            binding.merchantWebview.loadUrlWithParams(loadingUrl, params)

        } else {
            // Handle case where hash or transactionNo is null or empty
            binding.merchantWebview.loadUrl(loadingUrl)
        }
        // JavaScript and DOM storage are enabled for the merchant page, and
        // MIXED_CONTENT_NEVER_ALLOW blocks http subresources on https pages.
        binding.merchantWebview.settings.javaScriptEnabled = true
        binding.merchantWebview.settings.domStorageEnabled = true
        binding.merchantWebview.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW


        binding.merchantWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.linearProgressIndicator.visibility = View.GONE
                // url!! throws if the WebView reports a null URL; the same holds in onPageStarted.
                AppLogger.log("onPageFinished", url!!)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.linearProgressIndicator.visibility = View.VISIBLE
                // Ask for confirmation before leaving pages whose URL contains the configured part
                setConfirmCancel(url!!.contains(AppUrls.confirmCancelUrl()))
                AppLogger.log("onPageStarted", url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load the URL itself, and returning true means
                // the activity handled it. A null request skips this block and falls through to
                // true, so nothing loads.
                request?.run {
                    AppLogger.log("onshouldOverrideUrlLoading", url.toString())

                    // http and https URLs stay in the WebView; every other scheme is handed to an
                    // external app below.
                    if (URLUtil.isNetworkUrl(url.toString())){
                        return false
                    }else {
                        var extractedUrl = url.toString()
                        AppLogger.log("onshouldOverrideUrlLoading", extractedUrl)
                        try {
                            if (extractedUrl.startsWith("intent://play.app.goo.gl")) {
                                val startIndex = extractedUrl.indexOf("=") + 1
                                val endIndex = extractedUrl.indexOf("#")
                                extractedUrl =
                                    extractedUrl.substring(startIndex, endIndex).replace("%3D", "=")

                            } else if (extractedUrl.startsWith("intent://instagram.com/_u/")) {
                                extractedUrl = extractedUrl.replace("intent", "https")
                                if (AppUtils.isPackageInstalled(
                                        ZenraRenApplication.appContext, "com.instagram.android"
                                    )
                                ) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(extractedUrl)
                                        )
                                    )

                                } else {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(extractedUrl)
                                        )
                                    )
                                }
                                return true
                            }

                            // Rewritten Play links and any other non-network URL are opened with
                            // an ACTION_VIEW intent, after which the method returns true.
                            if (AppUtils.isPackageInstalled(
                                    this@CommonMerchantWebViewActivity, extractedUrl
                                )
                            ) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(extractedUrl)
                                    )
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(extractedUrl)
                                    )
                                )
                            }
                        } catch (e: ActivityNotFoundException) {
                            // Let the WebView handle the URL when no app can open it
                            return false
                        }
                    }

                }
                return true
            }
        }

        binding.merchantWebview.webChromeClient = MerchantChromeClient()

        // The back icon follows the same confirm-or-go-back rules as the system back.
        binding.ivGoBack.setOnClickListener {
            onBackPressed()
        }
        // Forward does nothing when there is no forward history.
        binding.ivGoForward.setOnClickListener {
            if (binding.merchantWebview.canGoForward()) {
                binding.merchantWebview.goForward()
            }
        }
        // Close sets closeOnConfirm so that Yes finishes the activity rather than going back.
        binding.rlClose.setOnClickListener {
            if (confirmCancel) {
                closeOnConfirm = true
                showCancelDialog()
            }else{
                finish()
            }
        }
        binding.ivMore.setOnClickListener {
        }

    }

    /**
     * The back key is intercepted only when the WebView has history, and it is then routed through
     * onBackPressed so the confirm dialog still applies; without history the key goes to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.merchantWebview.canGoBack()) {
                onBackPressed()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
