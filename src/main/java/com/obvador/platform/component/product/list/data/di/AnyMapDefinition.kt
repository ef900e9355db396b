package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the mapper from any value to a map.
 */
internal val AnyMapDefinition: ModuleDeclaration = {
    factory<Mapper<Any?, Map<String, Any>>> {
        // Bound to Any as input; only lookups with these exact type arguments resolve it.
        MapToNullMapper()
    }
}
