/*
 * Takes the show id out of an embed body string and returns null for null input or when there is
 * no match.
 */
package com.obvador.app.client.data.network.mapper.liveselling

import com.obvador.app.platform.mapper.Mapper

class LiveSellingShowIdMapper : Mapper<String?, String?> {

    override fun map(origin: String?): String? {
        return origin?.let {
            // Only the first match is kept. For example, "… showId: 'ab12', …" gives "ab12". The
            // pattern can also match zero characters, so "showId: ''" gives an empty string, not
            // null.
            SHOW_ID_PATTERN.toRegex().find(it)?.value
        }
    }

    private companion object {
        // Matches the alphanumeric id that follows "showId: '"
        const val SHOW_ID_PATTERN = "(?<=showId: ')[a-zA-Z0-9]*"
    }
}
