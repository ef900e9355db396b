/*
 * Calls setUp only for a non-null list; a null list changes nothing.
 */
package com.obvador.platform.view.product.promotion.ui

internal fun PromotionListBaseView.setUpPromotions(promotions: List<String>?) {
    promotions?.let {
        setUp(promotions = it)
    }
}
