/*
 * Data-bound view that obtains a WebScreenViewModel, binds it to its inflated layout and drives a
 * WebViewLayout and an optional error screen from the view model's LiveData. loadUrls is the
 * single entry point and fixes the order: bind the view model, observe layout states, wire the
 * error screen, register the back handler, then start loading. Back presses walk the web view's
 * history first and only leave the screen once it has none.
 */
package com.obvador.platform.view.webview.screen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.view.webview.BindingIds
import com.obvador.platform.view.webview.LayoutIds
import com.obvador.platform.view.webview.WebViewIds
import com.obvador.platform.view.webview.layout.ui.WebViewLayout
import com.obvador.platform.view.webview.screen.viewmodel.WebScreenViewModel
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.java.KoinJavaComponent

/**
 * Web screen view
 */
open class PoqWebScreenView constructor(context: Context, attrs: AttributeSet?) : WebScreenView(context, attrs) {

    /**
     * Inflates and attaches the layout to this view on first access, which happens in
     * bindViewModel.
     */
    protected val binding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), LayoutIds.VIEW_WEB_SCREEN, this, true)
    }

    /** WebScreenViewModel to handle all logic. */
    @Suppress("UNCHECKED_CAST")
    protected val webScreenViewModel: WebScreenViewModel by lazy {
        // The unchecked cast lets the interface class fit the ViewModel-typed generics of
        // KoinViewModelFactory and ViewModelProvider.
        val viewModelClass = WebScreenViewModel::class as KClass<ViewModel>
        // Fragment scope first, then the activity, then the global Koin container
        try {
            // The !! turns a missing fragment into an exception so control falls through to the
            // activity lookup.
            val fragment = context.findNavHostChildFragment()!!
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, context.toKoinParameters(null)),
                fragment.defaultViewModelCreationExtras
            ).get(viewModelClass.java) as WebScreenViewModel
        } catch (fragmentException: Exception) {
            try {
                val activity = context.getFragmentActivity()
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                    activity.defaultViewModelCreationExtras
                ).get(viewModelClass.java) as WebScreenViewModel
            } catch (activityException: Exception) {
                // Last resort: a direct Koin lookup, which is held in no view model store, so each
                // such call creates a new instance through the factory registration.
                KoinJavaComponent.getKoin().get<WebScreenViewModel>(null, context.toKoinParameters(null))
            }
        }
    }

    /**
     * Nullable, and every use is safe-called, so layouts without an error screen still work.
     */
    private val errorScreen: ErrorScreen? by lazy { findViewById<ErrorScreen>(WebViewIds.ERROR_SCREEN) }

    /** Layout that hosts the web view. */
    protected val webViewLayout: WebViewLayout by lazy { requireViewById<WebViewLayout>(WebViewIds.WEB_VIEW_LAYOUT) }

    private fun registerBackHandler() {
        // Tied to the lifecycle owner, so the callback is dropped when that owner is destroyed.
        context.getFragmentActivity().onBackPressedDispatcher.addCallback(context.getLifecycleOwner()) {
            if (webViewLayout.webView.canGoBack()) {
                webViewLayout.webView.goBack()
            } else {
                // Removing first matters: onBackPressed dispatches through the same dispatcher,
                // and a still-registered callback would be called again and loop.
                remove()
                context.getFragmentActivity().onBackPressed()
            }
        }
    }

    private fun bindViewModel() {
        binding.setBindingVariable(BindingIds.VIEW_MODEL, webScreenViewModel)
        binding.executePendingBindings()
        // With a lifecycle owner set, LiveData used in binding expressions updates the layout.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setUpErrorScreen(url: String, title: String?) {
        // Retry reloads the same url and title and hides the error screen again.
        errorScreen?.setButtonAction {
            webScreenViewModel.loadPage(url, title)
            errorScreen?.visibility = View.GONE
        }
        // Every emission of results shows the error screen, whatever its value.
        webScreenViewModel.results.observeWithContext(context) {
            errorScreen?.visibility = View.VISIBLE
        }
    }

    /**
     * Each call adds another set of observers and another back callback, so it is meant to run
     * once per view.
     */
    override fun loadUrls(url: String, title: String?) {
        bindViewModel()
        webScreenViewModel.layoutState.observeWithContext(context, webViewLayout::setUp)
        setUpErrorScreen(url, title)
        registerBackHandler()

        // A view model taken from a fragment or activity store can outlive this view, so a
        // recreated view does not restart a load already in progress.
        if (webScreenViewModel.isLoading().not()) {
            webScreenViewModel.loadPage(url, title)
        }
    }
}
