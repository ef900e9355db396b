/*
 * Requests location permission by handing the given activity to the injected CookieRepository and
 * returning its PermissionState stream as is. No filtering or caching happens here; each call
 * starts a new repository request.
 */
package com.obvador.app.platform.domain.interactor.permissions

import androidx.fragment.app.FragmentActivity
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.domain.repository.CookieRepository
import io.reactivex.Observable
import javax.inject.Inject

class RequestLocationPermissionInteractor @Inject constructor(
    private val locationPermissionStatusRepository: CookieRepository
) : RequestLocationPermission {

    override fun requestPermission(activity: FragmentActivity): Observable<PermissionState> =
        locationPermissionStatusRepository.requestLocationPermission(activity)
}
