/*
 * Turns a network story card into one of three StoryAction variants, chosen by the card's type
 * string without regard to case. Each variant takes its label from actionLabel, which defaults to
 * an empty string, and its custom data from the injected mapper. Products, category ids or the url
 * are then filled in according to the variant. An unknown or missing type yields no action.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.StoryAction
import com.obvador.platform.component.stories.domain.model.StoryAction.CategoryAction
import com.obvador.platform.component.stories.domain.model.StoryAction.ProductsAction
import com.obvador.platform.component.stories.domain.model.StoryAction.UrlAction

internal class StoryCardActionMapper(
    private val networkToDomainStoryCardProductListMapper: NetworkToDomainStoryCardProductListMapper,
    private val networkToDomainStoryCardActionCustomDataMapper: NetworkToDomainStoryCardActionCustomDataMapper
) : NetworkToDomainStoryCardActionMapper {

    /**
     * A missing products list reaches the product list mapper as null, and that mapper's contract
     * turns it into a non-null list.
     */
    private fun mapProductAction(networkStoryCard: NetworkStoryCard): ProductsAction {
        val name = networkStoryCard.actionLabel.orEmpty()
        return ProductsAction(
            label = name,
            customData = networkToDomainStoryCardActionCustomDataMapper.map(networkStoryCard),
            products = networkToDomainStoryCardProductListMapper.map(networkStoryCard.products)
        )
    }

    /**
     * A missing categoryId becomes 0 and a missing navigationCategoryId becomes an empty string,
     * so both category fields are always set.
     */
    private fun mapCategoryAction(networkStoryCard: NetworkStoryCard): CategoryAction {
        val name = networkStoryCard.actionLabel.orEmpty()
        return CategoryAction(
            label = name,
            customData = networkToDomainStoryCardActionCustomDataMapper.map(networkStoryCard),
            oldCategoryId = networkStoryCard.categoryId ?: 0,
            categoryId = networkStoryCard.navigationCategoryId.orEmpty()
        )
    }

    /**
     * A missing url becomes an empty string rather than leaving the action unbuilt.
     */
    private fun mapWebLinkAction(networkStoryCard: NetworkStoryCard): UrlAction {
        val name = networkStoryCard.actionLabel.orEmpty()
        return UrlAction(
            label = name,
            customData = networkToDomainStoryCardActionCustomDataMapper.map(networkStoryCard),
            url = networkStoryCard.url.orEmpty()
        )
    }

    /**
     * The type is lowercased before matching, so "Product" or "WEBLINK" also match. A null type or
     * any other value returns null; for example, "video" gives no action.
     */
    override fun map(networkStoryCard: NetworkStoryCard): StoryAction? = when (networkStoryCard.type?.lowercase()) {
        "product" -> mapProductAction(networkStoryCard)
        "category" -> mapCategoryAction(networkStoryCard)
        "weblink" -> mapWebLinkAction(networkStoryCard)
        else -> null
    }
}
