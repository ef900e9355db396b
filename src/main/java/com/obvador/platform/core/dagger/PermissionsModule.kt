/*
 * Hands out permission-related dependencies, mostly by resolving them from Koin through
 * KoinComponent.get. The mapper is looked up under the permissionMapperName qualifier. The
 * location permission request is resolved with the caller's activity as a Koin parameter. The
 * other methods return their argument unchanged, typed as the wider interface.
 */
package com.obvador.platform.core.dagger

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.data.repository.PermissionRepository
import com.obvador.app.platform.data.repository.RxPermissionsFactory
import com.obvador.app.platform.di.permissionMapperName
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatusInteractor
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.domain.repository.CookieRepository
import com.obvador.app.platform.mapper.Mapper
import com.tbruyelle.rxpermissions2.Permission
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class PermissionsModule : KoinComponent {

    fun providePermissionMapper(): Mapper<PermissionState, Permission> {
        // Koin's get throws if no definition is registered under this qualifier.
        return get(named(permissionMapperName))
    }

    fun provideLocationAvailability(getLocationAvailability: GetLocationPermissionStatusInteractor): GetLocationPermissionStatus {
        return getLocationAvailability
    }

    fun provideLocationRepository(repository: PermissionRepository): CookieRepository {
        return repository
    }

    fun providePermissionsInteractor(
        activity: AppCompatActivity
    ): RequestLocationPermission {
        // parametersOf forwards the caller's activity to the Koin definition that builds
        // RequestLocationPermission.
        return get { parametersOf(activity) }
    }

    fun provideLocalRepository(): RxPermissionsFactory {
        return get()
    }
}
