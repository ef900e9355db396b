/*
 * Declares conversion of a chosen share component string into a display name.
 */
package com.obvador.app.platform.domain.analytics.v1.miscellaneous

interface ShareActivityNameParser {
    fun parse(chosenComponent: String): String
}
