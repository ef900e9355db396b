package com.obvador.app.client.di.modules.navigation

import android.app.Activity
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.platform.navigation.Navigator
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Callers must pass the Activity as a parameter, because the factory destructures it from the
 * request.
 */
private val module = module {
    // The navigator needs an Activity, so it is created per request and also bound as the platform Navigator.
    factory<ClientNavigator> { (activity: Activity) ->
        ActivityNavigator(activity)
    }.bind<Navigator>()
}

/**
 * Exposes this module so it can be loaded alongside the platform's modules.
 */
object NavigationModule {
    fun getModule() = module
}
