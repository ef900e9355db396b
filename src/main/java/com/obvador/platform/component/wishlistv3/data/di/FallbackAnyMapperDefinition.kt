/*
 * Supplies a Koin definition that builds a new MapToNullMapper, with the same type and body as
 * DefaultAnyMapperDefinition.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.definition.Definition

internal val FallbackAnyMapperDefinition: Definition<Mapper<Any?, Map<String, Any>>> = {
    MapToNullMapper()
}
