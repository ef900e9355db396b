/*
 * Turns a list of ids into a one-entry parameter map under the externalIds key, joining the ids
 * with semicolons, so ["a","b"] becomes "a;b;".
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.app.platform.mapper.Mapper

internal class ExternalIdsMapper : Mapper<Map<String, String>, List<String>> {

    override fun map(origin: List<String>): Map<String, String> {
        return HashMap<String, String>().apply {
            // Empty input returns an empty map rather than the key with a blank value.
            if (origin.isNotEmpty()) {
                // every id is followed by ";", including the last one
                put(
                    EXTERNAL_IDS_PARAMETER_KEY,
                    origin.joinToString(prefix = "", postfix = ";", separator = ";")
                )
            }
        }
    }

    private companion object {
        const val EXTERNAL_IDS_PARAMETER_KEY = "externalIds"
    }
}
