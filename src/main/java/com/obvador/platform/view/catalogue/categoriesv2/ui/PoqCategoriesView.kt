/*
 * Shows a category tree list by inflating its layout binding, getting a CategoriesViewModel and
 * connecting that view model's events to the list, the error screen and two navigators. bind sets
 * up the binding, the error screen, the RecyclerView and the navigation observers, then asks for a
 * tree load unless one is already running. unbind schedules a scroll back to the top. When an
 * activity can be resolved, the view model comes from that activity's ViewModelStore, so repeated
 * binds in the same activity reuse one instance. Category lists flow from the view model into the
 * injected diff adapter, and each list's size is announced for accessibility.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.view.catalogue.categoriesv2.BindingVariableIds
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesTextIds
import com.obvador.platform.view.catalogue.categoriesv2.R
import com.obvador.platform.view.catalogue.categoriesv2.adapter.BaseDiffAdapter
import com.obvador.platform.view.catalogue.categoriesv2.navigator.CategoryNavigator
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

open class PoqCategoriesView(
    context: Context,
    attrs: AttributeSet?
) : CategoriesView(context, attrs) {

    /**
     * Lazy: first touched in setupBinding, which bind calls before setupErrorScreen and
     * setupRecyclerView read the lazy findViewById lookups below.
     */
    protected val binding: ViewDataBinding by lazy {
        inflateBinding(this, R.layout.poq_categories_view)
    }

    /**
     * Looked up under the class-name key with a Koin-backed factory, so later reads within the
     * same activity get the instance cached in the activity store instead of a new one.
     */
    protected val categoriesViewModel: CategoriesViewModel by lazy {
        // Any Exception from resolving the activity or from the provider lookup switches to the
        // root Koin lookup, whose instance is not taken from the activity store.
        try {
            val activity = getFragmentActivity(context)
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(
                    CategoriesViewModel::class,
                    activity.getKoinScope(),
                    null,
                    toKoinParameters(activity, null)
                ),
                activity.defaultViewModelCreationExtras
            ).get(CategoriesViewModel::class.java.name, ViewModel::class.java) as CategoriesViewModel
        } catch (e: Exception) {
            // No activity-scoped ViewModel available: resolve it from the global Koin root scope
            KoinJavaComponent.getKoin().get<CategoriesViewModel>(parameters = toKoinParameters(context, null))
        }
    }

    /**
     * Every use of these lookups goes through ?., so a layout without one of these ids turns the
     * related setup into a no-op, and lazy keeps that null for the life of the view.
     */
    private val errorScreen: ErrorScreen? by lazy { findViewById(R.id.error_screen) }

    private val nestedScrollView: NestedScrollView? by lazy {
        findViewById(R.id.nested_scroll_view)
    }

    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }

    /**
     * Items are typed Any, so the adapter accepts whatever list the categories LiveData emits.
     */
    private val adapter: BaseDiffAdapter<Any, *> by inject()
    /**
     * Both navigators get the hosting FragmentActivity as a Koin parameter and are only resolved
     * when the first matching event arrives.
     */
    private val linksNavigator: DeepLinkNavigator by inject { parametersOf(getFragmentActivity(context)) }
    private val categoriesNavigator: CategoryNavigator by inject {
        parametersOf(
            getFragmentActivity(
                context
            )
        )
    }

    /**
     * The scroll is posted to run later on the UI thread instead of inside unbind; a missing
     * scroll view skips it.
     */
    override fun unbind() {
        nestedScrollView?.post { scrollToTop() }
    }

    override fun bind() {
        setupBinding()
        setupErrorScreen()
        setupRecyclerView()
        observeNavigation()
        // This prevents a duplicate request while a load is in flight, but an earlier load that
        // has finished still leads to a fresh one on every bind.
        if (!categoriesViewModel.isLoading) {
            categoriesViewModel.loadCategoryTree()
        }
    }

    private fun scrollToTop() {
        // A zero-velocity fling replaces any running fling before the smooth scroll to (0, 0), so
        // momentum does not carry the view away from the top.
        nestedScrollView?.fling(0)
        nestedScrollView?.smoothScrollTo(0, 0)
    }

    private fun setupBinding() {
        // Pending bindings are flushed at once, and the lifecycle owner set afterwards lets
        // LiveData-backed expressions keep updating.
        binding.setBindingVariable(BindingVariableIds.viewModelVariable, categoriesViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = getLifecycleOwner(context)
    }

    private fun setupErrorScreen() {
        // Retry hides the error screen and reloads; only a later errorEvent shows the screen
        // again.
        errorScreen?.setButtonAction {
            categoriesViewModel.loadCategoryTree()
            errorScreen?.visibility = View.GONE
        }
        categoriesViewModel.errorEvent.observeWithContext(
            context,
            action = {
                errorScreen?.visibility = View.VISIBLE
            }
        )
    }

    /**
     * The adapter is attached before observing, so the first emitted list reaches an attached
     * adapter; turning off change animations stops diffed rows from cross-fading when their
     * content changes.
     */
    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        observeCategories()
    }

    /**
     * Deep-link routes and selected category data are passed straight to their navigators along
     * with this view's context.
     */
    private fun observeNavigation() {
        categoriesViewModel.deepLinkEvent.observeWithContext(
            context = context,
            action = { route -> linksNavigator.navigate(context, route) }
        )
        categoriesViewModel.navigationEvent.observeWithContext(
            context = context,
            action = { categoryData -> categoriesNavigator.navigate(context, categoryData) }
        )
    }

    /**
     * Open so subclasses can change how lists reach the adapter; each emission is diffed by
     * submitList, and a list of 12 announces the count string formatted with 12.
     */
    protected open fun observeCategories() {
        categoriesViewModel.categories.observeWithContext(
            context,
            action = { categories ->
                adapter.submitList(categories)
                recyclerView?.announceForAccessibility(
                    context.getString(CategoriesTextIds.categoriesCountAnnouncement, categories.size)
                )
            }
        )
    }
}
