/*
 * Shows either the terms and conditions or the privacy policy page in a WebView, choosing the URL
 * and title from intent extras, with a back button that closes the screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import app.binding.TcAndPpWebViewBinding
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity

class TCAndPPWebViewActivity : BaseActivity() {

    private var url: String = ""
    private var sourceType = 0
    private lateinit var binding: TcAndPpWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TcAndPpWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.setBackgroundColor(Color.TRANSPARENT) // to show transparent background
        // A value of 1 loads the TermsAndConditions extra and 2 loads the PrivacyPolicy extra; any
        // other value leaves both url and the title unchanged.
        sourceType = intent.extras!!.getInt("DashboardActivity")
        if (sourceType == 1) {
            url = intent.extras?.getString("TermsAndConditions").toString()
            binding.mvtTitle.text = getString(R.string.terms_amp_conditions)

        } else if (sourceType == 2) {
            url = intent.extras?.getString("PrivacyPolicy").toString()
            binding.mvtTitle.text = getString(R.string.privacy_policy)
        }
        binding.webView.loadUrl(url)
        // button back pressed
        binding.ivBack.setOnClickListener {
            onCloseClick(this, it)
        }
    }

    companion object {
        private fun onCloseClick(thisActivity: TCAndPPWebViewActivity, it: View) {
            thisActivity.onBackPressed()
        }
    }
}
