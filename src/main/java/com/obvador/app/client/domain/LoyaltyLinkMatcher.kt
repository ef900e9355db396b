/*
 * Accepts a link only when it equals "loyalty" exactly: the match is case-sensitive and nothing is
 * trimmed.
 */
package com.obvador.app.client.domain

internal class LoyaltyLinkMatcher : LinkValidator {
    override fun isValidLink(link: String): Boolean {
        return link == "loyalty"
    }
}
