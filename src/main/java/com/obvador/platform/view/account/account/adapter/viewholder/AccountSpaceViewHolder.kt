/*
 * Shows a spacing row by handing each AccountItem.Space to an injected badge view model that the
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
import com.obvador.platform.view.account.account.viewmodel.AccountBadgeViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 *
 * ViewHolder that handle a single content view to be displayed on the content layout.
 *
 */

internal open class AccountSpaceViewHolder(
    private val view: View
) : FooterViewHolder(view), KoinComponent {

    private val viewModel: AccountBadgeViewModel by inject { parametersOf(view.context) }

    /**
     * This is null when the view has no data binding, and then bind changes nothing.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)

    init {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    override fun bind(uiAccountContent: AccountItem.Space) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.setContent(uiAccountContent)
        // The update runs right away, so a recycled row reflects this item before it is drawn.
        binding?.executePendingBindings()
    }
}
