package com.obvador.platform.view.product.link.ui

import com.obvador.platform.component.product.detail.domain.model.TitledBlock

/**
 * Set up view with Product Link List.
 *
 * @param links the [TitledBlock] list.
 */
fun LinkListBaseView.setUpLinks(links: List<TitledBlock>?) {
    // A null list leaves the view untouched; an empty list still goes through setUp.
    links?.let(::setUp)
}
