/*
 * Lets the user pick English, Malay or Chinese from a radio group and applies the choice, either
 * directly or after the server accepts it. onCreate reads the launching extra into requestCode,
 * pre-selects the stored DEFAULT_LANGUAGE and wires the buttons. onSaveClicked maps the checked
 * button to a language code. A requestCode of 1001 sends that code through
 * UserInformationViewModel, and observeChangeLanguageApiResponse applies it only when the result
 * reports success. Any other requestCode applies it at once. Both paths call setLanguage, store
 * the code in PrefsManager and finish with RESULT_OK.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ChangeLanguageBinding
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateDefaultLanguage
import com.zenraren.customer.app.dataClasses.viewModel.UserInformationViewModel
import network.ApiResult

/*
 * This is the Change Language Module class file
 * This class is used to handle Change Language module
 * This class is used to show list of Language from which user
 * can select any one language
 * This class contains functions related to Change Language Module
 * */
class ChangeLanguageActivity: BaseActivity() {
    /**
     * Only 1001 sends the change to the server in onSaveClicked; any other value saves the choice
     * locally and finishes at once.
     */
    private var requestCode: Int=0
    private lateinit var binding: ChangeLanguageBinding
    /**
     * Supplies updateDefaultLanguage and the saveOutStandingBillsFlow that
     * observeChangeLanguageApiResponse collects.
     */
    private val viewModel: UserInformationViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // requestCode is read only when the extras contain the ACCOUNT_ACTIVITY key. Otherwise it stays 0,
        // which selects the local-only save path.
        if(intent.extras!=null)
        {
            if(intent.extras!!.containsKey("ACCOUNT_ACTIVITY"))
            {
                requestCode = intent.extras!!.getInt("ACCOUNT_ACTIVITY")
        }
        }
        // Draws the check icon in the right-hand drawable slot of the checked button only, and
        // clears it on the other two. The listener is registered before the preselection below, so
        // setting isChecked there also runs it.
        binding.rgLanguages.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mrb_english -> {

                    binding.mrbEnglish.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(R.drawable.ic_check_new),
                        null
                    )
                    binding.mrbMalay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.mrbChinese.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                R.id.mrb_malay -> {

                    binding.mrbEnglish.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.mrbMalay.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(R.drawable.ic_check_new),
                        null
                    )
                    binding.mrbChinese.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                R.id.mrb_chinese -> {
                    binding.mrbEnglish.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.mrbMalay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.mrbChinese.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.drawable.ic_check_new),
                null
            )
                }
            }
        }
        // Preselects nothing unless AppUtils.isFirstBlank rejects the stored DEFAULT_LANGUAGE.
        // With no stored value, no button is checked and no icon is shown.
        if (!AppUtils.isFirstBlank(
                PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
            )){
            // The checks run in this order and use substring matching, so a stored value
            // containing "en" wins before "ms", "zh" or "cn" are tested.
            if (AppUtils.containsIgnoreCase(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!, "en")) {
                binding.mrbEnglish.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.ic_check_new),
                    null
                )
                binding.mrbMalay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.mrbChinese.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // Checking the button also fires the group listener above, which draws the same
                // icons again.
                binding.mrbEnglish.isChecked = true
            } else if (AppUtils.containsIgnoreCase(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!, "ms")) {
                binding.mrbEnglish.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.mrbMalay.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.ic_check_new),
                    null
                )
                binding.mrbChinese.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.mrbMalay.isChecked = true
            } else if (AppUtils.containsIgnoreCase(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!, "zh") || AppUtils.containsIgnoreCase(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!, "cn")) {
                binding.mrbEnglish.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.mrbMalay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.mrbChinese.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.ic_check_new),
                    null
                )
                binding.mrbChinese.isChecked = true
            }
        }

        binding.ivBack.setOnClickListener { view ->
            onBackClicked(view)
        }
        binding.mtvSaveLanguage.setOnClickListener { view ->
            onSaveClicked(view)
        }
        observeChangeLanguageApiResponse()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onSaveClicked(view: View) {
        // The stored token is decrypted and given the Bearer scheme prefix to form the
        // Authorization value for the update request.
        val finalToken = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        // Chinese is sent to the server as "cn", the same code the preference holds. If no button
        // is checked, the code is an empty string.
        val language = when {
            binding.mrbEnglish.isChecked -> "en"

            binding.mrbMalay.isChecked -> "ms"

            binding.mrbChinese.isChecked -> "cn"

            else -> ""
        }
        // On the server path nothing is stored and the screen stays open. The outcome arrives
        // through the flow collected in observeChangeLanguageApiResponse.
        if(requestCode==1001) {
            val model = RequestUpdateDefaultLanguage(
                customerId!!,
                language
            )
            viewModel.updateDefaultLanguage(finalToken, model)
        }
        else
        {
            // The local path changes the locale and the preference immediately. If no button is
            // checked, nothing is saved and the screen stays open.
            if(binding.mrbEnglish.isChecked) {
                setLanguage("en")
                PrefsManager.instance.setAppString("DEFAULT_LANGUAGE", "en")
                val resultIntent = Intent()
                // The result Intent carries no extras, so the caller learns only that a change was
                // saved.
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            else if(binding.mrbMalay.isChecked) {
                setLanguage("ms")
                PrefsManager.instance.setAppString("DEFAULT_LANGUAGE", "ms")
                val resultIntent = Intent()
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            else if(binding.mrbChinese.isChecked)
            {
                // setLanguage receives "zh" while the preference keeps "cn". The preselection
                // check and the error-message lookup both accept either value.
                setLanguage("zh")
                PrefsManager.instance.setAppString("DEFAULT_LANGUAGE", "cn")
                val resultIntent = Intent()
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }


    }

    /*Observes the default language update response and applies the selected language on success*/
    private fun observeChangeLanguageApiResponse() {
        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // when the activity returns, so no snackbar or finish runs while the screen is hidden.
        lifecycleScope.launchWhenStarted {
            viewModel.saveOutStandingBillsFlow.collect { result->
                when (result) {
                    is ApiResult.Loading -> showProgress()
                    is ApiResult.Error -> {
                        hideProgress()
                        // 401 and 403 go to handleSessionExpired, which reopens this screen
                        // afterwards. Other errors show their message.
                        if (result.code == 403 || result.code == 401) {
                            handleSessionExpired {
                                recreate()
                            }
                        } else {
                            // The message is force-unwrapped, so an Error result without a message
                            // throws here.
                            showSnackbar(binding.root, result.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        hideProgress()
                        val response = result.data
                        // A Success result whose code is not 0 is treated as a rejection by the
                        // server. Nothing is applied, and the screen stays open so the user can
                        // try again.
                        if (response.code != 0) {
                            if (response.errorMessage != null) {
                                // The error text is chosen by the language stored before this
                                // change, not the one being saved. For example, a stored "zh"
                                // shows the cn text, and any code outside the four listed falls
                                // back to the plain error field.
                                when(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!)
                                {
                                    "en"-> showSnackbar(binding.root,response.errorMessage!!.en)
                                    "ms"-> showSnackbar(binding.root,
                                        response.errorMessage!!.ms)
                                    "cn"-> showSnackbar(binding.root,
                                        response.errorMessage!!.cn)
                                    "zh"-> showSnackbar(binding.root,
                                        response.errorMessage!!.cn)
                                    else->showSnackbar(binding.root,response.error!!)
                                }

                            } else {
                                showSnackbar(binding.root, response.error!!)
                            }
                        } else {
                                       // The language is applied only after the server accepts it,
                                       // then stored and handed back as in the local path. As there,
                                       // Chinese is stored as "cn" but applied as "zh".
                                       if(binding.mrbEnglish.isChecked) {
                                           setLanguage("en")
                                           PrefsManager.instance.setAppString("DEFAULT_LANGUAGE", "en")
                                       }
                                       else if(binding.mrbMalay.isChecked) {
                                           setLanguage("ms")
                                           PrefsManager.instance.setAppString("DEFAULT_LANGUAGE", "ms")
                                       }
                                       else if(binding.mrbChinese.isChecked)
                                       {
                                           setLanguage("zh")
                                           PrefsManager.instance.setAppString("DEFAULT_LANGUAGE", "cn")
                                       }
                                       // RESULT_OK is set even if no button matched, though the
                                       // request only went out after a button was checked on this
                                       // screen.
                                       setResult(RESULT_OK, Intent())
                                       finish()
                        }


                    }

                    else -> {

                    }
                }
            }
        }
    }

}
