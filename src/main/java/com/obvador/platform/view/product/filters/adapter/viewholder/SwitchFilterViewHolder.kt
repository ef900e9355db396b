/*
 * Binds a toggle filter item to a row holding a switch, with an injected ToggleFilterViewModel set
 * as the layout's view-model variable. A click on the toggle row sends the opposite of the
 * switch's current state to the view model. bind attaches the context's lifecycle owner, hands the
 * item over and flushes pending bindings.
 */
package com.obvador.platform.view.product.filters.adapter.viewholder

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.product.list.BindingVariables
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel
import com.obvador.platform.view.product.list.ProductListIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal open class SwitchFilterViewHolder(private val view: View) : SectionViewHolder(view), KoinComponent {
    private val viewModel: ToggleFilterViewModel by inject { parametersOf(view.context) }

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BindingVariables.VIEW_MODEL, viewModel)

        val toggle = binding?.root?.findViewById<SwitchCompat?>(ProductListIds.active)
        binding?.root?.findViewById<View>(ProductListIds.toggle)?.setOnClickListener { onToggleClick(toggle) }
    }

    private fun onToggleClick(toggle: SwitchCompat?) {
        // If the switch is not found, the fallback counts it as on, so false is sent. Otherwise an
        // on switch sends false and an off one sends true.
        viewModel.setActive(!(toggle?.isChecked ?: true))
    }

    override fun bind(uiFilter: FilterItem.Toggle) {
        binding?.run {
            lifecycleOwner = view.context.getLifecycleOwner()
        }
        viewModel.bind(uiFilter)
        binding?.executePendingBindings()
    }
}
