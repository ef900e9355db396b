/*
 * Converts a refresh flag into request parameters: true gives a single refresh entry, false an
 * empty map.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class RefreshCustomDataMapper : Mapper<Map<String, String>, Boolean> {
    override fun map(origin: Boolean): Map<String, String> = origin.toRefreshParams()

    /**
     * True yields {"refresh": "1"}; no key is added when false.
     */
    private fun Boolean.toRefreshParams(): Map<String, String> = if (this) {
        mapOf(REFRESH_KEY to REFRESH_VALUE)
    } else {
        emptyMap()
    }

    companion object {
        private const val REFRESH_KEY = "refresh"
        private const val REFRESH_VALUE = "1"
    }
}
