package com.obvador.platform.view.product.link.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.product.detail.ProductDetailLayouts

/**
 * [LinkSectionBaseView] List element view.
 * Creates [LinkSectionBaseView]'s view element dynamically for each [TitledBlock]
 * As well divider views between them.
 */
open class PoqLinkListSectionView(context: Context, attrs: AttributeSet?) : LinkListBaseView(context, attrs) {

    /**
     * Guards against adding the sections twice when setUp is called again, since the views are
     * appended, not replaced.
     */
    private var isSetUp = false

    /**
     * Creates a [LinkSectionBaseView] view element for the given [TitledBlock].
     *
     * @param link the [TitledBlock].
     */
    private fun addLinkSection(link: TitledBlock) {
        // Inflated with no parent and added by hand, so the returned view is the section itself
        // and can be cast.
        val view = context.getFragmentActivity().layoutInflater.inflate(ProductDetailLayouts.ITEM_LINK, null)

        addView(view)

        (view as LinkSectionBaseView).setUp(link)
    }

    /**
     * True for every index but the last, so dividers sit only between sections; for three links,
     * indexes 0 and 1 add one.
     */
    private fun hasNextLink(index: Int, links: List<TitledBlock>) = index != links.size - 1

    /**
     * Add divider into the layout
     */
    private fun addDivider() {
        // Passing this as the root attaches the divider right away.
        context.getFragmentActivity().layoutInflater.inflate(ProductDetailLayouts.DIVIDER, this)
    }

    private fun addLinkSections(links: List<TitledBlock>) {
        for ((index: Int, link: TitledBlock) in links.withIndex()) {
            addLinkSection(link)

            if (hasNextLink(index, links)) {
                addDivider()
            }
        }
    }

    init {
        orientation = LinearLayout.VERTICAL
    }

    override fun setUp(links: List<TitledBlock>) {
        if (!isSetUp) {
            addLinkSections(links)

            isSetUp = true
        }
    }
}
