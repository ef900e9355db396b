/*
 * Fallback handler that ignores the custom event and only logs an error saying that the handler
 * was not replaced.
 */
package com.obvador.platform.view.reviews.write.view

import android.content.Context
import android.util.Log
import com.obvador.platform.view.reviews.write.model.WriteReviewEvent

internal class DefaultCustomUiWriteReviewEventHandler : CustomUiWriteReviewEventHandler {
    override fun handleCustomEvent(context: Context, event: WriteReviewEvent.CustomEvent) {
        Log.e(
            TAG,
            "CustomUiWriteReviewEventHandler not replaced",
        )
    }
}
