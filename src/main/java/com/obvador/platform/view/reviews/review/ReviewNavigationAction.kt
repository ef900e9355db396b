package com.obvador.platform.view.reviews.review

/**
 * [ReviewNavigationAction] is a callback used by a [com.obvador.platform.view.reviews.review.ui.BaseReviewView]
 * to perform the navigation when the review is clicked.
 **/
interface ReviewNavigationAction {

    /**
     * Calls the listener method to perform the action.
     */
    fun perform()
}
