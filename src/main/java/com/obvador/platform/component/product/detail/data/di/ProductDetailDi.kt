/*
 * Wires the product detail data layer into a Koin module: a repository, an API service, a
 * Retrofit-built API and a tree of mappers that turn network product, review, link, variant, form,
 * image and price models into domain models. Plain get() calls are resolved by constructor
 * parameter type, so their order must follow each constructor. Generic mappers such as Mapper or
 * SafeListMapper share one erased class, so definitions of the same generic type with different
 * type arguments are told apart only by string qualifiers. Each get(named(...)) must match the
 * qualifier a definition is registered under, or Koin fails when the object is built.
 */
package com.obvador.platform.component.product.detail.data.di

import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.product.detail.data.datasource.network.api.ProductDetailApi
import com.obvador.platform.component.product.detail.data.datasource.network.apiservice.ProductDetailApiService
import com.obvador.platform.component.product.detail.data.datasource.network.apiservice.ProductDetailApiServiceImpl
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.DescriptionMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkProductDetailDomainMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkProductDetailListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkProductDetailListMapperImpl
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkLinkMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkToDomainProductDetailMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkToDomainProductDetailPoqResultMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkReviewMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkVariantIdMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.ProductDetailPoqResultMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.IdentityStringMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.VariantIdResolver
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.form.DefaultPreselectedFormListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.form.PreselectedFormListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.form.PreselectedFormMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.form.VariantFormMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant.DescriptionMapperImpl
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant.DomainPriceMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant.FormIdsMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant.ImagesMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant.PricesMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant.NetworkVariantMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant.NetworkVariantsMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant.WasNowPriceMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkImages
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkLink
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkReview
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.detail.data.repository.ProductDetailNetworkRepository
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.detail.domain.model.Review
import com.obvador.platform.component.product.detail.domain.repository.ProductDetailRepository
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.data.di.mapperName
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Review mapper definition.
 */
val reviewMapperName: String = NetworkReviewMapper::class.java.name

/**
 * Link mapper list definition.
 */
val linkListMapperName: String = NetworkLinkMapper::class.java.name + "list"

/**
 * Link mapper definition.
 */
val linkMapperName: String = NetworkLinkMapper::class.java.name

/**
 * String list mapper definition.
 */
val stringMapListName: String = IdentityStringMapper::class.java.name + "list"

/**
 * String mapper definition.
 */
val stringMapperName: String = IdentityStringMapper::class.java.name

/**
 * Variant mapper list definition.
 */
val variantListMapperName: String = NetworkVariantMapper::class.java.name + "list"

/**
 * Variant mapper definition.
 */
val variantMapperName: String = NetworkVariantMapper::class.java.name

/**
 * Form list mapper definition.
 */
val formListMapperName: String = FormIdsMapper::class.java.name

/**
 * Images mapper definition.
 */
val imagesMapperName: String = ImagesMapper::class.java.name

/**
 * Price mapper definition.
 */
val priceMapperName: String = PricesMapper::class.java.name

/**
 * Define the dependencies of Product Detail data module.
 */
val productDetailModule = module {
    // The repository's three dependencies are resolved by type only, so each of those types needs
    // an unqualified definition in the container.
    poqFactory<ProductDetailRepository> {
        ProductDetailNetworkRepository(
            get(),
            get(),
            get()
        )
    }

    // Retrofit generates the ProductDetailApi implementation from the interface's annotations,
    // using the Retrofit instance the container supplies; this is the only definition here made
    // with poqSingle rather than poqFactory.
    poqSingle<ProductDetailApi> {
        get<Retrofit>().create(ProductDetailApi::class.java)
    }

    // Both service arguments are resolved by type, in the order of the implementation's
    // constructor parameters.
    poqFactory<ProductDetailApiService> {
        ProductDetailApiServiceImpl(
            get(),
            get()
        )
    }

    // The result mapper gets its one dependency by type, not by qualifier.
    poqFactory<ProductDetailPoqResultMapper> {
        NetworkToDomainProductDetailPoqResultMapper(get())
    }

    // The list mapper implementation receives a single by-type dependency.
    poqFactory<NetworkProductDetailListMapper> {
        NetworkProductDetailListMapperImpl(get())
    }

    // Nine positional arguments: the unnamed ones are resolved by type, and the named ones pick
    // among same-class mappers. For example, the link list mapper and the string list mapper are
    // both SafeListMapper, and only linkListMapperName versus stringMapListName decides which one
    // is injected. mapperName is the qualifier imported from the product selection data module.
    // The final literal must equal the qualifier on the custom map mapper at the end of this
    // module.
    poqFactory<NetworkProductDetailDomainMapper> {
        NetworkToDomainProductDetailMapper(
            get(),
            get(),
            get(named(reviewMapperName)),
            get(named(linkListMapperName)),
            get(named(stringMapListName)),
            get(named(mapperName)),
            get(named(variantListMapperName)),
            get(),
            get(named("ProductDetailCustomMapToAnyMapperName"))
        )
    }

    // VariantIdResolver takes no dependencies.
    poqFactory<NetworkVariantIdMapper> {
        VariantIdResolver()
    }

    poqFactory<DescriptionMapper> {
        DescriptionMapperImpl()
    }

    // The review mapper's input and output types are both nullable.
    poqFactory<Mapper<Review?, NetworkReview?>>(named(reviewMapperName)) {
        NetworkReviewMapper()
    }

    // The list mapper wraps the single-link mapper it looks up by linkMapperName.
    // linkListMapperName is that same class name plus "list", so the two qualifiers differ only by
    // that suffix and do not collide.
    poqFactory<SafeListMapper<List<TitledBlock>, List<NetworkLink>>>(named(linkListMapperName)) {
        SafeListMapperImpl(get(named(linkMapperName)))
    }

    poqFactory<Mapper<TitledBlock, NetworkLink>>(named(linkMapperName)) {
        NetworkLinkMapper()
    }

    // The string list mapper wraps IdentityStringMapper in the same way, with its list qualifier
    // formed from the class name plus "list".
    poqFactory<SafeListMapper<List<String>, List<String>>>(named(stringMapListName)) {
        SafeListMapperImpl(get(named(stringMapperName)))
    }

    poqFactory<Mapper<String, String>>(named(stringMapperName)) {
        IdentityStringMapper()
    }

    // Network variants arrive as a map with String keys and come out as a list of domain variants;
    // NetworkVariantsMapper gets the per-variant mapper under variantMapperName.
    poqFactory<SafeListMapper<List<ProductDetailVariant>, Map<String, NetworkVariant>>>(named(variantListMapperName)) {
        NetworkVariantsMapper(get(named(variantMapperName)))
    }

    // The form, image and price mappers are found through the qualifiers defined at the top of
    // this file. The stock and custom mappers use literal strings, and the last two arguments are
    // resolved by type.
    poqFactory<Mapper<ProductDetailVariant, NetworkVariant>>(named(variantMapperName)) {
        NetworkVariantMapper(
            get(named(formListMapperName)),
            get(named(imagesMapperName)),
            get(named(priceMapperName)),
            get(named("networkToDomainStockMapperName")),
            get(named("VariantCustomMapToAnyMapper")),
            get(),
            get()
        )
    }

    // formListMapperName has no "list" suffix, yet it stays distinct because it is built from
    // FormIdsMapper's own class name; this mapper reduces a map of NetworkForm to a list of
    // strings.
    poqFactory<SafeListMapper<List<String>, Map<String, NetworkForm>>>(named(formListMapperName)) {
        FormIdsMapper()
    }

    // The input NetworkImages may be null.
    poqFactory<SafeListMapper<List<String>, NetworkImages?>>(named(imagesMapperName)) {
        ImagesMapper()
    }

    // Maps network prices keyed by String to Price.SimplePrice under the same keys; PricesMapper
    // gets its single dependency by type.
    poqFactory<SafeListMapper<Map<String, Price.SimplePrice>, Map<String, NetworkPrice>>>(named(priceMapperName)) {
        PricesMapper(get())
    }

    poqFactory<DomainPriceMapper> {
        WasNowPriceMapper()
    }

    // This binding has the same type as the product-level custom mapper below, so only the literal
    // "VariantCustomMapToAnyMapper", which the variant mapper asks for, keeps the two apart.
    poqFactory<Mapper<Any?, Map<String, Any>>>(named("VariantCustomMapToAnyMapper")) {
        MapToNullMapper()
    }

    poqFactory<PreselectedFormListMapper> {
        DefaultPreselectedFormListMapper(get())
    }

    // VariantFormMapper gets its dependency under the literal qualifier
    // "MapOfMapperVariantFormName".
    poqFactory<PreselectedFormMapper> {
        VariantFormMapper(get(named("MapOfMapperVariantFormName")))
    }

    // This is the qualifier the product detail mapper requests as its last argument. If this
    // string or the requesting side changes alone, resolution breaks.
    poqFactory<Mapper<Any?, Map<String, Any>>>(named("ProductDetailCustomMapToAnyMapperName")) {
        MapToNullMapper()
    }
}
