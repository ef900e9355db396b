package com.obvador.platform.component.product.reviewdetail

/**
 * Settings of the review detail component: how many reviews a page asks for.
 */
data class ReviewDetailComponent(val pageSize: Int = DEFAULT_PAGE_SIZE) {
    companion object {
        const val DEFAULT_PAGE_SIZE = 10
    }
}
