package com.obvador.app.client.presentation.store.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.boxlunch.android.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.obvador.app.client.domain.GetStoreUseCase
import com.obvador.app.client.domain.analytics.v2.content.ContentAnalytics
import com.obvador.app.client.util.PhoneNumberFormatter
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.util.DrawableUtils
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.app.platform.view.factory.StoreHourViewFactory
import com.obvador.app.platform.view.store.StoreMarkers
import com.obvador.app.platform.view.store.StoreHourItem
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.koin.android.ext.android.inject

/**
 * Activity that displays the provided store's details and allows the user to make a phone call to the store or get
 * directions to the store.
 */
class HotTopicStoreDetailsActivity : BaseActivity(), OnMapReadyCallback {

    @Inject
    lateinit var requestLocationPermission: RequestLocationPermission

    @Inject
    lateinit var customDialog: AlertDialogView

    lateinit var store: Store

    lateinit var storeNameTextView: TextView
    lateinit var storeAddressTextView: TextView
    lateinit var storeCountryTextView: TextView
    lateinit var storeDetailsPhoneTextView: TextView
    lateinit var storePhoneTextView: TextView
    lateinit var getDirectionsTextView: TextView
    lateinit var storeHoursContainer: LinearLayout

    private lateinit var mapFragment: MapFragment
    private val contentAnalytics: ContentAnalytics by inject()
    private val miscAnalytics: MiscAnalyticsTracker by inject()
    private val storeHoursFactory: StoreHourViewFactory by inject()
    private val storeRepository: GetStoreUseCase by inject()
    private val phoneFormatter: PhoneNumberFormatter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hot_topic_activity_store_details)

        // A missing store id reads as 0 and a missing external id as an empty string, and both are
        // passed on to the repository unchanged.
        val storeId = intent.getIntExtra(STORE_ID_EXTRA, 0)
        val externalStoreId = intent.getStringExtra(EXTERNAL_STORE_ID_EXTRA) ?: ""

        loadStore(storeId, externalStoreId)
    }

    override fun onMapReady(map: GoogleMap) {
        setupMap(map)
    }

    /**
     * Displays a progress bar and retrieves the store's details
     *
     * @param storeId         the id of the store
     * @param externalStoreId the external id of the store
     */
    private fun loadStore(storeId: Int, externalStoreId: String) {
        val progressBar = findViewById<ProgressBar>(R.id.store_details_progress_bar)!!
        val scrollView = findViewById<ScrollView>(R.id.activity_store_details)!!
        progressBar.visibility = View.VISIBLE
        scrollView.visibility = View.GONE

        val storeModelDisposable = storeRepository.getStore(storeId, externalStoreId)
                .doFinally { showContent(progressBar, scrollView) }
                .subscribe { checkRepositoryModelResponse(it) }
        disposables.add(storeModelDisposable)
    }

    private fun showContent(progressBar: ProgressBar, scrollView: ScrollView) {
        progressBar.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
    }

    /**
     * Verifies the response from the repository is a success and, if so, updates the store object and shows its
     * details.
     *
     * @param repositoryModel the wrapper around the response
     */
    private fun checkRepositoryModelResponse(repositoryModel: RepositoryModel<Store>) {
        // On failure nothing is bound and store stays uninitialised. Views and the map are only
        // set up after a successful load, so setupMap and every click handler can read store
        // safely.
        if (repositoryModel.isSuccess) {
            store = repositoryModel.data
            showStoreDetails()
        }
    }

    /**
     * Binds the data to the views.
     */
    private fun showStoreDetails() {
        // bindViews must run first because the following calls use the lateinit view fields it
        // assigns.
        bindViews()
        setupCallButton()
        bindDirectionsButton()
        bindStoreDetails()
        contentAnalytics.trackStoreFinder("details", store.name)
    }

    /**
     * Stores references to store views.
     */
    private fun bindViews() {
        val mapFragment = fragmentManager.findFragmentById(R.id.activity_store_details_map_view) as MapFragment
        this.mapFragment = mapFragment
        // The map callback (onMapReady, then setupMap) is only requested here, after store has
        // been assigned, because setupMap reads the store's coordinates.
        this.mapFragment.getMapAsync(this)

        storeNameTextView = findViewById<TextView>(R.id.activity_store_details_store_name_text_view)!!
        storeAddressTextView = findViewById<TextView>(R.id.activity_store_details_store_address_text_view)!!
        storeCountryTextView = findViewById<TextView>(R.id.activity_store_details_store_country_text_view)!!
        storeDetailsPhoneTextView = findViewById<TextView>(R.id.activity_store_details_store_number_text_view)!!
        storePhoneTextView = findViewById<TextView>(R.id.activity_store_details_store_phone_text_view)!!
        setDrawableTint(R.drawable.icon_call, R.color.store_details_call_tint, storePhoneTextView)
        getDirectionsTextView = findViewById<TextView>(R.id.activity_store_details_get_directions_text_view)!!
        setDrawableTint(R.drawable.icon_directions, R.color.store_details_directions_tint, getDirectionsTextView)
        storeHoursContainer = findViewById<LinearLayout>(R.id.activity_store_details_store_hours_container)!!
    }

    /**
     * Sets the drawable's icon and tint.
     *
     * @param drawableId  the id of the drawable
     * @param colorsTint  the id of the icon's tint
     * @param textView    the TextView to add the drawable to
     */
    private fun setDrawableTint(drawableId: Int, colorsTint: Int, textView: TextView) {
        val drawable = DrawableUtils.tintDrawable(this@HotTopicStoreDetailsActivity, drawableId, colorsTint)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Binds to the button for opening the store in the Map application.
     */
    private fun bindDirectionsButton() {
        getDirectionsTextView.setOnClickListener { view -> showExternalLinkDialog(view) }
    }

    /**
     * Displays a dialog warning about leaving this app.
     *
     * @param view the view that was clicked
     */
    private fun showExternalLinkDialog(view: View?) {
        AlertDialog.Builder(this@HotTopicStoreDetailsActivity)
            .setTitle(R.string.title_open_external_link)
            .setMessage(R.string.message_open_external_link)
            .setPositiveButton(R.string.action_get_directions) { dialog, which -> openDirections() }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /**
     * Opens the map app using the store's coordinates.
     */
    private fun openDirections() {
        // Locale.US keeps the decimal point as '.', so the URL parses on devices with other
        // locales. For example, latitude 51.5 formats as "51.500000" rather than "51,500000".
        val directionsUrl =
            String.format(Locale.US, "http://maps.google.com/maps?f=d&daddr=%f,%f", store.latitude, store.longitude)
        // Analytics below are recorded only if startActivity returns without throwing.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(directionsUrl)))
        miscAnalytics.trackDirectionsRequested(directionsUrl)
        contentAnalytics.trackStoreFinder("directions", store.name)
    }

    /**
     * Fills in the views with the store's details.
     */
    private fun bindStoreDetails() {
        storeNameTextView.text = store.name

        // A non-empty street address is shown on its own line above the formatted address.
        // Otherwise only the formatted address is shown.
        val displayAddress = if (store.address.length > 0) (store.address + "\n" + Store.formatAddress(store)) else {
            Store.formatAddress(store)
        }
        storeAddressTextView.text = displayAddress
        if (StringUtils.isEmpty(store.country)) {
            storeCountryTextView.visibility = View.GONE
        } else {
            storeCountryTextView.visibility = View.VISIBLE
            storeCountryTextView.text = store.country
        }
        // An empty phone hides both phone views, and setupCallButton also skips the click
        // listener. The else branch never sets the views back to visible.
        if (StringUtils.isEmpty(store.phone)) {
            storePhoneTextView.visibility = View.GONE
            storeDetailsPhoneTextView.visibility = View.GONE
        } else {
            val displayPhoneNumber = phoneFormatter.formatPhoneNumber(store.phone)
            storePhoneTextView.text = getString(R.string.format_action_call, displayPhoneNumber)
            storeDetailsPhoneTextView.text = displayPhoneNumber
        }

        populateStoreHours()
    }

    /**
     * Creates [StoreHourItem]s from the store's information, then creates and adds a view for each of the
     * items
     */
    private fun populateStoreHours() {
        val items = ArrayList<StoreHourItem>()

        val calendar = Calendar.getInstance()
        // The flag marks the item whose weekday matches today.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val times = store.storeOpenTimes
        // Items are added Monday through Sunday, and the loop below depends on that order.
        items.add(StoreHourItem(times.mondayOpenTime, times.mondayCloseTime, dayOfWeek == Calendar.MONDAY))
        items.add(StoreHourItem(times.tuesdayOpenTime, times.tuesdayCloseTime, dayOfWeek == Calendar.TUESDAY))
        items.add(StoreHourItem(times.wednesdayOpenTime, times.wednesdayCloseTime, dayOfWeek == Calendar.WEDNESDAY))
        items.add(StoreHourItem(times.thursdayOpenTime, times.thursdayCloseTime, dayOfWeek == Calendar.THURSDAY))
        items.add(StoreHourItem(times.fridayOpenTime, times.fridayCloseTime, dayOfWeek == Calendar.FRIDAY))
        items.add(StoreHourItem(times.saturdayOpenTime, times.saturdayCloseTime, dayOfWeek == Calendar.SATURDAY))
        items.add(StoreHourItem(times.sundayOpenTime, times.sundayCloseTime, dayOfWeek == Calendar.SUNDAY))

        // Moves the calendar to the Monday of its current week, so the first view gets Monday's
        // date to match the first item.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        for (storeHour in items) {
            val storeHourView = storeHoursFactory.createStoreHourView(
                this@HotTopicStoreDetailsActivity,
                storeHoursContainer,
                calendar,
                storeHour
            )
            storeHoursContainer.addView(storeHourView)
            // Advancing DAY_OF_MONTH rolls over into the next month, so each following item gets
            // the next day's date.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * Binds to the button which will invoke a phone call to the store
     */
    private fun setupCallButton() {
        // No listener is attached when there is no phone number, so the hidden call view can never
        // start a dial.
        if (StringUtils.isEmpty(store.phone)) {
            return
        }
        storePhoneTextView.setOnClickListener { view -> showCallConfirmation(view) }
    }

    /**
     * Displays a dialog which will ask for confirmation before allowing the user to call the store.
     *
     * @param view the view that was clicked
     */
    private fun showCallConfirmation(view: View?) {
        AlertDialog.Builder(this@HotTopicStoreDetailsActivity)
            .setTitle(R.string.title_call_store_confirmation)
            .setMessage(store.phone)
            .setPositiveButton(R.string.action_make_call) { dialog, which -> dialStore() }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /**
     * Sends the phone app an intent to make a phone call.
     */
    private fun dialStore() {
        // Exceptions, for example when no activity can handle ACTION_DIAL, are logged instead of
        // crashing. The analytics calls after startActivity are skipped in that case.
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + store.phone)
            startActivity(intent)
            miscAnalytics.trackCall(store.phone)
            contentAnalytics.trackStoreFinder("phoneCall", store.name)
        } catch (e: Exception) {
            Log.e(TAG, "sendCallIntent: ", e)
        }
    }

    /**
     * Requests permissions for location, then either shows the user's location on the map or explains why the
     * permission is needed.
     */
    private fun requestLocationAccess(googleMap: GoogleMap) {
        val permissionStream =
            requestLocationPermission.requestPermission(this@HotTopicStoreDetailsActivity)
                .subscribe { status ->
                    if (status === PermissionState.Unknown) {
                        enableMyLocation(googleMap)
                    } else if (status === PermissionState.Denied) {
                        showLocationPermissionDialog()
                    }
                }
        // The subscription is added to disposables, like the store request.
        disposables.add(permissionStream)
    }

    /**
     * Displays the current location of the user with a location marker.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation(googleMap: GoogleMap) {
        googleMap.setMyLocationEnabled(true)
    }

    /**
     * Displays a dialog with more information about using the location permission.
     */
    private fun showLocationPermissionDialog() {
        val title = getString(R.string.title_runtime_permission_location)
        val message = getString(R.string.message_runtime_permission_location)
        val okButton = getString(android.R.string.ok)
        val cancelButton = getString(android.R.string.cancel)
        customDialog.showDialog(title, message, okButton, cancelButton, null)
    }

    /**
     * Sets up the Google Maps view.
     */
    private fun setupMap(map: GoogleMap) {
        val latLng = LatLng(store.latitude, store.longitude)
        // Location permission is requested each time the map becomes ready.
        requestLocationAccess(map)
        // Zoom level 12 centres the camera on the store's coordinates.
        val zoomLevel = 12f
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))

        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(StoreMarkers.createStoreMarker())
        map.addMarker(markerOptions)
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.setAllGesturesEnabled(false)
        map.setOnMapClickListener { onMapClick(it) }
        // A marker-click listener that returns true marks the tap as consumed, so the map's
        // default marker behaviour does not run.
        map.setOnMarkerClickListener { onMarkerClick(it) }
    }

    /**
     * Taps on the map are ignored.
     */
    private fun onMapClick(it: LatLng) {}

    /**
     * Consumes marker taps so the map does not react to them.
     */
    private fun onMarkerClick(it: Marker): Boolean {
        // Returning true consumes the tap.
        return true
    }

    companion object {
        /**
         * Log tag used in dialStore.
         */
        private val TAG = HotTopicStoreDetailsActivity::class.java.simpleName

        /**
         * The key used when adding to and reading from the intent.
         */
        private const val STORE_ID_EXTRA = "storeId"

        /**
         * Key for the external store id, read in onCreate with an empty-string fallback.
         */
        private const val EXTERNAL_STORE_ID_EXTRA = "externalStoreId"

        /**
         * Returns an intent that will launch [HotTopicStoreDetailsActivity] with the appropriate extras added.
         *
         * @param context         the context
         * @param storeId         the id of this store
         * @param externalStoreId the external id for this store
         * @return the intent that will launch [HotTopicStoreDetailsActivity]
         */
        fun createIntent(context: Context, storeId: Int, externalStoreId: String): Intent {
            // Both extras are always set here. onCreate falls back to defaults only when the
            // activity is started some other way.
            return Intent(context, HotTopicStoreDetailsActivity::class.java)
                .putExtra(STORE_ID_EXTRA, storeId)
                .putExtra(EXTERNAL_STORE_ID_EXTRA, externalStoreId)
        }
    }
}
