package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.account.account.model.AccountItem
import com.obvador.platform.view.account.account.viewmodel.AccountContentViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * A [BoundAccountViewHolder] implementation
 *
 * The viewmodel is [AccountContentViewModel]
 */
open class BoundAccountViewHolderImpl(view: View) : BoundAccountViewHolder(view), KoinComponent {

    /**
     * This must be declared before the injected viewModel, because the inject lambda reads
     * rootView.context when first used in init.
     */
    private val rootView: View = view

    /**
     * Initialize the [ViewDataBinding]
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * Get the [AccountContentViewModel] by using Koin
     */
    private val viewModel: AccountContentViewModel by inject { parametersOf(rootView.context) }

    /**
     * Set the [AccountContentViewModel]
     */
    init {
        // Reading viewModel here makes Koin resolve it, once per view holder, so recycled rows
        // reuse it.
        binding?.setVariable(BR.viewModel, viewModel)
    }

    /**
     * Bind UI account content to the view holder
     *
     * Set the [AccountContentViewModel] content
     */
    override fun bind(uiAccountContent: AccountItem.Banner) {
        // The lifecycle owner is set on every bind, because the view's context is only known when
        // the row is bound.
        binding?.lifecycleOwner = rootView.context.getLifecycleOwner()
        // The content is set even when binding is null, so the view model state never depends on
        // the layout.
        viewModel.setContent(uiAccountContent)
        // This runs only after the content is set, so the row shows the current item, not a
        // recycled one.
        binding?.executePendingBindings()
    }
}
