/*
 * Builds HotTopicCartItemCustomData from an untyped cart item map. It first does a Moshi round
 * trip through JSON, then passes the nested product customData to
 * HotTopicCartItemProductDataMapper to get a refined result.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.domain.models.HotTopicCartItemCustomData
import com.obvador.app.platform.mapper.Mapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HotTopicCartItemCustomDataMapper(
    private val moshi: Moshi,
    private val mapToCartItemCustomDataMapper: HotTopicCartItemProductDataMapper,
) : Mapper<HotTopicCartItemCustomData, Map<String, Any>> {

    public override fun map(origin: Map<String, Any>): HotTopicCartItemCustomData {
        // Parse failures, whether thrown or null, fall back to
        // HotTopicCartItemCustomData.getEmpty(), so data is never null.
        val data = try {
            val jsonAdapter = moshi.adapter<Map<String, Any>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Any::class.java
                )
            )
            val mapToJson = jsonAdapter.toJson(origin)

            moshi.adapter(HotTopicCartItemCustomData::class.java)
                .fromJson(mapToJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: HotTopicCartItemCustomData.getEmpty()

        // The product's own custom data, when present, refines the parsed cart item data.
        val product = origin["product"]
        // If product is absent or not a map, or its customData is not a map, the parsed data is
        // returned as is.
        if(product is Map<*, *>){
            (product["customData"] as? Map<String,Any>)?.let {
                // A null result from the product mapper also falls through to returning data.
                mapToCartItemCustomDataMapper.map(
                    origin,
                    it,
                    data
                )?.let {
                    return it
                }
            }
        }
        return data;
    }

    companion object
}
