/*
 * Shows the list of product filters by wiring a data-binding layout and a RecyclerView to a
 * FiltersViewModel shared across the filters navigation graph. refresh() binds the view model and
 * attaches the injected adapter. It then starts observing the filter list, close events and
 * selection state, and resets the view model unless it is applying. Tapping a multi-selection item
 * navigates to its detail screen, passing the filter id.
 */
package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.navigation.navigateFromView
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.view.product.filters.adapter.BaseSelectionFilterAdapter
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.list.BindingVariables
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListLayoutIds
import com.obvador.platform.view.product.list.ProductListStrings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

public open class PoqFiltersView(
    context: Context, attrs: AttributeSet?
) : FiltersView(context, attrs) {

    /**
     * Inflated during construction; its VIEW_MODEL variable and lifecycle owner are set only in
     * setupBinding.
     */
    protected val binding: ViewDataBinding = inflateBinding(
        ProductListLayoutIds.filtersView
    )

    /**
     * Filters screen view model. It has the state of the view, and the triggers of some
     * actions on the ui.
     * Scoped to the filters navigation graph, falling back to the global Koin container.
     */
    private val viewModelLazy = lazy {
        // If no nav host child fragment is found, the !! throws and control falls to the catch, as
        // does any failure looking up the nav graph's store.
        try {
            val fragment = findNavHostChildFragment(context)!!
            val viewModelClass = FiltersViewModel::class
            // Taking the store of the filters nav graph instead of the fragment's own lets screens
            // in that graph share one FiltersViewModel instance.
            val viewModelStore = fragment.findNavController()
                .getViewModelStoreOwner(ProductListIds.filtersNavGraph).viewModelStore
            val creationExtras = fragment.defaultViewModelCreationExtras
            val parameters = toKoinParameters(context, null)
            val factory = KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, parameters)
            // The class name is the key, so repeated lookups in the same store return the same
            // instance.
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java.name, ViewModel::class.java) as FiltersViewModel
        } catch (exception: Exception) {
            // This fallback instance is not stored in the nav graph's ViewModelStore.
            KoinJavaComponent.getKoin().get<FiltersViewModel>(null, toKoinParameters(context, null))
        }
    }

    /**
     * The first access runs the lookup above, and later accesses reuse its result.
     */
    protected val filtersViewModel: FiltersViewModel by viewModelLazy

    /**
     * Adapter in charge of binding the filter items to be displayed in the View. It receives
     * the callback opening the detail of a multi-selection filter.
     */
    private val adapterLazy =
        inject<BaseSelectionFilterAdapter<Any, *>>(
            parameters = {
                parametersOf({ filterItem: FilterItem.MultiSelection -> navigateToMultiSelectionDetail(filterItem) })
            }
        )

    /**
     * Adapter lazy value getter
     *
     * @return Adapter<Any, *>
     */
    private val adapter: BaseSelectionFilterAdapter<Any, *> by adapterLazy

    /**
     * Returns if some filters are applied
     *
     * @return LiveData boolean indicating if some filters are applied
     */
    public override val areFiltersApplied: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * The binding and adapter are set up before the observers start, so the first emitted filter
     * list reaches an attached adapter.
     */
    public override fun refresh() {
        setupBinding()
        setupViews()
        observeViewModel()

        // Reset runs only when isApplying is false; while applying, the current state is left as
        // it is.
        if (!filtersViewModel.isApplying) {
            filtersViewModel.reset()
        }
    }

    /**
     * Resets the filter
     */
    public override fun resetFilters() {
        // Any resulting change reaches the list and areFiltersApplied through the observers
        // registered in refresh.
        filtersViewModel.clearSelection()
    }

    private fun setupBinding() {
        binding.setBindingVariable(BindingVariables.VIEW_MODEL, filtersViewModel)
        // Flushes pending bindings at once, so the layout shows view model values immediately.
        binding.executePendingBindings()
        // Without a lifecycle owner, LiveData expressions in the layout would not update after
        // this first pass.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setupViews() {
        // If the layout has no view with this id, the block is skipped, but filter observation
        // below still starts.
        findViewById<RecyclerView>(ProductListIds.filtersRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@PoqFiltersView.context)
            adapter = this@PoqFiltersView.adapter
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        observeFilterItems()
    }

    /**
     * Observes the filters list, to update the adapter
     */
    protected open fun observeFilterItems() {
        // Each emitted list is handed to the adapter's submitList; subclasses can override this to
        // change how items reach the adapter.
        filtersViewModel
            .filters
            .observeWithContext(context, adapter::submitList)
    }

    private fun observeViewModel() {
        // On a close event, the closing is announced to accessibility services before navigating
        // up.
        filtersViewModel.closeEvent.observeWithContext(context) {
            announceForAccessibility(context.getString(ProductListStrings.filtersClosedAnnouncement))
            // If no nav host child fragment is found, no navigation happens.
            findNavHostChildFragment(context)?.findNavController()?.navigateUp()
        }

        // postValue hands the value to the main thread, so areFiltersApplied may briefly lag
        // hasSelection.
        filtersViewModel.hasSelection.observeWithContext(context, areFiltersApplied::postValue)
    }

    /**
     * The adapter calls this through the lambda injected with it. It navigates from the filters
     * fragment and passes only the item's id, which the detail screen's args read back.
     */
    fun navigateToMultiSelectionDetail(filterItem: FilterItem.MultiSelection) {
        navigateFromView(
            anchorId = ProductListIds.filtersFragment,
            next = FiltersMultiSelectionDetailFragmentDirections.actionToFiltersMultiSelectionDetail(
                filterId = filterItem.id
            )
        )
    }
}
