/*
 * Splash screen that binds the splash view, resolves a pending deep link from the launching
 * intent, and hands that link to the view model together with the intent's message and
 * notification extras. It then routes to whichever screen the view model's events pick. Fields
 * come from Dagger injection and from Koin lookups. In onCreate, all observers are registered
 * before the launch coroutine calls setLaunchData. LinkResultHolder.result is shared static state:
 * it is filled here when empty and cleared whenever a link or a link error is consumed.
 */
package com.obvador.app.client.view.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.boxlunch.android.R
import com.obvador.app.client.domain.TrackLoginEventUseCase
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.component.links.domain.model.DeepLink.DatedDeepLink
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

class HotTopicSplashActivity :
  AppCompatActivity(),
  CoroutineScope {
  companion object {
    fun createIntent(context: Context) =
      Intent(context, HotTopicSplashActivity::class.java)
  }

  /**
   * Created in onCreate and cancelled in onDestroy; reading coroutineContext before onCreate would
   * throw because the field is lateinit.
   */
  private lateinit var job: Job

  /**
   * Coroutines launched from this activity run on the main dispatcher and are cancelled together
   * with job.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  @Inject
  internal lateinit var viewModel: SplashViewModelContract

  @Inject
  internal lateinit var viewBinder: ScreenView<SplashStateSource>

  @Inject
  internal lateinit var customSnackBar: SnackBarView

  @Inject
  internal lateinit var shortcutFactory: ShortcutPublisher

  @Inject
  lateinit var navigator: Navigator

  /**
   * Resolved lazily from Koin on first access, unlike the Dagger fields, which are set at the
   * start of onCreate.
   */
  private val linksProvider: DeepLinkProvider by inject()

  private val domain: TrackLoginEventUseCase by inject()

  private fun showNoNetworkError() {
    // The snack bar is shown only when the splash view has a root; otherwise the event produces
    // nothing.
    viewModel.noConnectionEvent.observeWithLifecycle(getLifecycleOwner()) {
      viewBinder.getRoot()?.let { root ->
        customSnackBar.showSnackBarWithAction(
          view = root,
          message = getString(R.string.no_network_error_message),
        )
      }
    }
  }

  /**
   * Every event opens its target screen and then finishes the splash; the message extra is passed
   * to home where used.
   */
  private fun observeViewModel(message: String?) {
    viewModel.onboardingEvent.observeWithLifecycle(getLifecycleOwner()) {
      navigator.openSelectCountry()
      navigator.finishActivity(this)
    }

    viewModel.maintenanceEvent.observeWithLifecycle(getLifecycleOwner()) {
      navigator.openForceUpdate()
      navigator.finishActivity(this)
    }

    viewModel.forceUpdateEvent.observeWithLifecycle(getLifecycleOwner()) {
      navigator.openOnboarding()
      navigator.finishActivity(this)
    }

    viewModel.homeEvent.observeWithLifecycle(getLifecycleOwner()) {
      navigator.openHome(this, null, message)
      navigator.finishActivity(this)
    }

    viewModel.linksViewModel.deepLink.observeWithLifecycle(getLifecycleOwner()) {
      // Clearing the shared holder makes a later splash launch resolve its link from its own
      // intent again.
      LinkResultHolder.result = null
      // Only a DatedDeepLink skips opening home first; every other link gets it underneath before
      // the link's own screen.
      if (it !is DatedDeepLink) {
        navigator.openHome(
          this,
          null,
          null,
        )
      }
      // A DeepLinkNavigator is fetched from Koin for each event, with this activity passed as its
      // parameter.
      get<DeepLinkNavigator> {
        parametersOf(this)
      }.navigate(this, it)
      navigator.finishActivity(this)
    }

    // A failed link still lands on home, carrying the deep-link error text along with the original
    // message.
    viewModel.linksViewModel.error.observeWithLifecycle(getLifecycleOwner()) {
      LinkResultHolder.result = null
      navigator.openHome(
        this,
        resources.getString(R.string.message_error_deeplink),
        message,
      )
      navigator.finishActivity(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injects the Dagger fields before super.onCreate and before any of them is used below.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    job = Job()
    viewBinder.bind(viewModel.splashViewModel)
    shortcutFactory.publishShortcuts()
    val message = intent.getStringExtra("message")
    // Defaults to 0 when the intent carries no notificationId extra.
    val notificationId = intent.getIntExtra("notificationId", 0)
    showNoNetworkError()
    observeViewModel(message)

    launch {
      // resolve the deep link only if none is pending yet
      if (LinkResultHolder.result == null) {
        LinkResultHolder.result =
          linksProvider.provideDeepLink(
            intent,
          )
      }
      // Passes the holder's value, which may still be null, together with message and
      // notificationId.
      viewModel.setLaunchData(
        LinkResultHolder.result,
        message,
        notificationId,
      )
      // Runs only after setLaunchData, inside the same coroutine.
      domain.trackLoginEvent()
    }
  }

  override fun onDestroy() {
    // Stops the view model before job.cancel ends this activity's coroutine scope.
    viewModel.stop()
    job.cancel()
    super.onDestroy()
  }
}
