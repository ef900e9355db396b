/*
 * Binds the notifications repository and its local storage in Koin as factories, so every lookup
 * builds a new instance rather than sharing one.
 */
package com.obvador.platform.notifications.data.di

import com.obvador.platform.notifications.data.datasource.local.localstorage.NotificationsLocalStorage
import com.obvador.platform.notifications.data.datasource.local.localstorage.PoqNotificationsLocalStorage
import com.obvador.platform.notifications.data.repository.NotificationsRepositoryImpl
import com.obvador.platform.notifications.domain.repository.NotificationPermissionRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each dependency is registered both unqualified and under a "Platform"-prefixed qualifier.
val notificationsDataRepositoryModule: Module = module {
    factory<NotificationPermissionRepository> {
        NotificationsRepositoryImpl(get())
    }
    // The qualifier is "Platform" followed by the interface's fully qualified class name, giving
    // "Platform" +
    // "com.obvador.platform.notifications.domain.repository.NotificationPermissionRepository".
    factory<NotificationPermissionRepository>(named("Platform" + NotificationPermissionRepository::class.java.name)) {
        NotificationsRepositoryImpl(get())
    }
    factory<NotificationsLocalStorage> {
        // This get() must resolve a DataStore<Preferences>, which this module does not register.
        PoqNotificationsLocalStorage(get())
    }
    factory<NotificationsLocalStorage>(named("Platform" + NotificationsLocalStorage::class.java.name)) {
        PoqNotificationsLocalStorage(get())
    }
}
