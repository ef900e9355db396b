/*
 * Shows a title row in the account list by handing each AccountItem.Title to an injected header
 * view model that the row's layout reads. The model is bound to the layout once, at construction.
 * After that, bind only swaps the content and refreshes the layout.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.account.account.model.AccountItem
import com.obvador.platform.view.account.account.viewmodel.AccountHeaderViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 *
 * ViewHolder that handles a single section to be displayed on the account list.
 *
 */

internal open class AccountSectionViewHolder(
    private val view: View
) : DividerViewHolder(view), KoinComponent {

    private val viewModel: AccountHeaderViewModel by inject { parametersOf(view.context) }

    private var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)

    init {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    override fun bind(uiAccountContent: AccountItem.Title) {
        // This gives the layout a lifecycle so it can observe the model's lifecycle-aware values.
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.setContent(uiAccountContent)
        // The update runs right away, so a recycled row shows the new title before it is drawn.
        binding?.executePendingBindings()
    }
}
