/*
 * Extends the platform view holder factory with one more required hook, so PageAdapter can also
 * build platform-information holders alongside the inherited kinds.
 */
package com.obvador.app.client.view.page.adapter

import android.view.ViewGroup
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder

abstract class PageViewHolderFactory : com.obvador.app.platform.view.page.factory.PageViewHolderFactory() {
    abstract fun createPlatformInformationViewHolder(parent: ViewGroup): BindingViewHolder<Page>
}
