/*
 * Shows a Link item through Android data binding. The constructor binds the row view and attaches
 * an AccountDeepLinkViewModel that Koin injects with the view's context. Each bind sets the item
 * as content and makes the link view deliver that item's deep link when clicked.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.model.AccountItem
import com.obvador.platform.view.account.account.viewmodel.AccountDeepLinkViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * A [ClickableAccountViewHolder] implementation
 *
 * The viewmodel is [AccountDeepLinkViewModel]
 */
open class ClickableAccountViewHolderImpl(view: View) : ClickableAccountViewHolder(view), KoinComponent {

    private val rootView: View = view

    /**
     * Initialize the [ViewDataBinding]
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * Get the [AccountDeepLinkViewModel] by using Koin
     */
    private val viewModel: AccountDeepLinkViewModel by inject { parametersOf(rootView.context) }

    /**
     * Set the [AccountDeepLinkViewModel]
     */
    init {
        // Reading viewModel forces the lazy injection, which relies on rootView being assigned
        // first because of the property order above.
        binding?.setVariable(BR.viewModel, viewModel)
    }

    /**
     * Bind UI account deep link content to the view holder
     *
     * Set the [AccountDeepLinkViewModel] content
     */
    override fun bind(uiAccountContent: AccountItem.Link) {
        binding?.lifecycleOwner = rootView.context.getLifecycleOwner()
        viewModel.setContent(uiAccountContent)
        // Runs the pending binding at once, so the recycled row shows the new item before it is
        // drawn.
        binding?.executePendingBindings()

        // The listener captures this bind's item. A recycled holder therefore sends the deep link
        // of the item it last bound, and the listener is replaced on every bind.
        binding?.root?.findViewById<View>(AccountLayoutIds.linkItemView)?.setOnClickListener {
            viewModel.deliverDeepLink(uiAccountContent.deepLink)
        }
    }
}
