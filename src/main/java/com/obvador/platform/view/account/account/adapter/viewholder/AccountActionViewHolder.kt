/*
 * Binds the logout row of the account list. An injected logout view model is attached once to the
 * row's existing data binding. Each bind then pushes the item into that model and wires the action
 * button to its logout call.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.model.AccountItem
import com.obvador.platform.view.account.account.viewmodel.AccountLogoutViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 *
 * ViewHolder that will handle the click for the account action item.
 *
 */
internal open class AccountActionViewHolder(
    private val view: View
) : HeaderViewHolder(view), KoinComponent {

    /**
     * Koin builds this with the view's context as its parameter. The init block reads it, so the
     * lazy lookup runs when the holder is created.
     */
    private val viewModel: AccountLogoutViewModel by inject { parametersOf(view.context) }

    /**
     * This is null if the view was not inflated through data binding. Every use is null-safe, so
     * such a row never gets content or a click listener.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)

    init {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    override fun bind(uiAccountContent: AccountItem.Logout) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.setContent(uiAccountContent)
        binding?.executePendingBindings()
        // The listener is set again on each bind. It is skipped if the layout has no view with
        // this id.
        binding?.root?.findViewById<View>(AccountLayoutIds.actionButton)?.setOnClickListener(::onActionClick)
    }

    /**
     *
     * Click listener for the action button
     * View is never used.
     *
     */
    private fun onActionClick(view: View) {
        viewModel.logout()
    }
}
