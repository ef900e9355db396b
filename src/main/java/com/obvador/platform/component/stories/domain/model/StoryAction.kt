package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Action associated with a story card.
 *
 * @property label Action label.
 * @property customData Optional application-specific metadata.
 */
sealed class StoryAction(
    open val label: String,
    open val customData: ActionCustomData?,
) : Serializable {

    /**
     * Opens a category.
     *
     * @property label Action label.
     * @property customData Optional application-specific metadata.
     * @property oldCategoryId Previous integer category ID.
     * @property categoryId Category ID string.
     */
    class CategoryAction(
        override val label: String,
        override val customData: ActionCustomData?,
        val oldCategoryId: Int,
        val categoryId: String,
    ) : StoryAction(label, customData) {
        /**
         * The empty companion object lets extensions be called as CategoryAction.name; removing it
         * breaks any such call sites.
         */
        companion object
    }

    /**
     * Opens a product list carried by the story card.
     *
     * @property label Action label.
     * @property customData Optional application-specific metadata.
     * @property products Products to present when the action is selected.
     */
    class ProductsAction(
        override val label: String,
        override val customData: ActionCustomData?,
        val products: List<StoryCardProduct>,
    ) : StoryAction(label, customData)

    /**
     * Opens a URL from the story card.
     *
     * @property label Action label.
     * @property customData Optional application-specific metadata.
     * @property url URL to open.
     */
    class UrlAction(
        override val label: String,
        override val customData: ActionCustomData?,
        val url: String,
    ) : StoryAction(label, customData) {
        /**
         * The empty companion object lets extensions be called as UrlAction.name. Like every
         * subclass here, UrlAction is not a data class, so two actions with the same url are not
         * equal.
         */
        companion object
    }

    /**
     * The empty companion object lets extensions be called as StoryAction.name. Because the class
     * is sealed, a when over its subclasses can be exhaustive without an else branch.
     */
    companion object
}
