/*
 * Reports the location permission status by forwarding the call to the injected CookieRepository
 * and returning its PermissionState stream unchanged; this class keeps no state of its own.
 */
package com.obvador.app.platform.domain.interactor.permissions

import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.domain.repository.CookieRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetLocationPermissionStatusInteractor @Inject constructor(
    private val locationPermissionStatusRepository: CookieRepository
) : GetLocationPermissionStatus {

    override fun observeStatus(): Observable<PermissionState> =
        locationPermissionStatusRepository.getLocationPermissionStatus()

}
