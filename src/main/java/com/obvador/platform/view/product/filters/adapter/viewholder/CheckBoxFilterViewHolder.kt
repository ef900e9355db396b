/*
 * Binds a multi-selection filter item to a row with a checkbox, driven by an injected
 * MultiSelectionItemViewModel that the layout reads through its view-model binding variable. A
 * click anywhere on the row layout sends the opposite of the checkbox's current state to the view
 * model. bind attaches the context's lifecycle owner before passing the item to the view model.
 */
package com.obvador.platform.view.product.filters.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.product.list.BindingVariables
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel
import com.obvador.platform.view.product.list.ProductListIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal open class CheckBoxFilterViewHolder(private val view: View) : ChipViewHolder(view), KoinComponent {
    private val viewModel: MultiSelectionItemViewModel by inject { parametersOf(view.context) }

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BindingVariables.VIEW_MODEL, viewModel)

        val checkBox = binding?.root?.findViewById<CheckBox?>(ProductListIds.checkbox)
        binding?.root?.findViewById<View>(ProductListIds.layout)?.setOnClickListener { onToggleClick(checkBox) }
    }

    private fun onToggleClick(toggle: CheckBox?) {
        // A missing checkbox counts as checked, so false is sent. Otherwise a checked box sends
        // false and an unchecked one sends true.
        viewModel.setChecked(!(toggle?.isChecked ?: true))
    }

    override fun bind(item: UiFilterMultiSelectionItem) {
        binding?.run {
            lifecycleOwner = view.context.getLifecycleOwner()
        }
        viewModel.bind(item)
        binding?.executePendingBindings()
    }
}
