package com.obvador.app.platform.presentation.splash.viewModel

import androidx.lifecycle.Observer
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider
import com.obvador.app.platform.domain.interactor.splash.model.SplashState
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel

/**
 * Splash coordinator: waits for connectivity, runs the splash calls, tracks how the app was opened
 * and turns each splash state into one navigation event.
 */
class SplashViewModel(private val isConnectedStreamUseCase: ConnectionStatusProvider,
                      private val contentTracker: ContentAnalyticsTracker,
                      override val splashViewModel: SplashStateSource,
                      override val linksViewModel: DeepLinkViewModel) : BaseViewModel(), SplashViewModelContract {

    /**
     * Result of the deeplink
     */
    private var deeplink: PoqResult<String, Notice>? = null
    /**
     * Push data is only read for launch tracking; a push launch counts only when there is no
     * deeplink.
     */
    private var pushMessage: String? = null
    private var pushId: Int? = null
    /**
     * Handle no connection event
     */
    override val noConnectionEvent = SingleEventLiveData<Unit>()
    /**
     * Handle go to onBoarding event
     */
    override val onboardingEvent = SingleEventLiveData<Unit>()
    /**
     * Handle go to Maintenance event
     */
    override val maintenanceEvent = SingleEventLiveData<Unit>()
    /**
     * Handle go to ForceUpdate event
     */
    override val forceUpdateEvent = SingleEventLiveData<Unit>()
    /**
     * Handle go to home event
     */
    override val homeEvent = SingleEventLiveData<Unit>()
    /**
     * Kept so stop can remove exactly this observer from the shared splash state LiveData.
     */
    private var splashStateObserver: Observer<SplashState>? = null

    /**
     * Observe the connection status using isConnectedStreamUseCase to determine which flow will be followed
     */
    private fun observeConnection() {
        isConnectedStreamUseCase.observeConnectionStatus().subscribe {
            handleConnectionState(it)
        }.addDisposable(this)
    }

    /**
     * Handle the [connectionState] to determine if it should execute the splash calls or show no connection alert
     */
    private fun handleConnectionState(connectionState: Boolean) {
        // Each connected emission runs the splash calls again; each disconnected one raises the no
        // connection event.
        if (connectionState)
            loadSplash()
        else
            noConnectionEvent.postValue(Unit)
    }

    /**
     * Start executing all the required splash calls
     */
    private fun loadSplash() {
        splashViewModel.start()
        // Launch tracking happens on every connected load, so a reconnection tracks the app open
        // again.
        trackLaunchSource()
    }

    /**
     * It handles if there is a deeplink to navigate or go to home
     */
    private fun handleDeeplink() {
        // A deeplink, even a failed result, goes to the deeplink view model; home is shown only
        // when there is none.
        deeplink?.apply {
            linksViewModel.handleDeepLinkResult(this)
        } ?: homeEvent.postValue(Unit)
    }

    /**
     * Observes the [splashStateLiveData] of the [splashViewModel] to handle step by step events
     */
    private fun observeSplashState() {
        splashStateObserver = Observer<SplashState> {
            onSplashStateChanged(it)
        }
        // Observed forever rather than with a lifecycle owner, so stop must remove it.
        splashViewModel.splashStateLiveData.observeForever(splashStateObserver!!)
    }

    /**
     * It handles the [it] to determine which event is the destination
     */
    private fun onSplashStateChanged(it: SplashState?) {
        when (it) {
            SplashState.SplashStateFirst -> onboardingEvent.postValue(Unit)
            SplashState.SplashStateSecond -> maintenanceEvent.postValue(Unit)
            SplashState.SplashStateFourth -> forceUpdateEvent.postValue(Unit)
            // States not listed, including null, are ignored.
            SplashState.SplashStateThird -> handleDeeplink()
            null -> {}
        }
    }

    private fun trackLaunchSource() {
        when {
            // Deeplink wins over push, and push over a direct launch.
            deeplink != null -> trackDeeplinkLaunch()
            pushMessage != null -> trackPushLaunch()
            else -> trackDirectLaunch()
        }
    }

    private fun trackDirectLaunch() {
        contentTracker.trackAppOpen("direct", "")
    }

    private fun trackDeeplinkLaunch() {
        // A failed deeplink result is still tracked as a deeplink launch, with an empty value.
        val deepLinkValue = (deeplink as? PoqResult.Success)?.value
        contentTracker.trackAppOpen("deeplink", deepLinkValue
                ?: "")
    }

    private fun trackPushLaunch() {
        contentTracker.trackAppOpen("push", pushMessage
                ?: "")
    }

    /**
     * Must be called once per launch: every call adds another connection subscription and another
     * splash state observer.
     */
    override fun setLaunchData(deeplink: PoqResult<String, Notice>?, pushMessage: String?, pushId: Int?) {
        this.deeplink = deeplink
        this.pushMessage = pushMessage
        this.pushId = pushId

        observeConnection()
        observeSplashState()
    }

    /**
     * Observer removal comes before stopping the source so no late state reaches a stopped view
     * model.
     */
    override fun stop() {
        splashStateObserver?.apply {
            splashViewModel.splashStateLiveData.removeObserver(this)
        }
        splashViewModel.stop()
        super.stop()
    }
}
