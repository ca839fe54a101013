/*
 * Lets the customer pick one of their saved payment methods and return it to the calling screen.
 * onCreate asks the view model for the first page of methods, then starts collecting its result
 * flow. When a response arrives with code 0, the list is refilled, default methods are moved to
 * the front, and the adapter is built. Tapping a row records the choice. The use-card button then
 * returns the chosen method in the result intent and closes the screen. Errors show a message, or
 * show a session-expired dialog that logs out on 401 or 403.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChangePaymentCardOptionBinding
import app.storage.PrefsManager
import adapters.PaymentMethodAdapter
import com.zenraren.customer.app.baseClasses.BaseActivity
import network.ApiResult
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList.PaymentMethod
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel

class ChangePaymentCardOptionActivity : BaseActivity() {
    private lateinit var binding: ChangePaymentCardOptionBinding
    private var adapter: PaymentMethodAdapter? = null
    private val viewModel by viewModels<PaymentMethodsPageViewModel>()

    /**
     * Only page 1 with up to 10 methods is requested, and neither value changes in this screen, so
     * any methods past the tenth are not fetched.
     */
    private var pageSize = 10
    private var pageNumber = 1

    private var language: String = ""

    val paymentMethods = arrayListOf<PaymentMethod>()

    private var groupedMethods = LinkedHashMap<String, ArrayList<PaymentMethod>>()
    /**
     * Set by the adapter's selection callback and stays null until a row is chosen, which keeps
     * the use-card button inert.
     */
    private var selectedMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangePaymentCardOptionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        binding.rvPaymentsTypes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvPaymentsTypes.isNestedScrollingEnabled = false

        loadPaymentMethods()

        binding.ivBack.setOnClickListener { onBackPressed() }

        observeGetPaymentsMethodsListApiResponse()
    }

    /**
     * Runs again on every successful response, creating a fresh adapter over the same
     * paymentMethods list and replacing both listeners, so only the latest adapter's callback
     * updates selectedMethod.
     */
    private fun setupRecyclerView() {
        // Explicitly initialize the adapter
        adapter = PaymentMethodAdapter(this, paymentMethods)

        binding.rvPaymentsTypes.adapter = adapter

        adapter!!.setOnMethodSelected { method ->
            selectedMethod = method
        }

        // Set up button click listener
        binding.mtvUseCard.setOnClickListener {
            if (selectedMethod != null) {
                val resultIntent = Intent()
                val bundle = Bundle()
                // The key mentions an ID, but the whole serializable PaymentMethod object is
                // stored under it.
                bundle.putSerializable("PAYMENT_METHOD_ID", selectedMethod)

                resultIntent.putExtras(bundle)

                // Set result to OK and pass the result intent
                setResult(RESULT_OK, resultIntent)

                // Close the current activity
                finish()
            }
        }
    }

    private fun loadPaymentMethods() {
        paymentMethods.clear()

        // The stored token is prefixed with "Bearer " before being passed to the view model.
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!

        val requestPaymentMethodsList = RequestGetPaymentMethodsList(
            custId = customerId, paymentMethodType = "", pageSize = pageSize, pageNumber = pageNumber, orderBy = "", orderByColName = ""
        )

        viewModel.getPaymentMethodsList(token, requestPaymentMethodsList)
    }

    private fun observeGetPaymentsMethodsListApiResponse() {
        lifecycleScope.launchWhenStarted {
            viewModel.paymentMethods.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Error -> {
                        hideLoading()
                        // Both 401 and 403 are treated as an expired session, so the dialog's
                        // callback logs the user out instead of showing the server message.
                        if (result.code == 403 || result.code == 401) {
                            showSessionExpiredDialog {
                                logout()
                            }
                        } else {
                            showMessage(binding.root, result.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        hideLoading()

                        val responseData = result.data

                        if (responseData.code != null && responseData.code == 0) {
                            paymentMethods.clear()

                            paymentMethods.addAll(responseData.details!!.data!!)

                            if (paymentMethods.size > 1) {
                                // The arguments are swapped in compareValues, so true sorts before
                                // false. For example, [A(false), B(true), C(null)] becomes [B, A,
                                // C], because sortWith is stable and null counts as false.
                                paymentMethods.sortWith { a, b ->
                                    // First compare the isDefault status (true first)
                                    compareValues(b.isDefault == true, a.isDefault == true)
                                }
                            }

                            // Setup adapter with the data
                            setupRecyclerView()


                        } else {

                            if (responseData.errorMessage != null) {
                                // The language is read fresh from preferences here. "cn" and "zh"
                                // both select the Chinese text, and any other language falls back
                                // to the plain error field.
                                val message = when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "en" -> responseData.errorMessage!!.en
                                    "cn", "zh" -> responseData.errorMessage!!.cn
                                    "ms" -> responseData.errorMessage!!.ms
                                    else -> responseData.error!!
                                }
                                showMessage(binding.root, message)
                            } else {
                                showMessage(binding.root, responseData.error!!)
                            }
                        }
                    }

                    is ApiResult.Idle -> {}
                }
            }
        }
    }
}
