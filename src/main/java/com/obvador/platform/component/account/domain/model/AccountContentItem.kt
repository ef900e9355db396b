package com.obvador.platform.component.account.domain.model

import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Domain model for Account Content.
 *
 * It must have an [id] for identification.
 * This sealed class must be expanded using child classes for different kinds of content.
 * @property id the content identifier.
 */
sealed class AccountContentItem(open val id: String) {

    /**
     * Welcome domain model.
     * @property id the content identifier.
     * @property firstName for the received customer.
     * @property lastName for the received customer.
     * @property customData data for the component to render.
     */
    data class Welcome(
        override val id: String,
        val firstName: String,
        val lastName: String,
        val customData: Any?
    ) : AccountContentItem(id) {
        /**
         * An empty companion lets other files add extension functions, such as factories, on
         * Welcome.
         */
        companion object
    }

    /**
     * Title domain model.
     * @property id the content identifier.
     * @property title to show as [String].
     * @property customData data for the component to render.
     */
    data class Title(
        override val id: String,
        val title: String,
        val customData: Any?
    ) : AccountContentItem(id) {
        /**
         * An empty companion that lets other files add extension functions on Title.
         */
        companion object
    }

    /**
     * Link domain model.
     * @property id the content identifier.
     * @property title to show as [String].
     * @property deepLink should be a valid [PoqResult], a Deep Link or a Notice.
     * @property customData data for the component to render.
     */
    data class Link(
        override val id: String,
        val title: String,
        val deepLink: PoqResult<DeepLink, Notice>,
        val customData: Any?
    ) : AccountContentItem(id) {
        /**
         * The deepLink can hold a Notice instead of a DeepLink, so a link may be built even when
         * its target could not be resolved.
         */
        companion object
    }

    /**
     * Space domain model.
     * @property id the content identifier.
     * @property customData data for the component to render.
     */
    data class Space(
        override val id: String,
        val customData: Any?
    ) : AccountContentItem(id)

    /**
     * Login/Register domain model.
     * @property id the content identifier.
     * @property imageUrl as the URL of the image.
     * @property imageSize of the image in [ContentDimensions].
     * @property customData data for the component to render.
     */
    data class LoginRegister(
        override val id: String,
        val imageUrl: String,
        val imageSize: ContentDimensions?,
        val customData: Any?
    ) : AccountContentItem(id) {
        /**
         * An empty companion that lets other files add extension functions on LoginRegister;
         * imageSize may be null when no dimensions are given.
         */
        companion object
    }

    /**
     * Logout domain model.
     * @property id the content identifier.
     * @property customData data for the component to render.
     */
    data class Logout(
        override val id: String,
        val customData: Any?
    ) : AccountContentItem(id)

    /**
     * Banner domain model.
     * @property id the content identifier.
     * @property title to show as [String].
     * @property imageUrl as the URL of the image.
     * @property imageSize of the image in [ContentDimensions].
     * @property customData data for the component to render.
     */
    data class Banner(
        override val id: String,
        val title: String,
        val imageUrl: String,
        val imageSize: ContentDimensions?,
        val customData: Any?
    ) : AccountContentItem(id) {
        /**
         * An empty companion that lets other files add extension functions on Banner; imageSize
         * may be null just as in LoginRegister.
         */
        companion object
    }

    /**
     * Custom domain model.
     * @property id the content identifier.
     * @property customData data for the component to render.
     */
    data class Custom(
        override val id: String,
        val customData: Any
    ) : AccountContentItem(id)

}
