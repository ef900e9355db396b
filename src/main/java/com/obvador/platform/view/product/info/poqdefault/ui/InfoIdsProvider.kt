package com.obvador.platform.view.product.info.poqdefault.ui

/**
 * Info expandable section List.
 */
interface InfoIdsProvider {

    /**
     * View IDs
     */
    val ids: List<Int>
}
