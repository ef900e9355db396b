package com.obvador.app.platform.domain.repository

import androidx.fragment.app.FragmentActivity
import com.obvador.app.platform.domain.permission.models.PermissionState
import io.reactivex.Observable

/**
 * Location permission: asks for it and reports its state.
 */
interface CookieRepository {

    /**
     * Needs the activity to show the system permission prompt.
     */
    fun requestLocationPermission(activity: FragmentActivity): Observable<PermissionState>

    fun getLocationPermissionStatus(): Observable<PermissionState>
}
