/*
 * Converts a domain story action into a UI action, choosing the result by action kind, product
 * count and the flag given at construction. The public map hands each case to one private builder
 * per UI action. For product lists and categories the flag picks the newer variants, keyed by
 * colour-group or category id, over the older ones, keyed by external id or the numeric old
 * category id.
 */
package com.obvador.platform.view.content.stories.mapper

import com.obvador.platform.component.stories.domain.model.StoryAction
import com.obvador.platform.view.content.stories.model.UiStoryAction

internal class DomainToUiStoryActionMapperImpl(
    private val useNewProductListAndNewCategories: Boolean
) : DomainToUiStoryActionMapper {

    /**
     * Reads only the first product; map calls this only when the list holds exactly one entry, so
     * index 0 is present.
     */
    private fun mapShowProductDetail(
        storyCardAction: StoryAction.ProductsAction
    ) = UiStoryAction.ShowProductDetail(
        productId = storyCardAction.products[0].effectiveColorGroupId,
        listingId = storyCardAction.products[0].externalId
    )

    private fun mapShowWebLink(
        storyCardAction: StoryAction.UrlAction
    ) = UiStoryAction.ShowWebLink(
        url = storyCardAction.url,
    )

    private fun mapShowProductList(
        storyCardAction: StoryAction.ProductsAction,
        storyCardTitle: String
    ) = UiStoryAction.ShowProductList(
        productIds = storyCardAction.products.map { it.effectiveColorGroupId },
        title = storyCardTitle,
    )

    private fun mapShowCategory(
        storyCardAction: StoryAction.CategoryAction,
        storyCardTitle: String
    ) = UiStoryAction.ShowCategory(
        id = storyCardAction.categoryId,
        title = storyCardTitle,
    )

    /**
     * The old list is keyed by each product's externalId rather than effectiveColorGroupId,
     * keeping the product order.
     */
    private fun mapShowOldProductList(
        storyCardAction: StoryAction.ProductsAction,
        storyCardTitle: String
    ) = UiStoryAction.ShowOldProductList(
        externalIds = storyCardAction.products.map { it.externalId },
        title = storyCardTitle
    )

    private fun mapShowOldCategory(
        storyCardAction: StoryAction.CategoryAction,
        storyCardTitle: String
    ) = UiStoryAction.ShowOldCategory(
        id = storyCardAction.oldCategoryId,
        title = storyCardTitle
    )

    /**
     * The when covers all three action kinds and needs no else; URL actions ignore both the flag
     * and the title.
     */
    override fun map(
        storyCardAction: StoryAction,
        storyCardTitle: String,
    ): UiStoryAction = when (storyCardAction) {
        is StoryAction.ProductsAction -> when {
            // A single product always opens its detail screen, whatever the flag; any other size,
            // including zero or three, falls through to a list.
            storyCardAction.products.size == 1 -> mapShowProductDetail(storyCardAction)
            useNewProductListAndNewCategories -> mapShowProductList(storyCardAction, storyCardTitle)
            else -> mapShowOldProductList(storyCardAction, storyCardTitle)
        }

        is StoryAction.CategoryAction -> when {
            useNewProductListAndNewCategories -> mapShowCategory(storyCardAction, storyCardTitle)
            else -> mapShowOldCategory(storyCardAction, storyCardTitle)
        }

        is StoryAction.UrlAction -> mapShowWebLink(storyCardAction)
    }
}
