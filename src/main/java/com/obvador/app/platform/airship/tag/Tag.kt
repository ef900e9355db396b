/*
 * Describes named tags paired with an add-or-remove action: LoggedIn and AbandonedCart carry fixed
 * names, while CountryCode uses its own country code as the tag name.
 */
package com.obvador.app.platform.airship.tag

sealed class Tag private constructor(val tagName: String, private val action: TagAction) {
    abstract val tagAction: TagAction

    data class LoggedIn(
        override val tagAction: TagAction
    ) : Tag(tagName = "LoggedIn", action = tagAction)

    data class CountryCode(
        val countryCode: String,
        override val tagAction: TagAction
    ) : Tag(tagName = countryCode, action = tagAction)

    data class AbandonedCart(
        override val tagAction: TagAction
    ) : Tag(tagName = "AbandonedCart", action = tagAction)
}
