/*
 * Shows merchants near the user's last known location as markers on a Google map, with a
 * searchable list below it, and opens navigation to a chosen merchant in Google Maps or Waze.
 * onCreate attaches the map fragment, asks for location permission and starts collecting results
 * from HomeViewModel. fetchLastLocation is called from onMapReady, requestLocationIfNeeded and
 * onPermissionsGranted, and does nothing until mMap is set. A location found there starts
 * fetchMerchants, and the observer passes a successful, non-empty result to showMerchantsList.
 * That method places the markers, fits the camera and builds the adapter, whose callbacks, like
 * marker taps, share selectedMarkerPosition and merchantMarkers and open the navigation sheet.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetMerchantsListNearMe
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList.MerchantsList
import com.zenraren.customer.app.dataClasses.pagingViewModel.MerchantsNearByViewModel
import com.zenraren.customer.app.dataClasses.viewModel.HomeViewModel
import adapters.MerchantListAdapter as MerchantsNearByAdapter
import app.binding.MerchantsNearbyMapsBinding as ActivityMerchantsNearByMapsBinding
import network.ApiResult as NetworkResult
import app.storage.PrefsManager
import pub.devrel.easypermissions.EasyPermissions
import app.util.AlertDialogHelper
import app.util.AppUtils
import utils.PermissionUtils
import java.util.ArrayList

class MerchantsNearByMapsActivity : BaseActivity(), OnMapReadyCallback,
    EasyPermissions.PermissionCallbacks {

    private val homeViewModel: HomeViewModel by viewModels()
    private val merchantsNearByViewModel: MerchantsNearByViewModel by viewModels()

    private lateinit var binding: ActivityMerchantsNearByMapsBinding
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var permission: PermissionUtils
    /**
     * Position of the marker whose info window was last opened by a tap; a second tap on that same
     * marker hides the window instead of opening the sheet again, and the close listener resets it
     * to null.
     */
    private var selectedMarkerPosition: LatLng? = null
    /**
     * Markers keyed by exact coordinates, so onMerchantClick can reuse the marker at a merchant's
     * position. Two merchants with identical coordinates share one key, and the later marker
     * replaces the earlier entry.
     */
    private val merchantMarkers = HashMap<LatLng, Marker>()
    private var currentLatLng: LatLng? = null

    /**
     * Starts false, so the list is visible on first display; it flips in toggleMerchantList and
     * becomes true on a map click.
     */
    private var listHidden = false
    /**
     * Set only when handleLastLocation gets a non-null result; fetchMerchants reads it with !!,
     * and search filtering waits until it is non-null.
     */
    var location: Location? = null
    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Matched in onRequestPermissionsResult to tell this location request apart from others.
     */
    private val locationRequestCode = 124

    /**
     * Created once and never reset, so each call to showMerchantsList adds its points to the
     * bounds gathered by earlier calls.
     */
    private var boundsBuilder = LatLngBounds.Builder()
    var merchantListAdapter: MerchantsNearByAdapter? = null
    private var selectedMerchantName: String? = null
    private var language = ""
    /**
     * Passed unchanged as the distance argument of every merchants request.
     */
    private var distance: Int = 20
    private var isFiltered: Boolean = false
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var pageSizeDefault = 20
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantsNearByMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Replaces the fragment only on a fresh start, because after recreation the restored
        // fragment is already in place. commitNow makes it findable by findFragmentById on the
        // next line at once.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.map, SupportMapFragment()).commitNow()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The !! throws if no default language is stored.
        language = PrefsManager.getAppStr("DEFAULT_LANGUAGE")!!
        permission = PermissionUtils(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // If permission is already held, this calls fetchLastLocation, which returns at once while
        // mMap is unset; onMapReady then calls it again.
        requestLocationIfNeeded()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // Filters only when a location is known and the adapter has rows. Text typed
                // before the list loads is not applied once the list arrives.
                if (location != null && merchantListAdapter != null && merchantListAdapter!!.itemCount > 0) {
                    merchantListAdapter!!.getFilter().filter(charSequence.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
        // listHidden is still false here, so the else branch runs and sets the initial label and
        // visibility.
        if (listHidden) {
            binding.mtvShowMerchant.text = getString(R.string.show_merchants_nearby)
            binding.flMerchantList.visibility = View.GONE
        } else {
            binding.mtvShowMerchant.text = getString(R.string.hide_merchants_nearby)
            binding.flMerchantList.visibility = View.VISIBLE
        }
        binding.mtvShowMerchant.setOnClickListener { toggleMerchantList() }
        binding.rlProfile.setOnClickListener { openAccount() }

        val profileImageUri = userSession.userDetails
        // The avatar loads only when the stored user details have a non-empty link; otherwise
        // sivProfile keeps its layout image.
        if (profileImageUri?.avatarImageLink != null && !AppUtils.isEmptyString(profileImageUri.avatarImageLink!!)) {
            Glide.with(ZenraRenApplication.appContext).load(profileImageUri.avatarImageLink!!).into(binding.sivProfile)
        }

        val rvLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvMerchantsList.layoutManager = rvLayoutManager
        binding.rvMerchantsList.isNestedScrollingEnabled = false
        // launchWhenStarted suspends the collection while the activity is stopped and resumes it
        // on restart.
        observeGetMerchantListNearByApiResponse()
    }

    private fun toggleMerchantList() {
        permission.checkPermissions()
        // Flips the flag, then makes the label and list visibility match it, the same way onCreate
        // sets them.
        listHidden = !listHidden
        if (listHidden) {
            binding.mtvShowMerchant.text = getString(R.string.show_merchants_nearby)
            binding.flMerchantList.visibility = View.GONE
        } else {
            binding.mtvShowMerchant.text = getString(R.string.hide_merchants_nearby)
            binding.flMerchantList.visibility = View.VISIBLE
        }
    }

    private fun openAccount() {
        startActivity(Intent(this, AccountActivity::class.java))
        // Finishing removes this screen, so back from AccountActivity does not return here.
        finish()
    }

    private fun fetchLastLocation() {
        // handleLastLocation uses mMap, so the location is fetched only once the map is ready.
        if (!::mMap.isInitialized) return
        // Tying the listener to this activity removes it when the activity stops.
        fusedLocationClient.lastLocation.addOnCompleteListener(this) { task -> handleLastLocation(task) }
    }

    private fun handleLastLocation(task: Task<Location>) {
        // A failed task or a null result, for example when the device has no cached fix, leaves
        // location unset and shows the no-location text instead of loading merchants.
        if (task.isSuccessful && task.result != null) {
            location = task.result
            currentLatLng = LatLng(location!!.latitude,location!!.longitude)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng!!, 15f))
            // Hide merchant list on map interaction
            mMap.setOnMapClickListener {
                listHidden = true
                binding.mtvShowMerchant.text = getString(R.string.show_merchants_nearby)
                binding.flMerchantList.visibility = View.GONE
            }
            fetchMerchants(distance, isFiltered)
        } else {
            binding.mtvNoList.visibility = View.VISIBLE
            binding.mtvNoList.text = getString(R.string.no_location_detected)
        }
    }

    private fun fetchMerchants(distance: Int, isFiltered: Boolean) {
        // The stored token is decrypted and sent as a Bearer header. customerId!! and location!!
        // throw if either is missing, so this is called only after handleLastLocation has set
        // location.
        val token = "Bearer " + PrefsManager.getDecryptedAppStr("TOKEN")
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")
        // Page number 1 and page size 100 are passed as literals; the merchant list is not paged.
        val request = RequestGetMerchantsListNearMe(customerId!!, distance, isFiltered, location!!.latitude, location!!.longitude, 1, 100)
        homeViewModel.getMerchantsListNearMe(token, request)
    }

    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, locationPermission)
    }

    private fun requestLocationIfNeeded() {
        if (hasLocationPermission()) {
            fetchLastLocation()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_to_access_location),
                locationRequestCode,
                locationPermission
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied. The
        // check below also treats an empty grantResults, from an interrupted request, as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        if (requestCode == locationRequestCode) {
            if (grantResults.isEmpty() || (grantResults[0] != PackageManager.PERMISSION_GRANTED)){
                binding.mtvNoList.visibility = View.VISIBLE
                binding.mtvNoList.text = getString(R.string.location_permission_denied)
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // When the permission is permanently denied, only the message is shown: asking again
        // would be denied at once.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            binding.mtvNoList.visibility = View.VISIBLE
            binding.mtvNoList.text = getString(R.string.location_permission_denied)
        }else{
            binding.mtvNoList.visibility = View.VISIBLE
            binding.mtvNoList.text = getString(R.string.location_permission_denied)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        fetchLastLocation()
    }

    /**
     * Stores the map so the fetchLastLocation guard passes, shows the my-location layer if either
     * fine or coarse location is granted, then tries to load the location.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            mMap.isMyLocationEnabled = true
        }
        fetchLastLocation()
    }

    // Function to get a marker icon from a drawable resource
    fun getMarkerIcon(context: Context, resId: Int): BitmapDescriptor {
        // The !! throws if the resource has no drawable. The drawable is drawn at its intrinsic
        // size into an ARGB_8888 bitmap, keeping its transparency, and that bitmap becomes the
        // marker icon.
        val drawable = ContextCompat.getDrawable(context, resId)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    private fun observeGetMerchantListNearByApiResponse() {
        lifecycleScope.launchWhenStarted {
            homeViewModel.merchants.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        val data = result.data
                        // Code 0 means success. An empty or missing merchantsList hides the list
                        // and shows the no-merchants text rather than clearing old markers.
                        if (data.code == 0) {
                            val merchantsList = data.details?.merchantsList
                            if (merchantsList != null && merchantsList.size > 0) {
                                showMerchantsList(merchantsList)
                            } else {
                                binding.rvMerchantsList.visibility = View.GONE
                                binding.mtvNoList.visibility = View.VISIBLE
                                binding.mtvNoList.text = getString(R.string.no_merchant_list_available)
                            }
                        } else {
                            if (data.errorMessage != null) {
                                // The message language follows the stored default: "zh" or "cn"
                                // picks the cn text, "en" the en text, "ms" the ms text. Any other
                                // value falls back to data.error, whose !! throws if it is null.
                                val failedMessage = when (PrefsManager.getAppStr("DEFAULT_LANGUAGE")!!) {
                                    "cn", "zh" -> data.errorMessage!!.cn
                                    "en" -> data.errorMessage!!.en
                                    "ms" -> data.errorMessage!!.ms
                                    else -> data.error!!
                                }
                                showErrorMessage(binding.root, failedMessage)
                            } else {
                                showErrorMessage(binding.ivBack, data.error)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        // 401 and 403 both lead to logout through handleUnauthorized. Other errors
                        // show the message, whose !! throws if it is null. Result types other than
                        // Success and Error are ignored.
                        if (result.code == 403 || result.code == 401) {
                            handleUnauthorized { logout() }
                        } else {
                            showErrorMessage(binding.root, result.message!!)
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    private fun showMerchantsList(merchantsList: ArrayList<MerchantsList>) {

        // The observer calls this only with a non-empty list, so the else branch runs only for
        // other callers.
        if (merchantsList.size > 0) {
            for (data in merchantsList) {
                val latitude = data.latitude
                val longitude = data.longitude
                // A merchant with a null latitude or longitude gets no marker and adds nothing to
                // the bounds, but still appears in the list.
                if (latitude != null && longitude != null) {
                    val currentLatLng = LatLng(latitude, longitude)
                    boundsBuilder.include(currentLatLng)
                    mMap.addMarker(
                        MarkerOptions().position(currentLatLng)
                            .title(data.merchantName)
                            .icon(getMarkerIcon(this, R.drawable.ic_location))
                    )?.let { merchantMarkers[currentLatLng] = it }
                }
            }
            // Fits all included points with 10 pixels of padding, using moveCamera so the view
            // jumps there without animation.
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10))
            // Returning true consumes the tap, so the map's default handling is skipped and the
            // camera animation and info window are controlled here. Example: with no selection,
            // tapping marker A shows its window and the sheet; tapping A again hides the window,
            // and the close listener then clears the selection, so a third tap opens the sheet
            // again.
            mMap.setOnMarkerClickListener { marker ->
                mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
                if (selectedMarkerPosition != null && marker.position == selectedMarkerPosition) {
                    marker.hideInfoWindow()
                } else {
                    marker.showInfoWindow()
                    selectedMarkerPosition = marker.position
                    selectedMerchantName = marker.title
                    showNavigationOptions(selectedMerchantName!!, selectedMarkerPosition!!.latitude, selectedMarkerPosition!!.longitude)
                }
                true
            }
            mMap.setOnInfoWindowCloseListener {
                if (selectedMarkerPosition != null && it.position == selectedMarkerPosition) {
                    selectedMarkerPosition = null
                }
            }
            binding.mtvNoList.visibility = View.GONE
            binding.rvMerchantsList.visibility = View.VISIBLE
            // pass the context and the list
            merchantListAdapter = MerchantsNearByAdapter(this, merchantsList)
            // attaching the adapter to the recyclerView to show it
            binding.rvMerchantsList.adapter = merchantListAdapter
            //GETTING CALLBACK LISTENER
            merchantListAdapter!!.setListener(object : MerchantsNearByAdapter.OnMerchantActionListener {

                override fun onTakeMeThere(position: Int) {

                    val merchants: MerchantsList = merchantsList[position]
                    val latitude = merchants.latitude
                    val longitude = merchants.longitude

                    // Only strictly positive coordinates count as usable. A latitude of 0 or
                    // below, or a longitude of 0 or below, for example -6.2, shows the
                    // missing-coordinates dialog instead of the sheet.
                    if (latitude != null && latitude > 0 && longitude != null && longitude > 0) {
                        showNavigationOptions(merchants.merchantName,latitude,longitude)
                    }else{
                        AlertDialogHelper.showErrorDialog(this@MerchantsNearByMapsActivity, getString(R.string.no_lat_long_available)+"\n"+getString(R.string.please_contact_customer_support))
                    }

                }

                override fun onMerchantClick(position: Int) {
                    val merchants: MerchantsList = merchantsList[position]
                    val latitude = merchants.latitude
                    val longitude = merchants.longitude

                    // The same positive-coordinate rule as onTakeMeThere. On success the camera
                    // moves to the merchant, that merchant's marker is selected with its info
                    // window shown, and the sheet opens.
                    if (latitude != null && latitude > 0 && longitude != null && longitude > 0) {
                        val currentLatLng = LatLng(latitude, longitude)
                        mMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        // The marker already at the merchant's position is reused; a new one is
                        // added only when none exists there. The !!
                        // throws if addMarker returns null.
                        val marker = merchantMarkers[currentLatLng] ?: mMap.addMarker(
                            MarkerOptions().position(currentLatLng)
                                .title(merchants.merchantName)
                                .icon(getMarkerIcon(this@MerchantsNearByMapsActivity, R.drawable.ic_location))
                        )!!.also { merchantMarkers[currentLatLng] = it }
                        // Only one of moveCamera and animateCamera is visible, because the
                        // animation starts from the position moveCamera just set.
                        mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
                        selectedMarkerPosition = marker.position
                        selectedMerchantName = marker.title
                        marker.showInfoWindow()
                        showNavigationOptions(merchants.merchantName,latitude,longitude)
                    }else{
                        AlertDialogHelper.showErrorDialog(this@MerchantsNearByMapsActivity, getString(R.string.no_lat_long_available)+"\n"+getString(R.string.please_contact_customer_support))
                    }

                }

            })
        }else{
            binding.rvMerchantsList.visibility = View.GONE
            binding.mtvNoList.visibility = View.VISIBLE
            binding.mtvNoList.text = getString(R.string.no_merchant_list_available)
        }

    }

    private fun showNavigationOptions(merchantName: String, latitude: Double, longitude: Double) {
        // A new dialog is made on each call and replaces the stored reference. openGoogleMaps
        // dismisses only the most recent one.
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        val view: View = layoutInflater.inflate(R.layout.bottomsheet_show_navigation_options, null)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()
        val googleMapsLayout: RelativeLayout = view.findViewById(R.id.rl_google_maps)
        val wazeMapsLayout: RelativeLayout = view.findViewById(R.id.rl_waze)
        val llAddressLayout: LinearLayout = view.findViewById(R.id.ll_address)
        // The address block of the shared sheet layout is hidden here; only the name and the two
        // app choices are shown.
        llAddressLayout.visibility = View.GONE
        val tvMerchantName: MaterialTextView = view.findViewById(R.id.mtv_merchant_name)
        tvMerchantName.text = merchantName
        // Each listener keeps the coordinates passed to this call, so later changes to the
        // selection do not change where navigation goes.
        googleMapsLayout.setOnClickListener { openGoogleMaps(latitude, longitude) }
        wazeMapsLayout.setOnClickListener { openWaze(latitude, longitude) }
    }
    /** Open Google Maps Navigation */
    private fun openGoogleMaps(latitude: Double, longitude: Double) {
        // The sheet is dismissed before the launch, so it is closed even when Google Maps is
        // missing; openWaze leaves the sheet open.
        bottomSheetDialog!!.dismiss()
        try {
            // Google Maps Navigation URI format: google.navigation:q=<latitude>,<longitude>
            val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                // Limiting the intent to the Google Maps package makes startActivity throw
                // ActivityNotFoundException when that app is absent, and the catch then shows the
                // not-installed dialog.
                setPackage("com.google.android.apps.maps")
            }
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            AlertDialogHelper.showDialog(this, "App not installed", getString(R.string.google_maps_not_installed)+"\n"+getString(R.string.please_contact_customer_support))
        }
    }

    /** Open Waze Navigation */
    private fun openWaze(latitude: Double, longitude: Double) {
        try {
            // navigate=yes asks Waze to start routing to the ll coordinates. No package is set, so
            // any installed app that handles the waze scheme can open it; if none does, the catch
            // shows the dialog.
            val wazeUri = Uri.parse("waze://?ll=$latitude,$longitude&navigate=yes")
            val wazeIntent = Intent(Intent.ACTION_VIEW, wazeUri)
            startActivity(wazeIntent)
        } catch (e: ActivityNotFoundException) {
            AlertDialogHelper.showDialog(this, "App not installed", getString(R.string.waze_app_not_installed)+"\n"+getString(R.string.please_contact_customer_support))
        }
    }

}
