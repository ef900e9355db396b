/*
 * Events for the write-review screen: dismiss, an error carrying a Notice, or a custom payload.
 */
package com.obvador.platform.view.reviews.write.model

import com.obvador.platform.poqresult.Notice

sealed interface WriteReviewEvent {
    object DismissEvent : WriteReviewEvent
    data class Error(val poqError: Notice) : WriteReviewEvent
    data class CustomEvent(val customData: Any? = null) : WriteReviewEvent
}
