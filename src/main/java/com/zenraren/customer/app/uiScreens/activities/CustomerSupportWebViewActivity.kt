/*
 * Shows a web page and its title, both read from the "LOADING_URL" and "TITLE" intent extras, in a
 * WebView. The hardware back key first walks back through the WebView's history and leaves the
 * screen only when there is no earlier page. The on-screen back arrow calls onBackPressed directly
 * and does not use that history.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.binding.ActivityCustomerSupportWebViewBinding
import com.zenraren.customer.app.baseClasses.BaseActivity

class CustomerSupportWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityCustomerSupportWebViewBinding
    /**
     * If no URL extra is passed, this empty value is still what loadUrl receives.
     */
    private var loadingUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerSupportWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("LOADING_URL")) loadingUrl = extras["LOADING_URL"] as String
            if (extras.containsKey("TITLE")) binding.mvtTitle.text = extras["TITLE"] as String
        }
        binding.webView.loadUrl(loadingUrl)
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        // Each override returns the superclass result, so JavaScript prompt, confirm and alert
        // dialogs behave as the default WebChromeClient handles them.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsAlert(view, url, message, result)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true after goBack consumes the key, so the activity stays open while the
            // WebView has earlier pages. Otherwise the key falls through to the default back
            // handling.
            if (binding.webView.canGoBack() == true) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Unlike the hardware key, this button leaves the screen even when the WebView could still go
     * back.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
