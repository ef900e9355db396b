/*
 * Koin definition that returns a new ReviewMapper as the Mapper<Review, NetworkReview>, with
 * nothing drawn from the scope or the parameters.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.data.network.mapper.ReviewMapper
import com.obvador.app.platform.domain.reviews.models.Review
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReviewMapperFactory : Function2<Scope, ParametersHolder, Mapper<Review, NetworkReview>> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Mapper<Review, NetworkReview> {
        return ReviewMapper()
    }
}
