/*
 * Hosts the launch screen. After injection it binds the splash view, publishes shortcuts, resolves
 * deep-link data in a coroutine and hands it to the view model. It then waits for events that
 * choose the next screen. Every event handler opens a target through the Navigator and then
 * finishes this activity. The coroutine runs on the main dispatcher under a Job created in
 * onCreate and cancelled in onDestroy. The resolved link is cached in LinkResultHolder so a later
 * onCreate reuses it instead of resolving again. The deep-link and error handlers clear that cache
 * once it is consumed.
 */
package com.obvador.app.platform.presentation.splash.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.view.content.links.LinkResultHolder
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import com.obvador.platform.view.content.links.provider.DeepLinkProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class SplashActivity : AppCompatActivity(), CoroutineScope {

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModel: SplashViewModelContract

    @Inject
    lateinit var viewBinder: ScreenView<SplashStateSource>

    @Inject
    lateinit var customSnackBar: SnackBarView

    @Inject
    lateinit var shortcutFactory: ShortcutPublisher

    @Inject
    lateinit var navigator: Navigator

    private lateinit var job: Job
    /**
     * Resolved lazily from Koin on first access, while the fields above are filled by Dagger.
     */
    private val linksProvider: DeepLinkProvider by inject()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Inject fields before super.onCreate and before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Must exist before launch, because coroutineContext reads this lateinit job and would
        // throw otherwise.
        job = Job()

        viewBinder.bind(viewModel.splashViewModel)
        shortcutFactory.publishShortcuts()

        // getStringExtra yields null when the extra is absent, and a missing notificationId
        // becomes 0.
        val deepLinkId = intent.getStringExtra("message")
        val notificationId = intent.getIntExtra("notificationId", 0)
        observeNoNetworkError()
        observeNavigationEvents(deepLinkId)
        launch {
            if (LinkResultHolder.result == null) {
                val linksResult = linksProvider.provideDeepLink(intent)
                LinkResultHolder.result = linksResult
            }
            // Runs whether or not a cached result existed, and may pass a null result when the
            // provider returned none.
            viewModel.setLaunchData(LinkResultHolder.result, deepLinkId, notificationId)
        }
    }

    override fun onDestroy() {
        // Cancelling the job here also cancels a provideDeepLink call still in progress.
        viewModel.stop()
        job.cancel()
        super.onDestroy()
    }

    private fun observeNoNetworkError() {
        viewModel.noConnectionEvent.observeWithLifecycle(getLifecycleOwner()) {
            // The snackbar is shown only when the binder supplies a root view to anchor it.
            viewBinder.getRoot()?.let {
                customSnackBar.showSnackBarWithAction(it, getString(StyleIds.no_network_error_message))
            }
        }
    }

    private fun observeNavigationEvents(deepLinkId: String?) {
        viewModel.onboardingEvent.observeWithLifecycle(getLifecycleOwner()) {
            navigator.openSelectCountry()
            navigator.finishActivity(this@SplashActivity)
        }
        viewModel.maintenanceEvent.observeWithLifecycle(getLifecycleOwner()) {
            navigator.openForceUpdate()
            navigator.finishActivity(this@SplashActivity)
        }
        viewModel.forceUpdateEvent.observeWithLifecycle(getLifecycleOwner()) {
            navigator.openOnboarding()

            navigator.finishActivity(this@SplashActivity)
        }
        viewModel.homeEvent.observeWithLifecycle(getLifecycleOwner()) {
            navigator.openHome(this@SplashActivity, null, deepLinkId)
            navigator.finishActivity(this@SplashActivity)
        }
        // Clears the cache first so the next launch resolves a fresh link. The DeepLinkNavigator
        // is fetched from Koin with this activity as its parameter.
        viewModel.linksViewModel.deepLink.observeWithLifecycle(getLifecycleOwner()) {
            LinkResultHolder.result = null
            // Dated deep links skip opening home before navigation.
            if (it !is DeepLink.DatedDeepLink) {
                navigator.openHome(this@SplashActivity, null, null)
            }
            get<DeepLinkNavigator> { parametersOf(this@SplashActivity) }.navigate(this@SplashActivity, it)
            navigator.finishActivity(this@SplashActivity)
        }
        // On a link failure, home opens with the error message and the original deepLinkId, and
        // the cache is cleared.
        viewModel.linksViewModel.error.observeWithLifecycle(getLifecycleOwner()) {
            LinkResultHolder.result = null
            navigator.openHome(this@SplashActivity, getString(StyleIds.link_error_message), deepLinkId)
            navigator.finishActivity(this@SplashActivity)
        }
    }
}
