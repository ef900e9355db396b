/*
 * Returns the view's ErrorScreen by id, and the non-null assertion throws when the lookup returns
 * null.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import com.boxlunch.android.R
import com.obvador.core.ui.view.screen.ErrorScreen

class ErrorScreenInitializer(
    private val view: HotTopicReviewDetailView
) : () -> ErrorScreen {

    override fun invoke(): ErrorScreen {
        return view.findViewById<ErrorScreen>(R.id.error_screen)!!
    }

}
