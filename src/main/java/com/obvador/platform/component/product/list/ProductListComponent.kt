package com.obvador.platform.component.product.list

/**
 * Settings of the product list component: how many listings a page asks for.
 */
data class ProductListComponent(val pageSize: Int = DEFAULT_PAGE_SIZE) {
    companion object {
        const val DEFAULT_PAGE_SIZE = 24
    }
}
