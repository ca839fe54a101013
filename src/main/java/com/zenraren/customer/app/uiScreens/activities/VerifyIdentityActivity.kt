/*
 * Asks the user to verify their identity and shows the current app language. The verify button
 * replaces this screen with CaptureIDCardSampleActivity, the no-ID button acts as back, and the
 * language row opens ChangeLanguageActivity on top of this screen. onCreate derives a language
 * code from the DEFAULT_LANGUAGE preference, shows its display name, and passes the code to
 * setLanguage.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.VerifyIdentityBinding
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity

class VerifyIdentityActivity: BaseActivity()  {
    private lateinit var binding: VerifyIdentityBinding
    private var languageCode: String  = ""

    private fun openCaptureId(view: View) {
        val intent = Intent(this, CaptureIDCardSampleActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen, so back from the capture screen does not return here.
        finish()
    }

    private fun openChangeLanguage(view: View) {
        val intent = Intent(this, ChangeLanguageActivity::class.java)
        startActivity(intent)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerifyIdentityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A blank preference gives "en", a stored "cn" becomes "zh", and any other value is used
        // as stored, so "ms" stays "ms".
        languageCode = with(PrefsManager) {
            if (!AppUtils.isBlank(instance.getAppString("DEFAULT_LANGUAGE")))
            {
                if (instance.getAppString("DEFAULT_LANGUAGE")!! == "cn") "zh"
                    else instance.getAppString("DEFAULT_LANGUAGE")!!

            }
            else "en"
        }
        // The first branch that matches sets the label. A code that matches none of them leaves
        // the label as laid out.
        with(languageCode){
            if (AppUtils.containsIgnoreCase(this, "en")) {
                binding.mtvLanguage.text = getString(R.string.english)
            }
            else if(AppUtils.containsIgnoreCase(languageCode, "ms")) {
                binding.mtvLanguage.text = getString(R.string.malay)
            }
            else if(AppUtils.containsIgnoreCase(languageCode, "zh")) {
                binding.mtvLanguage.text = getString(R.string.chinese)
            }
            else if(AppUtils.containsIgnoreCase(languageCode, "cn") || AppUtils.containsIgnoreCase(languageCode, "zh")) {
                binding.mtvLanguage.text = getString(R.string.chinese)
            }
        }


        with(binding) {
            mtvVerify.setOnClickListener(::openCaptureId)
            mtvNoId.setOnClickListener(::onBackClick)
            llLanguage.setOnClickListener { openChangeLanguage(it) }
        }
        setLanguage(languageCode)
    }
}
