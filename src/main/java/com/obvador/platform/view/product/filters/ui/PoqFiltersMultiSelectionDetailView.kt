package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.view.product.filters.adapter.BaseItemFilterAdapter
import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel
import com.obvador.platform.view.product.list.BindingVariables
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListLayoutIds
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

public open class PoqFiltersMultiSelectionDetailView(
    context: Context, attrs: AttributeSet?
) : FiltersMultiSelectionDetailView(context, attrs) {

    /**
     * View binding. Responsible for updating the UI with the data externally changed.
     */
    protected val binding: ViewDataBinding = inflateBinding(
        ProductListLayoutIds.filtersMultiSelectionDetailView
    )

    /**
     * Filter multi-selection detail view model. It has the state of the view, and the triggers of some
     * actions on the ui.
     * Resolved from the hosting fragment, then from the activity, falling back to the global Koin container.
     */
    private val viewModelLazy = lazy {
        try {
            // The non-null assertion turns a missing host fragment into an exception, so
            // resolution drops through to the activity-scoped attempt instead of returning null.
            val fragment = findNavHostChildFragment(context)!!
            val viewModelClass = FiltersScreenViewModel::class
            val viewModelStore = fragment.viewModelStore
            val creationExtras = fragment.defaultViewModelCreationExtras
            val parameters = toKoinParameters(context, null)
            val factory = KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, parameters)
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java.name, ViewModel::class.java) as FiltersScreenViewModel
        } catch (exception: Exception) {
            // Any failure in the fragment path, including a missing Koin scope, lands here; the
            // activity store keeps the view model alive for the whole activity rather than the
            // fragment.
            try {
                val activity = getFragmentActivity(context)
                val viewModelClass = FiltersScreenViewModel::class
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val parameters = toKoinParameters(activity, null)
                val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
                ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java.name, ViewModel::class.java) as FiltersScreenViewModel
            } catch (exception: Exception) {
                // Last resort when no store owner is reachable; this instance is not tied to any
                // lifecycle, so it is not cleared with a screen.
                KoinJavaComponent.getKoin()
                    .get<FiltersScreenViewModel>(null, toKoinParameters(context, null))
            }
        }
    }

    /**
     * Returns a instance of the [FiltersScreenViewModel] to be accessed by subclasses
     *
     * @return FiltersScreenViewModel
     */
    protected val filterMultiSelectionDetailViewModel: FiltersScreenViewModel by viewModelLazy

    /**
     * Adapter in charge of binding the filter items to be displayed in the View.
     */
    private val adapterLazy = inject<BaseItemFilterAdapter<Any, *>>()

    /**
     * Adapter lazy value getter
     *
     * @return Adapter<Any, *>
     */
    private val adapter: BaseItemFilterAdapter<Any, *> by adapterLazy

    /**
     * Returns if some filters are applied
     *
     * @return LiveData boolean indicating if some filters are applied
     */
    public override val areFiltersApplied: LiveData<Boolean> = filterMultiSelectionDetailViewModel.hasSelection

    /**
     * Returns the label provided by the view model
     */
    public override val label: LiveData<String> = filterMultiSelectionDetailViewModel.title

    /**
     * Resets the filter
     */
    public override fun resetFilters() {
        filterMultiSelectionDetailViewModel.clearSelection()
    }

    private fun observeNavigation() {
        filterMultiSelectionDetailViewModel
            .closeEvent
            .observeWithContext(context) {
                // R is applied to the nav controller found from this view each time the close
                // event fires.
                findNavController().navigateUp()
            }
    }

    private fun setupBinding() {
        binding.setBindingVariable(BindingVariables.VIEW_MODEL, filterMultiSelectionDetailViewModel)
        // Pending bindings are flushed before the lifecycle owner is attached, so the first values
        // come from the view model as they stand now.
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ProductListIds.filtersRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@PoqFiltersMultiSelectionDetailView.context)
            adapter = this@PoqFiltersMultiSelectionDetailView.adapter
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        observeFilters()
    }

    /**
     * Observes the filters list, to update the adapter
     */
    protected open fun observeFilters() {
        filterMultiSelectionDetailViewModel
            .filters
            .observeWithContext(context, adapter::submitList)
    }

    /**
     * Configures the view: binding, list and navigation observation, then selects the filter
     * unless the view model is already applying
     *
     * @param filterId: id of the filter to be selected
     */
    public override fun setUp(filterId: String) {
        // Binding and observers are registered on every call; calling setUp again adds further
        // observers on the same LiveData.
        setupBinding()
        setupRecyclerView()
        observeNavigation()

        // While the view model is applying, reselecting would overwrite the in-progress state, so
        // the filter is only selected otherwise.
        if (!filterMultiSelectionDetailViewModel.isApplying) {
            filterMultiSelectionDetailViewModel.selectFilter(filterId = filterId)
        }
    }
}
