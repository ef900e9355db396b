/*
 * Supplies a Koin definition for WishlistVariantSelectionMapper, built as a
 * DefaultVariantFormMapper around one dependency looked up by string qualifier.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.DefaultVariantFormMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.WishlistVariantSelectionMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The qualifier string must exactly match the name a definition was registered under, or Koin
 * throws whenever this lambda runs.
 */
internal val VariantFormMapperDefinition: Definition<WishlistVariantSelectionMapper> = {
    DefaultVariantFormMapper(
        formListMapper = get(named("MapOfMapperVariantFormName")),
    )
}
