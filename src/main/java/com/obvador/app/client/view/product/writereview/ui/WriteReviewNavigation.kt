/*
 * Supplies argument-free directions from the review form to the add-video screen; the private
 * constructor leaves only the companion factory.
 */
package com.obvador.app.client.view.product.writereview.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.boxlunch.android.R

class WriteReviewNavigation private constructor() {

    companion object {
        fun addVideoAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_writeReviewFragment_to_addVideoFragment)
        }
    }
}
