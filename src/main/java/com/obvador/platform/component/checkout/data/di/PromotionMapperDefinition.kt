/*
 * Creates the PromotionMapper between Promotion and NetworkPromotion, handing it a named mapper
 * from Any? to Map<String, Any>.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.PromotionMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.domain.model.Promotion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [PromotionMapper] for Checkout.
 */
internal object PromotionMapperDefinition : (Scope, ParametersHolder) -> Mapper<Promotion, NetworkPromotion> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Promotion, NetworkPromotion> {
        // This inner mapper has the same type that AnyToMapMapperDefinition produces. Which
        // instance is used depends only on what is registered under this name.
        val mapper: Mapper<Any?, Map<String, Any>> = scope.get(qualifier = named("PromotionCustomMapToAnyMapperName"))
        return PromotionMapper(mapper)
    }
}
