/*
 * Supplies a Koin definition that builds a new MapToNullMapper, identical to the Default, Fallback
 * and Generic definitions.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.definition.Definition

internal val MapOfAnyMapperDefinition: Definition<Mapper<Any?, Map<String, Any>>> = {
    MapToNullMapper()
}
