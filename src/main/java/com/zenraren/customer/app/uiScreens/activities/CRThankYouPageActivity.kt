/*
 * Shows a thank-you screen whose close and back controls both hide the keyboard and then run the
 * default back handling, which finishes the activity.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Bundle
import android.view.View
import app.binding.CrThankYouPageBinding
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.baseClasses.BaseActivity

class CRThankYouPageActivity : BaseActivity(){


    private lateinit var binding: CrThankYouPageBinding
    private var language = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CrThankYouPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if DEFAULT_LANGUAGE has never been stored, so it must be set before this
        // screen opens.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        binding.mtvClose.visibility = View.VISIBLE

        binding.mtvClose.setOnClickListener {
            AppUtils.hideKeyboard(this, binding.root)
            onBackPressed()
        }

        binding.ivBack.setOnClickListener {
            AppUtils.hideKeyboard(this, binding.root)
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
