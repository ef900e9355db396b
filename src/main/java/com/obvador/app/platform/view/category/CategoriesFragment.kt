/*
 * Bottom-navigation tab that shows categories and hands all UI work to the injected CategoryView
 * binder. The fragment only forwards events to it: injection on attach, inflation in onCreateView,
 * release in onDestroyView, plus pull-to-refresh and tab reselection.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.app.platform.presentation.main.view.BottomNavFragment
import com.obvador.app.platform.view.category.viewbinder.CategoryView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CategoriesFragment : BottomNavFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewBinder: CategoryView

    override fun onTabReselected() {
        viewBinder.scrollToTop()
    }

    /**
     * A pull-to-refresh reruns the binder's refresh logic so the categories load again.
     */
    override fun onRefresh() {
        viewBinder.refresh()
    }

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach so that viewBinder is set before any later
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflation happens only when a container is given; getRoot is returned in either case.
        container?.let { viewBinder.inflate(layoutInflater, it) }
        return viewBinder.getRoot()
    }

    override fun onDestroyView() {
        viewBinder.onRelease()
        super.onDestroyView()
    }
}
