/*
 * Requests the fine and coarse location permissions through an RxPermissions instance built for
 * the given activity, maps each result to a PermissionState and rebroadcasts it on a shared
 * subject. Observers of getLocationPermissionStatus see results of requests made elsewhere, but
 * only those emitted after they subscribe.
 */
package com.obvador.app.platform.data.repository

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.domain.repository.CookieRepository
import com.obvador.app.platform.mapper.Mapper
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Common Implementation of [CookieRepository].
 *
 * @property permissionMapper [Mapper] to map [Permission]
 * to [PermissionState]
 * @property rxPermissionsFactory [RxPermissionsFactory] to use
 *
 */
public class PermissionRepository @Inject constructor(
        private val permissionMapper: Mapper<PermissionState, Permission>,
        private val rxPermissionsFactory: RxPermissionsFactory
) : CookieRepository {

    /**
     * [PublishSubject] emitting the [PermissionState] of the requested location permissions
     */
    private val locationAvailabilitySubject: PublishSubject<PermissionState> = PublishSubject.create()

    override fun getLocationPermissionStatus(): Observable<PermissionState> {
        // hide() exposes the subject as a plain Observable, so callers cannot push states into it.
        return locationAvailabilitySubject.hide()
    }

    override fun requestLocationPermission(activity: FragmentActivity): Observable<PermissionState> {

        // requestEach emits one Permission per name, so a subscriber gets two states, fine then
        // coarse; the subject is only fed while the returned stream is subscribed.
        return rxPermissionsFactory.requestPermissions(activity)
                .requestEach(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .map(permissionMapper::map)
                .doOnNext(locationAvailabilitySubject::onNext)
    }
}
