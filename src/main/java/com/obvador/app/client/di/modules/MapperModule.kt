/*
 * Registers a Koin module of factory bindings for mappers, so each resolution builds a new
 * instance. Bindings chain through qualifiers: the preselected-form mapper pulls the
 * form-selection mapper bound under the variant-form class name, and that mapper needs a mapper
 * resolved under "MapOfMapperVariantFormName". Two bindings share one generic map-mapper type and
 * differ only by name.
 */
package com.obvador.app.client.di.modules

import com.obvador.app.client.data.datasource.network.mapper.NetworkVariantFormMapper
import com.obvador.app.client.data.datasource.network.mapper.FormSelectionMapper
import com.obvador.app.client.data.datasource.network.mapper.PreselectedFormListMapper
import com.obvador.app.client.data.datasource.network.mapper.product.detail.PricingDetailMapper
import com.obvador.app.client.data.datasource.network.mapper.product.detail.ProductAttributesMapper
import com.obvador.app.client.data.datasource.network.mapper.product.detail.ProductDetailClientIdMapper
import com.obvador.app.client.data.datasource.network.mapper.product.detail.ProductDetailListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkProductDetailDomainMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkProductDetailListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.form.PreselectedFormListMapper as GetPreselectedForm
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

val mapperClassName: String = NetworkVariantFormMapper::class.java.name

@Suppress("UNCHECKED_CAST")
val module: Module = module {

    factory<Mapper<Any, Map<String, Any>>>(named("VariantCustomMapToAnyMapper")) {
        ProductAttributesMapper() as Mapper<Any, Map<String, Any>>
    }

    factory<NetworkVariantFormMapper>(named(mapperClassName)) {
        FormSelectionMapper(
            formListMapper = get(
                qualifier = named("MapOfMapperVariantFormName")
            )
        )
    }

    // GetPreselectedForm is the platform mapper type, bound here without a qualifier and
    // implemented by the client class of the same simple name.
    factory<GetPreselectedForm> {
        PreselectedFormListMapper(
            getPreselectedForm = get(named(mapperClassName))
        )
    }

    factory<NetworkProductDetailDomainMapper> {
        // Resolves the platform implementation registered under "<qualifier>Platform<class name>"
        val clientQualifier = StringQualifier("")
        ProductDetailClientIdMapper(
            delegate = get(
                named("${clientQualifier.value}Platform${NetworkProductDetailDomainMapper::class.java.name}")
            )
        )
    }

    factory<NetworkProductDetailListMapper> {
        ProductDetailListMapper(networkToDomainProductDetailMapper = get())
    }

    factory<Mapper<Any, Map<String, Any>>>(named("ProductDetailCustomMapToAnyMapperName")) {
        PricingDetailMapper() as Mapper<Any, Map<String, Any>>
    }
}

object MapperModule {
    /**
     * Returns the single top-level module value on every call rather than building a new one.
     */
    fun getModule(): Module = module
}
