package com.obvador.platform.view.content.stories.model

/**
 *  Sealed interface to define the UiStoryAction
 */
sealed interface UiStoryAction {

    /**
     *  Represents the action to close the current story view.
     */
    object Close : UiStoryAction

    /**
     *  Represents the action for a user to take when interacting with a story that has no action.
     */
    object NoAction : UiStoryAction

    /**
     *  Represents the action to show a category by ID, including a title.
     * @param id The category to show.
     * @param title The title of the category click action.
     */
    data class ShowCategory internal constructor(
        val id: String,
        val title: String,
    ) : UiStoryAction

    /**
     *  Represents the action to show a category by ID, including a title.
     * @param id The category to show.
     * @param title The title of the category click action.
     */
    data class ShowOldCategory internal constructor(
        val id: Int,
        val title: String,
    ) : UiStoryAction

    /**
     *  Represents the action to open a product detail screen with an associated listing ID and product ID.
     * @param productId The ID of the product to show in the detail.
     * @param listingId The listing ID associated with the product.
     */
    data class ShowProductDetail internal constructor(
        val productId: String,
        val listingId: String?,
    ) : UiStoryAction

    /**
     *  Represents the action to show a product metaheader by ID, including a title.
     * @param productIds The list of external product IDs or colorGroupIds associated with the story click action.
     * @param title The title of the story click action.
     */
    data class ShowProductList internal constructor(
        val productIds: List<String>,
        val title: String,
    ) : UiStoryAction

    /**
     *  Represents the action to show a product metaheader by ID, including a title.
     * @param externalIds The list of external product IDs associated with the story click action.
     * @param title The title of the story click action.
     */
    data class ShowOldProductList internal constructor(
        val externalIds: List<String>,
        val title: String,
    ) : UiStoryAction

    /**
     *  Represents the action to open a web link with the specified URL of a story.
     * @param url The web link to associate with the story.
     */
    data class ShowWebLink internal constructor(
        val url: String,
    ) : UiStoryAction

    /**
     *  Represents a custom event other than the predefined events.
     * @param customData Any additional data to inform the action.
     */
    data class CustomEvent internal constructor(
        private val customData: Any?,
    ) : UiStoryAction
}
