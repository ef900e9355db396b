/*
 * Binds one picker row through data binding. Each holder creates its own FormPickerViewModel once
 * and attaches it as the layout's view-model variable, then pushes each new item into it on bind.
 * Clicks on the view with clickableViewId report the row's form through selectFormAction.
 */
package com.obvador.platform.view.formselection.form.picker.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.view.formselection.BindingVariables
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.factory.PickerViewModelProvider
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel

internal open class FormPickerItemViewHolder(
    private val view: View,
    formPickerItemViewModelFactory: PickerViewModelProvider,
    private val selectFormAction: (Form) -> Unit,
    private val clickableViewId: Int
) : FormPickerViewHolder(view) {

    private val formPickerItemViewModel: FormPickerViewModel = formPickerItemViewModelFactory.provideViewModel()

    /**
     * Null when the view has no data-binding layout; every use is null-safe, so such a row still
     * updates its view model but gets no click listener.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BindingVariables.VIEW_MODEL, formPickerItemViewModel)
        view.setButtonClassName()
    }

    override fun bind(formWithStock: UiFormWithStock) {
        // Set on each bind from the view's context so the binding can observe the view model's
        // lifecycle-aware data.
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        formPickerItemViewModel.bindForm(formWithStock)
        // Replaces any earlier listener and captures this bind's item, so a recycled row reports
        // the form it now shows; if no view has that id, nothing is clickable.
        binding?.root?.findViewById<View>(clickableViewId)?.setOnClickListener { selectFormAction(formWithStock.form) }
    }
}
