/*
 * Tracks the device location through the fused location provider. Calling startLocationUpdates
 * first reads the cached last-known location, then registers periodic updates that are delivered
 * on the main thread. Both paths write lastLocation, but only the one-time read calls
 * initialLocationCallback. stopLocationUpdates has no effect until startLocationUpdates has
 * created fusedClient, and it unregisters the same locationCallback instance that start
 * registered.
 */
package com.obvador.app.client.view.product.bopis

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

@SuppressLint("MissingPermission")
class StoreLocationController(private val context: Context, private val initialLocationCallback: (Location) -> Unit) {
    private var fusedClient: FusedLocationProviderClient? = null

    var lastLocation: Location? = null

    fun startLocationUpdates() {
        fusedClient = LocationServices.getFusedLocationProviderClient(context)

        val task = fusedClient?.lastLocation
        // The cached location can be null, for example when there has been no recent fix; in that
        // case nothing is stored and initialLocationCallback is not called.
        task?.addOnSuccessListener { lastLocation ->
            if (lastLocation != null) {
                this.lastLocation = lastLocation
                initialLocationCallback(lastLocation)
            }
        }

        // Updates are asked for about every 10 seconds at high accuracy. They can arrive as often
        // as every 5 seconds when other requests produce fixes sooner.
        fusedClient?.requestLocationUpdates(LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(10_000)
            setFastestInterval(5_000)
        }, locationCallback, Looper.getMainLooper())
    }

    fun stopLocationUpdates() {
        fusedClient?.removeLocationUpdates(locationCallback)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation
            lastLocation = locationResult.lastLocation
        }
    }

    private companion object
}
