/*
 * Uses Koin to wire the mappers that turn network form lists and network stock into domain models.
 * A NetworkFormListMapper uses a FormsByTypeMapper. That mapper gets a string-keyed map of
 * NetworkFormsMapper, which a FormMapBuilder builds from key/mapper pairs, plus a default mapper
 * that yields FormItem. Every definition is a factory, so each get builds a new object chain.
 * Qualifiers are plain strings matched at resolution time, so the order of definitions in the
 * block does not matter; only the names must match.
 */
package com.obvador.platform.component.product.selection.data.di

import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.DefaultNetworkFormMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.DefaultNetworkFormsMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.FormsByTypeMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormListMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormsMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkStockMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.TypedFormsMapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductStock
import com.obvador.platform.component.product.selection.domain.model.form.FormItem
import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField
import com.obvador.platform.component.product.selection.domain.model.form.SizeFormField
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier name of the network form list mapper.
 */
val mapperName = NetworkFormListMapper::class.java.name

/**
 * The [Module] created for providing classes of the data logic.
 */
val productSelectionDataModule: Module = module {
    // Every definition is registered twice: under its own qualifier and under a "Platform" qualifier.

    val customListName = "CustomFormListName"
    // Appending the JVM name of List gives "CustomFormListNamePlatformjava.util.List", because
    // kotlin.collections.List maps to java.util.List on the JVM; the other Platform names below
    // are built the same way.
    val customPlatformListName = "${customListName}Platform${List::class.java.name}"
    // The custom list is empty by default, so the form lists below hold just the colour and size
    // pairs unless a definition under this qualifier supplies more.
    factory<List<Pair<String, NetworkFormMapper>>>(named(customListName)) { emptyList() }

    factory<List<Pair<String, NetworkFormMapper>>>(named(customPlatformListName)) { emptyList() }

    val formListName = "FormListName"
    val platformFormListName = "${formListName}Platform${List::class.java.name}"

    // Each pair maps a key to a DefaultNetworkFormMapper whose lambda builds the domain field:
    // FormSelectionField for "colour" and SizeFormField for "size". The custom pairs are appended
    // after them, and a repeated key stays in the list as a second pair.
    factory<List<Pair<String, NetworkFormMapper>>>(named(formListName)) {
        listOf(
            "colour" to DefaultNetworkFormMapper { id, name, value, imageUrl ->
                FormSelectionField(
                    id,
                    name,
                    value,
                    imageUrl
                )
            },
            "size" to DefaultNetworkFormMapper { id, name, value, imageUrl ->
                SizeFormField(
                    id,
                    name,
                    value,
                    imageUrl
                )
            },
        ) + get<List<Pair<String, NetworkFormMapper>>>(named(customListName))
    }
    // Builds the same two pairs and appends the pairs from customListName, just as the unqualified
    // list does.
    factory<List<Pair<String, NetworkFormMapper>>>(named(platformFormListName)) {
        listOf(
            "colour" to DefaultNetworkFormMapper { id, name, value, imageUrl ->
                FormSelectionField(
                    id,
                    name,
                    value,
                    imageUrl
                )
            },
            "size" to DefaultNetworkFormMapper { id, name, value, imageUrl ->
                SizeFormField(
                    id,
                    name,
                    value,
                    imageUrl
                )
            },
        ) + get<List<Pair<String, NetworkFormMapper>>>(named(customListName))
    }

    // Each resolution hands FormMapBuilder a newly built pair list. Both this builder and the
    // Platform-qualified one below read the formListName list.
    factory {
        FormMapBuilder(
            get<List<Pair<String, NetworkFormMapper>>>(named(formListName))
        )
    }

    factory(named("Platform${FormMapBuilder::class.java.name}")) {
        FormMapBuilder(
            get<List<Pair<String, NetworkFormMapper>>>(named(formListName))
        )
    }

    // Yields mapperName followed by "Platformcom.obvador.app.platform.mapper.Mapper"; mapperName
    // itself is the JVM name of NetworkFormListMapper.
    val mapperNamePlatform = "${mapperName}Platform${Mapper::class.java.name}"

    // Maps a nullable list of NetworkFormList to a list of lists of Form. Both this qualifier and
    // the Platform one resolve the unqualified FormsByTypeMapper.
    factory<Mapper<List<List<Form>>, List<NetworkFormList>?>>(named(mapperName)) {
        NetworkFormListMapper(
            get<FormsByTypeMapper>()
        )
    }

    factory<Mapper<List<List<Form>>, List<NetworkFormList>?>>(named(mapperNamePlatform)) {
        NetworkFormListMapper(
            get<FormsByTypeMapper>()
        )
    }

    // The map is looked up by the literal "MapOfMappersFormListName", which must equal
    // mapOfMappersVariant below. Koin resolves it only when this factory runs, so the later
    // declaration is fine. The second argument is one DefaultNetworkFormsMapper that builds a
    // FormItem for each form.
    factory<FormsByTypeMapper> {
        TypedFormsMapper(
            get<Map<String, NetworkFormsMapper>>(named("MapOfMappersFormListName")),
            DefaultNetworkFormsMapper(
                DefaultNetworkFormMapper { id, name, value, imageUrl ->
                    FormItem(
                        id,
                        name,
                        value,
                        imageUrl
                    )
                }
            )
        )
    }

    // Same wiring under the Platform qualifier; it also reads the map under the unqualified name.
    factory<FormsByTypeMapper>(named("Platform${FormsByTypeMapper::class.java.name}")) {
        TypedFormsMapper(
            get<Map<String, NetworkFormsMapper>>(named("MapOfMappersFormListName")),
            DefaultNetworkFormsMapper(
                DefaultNetworkFormMapper { id, name, value, imageUrl ->
                    FormItem(
                        id,
                        name,
                        value,
                        imageUrl
                    )
                }
            )
        )
    }

    val mapOfMappersVariant = "MapOfMappersFormListName"
    val mapOfMappersVariantPlatform = "${mapOfMappersVariant}Platform${Map::class.java.name}"


    // Both map variants are built from the unqualified FormMapBuilder, and so from the
    // formListName pairs.
    factory<Map<String, NetworkFormsMapper>>(named(mapOfMappersVariant)) {
        get<FormMapBuilder>().toWrappedMap()
    }

    factory<Map<String, NetworkFormsMapper>>(named(mapOfMappersVariantPlatform)) {
        get<FormMapBuilder>().toWrappedMap()
    }


    val mapperVariant = "networkToDomainStockMapperName"
    val mapperVariantPlatform = "${mapperVariant}Platform${Mapper::class.java.name}"

    // Wraps the NetworkStockMapper from com.obvador.platform.data.network.mapper, resolved without
    // a qualifier, into a mapper from a nullable NetworkStock to ProductStock.
    factory<Mapper<ProductStock, NetworkStock?>>(named(mapperVariant)) {
        NetworkStockMapper(
            get<com.obvador.platform.data.network.mapper.NetworkStockMapper>()
        )
    }

    factory<Mapper<ProductStock, NetworkStock?>>(named(mapperVariantPlatform)) {
        NetworkStockMapper(
            get<com.obvador.platform.data.network.mapper.NetworkStockMapper>()
        )
    }


    val mapOfMapperVariant = "MapOfMapperVariantFormName"
    val mapOfMapperVariantPlatform = "${mapOfMapperVariant}Platform${Map::class.java.name}"

    // Unlike toWrappedMap above, toMap produces NetworkFormMapper values from the same builder and
    // pair list.
    factory<Map<String, NetworkFormMapper>>(named(mapOfMapperVariant)) {
        get<FormMapBuilder>().toMap()
    }
    factory<Map<String, NetworkFormMapper>>(named(mapOfMapperVariantPlatform)) {
        get<FormMapBuilder>().toMap()
    }
}
