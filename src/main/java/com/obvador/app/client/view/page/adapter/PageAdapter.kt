/*
 * Chooses a view holder per Page by mapping its pageType to an item view type and then asking the
 * view holder factory for the matching holder. getItemViewType and onCreateViewHolder must agree
 * on the ITEM_TYPE constants, and any type without its own branch falls through to the default row
 * holder.
 */
package com.obvador.app.client.view.page.adapter

import android.view.ViewGroup
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import javax.inject.Inject

class PageAdapter @Inject constructor(
    private val viewHolderFactory: PageViewHolderFactory
) :
    com.obvador.app.platform.presentation.base.adapter.RxListAdapter<Page>(viewHolderFactory) {

    private companion object {
        private const val ITEM_TYPE_HEADER = 1

        private const val ITEM_TYPE_DATA = 2

        private const val ITEM_TYPE_SEPARATOR = 3

        private const val ITEM_TYPE_PLATFORM_INFORMATION = 4

        private const val PAGE_TYPE_HEADER = "header"

        private const val PAGE_TYPE_SEPARATOR = "separator"

        private const val PAGE_TYPE_PLATFORM_INFORMATION = "pageTypePlatformInformation"
    }


    /**
     * ITEM_TYPE_DATA has no branch of its own and is handled by the else case.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Page> {
        return when (viewType) {
            ITEM_TYPE_SEPARATOR -> viewHolderFactory.createSeparatorViewHolder(parent)
            ITEM_TYPE_HEADER -> viewHolderFactory.createHeaderViewHolder(parent)
            ITEM_TYPE_PLATFORM_INFORMATION -> viewHolderFactory.createPlatformInformationViewHolder(parent)
            else -> viewHolderFactory.createViewHolder(parent)
        }
    }

    /**
     * Matching is exact and case-sensitive, unlike PageLinkMapper: "header" gives 1, but "Header"
     * or an unknown type gives 2, the data row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItems()[position]

        return when (item.pageType) {
            PAGE_TYPE_HEADER -> ITEM_TYPE_HEADER
            PAGE_TYPE_PLATFORM_INFORMATION -> ITEM_TYPE_PLATFORM_INFORMATION
            PAGE_TYPE_SEPARATOR -> ITEM_TYPE_SEPARATOR
            else -> ITEM_TYPE_DATA
        }
    }
}
