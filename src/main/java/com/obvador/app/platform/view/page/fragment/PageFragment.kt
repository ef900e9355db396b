/*
 * A bottom navigation tab whose view comes entirely from an injected PageViewBinder: onAttach
 * injects the fields, onCreateView inflates through the binder and returns its root, and
 * onDestroyView releases it. Reselecting the tab scrolls the list to the top, and handleDeepLink
 * hands a link to a navigator built with the fragment's context.
 */
package com.obvador.app.platform.view.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.main.view.BottomNavFragment
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import dagger.android.support.AndroidSupportInjection
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * Bottom navigation tab that lists the app's pages; a tap on a page follows the page's link.
 */
class PageFragment : BottomNavFragment() {

    @Inject
    lateinit var viewBinder: PageViewBinder

    @Inject
    lateinit var navigator: Navigator

    /**
     * Resolved lazily on first use, which must happen while the fragment is attached, because
     * requireContext throws otherwise.
     */
    private val deepLinkNavigator: DeepLinkNavigator by inject { parametersOf(requireContext()) }

    fun handleDeepLink(deepLink: DeepLink) {
        deepLinkNavigator.navigate(requireContext(), deepLink)
    }

    override fun onTabReselected() {
        viewBinder.scrollToTop()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewBinder and navigator are set before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container nothing is inflated, and the root returned is whatever the binder
        // holds; with PageViewBinderImpl that is null.
        container?.let { viewBinder.inflate(inflater, it) }
        return viewBinder.getRoot()
    }

    override fun onDestroyView() {
        // The binder is released before super, while the view still exists.
        viewBinder.onRelease()
        super.onDestroyView()
    }
}
