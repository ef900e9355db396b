/*
 * Shows a welcome row by handing each AccountItem.Welcome to an injected name view model that the
 * row's layout reads. The model is bound to the layout once, at construction. After that, bind
 * only swaps the content and refreshes the layout.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.account.account.model.AccountItem
import com.obvador.platform.view.account.account.viewmodel.AccountNameViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 *
 * ViewHolder that handle a single detail view to be displayed on the account list.
 *
 */

internal open class AccountDetailViewHolder(
    private val view: View
) : EmptyStateViewHolder(view), KoinComponent {

    private val viewModel: AccountNameViewModel by inject { parametersOf(view.context) }

    /**
     * This is null when the view has no data binding, and then bind changes nothing.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)

    init {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    override fun bind(uiAccountContent: AccountItem.Welcome) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.setContent(uiAccountContent)
        // This applies the new content now instead of on the next frame, so a recycled row does
        // not briefly show its previous item.
        binding?.executePendingBindings()
    }
}
