/*
 * Builds a Koin-resolvable list mapper for reviews by wrapping a single-item Mapper, looked up
 * from the scope under a named qualifier, in SafeListMapperImpl.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.domain.reviews.models.Review
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Wraps the single review mapper into a list mapper used by ReviewApiService.
 */
internal object NetworkReviewListMapperFactory :
    Function2<Scope, ParametersHolder, SafeListMapper<List<Review>, List<NetworkReview>>> {
    /**
     * Each call creates a new SafeListMapperImpl and resolves the item mapper from p1 with no
     * parameters, so p2 is ignored; if nothing is bound under that name, Koin's get throws instead
     * of returning.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SafeListMapper<List<Review>, List<NetworkReview>> {
        // Element mapper comes from networkToDomainReviewMapperName, bound by ReviewMapperFactory.
        return SafeListMapperImpl(
            itemMapper =
                p1.get(
                    clazz = Mapper::class,
                    qualifier = named(name = "networkToDomainReviewMapperName"),
                    parameters = null,
                ),
        )
    }
}
