/*
 * Builds and drives the category screen. inflate creates the data binding, looks up the child
 * views, attaches the adapter and swipe listener, and starts the view model, in that order. The
 * view model and the message handler are bound as layout variables, and the recycler view receives
 * the adapter along with the view model's categories and status. onRelease clears the list and
 * stops the view model, and refresh empties the adapter before asking the view model to reload.
 */
package com.obvador.app.platform.view.category.viewbinder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.view.category.CategoriesBannerImageView
import com.obvador.app.platform.view.category.CategoriesRecyclerView
import com.obvador.categories.CategoriesIds
import com.obvador.categories.CategoriesLayouts
import com.obvador.categories.CategoryBindingVariables
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getResourceId
import javax.inject.Inject

class CategoryViewBinder @Inject constructor(
    private val activity: Activity,
    private val viewModel: CategoryViewModel,
    private val systemMessageHandler: MessageView,
    private val adapter: ViewHolderAdapter<PresentationCategory>,
    private val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener) : CategoryView {

    /**
     * Assigned in inflate; calling getRoot before inflate throws because binding is lateinit.
     */
    private lateinit var binding: ViewDataBinding
    /**
     * The child views are nullable because findViewById returns null for ids missing from the
     * layout; every use goes through ?., so a missing view is skipped.
     */
    private var recyclerView: CategoriesRecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var scrollView: NestedScrollView? = null
    private var bannerImageView: CategoriesBannerImageView? = null

    override fun getRoot(): View? = binding.root

    private fun findViews() {
        val categoryView = binding.root
        recyclerView = categoryView.findViewById(CategoriesIds.categoriesRecyclerView)
        swipeRefreshLayout = categoryView.findViewById(CategoriesIds.categoriesSwipeRefresh)
        scrollView = categoryView.findViewById(CategoriesIds.categoriesScrollView)
        bannerImageView = categoryView.findViewById(CategoriesIds.categoriesBannerImage)
    }

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) {
        binding =
            DataBindingUtil.inflate(inflater, activity.resources.getResourceId(CategoriesLayouts.categoriesLayout), parent, false)
        binding.bindVariable(CategoryBindingVariables.viewModelVariable, viewModel)
        // The message handler is bound under levelVariable.
        binding.bindVariable(CategoryBindingVariables.levelVariable, systemMessageHandler)
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.bindAdapter(adapter, viewModel.getCategories(), viewModel.getCategoryStatus())
    }

    private fun setupSwipeRefresh() {
        swipeRefreshLayout?.setOnRefreshListener(swipeRefreshListener)
    }

    /**
     * Local resources are released before super.onRelease.
     */
    override fun onRelease() {
        recyclerView?.clear()
        viewModel.stop()

        super.onRelease()
    }

    override fun scrollToTop() {
        // Scrolls the NestedScrollView to its top-left, not the recycler view.
        scrollView?.smoothScrollTo(0, 0)
    }

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup) {
        inflateBinding(layoutInflater, viewGroup)
        // findViews needs the binding created by inflateBinding, and the recycler and swipe setup
        // need the views it finds.
        findViews()
        setupRecyclerView()
        setupSwipeRefresh()
        // The view model starts only after the views and adapter are wired.
        viewModel.start()
    }

    override fun refresh() {
        // Clearing the adapter first drops the old rows before the view model reloads.
        adapter.clear()
        viewModel.refresh()
    }
}
