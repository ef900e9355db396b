/*
 * Checks location permissions each time an observed lifecycle starts and records the outcome in a
 * state flow. If coarse location is denied, it asks the launcher for fine and coarse together and
 * leaves the state unchanged. Otherwise fine location alone picks the granted or denied state.
 */
package com.obvador.platform.core.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PoqRequestLocationPermission(applicationContext: Context) : LocationPermissionHandler {

    private val context = applicationContext
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Null means no outcome has been recorded yet.
     */
    private val locationState: MutableStateFlow<LocationPermissionState?> =
        MutableStateFlow(null)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            permissionLauncher?.launch(
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            // Coarse is held here, so approximate-only access still ends as PermissionDeniedState.
            if (ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // StateFlow ignores equal values, so repeated starts with the same result do not
                // re-notify collectors.
                locationState.update { PermissionGrantedState }
            } else {
                locationState.update { PermissionDeniedState }
            }
        }
    }
}
