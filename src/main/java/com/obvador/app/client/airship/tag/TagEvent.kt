/*
 * Names the three channel tags the client sets, each carrying whether to add or remove it. tagName
 * is fixed per subclass, so ItemsInBag(REMOVE) has the tagName ItemsInBag.
 */
package com.obvador.app.client.airship.tag

import com.obvador.app.platform.airship.tag.TagAction

sealed class TagEvent(
    val tagName: String,
    private val action: TagAction
) {
    abstract val tagAction: TagAction

    data class ItemsInBag(
        override val tagAction: TagAction
    ) : TagEvent("ItemsInBag", tagAction)

    data class NotCompletedCheckout(
        override val tagAction: TagAction
    ) : TagEvent("NotCompletedCheckout", tagAction)

    data class SignedUp(
        override val tagAction: TagAction
    ) : TagEvent("SignedUp", tagAction)
}
