/*
 * Shows one merchant's details. onCreate reads the merchant id from the launching intent, sets up
 * the collapsing toolbar and profile avatar, asks the view model to load the merchant, and then
 * collects the view model's details flow. Each successful result with status "success" goes to
 * renderMerchantDetails, which fills images, texts and tag labels and wires three lists: a state
 * spinner that drives the horizontal address list, a contact list and a three-column gallery.
 * Address, contact and gallery taps leave this screen through intents for dialing, directions,
 * links or the image slider. The binding must be inflated before any of this runs, since every
 * method writes through it.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.AddressAdapter
import adapters.ContactAdapter
import adapters.StoreGalleryAdapter
import app.binding.MerchantDetailsBinding
import app.storage.PrefsManager
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.AddressDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.Contact
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.GetMerchantDetailsByIdData
import com.zenraren.customer.app.dataClasses.viewModel.MyIOUMerchantsListViewModel
import adapters.spinner.StatesAdapter
import network.ApiResult
import app.constants.IntentKeys
import kotlin.math.abs

class MerchantDetailsActivity : BaseActivity() {

    /**
     * Flips on each toolbar transition. It starts false, so the first offset callback below full
     * collapse runs the second branch and sets it true; after that only a full collapse can run
     * the first branch, and so on in turn.
     */
    private var toolbarCollapsed: Boolean = false
    /**
     * Inflated first thing in onCreate. Every other method reads views through it, so none of them
     * may run before that.
     */
    lateinit var binding: MerchantDetailsBinding

    // -111 means no merchant id was passed in the extras
    private var merchantId: Int = -111
    private var language: String = ""
    /**
     * Created lazily on first access and kept across configuration changes, so a rotation does not
     * discard the loaded state.
     */
    private val viewModel: MyIOUMerchantsListViewModel by viewModels()

    /**
     * Rebuilds the horizontal address list for one state. It is called from the spinner each time
     * a state is picked and replaces the adapter and listener instead of updating them.
     */
    private fun populateAddressList(addressList: ArrayList<AddressDetails>) {
        val adapter = AddressAdapter(this@MerchantDetailsActivity, addressList)
        val layoutManager = LinearLayoutManager(
            this@MerchantDetailsActivity, RecyclerView.HORIZONTAL, false
        )
        binding.rvLocations.layoutManager = layoutManager
        binding.rvLocations.adapter = adapter
        adapter.setListener(object : AddressAdapter.OnAddressClickListener {
            override fun onPhoneClick(addressDetails: AddressDetails) {
                var phone = ""
                // Keeps only digits, so "(012) 345-6789" becomes "0123456789". If that fails
                // validation, phone stays empty and the intents below are built from an empty
                // string.
                val phoneNumber = addressDetails.phone.filter { it.isDigit() }
                if (AppUtils.isValidPhoneNumber(phoneNumber)) {
                    phone = "tel:" + phoneNumber
                }
                if (AppUtils.isPackageInstalled(this@MerchantDetailsActivity, phone)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(phone)))
                } else {
                    // Queries the activities that resolve the chooser intent and keeps only
                    // packages whose name contains "browser" or "chrome". Each kept package gets
                    // its own copy of the view intent.
                    val intentList = ArrayList<Intent>()
                    val chooserIntent = Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, Uri.parse(phone)),
                        "Open with..."
                    )
                    val resInfoList = packageManager.queryIntentActivities(chooserIntent, 0)
                    for (resInfo in resInfoList) {
                        val packageName = resInfo.activityInfo.packageName
                        if (packageName.contains("browser") || packageName.contains("chrome"))
                            intentList.add(Intent(Intent.ACTION_VIEW, Uri.parse(phone)).also {
                                it.setPackage(packageName)
                            })
                    }
                    // With no matching package, the plain view intent is tried directly. A failure
                    // to start it, such as no handler, shows a snackbar instead of crashing.
                    if (intentList.isEmpty()) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(phone)))
                        } catch (e: Exception) {
                            this@MerchantDetailsActivity.showSnackbar(
                                binding.root,
                                "No suitable app found"
                            )
                        }
                    } else {
                        // Otherwise the chooser opens with the matching packages offered first
                        // through EXTRA_INITIAL_INTENTS.
                        startActivity(
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                        )
                    }
                }
            }

            // Follows the same flow as the phone tap, applied to the address's direction string.
            // The difference is that when no package matches, no direct start is attempted and the
            // snackbar is shown at once.
            override fun onDirectionsClick(addressDetails: AddressDetails) {
                val googleMaps = addressDetails.direction
                if (AppUtils.isPackageInstalled(
                        this@MerchantDetailsActivity,
                        googleMaps
                    )
                ) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(googleMaps)))
                } else {
                    val intentList = ArrayList<Intent>()
                    val chooserIntent = Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, Uri.parse(googleMaps)),
                        "Open with..."
                    )
                    val resInfoList = packageManager.queryIntentActivities(chooserIntent, 0)
                    for (resInfo in resInfoList) {
                        val packageName = resInfo.activityInfo.packageName
                        if (packageName.contains("browser") || packageName.contains("chrome"))
                            intentList.add(Intent(Intent.ACTION_VIEW, Uri.parse(googleMaps)).also {
                                it.setPackage(packageName)
                            })
                    }
                    if (intentList.isEmpty())
                        this@MerchantDetailsActivity.showSnackbar(
                            binding.root,
                            "No suitable app found"
                        )
                    else
                        startActivity(
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                        )
                }
            }
        })
    }

    /**
     * Binds a loaded merchant to the screen; a null argument leaves every view untouched. Sections
     * whose list is null or empty are hidden rather than left blank.
     */
    private fun renderMerchantDetails(responseRetrofit: GetMerchantDetailsByIdData?) {
        responseRetrofit?.let {
            // Banner and logo load with the application context, so the requests are not tied to
            // this activity. Load failures fall back to bundled drawables.
            Glide.with(ZenraRenApplication.appContext)
                .load(it.thumbnail)
                .placeholder(AppUtils.createLoadingIndicator(this@MerchantDetailsActivity))
                .apply(AppUtils.getRequestOptions())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.myiou_logo_color)
                .into(binding.ivMerchantBanner)
            Glide.with(ZenraRenApplication.appContext)
                .load(it.logo)
                .error(R.drawable.launch_icon)
                .placeholder(AppUtils.createLoadingIndicator(this@MerchantDetailsActivity))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivMerchantLogo)
            // Name and description go through Html.fromHtml, so markup in the response is rendered
            // instead of shown as tags. The name fills two views.
            binding.mtvMerchantName.text = Html.fromHtml(it.postTitle)
            binding.mtvTitle.text = Html.fromHtml(it.postTitle)
            binding.mtvMerchantDescription.text = Html.fromHtml(it.description)
            it.category?.let { category -> binding.mtvMerchantAddress.text = Html.fromHtml(category) }
            // The use-now action opens the merchant's url, with its title, in the in-app web view.
            binding.mtvUseNow.setOnClickListener { _ ->
                openPostInWebView(it)
            }

            // Each list holds the tags with one fixed taxonomy id. Only whether a list is empty
            // matters, except for id 291, whose first tag's name becomes the label text.
            val isMerchantPlusList = it.tags.filter { it1 -> it1.termTaxonomyId == 145 }
            val isOnlyOnlineMerchantPlusList = it.tags.filter { it1 -> it1.termTaxonomyId == 146 }
            val isOnlyInstoreMerchantPlusList = it.tags.filter { it1 -> it1.termTaxonomyId == 147 }
            val isNoShariaComplian = it.tags.filter { it1 -> it1.termTaxonomyId == 291 }
            val activeInAllList = it.tags.filter { it1 -> it1.termTaxonomyId == 292 }
            if (isMerchantPlusList.isNotEmpty()) {
                binding.mtvIsMerchantPlusMerchantPlus.visibility = View.VISIBLE
            } else
                binding.mtvIsMerchantPlusMerchantPlus.visibility = View.GONE

            // A tag with id 292 shows both the in-store and online labels. Without it, each label
            // depends only on its own id, 147 or 146. For example, tags holding only 146 show the
            // online label and hide the in-store one.
            if (activeInAllList.isNotEmpty()) {
                binding.mtvIsInstoreMerchantPlus.visibility = View.VISIBLE
                binding.mtvIsOnlineMerchantPlus.visibility = View.VISIBLE
            } else {
                if (isOnlyInstoreMerchantPlusList.isNotEmpty() || activeInAllList.isNotEmpty())
                    binding.mtvIsInstoreMerchantPlus.visibility = View.VISIBLE
                else
                    binding.mtvIsInstoreMerchantPlus.visibility = View.GONE

                if (isOnlyOnlineMerchantPlusList.isNotEmpty() || activeInAllList.isNotEmpty()) {
                    binding.mtvIsOnlineMerchantPlus.visibility = View.VISIBLE
                } else
                    binding.mtvIsOnlineMerchantPlus.visibility = View.GONE
            }

            if (isNoShariaComplian.isNotEmpty()) {
                binding.mtvIsShariahCompliance.visibility = View.VISIBLE
                binding.mtvIsShariahCompliance.text = isNoShariaComplian[0].name
            } else {
                binding.mtvIsShariahCompliance.visibility = View.GONE
            }

            val addressList = it.addressList
            // Each entry of addressList is one state with its own address list. The spinner lists
            // the entries' state values in the same order, so a spinner position indexes
            // addressList directly.
            if (addressList != null && addressList.size > 0) {
                val stateCode: ArrayList<String> = ArrayList()
                for (address in addressList) {
                    stateCode.add(address.state)
                }
                binding.spStates.adapter = StatesAdapter(this@MerchantDetailsActivity, stateCode)
                // With a single state, the spinner is disabled and its indicator hidden, leaving
                // that state as the fixed choice.
                binding.spStates.isEnabled = stateCode.size > 1
                if (stateCode.size > 1)
                    binding.ivStates.visibility = View.VISIBLE
                else
                    binding.ivStates.visibility = View.GONE
                binding.spStates.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View?,
                            position: Int,
                            id: Long,
                        ) {
                            // Only a spinner selection fills the address list; nothing else here
                            // calls populateAddressList.
                            populateAddressList(addressList[position].address)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
            } else {
                // No addresses at all hides the whole location section, spinner included.
                binding.llLocation.visibility = View.GONE
            }

            val contactList = it.contactList
            if (contactList != null && contactList.size > 0) {
                val adapter = ContactAdapter(this@MerchantDetailsActivity, contactList)
                val layoutManager = LinearLayoutManager(
                    this@MerchantDetailsActivity, RecyclerView.VERTICAL, false
                )
                binding.rvContactInfoList.layoutManager = layoutManager
                binding.rvContactInfoList.adapter = adapter
                adapter.setOnContactClickListener(object : ContactAdapter.OnContactClickListener {
                    override fun onContactClick(contact: Contact) {
                        // Picks the target. A non-empty url wins. Otherwise, a name accepted by
                        // isNumeric and longer than nine characters is dialed as is. Any other
                        // name is stripped to its digits and dialed only if it passes validation.
                        var contact1 = ""
                        if (AppUtils.isEmptyString(contact.url)) {
                            if (AppUtils.isNumeric(contact.name) && contact.name.length > 9)
                                contact1 = "tel:" + contact.name
                            else {
                                val phoneNumber = contact.name.filter { it.isDigit() }
                                if (AppUtils.isValidPhoneNumber(phoneNumber)) {
                                    contact1 = "tel:" + phoneNumber
                                }
                            }
                        } else
                            contact1 = contact.url!!
                        // An empty target, such as a name that fails validation and has no url,
                        // does nothing. Both branches below start the same view intent, and any
                        // exception from starting it is shown in a snackbar.
                        if (!AppUtils.isEmptyString(contact1)) {
                            try {
                                if (AppUtils.isPackageInstalled(
                                        this@MerchantDetailsActivity,
                                        contact1
                                    )
                                ) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(contact1)
                                        )
                                    )
                                } else {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(contact1)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // The elvis operator binds looser than +, so the exception message
                                // is used when present. The joined two-line fallback is used only
                                // when the message is null.
                                this@MerchantDetailsActivity.showSnackbar(
                                    binding.root,
                                    e.message ?: getString(R.string.something_went_wrong) + "\n" +
                                            getString(R.string.please_contact_customer_support)
                                )
                            }
                        }
                    }
                })
            } else {
                binding.llContacts.visibility = View.GONE
            }

            // A null or empty gallery leaves the image grid without an adapter.
            it.gallery?.let { gallery ->
                if (gallery.size > 0) {
                    val adapter = StoreGalleryAdapter(this@MerchantDetailsActivity, gallery)
                    val layoutManager = GridLayoutManager(this@MerchantDetailsActivity, 3)
                    binding.rvStoreImages.layoutManager = layoutManager
                    binding.rvStoreImages.adapter = adapter
                    adapter.setOnGalleryClickListener(object : StoreGalleryAdapter.OnGalleryClickListener {
                        override fun onGalleryClick(index: Int) {
                            val intent = Intent(
                                this@MerchantDetailsActivity, ImagesSliderActivity::class.java
                            )
                            // The slider receives the tapped index and the whole gallery under
                            // these keys, so it can open on the tapped image.
                            intent.putExtra("CURRENT_ITEM_POSITION", index)
                            intent.putStringArrayListExtra("IMAGES_LIST", gallery)
                            startActivity(intent)
                        }
                    })
                }
            }
        }
    }

    /**
     * Starts the load. The result arrives through viewModel.details, not as a return value.
     */
    private fun fetchMerchantDetails(merchantId: Int) {
        val params = IntentKeys.accessToken()
        viewModel.getMerchantDetailsByID(params, merchantId)
    }

    private fun observeMerchantDetailsByIDApiResponse() {
        // Collection is tied to the activity's lifecycle and runs only while the activity is at
        // least started. Each emitted state is handled in order.
        lifecycleScope.launchWhenStarted {
            viewModel.details.collect { result ->
                when (result) {
                    is ApiResult.Idle -> Unit

                    is ApiResult.Loading -> showLoader()

                    is ApiResult.Error -> {
                        // Both Error and Success hide the loader that Loading showed.
                        hideLoader()
                        this@MerchantDetailsActivity.showSnackbar(binding.root, result.message!!)
                    }

                    is ApiResult.Success -> {
                        hideLoader()
                        // A success whose status is not "success" only hides the loader and
                        // renders nothing.
                        if (result.data.status == "success") {
                            renderMerchantDetails(result.data.getMerchantDetailsByIdData)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MerchantDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if no default language was stored under this key.
        language = PrefsManager.getAppString(
            "DEFAULT_LANGUAGE"
        )!!

        // Without extras or without the key, the id keeps its sentinel and no request is sent.
        val bundle = this@MerchantDetailsActivity.intent.extras
        bundle?.let {
            if (it.containsKey("MERCHANT_ID"))
                merchantId = it.getInt("MERCHANT_ID")
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.collapsingToolbar.title = ""
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Gives the fraction of the scroll range consumed. An offset of -150 with a range of
            // 300 gives 0.5; an offset of -300 gives 1. With a zero range the result is NaN or
            // infinite, so neither branch below runs.
            val percentage = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

            // Fully collapsed: shows the compact toolbar row, hides the expanded header and tints
            // the back arrow gray. The flag check makes each branch run once per crossing instead
            // of on every scroll callback.
            if (percentage == 1f && toolbarCollapsed) {
                binding.rlToolbar.visibility = View.VISIBLE
                binding.frameLayout.visibility = View.GONE
                toolbarCollapsed = !toolbarCollapsed
                binding.toolbar.navigationIcon!!.setColorFilter(
                    resources.getColor(R.color.colorGrayThick), PorterDuff.Mode.SRC_ATOP
                )
            } else if (percentage < 1f && !toolbarCollapsed) {
                // Any partial expansion swaps the rows back and tints the arrow white so it stays
                // visible over the header.
                binding.rlToolbar.visibility = View.GONE
                binding.frameLayout.visibility = View.VISIBLE
                toolbarCollapsed = !toolbarCollapsed
                binding.toolbar.navigationIcon!!.setColorFilter(
                    resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // The avatar loads only when the stored link is non-null and non-empty. Otherwise the
        // layout's default image stays.
        if (userSession.userDetail?.avatarImageLink != null) {
            if (!AppUtils.isEmptyString(userSession.userDetail?.avatarImageLink))
                Glide.with(ZenraRenApplication.appContext)
                    .load(userSession.userDetail?.avatarImageLink!!).into(binding.sivProfile)
        }

        binding.rlProfile.setOnClickListener {
            openAccountScreen(it)
        }

        // The request is sent before the collector is launched, and the collector begins only once
        // the activity reaches STARTED.
        if (merchantId != -111)
            fetchMerchantDetails(merchantId)

        observeMerchantDetailsByIDApiResponse()
    }

    private fun openPostInWebView(data: GetMerchantDetailsByIdData) {
        val intent = Intent(this@MerchantDetailsActivity, CommonWebViewActivity::class.java)
        intent.putExtra("TITLE", data.postTitle)
        intent.putExtra("LOADING_URL", data.url)
        this@MerchantDetailsActivity.startActivity(intent)
    }

    /**
     * finish removes this screen, so leaving the account screen does not return here.
     */
    private fun openAccountScreen(view: View) {
        val intent = Intent(this@MerchantDetailsActivity, AccountActivity::class.java)
        this@MerchantDetailsActivity.startActivity(intent)
        this@MerchantDetailsActivity.finish()
    }

    /**
     * Makes the toolbar's up arrow behave like back. Returning true tells the framework the event
     * was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
