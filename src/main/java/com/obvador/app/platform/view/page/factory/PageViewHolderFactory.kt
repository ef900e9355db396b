package com.obvador.app.platform.view.page.factory

import android.view.ViewGroup
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory

/**
 * Rows of the page list: a plain page row (createViewHolder), a header and a separator.
 */
abstract class PageViewHolderFactory : ViewHolderFactory<Page>() {

    abstract fun createHeaderViewHolder(parent: ViewGroup): BindingViewHolder<Page>

    abstract fun createSeparatorViewHolder(parent: ViewGroup): BindingViewHolder<Page>
}
