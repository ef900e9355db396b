/*
 * Koin module registering the same request screen twice: as an unqualified singleton, and under a
 * class-name-based qualifier as a factory that builds a new instance per lookup.
 */
package com.obvador.platform.notifications.view.di

import com.obvador.platform.notifications.view.ui.NotificationsRequestScreen
import com.obvador.platform.notifications.view.ui.PoqNotificationsRequestScreen
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

public val notificationsPlatformModule: Module = module {
    single<NotificationsRequestScreen> { PoqNotificationsRequestScreen() }

    factory<NotificationsRequestScreen>(named("Platform" + NotificationsRequestScreen::class.java.name)) {
        PoqNotificationsRequestScreen()
    }
}
