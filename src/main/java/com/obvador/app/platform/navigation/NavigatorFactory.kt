/*
 * Supplies a Navigator for a given activity by resolving one from Koin, with that activity as the
 * injection parameter.
 */
package com.obvador.app.platform.navigation

import android.app.Activity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class NavigatorFactory @Inject constructor(): NavigatorProvider, KoinComponent {

    override fun createNavigator(activity: Activity): Navigator =
        get { parametersOf(activity) }
}
