package com.obvador.app.platform.view.product.thumbnail

import io.reactivex.Observable

/**
 * PromotionBarContract interface
 */
interface PromotionBarContract {

    /**
     * Observe state of bar
     */
    fun observeState(): Observable<Pair<Int, Boolean>>

    /**
     * Set the new expanded state
     */
    fun setExpandedState(expanded: Boolean)
}
