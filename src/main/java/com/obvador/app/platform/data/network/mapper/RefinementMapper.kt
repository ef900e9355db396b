/*
 * Turns a NetworkRefinement into a domain Refinement, copying id and label. It converts the list
 * of values through the injected list mapper and passes the whole network refinement to the
 * injected customMapper. Both results go into Refinement.create.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.models.Refinement
import com.obvador.app.platform.domain.product.models.RefinementValue
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.app.platform.mapper.ModelMapper

import java.io.Serializable

import javax.inject.Inject

/**
 * This class belongs to the platform app.
 * Mapper used for translating [NetworkRefinement] into [Refinement].
 */
class RefinementMapper @Inject constructor(
        private val networkRefinementValueMapper: SafeListMapperImpl<RefinementValue, NetworkRefinementValue>,
        private val customMapper: ModelMapper<Serializable, NetworkRefinement>) : Mapper<Refinement, NetworkRefinement> {

    /**
     * The values list is handed to the list mapper as received; how it treats null or bad elements
     * depends on SafeListMapperImpl.
     */
    override fun map(origin: NetworkRefinement): Refinement {
        return Refinement.create(origin.id, origin.label, networkRefinementValueMapper.map(origin.values),
                customMapper.map(origin))
    }

}
