package com.obvador.platform.view.productcommon.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.domain.model.Description
import com.obvador.platform.component.product.detail.domain.model.Review
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.model.StockStatus

/** A UI model representing a product detail. */
data class UiProductDetail(
        val id: String,
        val clientId: String,
        val listingId: String,
        val variantId: String?,
        val webUrl: String,
        val name: String,
        val brand: String,
        val images: List<String>,
        val videoUrl: String?,
        val description: Description?,
        val review: Review?,
        val links: List<TitledBlock>,
        val badges: List<String>,
        val messages: List<String>,
        val pricing: Price,
        val stockType: StockStatus,
        val customData: Any?,
        val variantCustomData: Any?
)
