/*
 * Shows a web checkout page and connects it to a checkout view model, a web view controller, a
 * navigator and dialogs. When the view is built, it clears all WebView cookies and the cache.
 * load() must be called before the view is usable: it binds the view model to the layout, starts
 * it once, and adds observers that push checkout results into the web view controller. Once
 * checkout data exists, the payment counts as complete, so back and close go to the cart instead
 * of asking to leave. Errors from the events model open a dialog, while errors from the inner
 * checkout model show a full-screen error with a retry button.
 */
package com.obvador.app.client.view.checkout.webcheckout.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.client.view.checkout.webcheckout.viewmodel.WebCheckoutStateViewModel as HotTopicWebCheckoutViewModel
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.core.ui.getLifecycleOwner2
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.core.ui.removeActivityLabel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.checkout.webcheckout.navigator.WebCheckoutNavigator
import com.obvador.platform.view.checkout.webcheckout.ui.WebCheckoutView
import com.obvador.platform.view.checkout.webcheckout.webview.WebCheckoutWebViewActions
import com.obvador.platform.view.webview.layout.ui.WebViewLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class HotTopicWebCheckoutView(
        context: Context,
        attrs: AttributeSet?
) : WebCheckoutView(context, attrs) {

    /**
     * This is inflated before the init block runs, so the layout views already exist when
     * clearCacheAndCookies looks up the web view.
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.webCheckoutViewLayout)

    // Resolved from the hosting fragment, else from the activity, else from the root Koin scope
    private val webCheckoutViewModel: HotTopicWebCheckoutViewModel by lazy {
        // If findNavHostChildFragment returns null, the !! throws, and the lookup falls through to
        // the activity's ViewModelStore.
        try {
            val fragment = context.findNavHostChildFragment()!!
            ViewModelProvider(
                    fragment.viewModelStore,
                    KoinViewModelFactory(
                            HotTopicWebCheckoutViewModel::class,
                            fragment.getKoinScope(),
                            null,
                            toKoinParameters(context, null)
                    ),
                    fragment.defaultViewModelCreationExtras
            ).get(HotTopicWebCheckoutViewModel::class.java)
        } catch (e: Exception) {
            // This second attempt scopes the view model to the activity. If that fails too, it is
            // taken from the root Koin scope without any ViewModelStore.
            try {
                val activity = context.getFragmentActivity2()
                ViewModelProvider(
                        activity.viewModelStore,
                        KoinViewModelFactory(
                                HotTopicWebCheckoutViewModel::class,
                                activity.getKoinScope(),
                                null,
                                toKoinParameters(activity, null)
                        ),
                        activity.defaultViewModelCreationExtras
                ).get(HotTopicWebCheckoutViewModel::class.java)
            } catch (e: Exception) {
                // Without a ViewModelStore, a new instance may be resolved on each call, depending
                // on how the Koin definition is declared.
                KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<HotTopicWebCheckoutViewModel>(
                        HotTopicWebCheckoutViewModel::class,
                        null,
                        toKoinParameters(context, null)
                )
            }
        }
    }

    protected val webCheckoutWebViewController: WebCheckoutWebViewActions by inject()
    /**
     * The parameters lambda, including the activity lookup, runs on first access rather than at
     * construction.
     */
    private val customDialog: AlertDialogView by inject { parametersOf(context.getFragmentActivity2()) }
    private val webCheckoutNavigator: WebCheckoutNavigator by inject { parametersOf(context.getFragmentActivity2()) }

    /**
     * This delegate is declared above init, so it is already set up when clearCacheAndCookies
     * reads it during construction.
     */
    protected val webViewLayout: WebViewLayout by lazy { requireViewById<WebViewLayout>(R.id.web_view_layout) }

    init {
        clearCacheAndCookies()
    }

    private fun clearCacheAndCookies() {
        try {
            // A null callback means the removal finishes asynchronously with no notice. The flush
            // call then writes the cookie store's state to storage.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            webViewLayout.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewLayout.webView.clearCache(true)
        } catch (e: Exception) {
            // Any failure is only logged, so building the view never fails because of this
            // cleanup.
            Log.e("HotTopicWebCheckoutView", "clearCacheAndCookies: ", e)
        }

    }

    /**
     * Back has three outcomes in order. After payment it goes to the cart. Before payment it steps
     * back in the WebView history, and only when there is no history left does it ask before
     * closing.
     */
    override fun back() {
        if (hasCompletedPayment()) {
            webCheckoutNavigator.cart(context)
        } else {
            if (webViewLayout.webView.canGoBack()) {
                webViewLayout.webView.goBack()
            } else {
                showCloseDialog()
            }
        }
    }

    override fun close() {
        if (hasCompletedPayment()) {
            webCheckoutNavigator.cart(context)
        } else {
            showCloseDialog()
        }
    }

    override fun load() {
        bindViewModel()
        // The isStarted guard stops a later load() on the same view model from starting checkout
        // again. The retry button is the only other caller of start().
        if (!webCheckoutViewModel.isStarted) {
            webCheckoutViewModel.start()
        }
        // Each new checkout result binds the web view controller again with that value.
        webCheckoutViewModel.webCheckoutResult.observeWithContext(context) { checkout ->
            webCheckoutWebViewController.bind(webViewLayout, checkout)
        }
        setupErrorScreen()
        observeViewModel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The JavaScript bridge is removed before the base class handles destruction.
        webCheckoutWebViewController.removeJavascriptBridge()
        super.onDestroy(owner)
    }

    /**
     * Any non-null webCheckoutData value counts as a completed payment.
     */
    private fun hasCompletedPayment(): Boolean = webCheckoutViewModel.webCheckoutData.value != null

    private fun observeViewModel() {
        webCheckoutViewModel.closeEvent.observeWithContext(context) {
            webCheckoutWebViewController.sendBridgeSettings()
        }

        webCheckoutViewModel.cartResetEvent.observeWithContext(context) {
            webCheckoutNavigator.cart(context)
        }

        webCheckoutViewModel.webCheckoutData.observeWithContext(context) {
            binding.root.announceForAccessibility(resources.getString(R.string.title_payment_completed_successful))
        }

        webCheckoutViewModel.eventsViewModel.errorResult.observeWithContext(context) {
            // Only Notice.Message errors open a dialog. Other notice types are ignored here.
            if (it is Notice.Message) {
                customDialog.showDialog(
                        resources.getString(R.string.title_error),
                        it.message,
                        resources.getString(R.string.action_ok)
                ) {}
            }
        }
    }

    private fun showCloseDialog() {
        customDialog.showDialog(
                resources.getString(R.string.title_close_checkout),
                resources.getString(R.string.message_close_checkout),
                resources.getString(R.string.action_close),
                resources.getString(R.string.action_cancel)
        ) {
            // In the action passed to the close-confirmation dialog, the activity label is removed
            // and the hosting activity is finished.
            val activity = context.getFragmentActivity2()
            activity.removeActivityLabel()
            activity.finish()
        }
    }

    private fun bindViewModel() {
        // 21 is the data binding variable id of the view model
        binding.setBindingVariable(21, webCheckoutViewModel)
        // This applies the new variable right away instead of waiting for the next frame.
        binding.executePendingBindings()
        // Giving the binding a lifecycle owner lets LiveData expressions in the layout update on
        // their own.
        binding.lifecycleOwner = context.getLifecycleOwner2()
    }

    private fun setupErrorScreen() {
        val errorScreen = binding.root.requireViewById<ErrorScreen>(R.id.web_checkout_error_screen)
        errorScreen.setButtonAction {
            // Retry calls start() again even though it was already started, and hides the error
            // screen at once. The screen appears again if another error is emitted.
            webCheckoutViewModel.start()
            errorScreen.visibility = View.GONE
        }
        // This observes the inner checkout model's errors, separate from the events model's errors
        // that go to a dialog.
        webCheckoutViewModel.webCheckoutViewModel.errorResult.observeWithContext(errorScreen.context) {
            showErrorScreen(it, errorScreen)
        }
    }

    private fun showErrorScreen(notice: Notice, errorScreen: ErrorScreen) {
        if (notice is Notice.Message) {
            errorScreen.setTitleText(notice.message)
        }
        // Notices that are not messages still show the screen, keeping whatever title it already
        // had.
        errorScreen.visibility = View.VISIBLE
    }

}
