/*
 * Shows one multi-selection filter row with a nested RecyclerView of its selected options.
 * Construction binds the view model into the row's data binding and wires the nested list to an
 * injected adapter, an injected layout manager and the shared pool. It also starts observing the
 * selected items, so that each change is submitted to the nested adapter. bind then attaches a
 * lifecycle owner, points the detail button at the callback for the current filter, and hands the
 * filter to the view model.
 */
package com.obvador.platform.view.product.filters.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.product.list.BindingVariables
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.view.product.filters.adapter.BaseFilterAdapter
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel
import com.obvador.platform.view.product.list.ProductListIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * A view holder for a multi selection filter with a nested list of its selected items.
 *
 * @param view the view for the item.
 * @property recyclerViewPool shared [RecyclerView.RecycledViewPool] for the nested list
 */
open class MultiSelectionViewHolder(
    private val view: View,
    private val openMultiSelectionDetailAction: (FilterItem.MultiSelection) -> Unit,
    private val recyclerViewPool: RecyclerView.RecycledViewPool
) :
    DetailedFilterViewHolder(view),
    KoinComponent {
    /**
     * Injected through Koin with the view's context as its parameter, and created lazily on first
     * access, which happens in init.
     */
    private val viewModel: MultiSelectionViewModel by inject { parametersOf(view.context) }
    private val adapter: BaseFilterAdapter<Any, *> by inject()
    /**
     * Resolved through a named qualifier, with the view's context passed as its parameter.
     */
    private val layoutManager: RecyclerView.LayoutManager by inject(
        named("uiFilterMultiSelectionItemLayoutManager")
    ) {
        parametersOf(
            view.context
        )
    }
    /**
     * Null when the view has no data-binding layout. Every use is null-safe, so without a binding
     * the row gets no view model, no nested list setup and no detail click.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * The view model is set before setupRecyclerView, which starts observing its selectedItems.
     */
    init {
        binding?.setVariable(BindingVariables.VIEW_MODEL, viewModel)

        view.setButtonClassName()

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.root?.apply {
            findViewById<RecyclerView>(ProductListIds.multiSelectionRecyclerView)?.apply {
                layoutManager = this@MultiSelectionViewHolder.layoutManager
                adapter = this@MultiSelectionViewHolder.adapter

                // Sharing the pool lets nested item views be reused across different
                // multi-selection rows.
                setRecycledViewPool(this@MultiSelectionViewHolder.recyclerViewPool)
                observeOptions()
            }
        }
    }

    /**
     * A function to bind the item.
     *
     * @param uiFilter to be bound.
     */
    override fun bind(uiFilter: FilterItem.MultiSelection) {
        // Set on each bind so that the binding's LiveData expressions update with the hosting
        // lifecycle.
        binding?.lifecycleOwner = view.context.getLifecycleOwner()

        // The listener is replaced on each bind, so a recycled holder opens the filter it
        // currently shows.
        binding?.root?.findViewById<View>(ProductListIds.multiSelectionDetailButton)?.setOnClickListener {
            openMultiSelectionDetailAction(uiFilter)
        }

        viewModel.bind(uiFilter)

        // Applies pending binding changes immediately, so the row shows the new filter before
        // layout instead of a frame later.
        binding?.executePendingBindings()
    }

    /**
     * Observes the selected items and submits them to the nested adapter
     */
    protected open fun observeOptions() {
        // Called once from setupRecyclerView during init, so each holder keeps one observer that
        // forwards every new list to the nested adapter.
        viewModel.selectedItems.observeWithContext(view.context) { this.adapter.submitList(it) }
    }
}
