/*
 * Models a review as a sealed class with exactly two data subclasses, so a `when` over it needs
 * only those two branches. Each subclass overrides the shared open fields through its own
 * constructor and passes the same values up to the base. The loaded review adds an id and an
 * incentive flag; the one being written adds an email.
 */
package com.obvador.platform.component.product.reviewdetail.domain.model

/**
 * Review data, either a loaded review ([Get]) or one to be added ([Add]).
 */
sealed class ReviewInput(
    open val title: String?,
    open val reviewText: String?,
    open val rating: Float,
    open val username: String,
    open val isRecommended: Boolean,
    open val customData: CustomData?
) {
    /**
     * This is the element type of the paged stream in ReviewDetailList. Its generated equals and
     * copy include id and isIncentivized.
     */
    data class ExistingReview(
        val id: String,
        override val title: String?,
        override val reviewText: String?,
        override val rating: Float,
        override val username: String,
        override val isRecommended: Boolean,
        val isIncentivized: Boolean,
        override val customData: CustomData?
    ) : ReviewInput(title, reviewText, rating, username, isRecommended, customData) {

        /**
         * Empty companion lets other code add extension functions callable as ReviewInput.ExistingReview.
         */
        companion object
    }

    /**
     * Carries an email in place of an id and has no incentive flag.
     */
    data class NewReview(
        val email: String,
        override val title: String?,
        override val reviewText: String?,
        override val rating: Float,
        override val username: String,
        override val isRecommended: Boolean,
        override val customData: CustomData?
    ) : ReviewInput(title, reviewText, rating, username, isRecommended, customData)

    companion object
}
