/*
 * Shows a LoginRegister item through Android data binding. The constructor binds the row view and
 * gives it an AccountSectionViewModel that Koin injects with the view's context. Each bind call
 * then pushes the item into that view model and wires the sign-in and sign-out buttons to it. The
 * binding and the view model live as long as the holder, so a recycled holder keeps both and only
 * its content changes.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.model.AccountItem
import com.obvador.platform.view.account.account.viewmodel.AccountSectionViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * A [ActionsViewHolder] implementation
 *
 * The viewmodel is [AccountSectionViewModel]
 */
open class ActionsViewHolderImpl(view: View) : ActionsViewHolder(view), KoinComponent {

    private val rootView: View = view

    /**
     * Initialize the [ViewDataBinding]
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * Get the [AccountSectionViewModel] by using Koin
     */
    private val viewModel: AccountSectionViewModel by inject { parametersOf(rootView.context) }

    /**
     * Set the [AccountSectionViewModel]
     */
    init {
        // Reading viewModel here resolves the lazy Koin injection. That needs rootView, which is
        // assigned first because it is declared above.
        binding?.setVariable(BR.viewModel, viewModel)
    }

    /**
     * Bind UI account content to the view holder
     *
     * Set the [AccountSectionViewModel] content
     */
    override fun bind(uiAccountContent: AccountItem.LoginRegister) {
        binding?.lifecycleOwner = rootView.context.getLifecycleOwner()
        viewModel.setContent(uiAccountContent)
        // Applies the new content at once, so the row is up to date before RecyclerView measures
        // it.
        binding?.executePendingBindings()

        // Listeners are replaced on every bind, and a button missing from the layout is skipped by
        // the safe calls.
        binding?.root?.findViewById<View>(AccountLayoutIds.signInButton)?.setOnClickListener {
            viewModel.onSignInClick()
        }

        binding?.root?.findViewById<View>(AccountLayoutIds.signOutButton)?.setOnClickListener {
            viewModel.onSignOutClick()
        }
    }
}
