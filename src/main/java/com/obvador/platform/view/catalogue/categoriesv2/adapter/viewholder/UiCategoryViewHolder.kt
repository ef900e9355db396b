/*
 * Connects each row view to its own CategoryItemViewModel, which Koin provides using the view's
 * context. The view model is set on the data binding once, at construction. Each later bind call
 * sets the lifecycle owner again, pushes the new category into the view model and then flushes the
 * binding.
 */
package com.obvador.platform.view.catalogue.categoriesv2.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.catalogue.categoriesv2.BindingVariableIds
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoryItemViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * View holder for ui category model
 *
 * This view holder takes care of binding the viewModel and databinding object
 *
 */
open class UiCategoryViewHolder(private val view: View) : BaseUiCategoryViewHolder(view), KoinComponent {

    private val viewModel: CategoryItemViewModel by inject { parametersOf(view.context) }
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BindingVariableIds.viewModelVariable, viewModel)
        view.setButtonClassName()
    }

    override fun bind(uiCategory: UiCategory) {
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        viewModel.bind(uiCategory)
        // Applying the pending bindings right away stops a recycled row from briefly showing the
        // previous category.
        binding?.executePendingBindings()
    }
}
