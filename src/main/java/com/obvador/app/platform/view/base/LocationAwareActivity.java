package com.obvador.app.platform.view.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission;
import com.obvador.app.platform.domain.permission.models.PermissionState;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.util.DialogUtils;

import javax.inject.Inject;

/**
 * A base screen view that also uses location services in order to get the device's location.
 * In order to do location services the user's permission is required.
 */
public class LocationAwareActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Location activity lifecycle: the client connects in onStart, disconnects in onStop; updates
     * stop in onPause and restart in onResume when resumedForUpdates is set.
     */
    private static final String TAG = "g";
    private GoogleApiClient apiClient = null;
    private LocationRequest locationRequest;
    protected boolean resumedForUpdates = false;

    @Inject
    RequestLocationPermission permissionInteractor;

    @Inject
    AlertDialogView permissionDialogs;

    private io.reactivex.disposables.Disposable permissionSubscription = null;

    /**
     * Static and shared by all instances; every onCreate resets it to null.
     */
    public static Location lastLocation;
    private androidx.appcompat.app.AlertDialog permissionDialog = null;

    /**
     * Creates a Google API client in order to have access to location services.
     */
    private void buildApiClient() {
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Creates all the required settings for location requests.
     */
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Interval values are in milliseconds and the 100 is the high accuracy priority, per the
        // Play services API.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(100);
        locationRequest.setSmallestDisplacement(10);
    }

    /**
     * Requests location updates based on the defined request.
     */
    private void requestLocationUpdates() {
        // Silently skipped until the client is connected.
        if (apiClient != null && apiClient.isConnected())
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }

    /**
     * Dismiss the permission dialog if possible.
     *
     * @param dialog A dialog.
     */
    private static void onPositiveClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Dismiss the permission dialog if possible.
     *
     * @param dialog A dialog.
     */
    private static void onNegativeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Requests location updates or shows the permission dialog, depending on the permission state.
     *
     * @param state The permission state.
     * @throws Exception If something went wrong.
     */
    private void onPermissionResult(PermissionState state) throws Exception {
        // Updates start only for the Unknown state; Denied shows a dialog, and any other state
        // does nothing.
        if (state == PermissionState.Unknown.INSTANCE) {
            requestLocationUpdates();
        } else if (state == PermissionState.Denied.INSTANCE) {
            showPermissionDeniedDialog();
        }
    }

    /**
     * Display dialog warning the user about the need to allow location permissions.
     */
    private void showPermissionDeniedDialog() {
        // Dismisses an existing dialog first, so at most one is showing.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        permissionDialog = permissionDialogs.createBuilder()
                .setTitle(StyleIds.locationPermissionTitle)
                .setMessage(StyleIds.locationPermissionMessage)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onPositiveClick(dialog, which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onNegativeClick(dialog, which))
                .show();
    }

    /**
     * Checks if there is at least one active location provider.
     * If not, the user is presented with a dialog that offers the location settings.
     */
    protected void checkLocationProviders() {
        // With both GPS and network providers off, the user is offered the system location
        // settings.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gpsEnabled && !networkEnabled) {

            DialogUtils.showConfirmDialog(this, StyleIds.locationDisabledTitle, StyleIds.locationDisabledMessage,
                    StyleIds.locationDisabledSettings, StyleIds.locationDisabledCancel, new DialogUtils.DialogListener() {
                @Override
                public void onCancel(DialogInterface dialog, int which) {

                }

                @Override
                public void onConfirm(DialogInterface dialog, int which) {
                    Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(gpsOptionsIntent);
                }
            });
        }
    }

    protected void subscribePermissions() {
        // Each call replaces the stored subscription without disposing the previous one.
        permissionSubscription = permissionInteractor.requestPermission(this).subscribe(state -> onPermissionResult(state));
    }

    /**
     * Halts updates.
     */
    protected void stopLocationUpdates() {
        if (apiClient != null && apiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
    }

    /**
     * Runs when Location Services are connected.
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Once a location is known, reconnecting does not ask again unless updates are kept while
        // resumed.
        if (lastLocation != null && !resumedForUpdates) return;

        subscribePermissions();
    }

    /**
     * Called by Location Services if the connection to the location client is suspended.
     *
     * @param i The cause of the suspension.
     */
    @Override
    public void onConnectionSuspended(int i) {
        Log.d(TAG, "Connection is suspended");
        // Asks the client to reconnect after a suspension.
        apiClient.connect();
    }

    /**
     * Called by Location Services if the attempt to Location Services fails.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(TAG, "Connection failed: " + connectionResult.getErrorMessage());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lastLocation = null;
        buildApiClient();
        createLocationRequest();
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;

        // Without resumedForUpdates, a single fix is enough and updates stop.
        if (!resumedForUpdates) stopLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumedForUpdates) subscribePermissions();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (apiClient != null)
            apiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Disposed before disconnecting, so no permission result requests updates on a
        // disconnected client.
        if (permissionSubscription != null) permissionSubscription.dispose();
        if (apiClient != null && apiClient.isConnected())
            apiClient.disconnect();
    }
}
