package com.obvador.app.client.presentation.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.boxlunch.android.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.presentation.main.view.BottomNavFragment
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.util.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base for tab fragments that track the device location through a GoogleApiClient and the fused
 * location API. It connects when the tab is shown, disconnects in onStop and stops updates in
 * onPause.
 */
@ExperimentalCoroutinesApi
abstract class BaseLocationFragment :
    BottomNavFragment(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener {

    /**
     * Holds the most recent fix. It is reset to null in onCreate, so a recreated fragment never
     * starts with an old location.
     */
    protected var lastLocation: Location? = null
        private set

    private var googleApiClient: GoogleApiClient? = null
    private val TAG = BaseLocationFragment::class.java.simpleName
    private val disposables = CompositeDisposable()

    private lateinit var locationRequest: LocationRequest

    /**
     * Interval at which we'd like to receive location updates assuming the
     * network has to be within these interval
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS = 10000

    /**
     * Interval at which we'll only receive location updates if another app is requesting
     * it.
     */
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5000

    /**
     * The minimum distance to change Updates in metters
     */
    private val MIN_DISTANCE_FOR_UPDATES = 10

    /**
     * While true, updates keep coming after the first fix. When false, onLocationChanged removes
     * the listener after storing one location.
     */
    private var isRequestingLocationUpdates = true

    @Inject
    lateinit var requestLocationPermission: RequestLocationPermission

    @Inject
    lateinit var customDialog: AlertDialogView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lastLocation = null
        // The client is built before the request is created, but nothing connects until
        // onTabShown, restartLocationCheck or a settings result.
        buildGoogleApiClient()
        createLocationRequest()
    }

    override fun onConnected(p0: Bundle?) {
        // Skips the permission flow only when a fix already exists and continuous updates are off.
        // Otherwise every reconnect asks for permission again.
        if (lastLocation != null && !isRequestingLocationUpdates) return
        requestLocationPermissions()
    }

    /**
     * On every location change
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        // With continuous updates off, this stops the listener after the first delivered location.
        if (!isRequestingLocationUpdates) stopLocationUpdates()
    }

    companion object {
        private const val REQUEST_CHECK_STATE_LOCATION = 911
    }

    override fun onPause() {
        super.onPause()
        // Updates are removed on every pause, so they only resume after a new connection triggers
        // onConnected.
        stopLocationUpdates()
    }

    override fun onStop() {
        super.onStop()
        // Disconnecting only when connected avoids a call on a client that never connected.
        if (googleApiClient != null && googleApiClient!!.isConnected) googleApiClient!!.disconnect()
    }

    override fun onConnectionSuspended(i: Int) {
        Log.d(TAG, "Connection is suspended")
        // Reconnecting here leads to onConnected again, which re-runs the permission and update
        // request.
        googleApiClient?.connect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.e(TAG, "Connection failed: " + connectionResult.getErrorCode())
    }

    /**
     * Builds a GoogleApiClient. Uses the addApi() method to request the LocationServices API.
     */
    private fun buildGoogleApiClient() {
        googleApiClient = GoogleApiClient
            .Builder(requireContext())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
    }

    /**
     * Connects to googleApiClient if not connected before.
     */
    private fun connectIfNotConnected() {
        // A client that is already connected is left alone, so repeated tab shows do not stack
        // connect calls.
        if (googleApiClient?.isConnected != true) googleApiClient?.connect()
    }

    /**
     * Sets up the location request with high accuracy priority.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest()
        // Timings are in milliseconds. Updates are wanted every 10000 ms but may arrive as often
        // as every 5000 ms, and only after a move of at least 10 metres.
        locationRequest.interval = UPDATE_INTERVAL_IN_MILLISECONDS.toLong()
        locationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS.toLong()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.smallestDisplacement = MIN_DISTANCE_FOR_UPDATES.toFloat()
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Without a live connection the request is silently dropped. It runs again from
        // onConnected.
        if (googleApiClient != null && googleApiClient!!.isConnected)
            LocationServices.FusedLocationApi
                .requestLocationUpdates(googleApiClient!!, locationRequest, this)
    }

    /**
     * Runs the block right away when ready, otherwise after a one second delay.
     */
    @ExperimentalCoroutinesApi
    private fun runSafely(block: () -> Unit) {
        // When not ready, the block runs on the main thread after 1000 ms, only if the fragment
        // is added by then. It runs once and is not cancelled with the fragment.
        if (isAdded) {
            block()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                if (isAdded) block()
            }
        }
    }

    /**
     * Showing the tab both connects the client and checks that a location provider is on.
     */
    override fun onTabShown() {
        runSafely {
            connectIfNotConnected()
            checkLocationEnabled()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen gives no useful result code, so any return with this request code
        // just tries to connect again.
        if (requestCode == REQUEST_CHECK_STATE_LOCATION) {
            connectIfNotConnected()
        }
    }

    protected fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // It starts from the fragment, so the result reaches this fragment's onActivityResult with
        // this request code.
        startActivityForResult(intent, REQUEST_CHECK_STATE_LOCATION)
    }

    protected fun restartLocationCheck() {
        connectIfNotConnected()
        checkLocationEnabled()
    }

    protected fun checkLocationEnabled() {
        // Check if GPS is enabled
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // The dialog appears only when both GPS and network providers are off. One enabled
        // provider is enough.
        if (!gpsEnabled && !networkEnabled) {
            DialogUtils.showConfirmDialog(requireContext(),
                R.string.message_location_enable_title,
                R.string.message_location_enable_body,
                R.string.message_location_enable_accept,
                R.string.message_location_enable_cancel,
                object : DialogUtils.DialogListener {
                    override fun onCancel(dialogInterface: DialogInterface, i: Int) {
                        // no-op intentionally
                    }

                    override fun onConfirm(dialogInterface: DialogInterface, i: Int) {
                        openLocationSettings()
                    }
                })
        }
    }

    open fun showPermissionRationale() {
        customDialog.showDialog(
            getString(R.string.title_runtime_permission_location),
            getString(R.string.message_runtime_permission_location),
            getString(android.R.string.ok),
            getString(android.R.string.cancel),
            null
        )
    }

    /**
     * Requests the location permission and reacts to the resulting state
     */
    protected fun requestLocationPermissions() {
        // Each subscription is kept in the composite disposable. States other than Unknown and
        // Denied do nothing.
        disposables.add(
            requestLocationPermission.requestPermission(requireActivity()).subscribe { permission ->
                when (permission) {
                    PermissionState.Unknown -> requestLocationUpdates()
                    PermissionState.Denied -> showPermissionRationale()
                    else -> Unit
                }
            }
        )
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    protected fun stopLocationUpdates() {
        // This is safe to call repeatedly or before connecting, because it is a no-op unless the
        // client is connected.
        if (googleApiClient != null && googleApiClient!!.isConnected)
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient!!, this)
    }
}
