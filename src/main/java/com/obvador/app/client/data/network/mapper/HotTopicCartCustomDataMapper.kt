/*
 * Turns an untyped custom-data map into HotTopicCartCustomData by serialising the map to JSON with
 * Moshi and then parsing that JSON with the typed adapter.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.domain.models.HotTopicCartCustomData
import com.obvador.app.platform.mapper.Mapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HotTopicCartCustomDataMapper(
    private val moshi: Moshi,
) : Mapper<HotTopicCartCustomData, Map<String, Any>> {
    /**
     * Any exception, or a null from fromJson, falls back to createEmptyCustomData, so map never
     * throws and never returns null.
     */
    public override fun map(origin: Map<String, Any>): HotTopicCartCustomData =
        try {
            val jsonAdapter = moshi.adapter<Map<String, Any>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Any::class.java
                )
            )
            val mapToJson = jsonAdapter.toJson(origin)

            moshi.adapter(HotTopicCartCustomData::class.java)
                .fromJson(mapToJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: createEmptyCustomData()

    /**
     * In the empty fallback every field is null except the second, which is false.
     */
    private fun createEmptyCustomData(): HotTopicCartCustomData =
        HotTopicCartCustomData(null, false, null, null, null, null)
}
