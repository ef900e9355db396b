/*
 * Describes a live-selling event: display text, image, live and giveaway flags, and linked product
 * targets.
 */
package com.obvador.app.client.domain.models

import com.obvador.platform.component.product.detail.domain.model.DetailTarget

data class LiveSellingEvent(
    val id: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val isLive: Boolean,
    val productIdsList: List<DetailTarget>,
    val embeddedBody: String,
    val isGiveaway: Boolean
) {

    /**
     * The empty companion lets other code declare extensions callable as LiveSellingEvent members.
     */
    companion object

}
