/*
 * Hook that turns custom write-review events into UI actions, using an Android Context.
 */
package com.obvador.platform.view.reviews.write.view

import android.content.Context
import com.obvador.platform.view.reviews.write.model.WriteReviewEvent

interface CustomUiWriteReviewEventHandler {
    fun handleCustomEvent(context: Context, event: WriteReviewEvent.CustomEvent)
}
