package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import java.util.HashMap

/**
 * Turns a paging offset into the "skip" query parameter.
 */
class SkipParamMapper : Mapper<Map<String, String>, Int> {

    /**
     * Build a Map with the skip parameter to paging
     * @param origin Number of items to skip
     */
    override fun map(origin: Int): Map<String, String> {
        val skipMap = HashMap<String, String>()

        // The first page (offset 0) sends no skip parameter at all.
        if (origin != ZERO) skipMap.put(SkipKey, origin.toString())

        return skipMap
    }

    private companion object {
        private const val ZERO = 0
        private const val SkipKey = "skip"
    }
}
