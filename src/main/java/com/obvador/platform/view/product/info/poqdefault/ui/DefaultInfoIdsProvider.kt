/*
 * Supplies the view ids of six expandable info sections, in order from one to six.
 */
package com.obvador.platform.view.product.info.poqdefault.ui

import com.obvador.platform.view.product.detail.ProductDetailIds

/**
 * The Default InfoExpandableSection implementation.
 */
class DefaultInfoIdsProvider : InfoIdsProvider {

    /**
     * A getter, so each read builds a new list.
     */
    override val ids: List<Int>
        get() = listOf(
            ProductDetailIds.VIEW_ID_EXPANDABLE_SECTION_1,
            ProductDetailIds.VIEW_ID_EXPANDABLE_SECTION_2,
            ProductDetailIds.VIEW_ID_EXPANDABLE_SECTION_3,
            ProductDetailIds.VIEW_ID_EXPANDABLE_SECTION_4,
            ProductDetailIds.VIEW_ID_EXPANDABLE_SECTION_5,
            ProductDetailIds.VIEW_ID_EXPANDABLE_SECTION_6
        )
}
