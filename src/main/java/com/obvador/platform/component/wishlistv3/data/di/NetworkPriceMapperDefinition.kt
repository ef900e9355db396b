/*
 * Supplies a Koin definition that builds a NetworkToDomainPriceMapper and exposes it as
 * Mapper<SimplePrice, NetworkPrice?>.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.domain.models.Price.SimplePrice
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.NetworkToDomainPriceMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkPrice
import org.koin.core.definition.Definition

/**
 * Nothing is resolved from Koin here, so this definition needs no qualifiers or other
 * registrations.
 */
internal val NetworkPriceMapperDefinition: Definition<Mapper<SimplePrice, NetworkPrice?>> = {
    NetworkToDomainPriceMapper()
}
