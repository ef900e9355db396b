/*
 * Declares how a review's raw custom-data JSON map becomes domain CustomData, with null meaning no
 * custom data.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.domain.model.CustomData

/**
 * Maps [Map<String,Any>] to [CustomData]
 */
interface NetworkToDomainCustomDataMapper {

    fun map(customData: Map<String, Any>): CustomData?
}
