/*
 * Builds the list mapper between Promotion and NetworkPromotion lists by wrapping the
 * single-promotion mapper in a SafeListMapperImpl.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.domain.model.Promotion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [Mapper] for Checkout.
 */
internal object PromotionListMapperDefinition : (Scope, ParametersHolder) -> SafeListMapper<List<Promotion>, List<NetworkPromotion>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SafeListMapper<List<Promotion>, List<NetworkPromotion>> {
        // The element mapper is fetched by name and must have exactly the
        // Promotion/NetworkPromotion type pair. Otherwise the unchecked generic result of get
        // would fail with a cast error where it is first used.
        val singleMapper: Mapper<Promotion, NetworkPromotion> = scope.get(
            qualifier = named("NetworkToDomainPromotionMapperName")
        )
        // The list type arguments mirror the element mapper's, so the list mapper is built from
        // that one element mapper.
        return SafeListMapperImpl(singleMapper)
    }
}
