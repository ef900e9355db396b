/*
 * Hosts a tab screen whose view and behaviour live in an injected MainTabsViewBinder. The fragment
 * itself only passes lifecycle events, bottom navigation tab callbacks and key presses on to that
 * binder. Dagger fills viewBinder, viewModel and navigator in onAttach, so they are usable from
 * then on.
 */
package com.obvador.app.platform.presentation.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

open class MainTabsFragment : BottomNavFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewBinder: MainTabsViewBinder

    @Inject
    lateinit var viewModel: HomeBannersViewModelApi

    @Inject
    lateinit var navigator: Navigator

    override fun onKeyDown(keyCode: Int) {
        super.onKeyDown(keyCode)
        viewBinder.onKeyDown(keyCode)
    }

    override fun onTabShown() {
        super.onTabShown()
        viewBinder.onTabShown()
    }

    override fun onTabReselected() {
        viewBinder.onTabReselected()
    }

    /**
     * The binder gets onResume before onPageVisible, and onPause below pairs with onPageHidden.
     */
    override fun onResume() {
        super.onResume()
        viewBinder.onResume()
        viewBinder.onPageVisible()
    }

    override fun onPause() {
        super.onPause()
        viewBinder.onPageHidden()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data for request code 1000 restores the story position. A missing
        // extra gives position 0.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            val currentStoryPosition = data.getIntExtra("currentStoryPosition", 0)
            viewBinder.restoreStoryPosition(currentStoryPosition)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinder.initialize(layoutInflater = inflater, container = container)
        return viewBinder.getRoot()
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    /**
     * Injection runs before super.onAttach, so the lateinit fields are set before any later
     * callback reads them. Reading one any earlier throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The binder is released before super.onDestroyView, while the fragment's view still exists.
     */
    override fun onDestroyView() {
        viewBinder.onRelease()
        super.onDestroyView()
    }

    companion object
}
