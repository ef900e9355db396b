/*
 * Declares a stream of PermissionState values that reports the location permission status.
 */
package com.obvador.app.platform.domain.interactor.permissions

import com.obvador.app.platform.domain.permission.models.PermissionState
import io.reactivex.Observable

interface GetLocationPermissionStatus {
    fun observeStatus(): Observable<PermissionState>
}
