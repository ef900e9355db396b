/*
 * Builds each kind of view holder for the page list. It inflates a layout, creates a new item view
 * model for every holder, and wraps both in a BindingViewHolder under one shared binding variable
 * id. Row, header and platform-information holders get their view models from three injected
 * factories, while separators get a DefaultItemViewModel.
 */
package com.obvador.app.client.view.page.adapter

import android.view.ViewGroup
import com.boxlunch.android.R
import com.obvador.app.client.view.page.factory.PageViewModelFactory
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.DefaultItemViewModel
import com.obvador.app.platform.presentation.page.factory.PageFactory
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory
import com.obvador.platform.core.ui.setButtonClassName
import javax.inject.Inject

class PageAdapterViewHolderFactory @Inject constructor(
        private val pageHeaderViewModelFactory: PageFactory,
        private val pageRowViewModelFactory: PageSecondaryFactory,
        private val pagePlatformInformationViewModelFactory: PageViewModelFactory
) : PageViewHolderFactory() {

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<Page> {
        val view = inflateView(parent, R.layout.list_item_page_row)
        // Only the row layout has setButtonClassName applied; the other holder kinds leave their
        // inflated view unchanged.
        view.setButtonClassName()

        val viewModel = pageRowViewModelFactory.createItemViewModel()
        // 21 is the data binding variable id of the view model
        return BindingViewHolder(view, 21, viewModel)
    }

    override fun createHeaderViewHolder(parent: ViewGroup): BindingViewHolder<Page> {
        val view = inflateView(parent, R.layout.list_item_page_header)
        val viewModel = pageHeaderViewModelFactory.createItemViewModel()
        // Every holder passes the same id, so each of the four layouts binds its view model
        // through one shared variable.
        return BindingViewHolder(view, 21, viewModel)
    }

    override fun createSeparatorViewHolder(parent: ViewGroup): BindingViewHolder<Page> {
        val view = inflateView(parent, R.layout.list_item_page_space)
        // No factory is used here; a new DefaultItemViewModel is created for each separator
        // holder.
        val viewModel = DefaultItemViewModel<Page>()
        return BindingViewHolder(view, 21, viewModel)
    }

    override fun createPlatformInformationViewHolder(parent: ViewGroup): BindingViewHolder<Page> {
        val view = inflateView(parent, R.layout.hot_topic_platform_information_page_item)
        // Any PageViewModelFactory bound for injection supplies this view model.
        val viewModel = pagePlatformInformationViewModelFactory.createItemViewModel()
        return BindingViewHolder(view, 21, viewModel)
    }
}
