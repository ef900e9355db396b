/*
 * Maps a share component string to a readable app name, or returns it unchanged when no known
 * package matches.
 */
package com.obvador.app.platform.domain.analytics.v1.miscellaneous

internal class ShareActivityNameParserImpl : ShareActivityNameParser {

    override fun parse(chosenComponent: String): String {
        // Keys are tried in listed order, and the first one found anywhere in the string wins, so
        // "com.whatsapp/.ContactPicker" gives "Whatsapp".
        return appNamesByPackage.keys.firstOrNull { chosenComponent.contains(it) }
            ?.let { appNamesByPackage[it] } ?: chosenComponent
    }

    private companion object {

        val appNamesByPackage = mapOf(
            "com.twitter" to "Twitter",
            "com.facebook" to "Facebook",
            "com.whatsapp" to "Whatsapp",
            "com.google.android.gm" to "Email",
            "com.google.android.apps.messaging" to "Message",
        )
    }
}
