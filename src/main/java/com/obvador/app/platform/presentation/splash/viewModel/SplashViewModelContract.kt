package com.obvador.app.platform.presentation.splash.viewModel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.view.base.Lifecycle
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel

/**
 * Contract between the splash screen and its view model; each navigation event is emitted once per
 * splash result.
 */
interface SplashViewModelContract : Lifecycle {

    /**
     * Check if shows no connection alert.
     */
    val noConnectionEvent: LiveData<Unit>

    /**
     * Linked object to splash calls events
     */
    val splashViewModel: SplashStateSource

    /**
     * Linked object to deepLinks
     */
    val linksViewModel: DeepLinkViewModel

    /**
     * Event used to check if must go to the onboarding screen
     */
    val onboardingEvent: LiveData<Unit>

    /**
     * Event used to check if must go to the Maintenance screen
     */
    val maintenanceEvent: LiveData<Unit>

    /**
     * Event used to check if must go to the Force update screen
     */
    val forceUpdateEvent: LiveData<Unit>

    /**
     * Event used to check if must go to the home screen
     */
    val homeEvent: LiveData<Unit>

    /**
     * Stores how the app was opened and starts observing connectivity and splash state; push data
     * defaults to null for non push launches.
     */
    fun setLaunchData(deeplink: PoqResult<String, Notice>?, pushMessage: String? = null, pushId: Int? = null)
}
