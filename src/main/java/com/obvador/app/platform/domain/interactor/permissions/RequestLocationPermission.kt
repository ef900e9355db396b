/*
 * Declares a location permission request started from a FragmentActivity, with the outcome
 * reported as a PermissionState stream.
 */
package com.obvador.app.platform.domain.interactor.permissions

import androidx.fragment.app.FragmentActivity
import com.obvador.app.platform.domain.permission.models.PermissionState
import io.reactivex.Observable

interface RequestLocationPermission {
    fun requestPermission(activity: FragmentActivity): Observable<PermissionState>
}
