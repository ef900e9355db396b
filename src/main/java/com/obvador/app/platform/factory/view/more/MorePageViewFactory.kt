/*
 * Creates the three view holder kinds for the "more" page: rows, headers and separators. Each
 * inflates its own LayoutIds layout and binds its view model to BindingVariables.viewModel. Rows
 * get a banner view model from PageSecondaryFactory, headers get a title view model from
 * PageFactory, and separators get a plain DefaultItemViewModel. Every holder gets a fresh view
 * model.
 */
package com.obvador.app.platform.factory.view.more

import android.view.ViewGroup
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.DefaultItemViewModel
import com.obvador.app.platform.presentation.page.factory.PageFactory
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory
import com.obvador.app.platform.view.page.factory.PageViewHolderFactory
import com.obvador.platform.core.ui.setButtonClassName
import javax.inject.Inject

class MorePageViewFactory @Inject constructor(
    private val pageHeaderViewModelFactory: PageFactory,
    private val pageRowViewModelFactory: PageSecondaryFactory
) : PageViewHolderFactory() {
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<Page> {
        val view = inflateView(parent, LayoutIds.pageRow)
        // This runs only for row views. Header and separator views are bound without it.
        view.setButtonClassName()
        return BindingViewHolder(view, BindingVariables.viewModel, pageRowViewModelFactory.createItemViewModel())
    }

    override fun createHeaderViewHolder(parent: ViewGroup): BindingViewHolder<Page> {
        return BindingViewHolder(inflateView(parent, LayoutIds.pageHeader), BindingVariables.viewModel, pageHeaderViewModelFactory.createItemViewModel())
    }

    override fun createSeparatorViewHolder(parent: ViewGroup): BindingViewHolder<Page> {
        // A separator only needs a view model so it can be bound, so the default one is used.
        return BindingViewHolder(inflateView(parent, LayoutIds.pageSeparator), BindingVariables.viewModel, DefaultItemViewModel())
    }
}
