/*
 * Renders an HTML string in a WebView inside a data-bound layout. setUp binds a lazily resolved
 * HTMLContentViewModel to the layout and passes the content to it. It then observes the view
 * model's content and loads each value into the WebView. The view model is resolved once, on first
 * access, from the nearest owner that can supply it.
 */
package com.obvador.platform.view.htmlcontent.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setVariable
import com.obvador.platform.view.htmlcontent.viewmodel.HTMLContentViewModel
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.R
import org.koin.android.ext.android.getKoinScope
import org.koin.java.KoinJavaComponent
import kotlin.reflect.KClass

open class PoqHTMLContentView(
        context: Context,
        attrs: AttributeSet?
) : HTMLContentView(context, attrs) {

    protected val binding: ViewDataBinding = inflateBinding(this, R.layout.poqHtmlContentView)

    // Resolves the view model from the hosting fragment, then the activity, then the global Koin container.
    protected val htmlContentViewModel: HTMLContentViewModel by lazy {
        try {
            // The !! turns a missing host fragment into an exception, which sends the lookup on to
            // the activity.
            val fragment = findNavHostChildFragment(context)!!
            val viewModelClass: KClass<out ViewModel> = HTMLContentViewModel::class
            val viewModelStore = fragment.viewModelStore
            val creationExtras = fragment.defaultViewModelCreationExtras
            val koinParameters = context.toKoinParameters(null)
            val factory = KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, koinParameters)
            // ViewModelProvider returns the instance already held in the fragment's store for this
            // class, so views under one fragment share a single view model.
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java) as HTMLContentViewModel
        } catch (ex: Exception) {
            try {
                val activity = context.getFragmentActivity()
                val viewModelClass: KClass<out ViewModel> = HTMLContentViewModel::class
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinParameters = activity.toKoinParameters(null)
                val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, koinParameters)
                ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java) as HTMLContentViewModel
            } catch (ex: Exception) {
                // Last resort: this instance comes straight from the global Koin container and is
                // not held in any ViewModelStore.
                KoinJavaComponent.getKoin().get<HTMLContentViewModel>(null, context.toKoinParameters(null))
            }
        }
    }

    /**
     * Lazy, so the lookup runs only after inflateBinding has added the layout to this view.
     */
    private val webView by lazy { findViewById<WebView>(R.id.webView) }

    private fun observeContent() {
        htmlContentViewModel.content.observeWithContext(context) {
            // With a null base URL and a null history URL, the string is loaded as HTML decoded as
            // UTF-8.
            webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
    }

    private fun bindViewModel() {
        setVariable(binding, DataBindingVariables.viewModel, htmlContentViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    /**
     * bindViewModel is the first to touch htmlContentViewModel, so the lazy lookup runs here. The
     * view must already have a context that can reach its fragment or activity.
     */
    override fun setUp(content: String) {
        bindViewModel()
        htmlContentViewModel.setContent(content)
        observeContent()
    }

}
