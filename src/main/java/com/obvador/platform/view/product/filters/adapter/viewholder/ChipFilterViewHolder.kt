/*
 * Binds a multi-selection filter item to a removable chip through an injected
 * SelectionChipViewModel, which the layout sees as its view-model binding variable. Tapping the
 * chip's close icon asks the view model to remove the selection. bind attaches the lifecycle
 * owner, hands the item to the view model and flushes pending bindings.
 */
package com.obvador.platform.view.product.filters.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.product.list.BindingVariables
import com.google.android.material.chip.Chip
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel
import com.obvador.platform.view.product.list.ProductListIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal open class ChipFilterViewHolder(private val view: View) : SwatchViewHolder(view), KoinComponent {
    private val viewModel: SelectionChipViewModel by inject { parametersOf(view.context) }

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BindingVariables.VIEW_MODEL, viewModel)
        binding?.root?.findViewById<Chip>(ProductListIds.chip)?.setOnCloseIconClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        viewModel.remove()
    }

    override fun bind(item: UiFilterMultiSelectionItem) {
        binding?.run {
            lifecycleOwner = view.context.getLifecycleOwner()
        }
        viewModel.bind(item)
        // Flushing pending bindings here makes a recycled chip show the new item's state right
        // away instead of on a later frame.
        binding?.executePendingBindings()
    }
}
