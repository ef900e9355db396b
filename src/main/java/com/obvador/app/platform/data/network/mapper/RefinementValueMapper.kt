/*
 * Converts one NetworkRefinementValue into a RefinementValue, copying id and label and adding the
 * result of the injected customMapper. Its types match the element types of the list mapper that
 * RefinementMapper uses for refinement values.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.models.RefinementValue
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper

import java.io.Serializable

import javax.inject.Inject

/**
 * This class belongs to the platform app.
 * Mapper used for translating [NetworkRefinementValue] into [RefinementValue].
 */
class RefinementValueMapper @Inject constructor(private val customMapper: ModelMapper<Serializable, NetworkRefinementValue>) :
        Mapper<RefinementValue, NetworkRefinementValue> {

    override fun map(origin: NetworkRefinementValue): RefinementValue {
        // customMapper receives the whole network value, so it can read fields that id and label
        // do not cover.
        return RefinementValue.create(origin.id, origin.label, customMapper.map(origin))
    }

}
