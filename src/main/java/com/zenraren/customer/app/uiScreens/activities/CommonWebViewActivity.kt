/*
 * Shows a web page from the LOADING_URL extra in a transparent WebView, with the TITLE extra as
 * its heading. The WebViewClient decides where each navigation goes: .pdf URLs and non-network
 * schemes leave the app through ACTION_VIEW intents, while other http and https pages stay in the
 * WebView. Non-network URLs are offered first to installed social apps from a fixed list, then
 * handled as Play or Instagram links, and finally opened through a chooser that lists browser-like
 * apps first. The back icon and the back key step back through WebView history before leaving.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.CommonWebViewBinding
import logging.AppLogger
import app.util.AppUtils
import com.zenraren.customer.app.baseClasses.BaseActivity

class CommonWebViewActivity : BaseActivity() {

    private lateinit var binding: CommonWebViewBinding
    /**
     * Stays empty if the LOADING_URL extra is missing.
     */
    private var loadingUrl = ""

    /**
     * Only delegates to WebChromeClient, so page alert, confirm and prompt dialogs get the default
     * handling.
     */
    class ChromeClient : WebChromeClient() {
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

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Transparent, so the layout behind the WebView shows wherever the page draws no
        // background.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        // Retrieve extras
        intent.extras?.apply {
            if (containsKey("LOADING_URL")) {
                loadingUrl = get("LOADING_URL") as String
            }
            if (containsKey("TITLE")) {
                binding.title.text = get("TITLE") as String
            }
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Lets page media start playing without a tap.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.pluginState = WebSettings.PluginState.ON

        binding.webView.loadUrl(loadingUrl)

        // Steps back in page history first; onBackPressed runs only when there is none.
        binding.ivBack.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                onBackPressed()
            }
        }


        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AppLogger.log("onPageFinished", url!!)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AppLogger.log("onPageStarted", url!!)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {

                // false lets the WebView load the URL, and true means the URL was handed off. A
                // null request skips the block and returns true, so nothing loads.
                request?.run {
                    var extractedUrl = url.toString()
                    try {

                        // Handle PDF URLs
                        if (extractedUrl.endsWith(".pdf")) {
                            val pdfUrl = extractedUrl

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))

                            startActivity(intent)
                            return true
                        }

                        // Remaining http and https URLs load inside the WebView.
                        if (URLUtil.isNetworkUrl(extractedUrl)) {
                            return false
                        } else {
                            val ls = listOf(
                                "com.twitter.android", "com.facebook.katana",
                                "com.instagram.android", "com.linkedin.android",
                                "com.zhiliaoapp.musically", "com.snapchat.android",
                                "com.whatsapp"
                            )

                            // Packages are tried in list order, and the first installed one that
                            // resolves the intent gets the URL; the return true exits
                            // shouldOverrideUrlLoading from inside forEach. If none matches,
                            // control goes on to the Play and Instagram checks.
                            ls.forEach { packageName ->
                                if (AppUtils.isPackageInstalled(this@CommonWebViewActivity, packageName)) {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(extractedUrl))
                                        .setPackage(packageName)
                                    if (intent.resolveActivity(packageManager) != null) {
                                        startActivity(intent)
                                        return true
                                    }
                                }
                            }
                        }

                        if (extractedUrl.startsWith("intent://play.app.goo.gl")) {
                            val startIndex = extractedUrl.indexOf("=") + 1
                            val endIndex = extractedUrl.indexOf("#")
                            extractedUrl = extractedUrl.substring(startIndex, endIndex)
                                .replace("%3D", "=")
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(extractedUrl)))
                            return true
                        }


                        if (extractedUrl.startsWith("intent://instagram.com/_u/")) {

                            var instagramUrl =
                                extractedUrl.replace("intent", "https")

                            if (AppUtils.isPackageInstalled(this@CommonWebViewActivity, "com.instagram.android")) {

                                // Instagram's launch intent carries the URL as its data. The !!
                                // throws NullPointerException if the package has no launch intent,
                                // and that exception is not caught here.
                                val intent =
                                    packageManager.getLaunchIntentForPackage("com.instagram.android")!!
                                        .apply {
                                            data = Uri.parse(instagramUrl)
                                        }
                                startActivity(intent)
                            } else {
                                startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl))
                                )
                            }
                            return true
                        }
                        val targetedShareIntents: MutableList<Intent> = ArrayList()

                        val shareIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(extractedUrl)
                        )

                        // For any other URL, each package found for the chooser intent whose name
                        // contains 'browser' or 'chrome' gets a targeted ACTION_VIEW intent. These
                        // intents are shown first in the chooser through EXTRA_INITIAL_INTENTS.
                        val intent = Intent.createChooser(shareIntent, "Open with...")
                        val resInfo = packageManager.queryIntentActivities(intent, 0)
                        for (info in resInfo) {
                            val packageName = info.activityInfo.packageName
                            if (packageName.contains("browser") || packageName.contains("chrome")) {
                                val targetedShareIntent = Intent(
                                    Intent.ACTION_VIEW, Uri.parse(extractedUrl)
                                )
                                targetedShareIntent.setPackage(packageName)
                                targetedShareIntents.add(targetedShareIntent)

                            }
                        }

                        // With no such package, a plain ACTION_VIEW intent lets the system pick
                        // the app.
                        if (targetedShareIntents.isEmpty()) {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(extractedUrl))
                            )
                        } else {
                            startActivity(
                                intent.putExtra(
                                    Intent.EXTRA_INITIAL_INTENTS,
                                    targetedShareIntents.toTypedArray<Parcelable>()
                                )
                            )
                        }
                        return true
                    } catch (e: ActivityNotFoundException) {
                        // Let the WebView handle the URL when no app can open it
                        return false
                    }

                }
                return true
            }
        }

        binding.webView.webChromeClient = ChromeClient()

    }

    /**
     * The back key steps back in WebView history when there is any; otherwise it goes to the
     * default Activity handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
