/*
 * Registers the banner feature's Koin definitions into a Module supplied by the caller: the
 * Retrofit-backed API, the API service, the repository, and the tree of mappers that turns network
 * banners into domain banners. Each dependency is a lambda stored in a local val and passed to two
 * registrations, one under its usual key and one under a "Platform" key. The get() calls inside a
 * lambda run only when an instance is requested, so a definition may depend on ones registered
 * further down. A repository lookup walks the chain from the repository to the result mapper, the
 * list mapper and the single-banner mapper, then down to the per-type mappers and the custom-data
 * bindings below them.
 */
package com.obvador.platform.component.banner.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.api.BannerApi
import com.obvador.platform.component.banner.data.datasource.network.apiservice.BannerApiService
import com.obvador.platform.component.banner.data.datasource.network.apiservice.BannerApiServiceImpl
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerMapperMarker
import com.obvador.platform.component.banner.data.datasource.network.mapper.NullBannerCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.ImageCarouselCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.NullProductCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.CarouselItemCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.NullRecentlyViewedCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.CarouselItemListMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.ImageCarouselItemListMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.CarouselItemMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.NetworkToDomainCarouselItemMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.ImageCarouselMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerImageCarouselMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerDeeplinkMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerDeeplinkMapperImpl
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.EmptyUserGeneratedContentCarouselCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.UgcCarouselMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerGalleryMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerListMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerProductCarouselMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerRecentlyViewedMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.BannerVideoMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.EmptyBannerMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.ImageCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.NullGalleryCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.NetworkToDomainBannerMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.NetworkToDomainImageBannerMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.ProductCarouselBannerMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.GifCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.NullVideoCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.VideoCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.NullImageCarouselCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.RefreshCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.EmptyCustomDataMapper
import com.obvador.platform.component.banner.data.datasource.network.mapper.EmptyNetworkBannerCustomDataMapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.component.banner.domain.repository.BannerRepository
import com.obvador.platform.component.banner.data.repository.BannerRepositoryImpl
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.links.data.di.uriLinkToDeepLinkMapperName
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * Holds no state. defineModule only adds definitions to the Module it receives, so calling it
 * twice on one Module registers every key again, and Koin then overrides or rejects those keys
 * according to its override setting.
 */
object BannerModuleDefinition {

    /**
     * Qualifier strings for definitions whose type alone cannot tell them apart. Generic arguments
     * are erased at runtime, so Koin sees every Mapper definition as the same class, and only
     * these names keep them separate. Each name is also the prefix of its "Platform" key.
     */
    private const val N_REFRESH_MAP_MAPPER = "refreshMapMapperName"
    private const val N_NETWORK_TO_DOMAIN_BANNER_MAPPER = "networkToDomainBannerMapperName"
    private const val N_NETWORK_TO_DOMAIN_BANNER_LIST_MAPPER = "networkToDomainBannerListMapperName"
    /**
     * Key of the outermost mapper, the one handed to BannerRepositoryImpl.
     */
    private const val N_NETWORK_TO_DOMAIN_BANNER_POQ_RESULT_LIST_MAPPER = "networkToDomainBannerPoqResultListMapperName"
    private const val N_NETWORK_TO_PRODUCT_CAROUSEL_BANNER_MAPPER = "networkToProductCarouselBannerMapperName"
    private const val N_NETWORK_TO_CATEGORY_PRODUCT_CAROUSEL_BANNER_MAPPER = "networkToCategoryProductCarouselBannerMapperName"
    private const val N_NETWORK_TO_RECENTLY_VIEWED_BANNER_MAPPER = "networkToRecentlyViewedBannerMapperName"
    private const val N_NETWORK_TO_IMAGE_BANNER_MAPPER = "networkToImageBannerMapperName"
    private const val N_NETWORK_TO_VIDEO_BANNER_MAPPER = "networkToVideoBannerMapperName"
    private const val N_NETWORK_TO_CUSTOM_BANNER_MAPPER = "networkToCustomBannerMapperName"
    /**
     * Only read here, as the Boolean passed to ProductCarouselBannerMapper. Nothing in this object
     * registers a value under this name, so some other loaded module must provide it, or that
     * lookup fails.
     */
    private const val N_BANNER_USE_NEW_PRODUCT_LIST_AND_CATEGORIES = "bannerUseNewProductListAndNewCategories"

    // Each definition is also registered as a factory under a second qualifier:
    // the original qualifier value (if any) + "Platform" + the registered class name.
    fun defineModule(module: Module): Unit = with(module) {

        // api component
        val api: Definition<BannerApi> = { get<Retrofit>().create(BannerApi::class.java) }
        // A single caches one BannerApi per Koin container and creates it on first lookup, so
        // get<Retrofit>() needs a Retrofit definition available by then.
        single(definition = api)
        // Because this is a factory, it runs the lambda on every lookup and calls Retrofit.create
        // again, so it returns a new instance rather than the single above. The qualifier is
        // "Platform" +
        // "com.obvador.platform.component.banner.data.datasource.network.api.BannerApi".
        factory(named("Platform" + BannerApi::class.java.name), api)

        // api layer
        val apiService: Definition<BannerApiService> = {
            BannerApiServiceImpl(
                get(),
                get(),
                get<Mapper<Map<String, String>, Boolean>>(named(N_REFRESH_MAP_MAPPER))
            )
        }
        // The two unqualified get() calls resolve by the constructor's parameter types. The third
        // must be named, because its type, a Mapper, is shared with every other mapper in this
        // module.
        factory(definition = apiService)
        // Worked key: "Platform" +
        // "com.obvador.platform.component.banner.data.datasource.network.apiservice.BannerApiService".
        // Both registrations run the same lambda, so every lookup through either key builds a new
        // BannerApiServiceImpl.
        factory(named("Platform" + BannerApiService::class.java.name), apiService)

        // repository layer
        val repository: Definition<BannerRepository> = {
            BannerRepositoryImpl(
                get(),
                get(),
                get<Mapper<PoqResult<List<Banner>, Notice>, PoqResult<List<NetworkBanner>, Notice>>>(named(N_NETWORK_TO_DOMAIN_BANNER_POQ_RESULT_LIST_MAPPER))
            )
        }
        // Keep the explicit type argument on the named get identical to the type declared on
        // networkToDomainBannerPoqResultListMapper. Because of erasure, Koin only matches the
        // Mapper class, so a mismatch is not caught at lookup.
        factory(definition = repository)
        factory(named("Platform" + BannerRepository::class.java.name), repository)

        // mapper
        val refreshMapper: Definition<Mapper<Map<String, String>, Boolean>> = { RefreshCustomDataMapper() }
        // No dependencies, so each lookup just constructs a new RefreshCustomDataMapper.
        factory(named(N_REFRESH_MAP_MAPPER), refreshMapper)
        // For definitions that already have a name, the second qualifier appends to it, e.g.
        // "refreshMapMapperName" + "Platform" + "com.obvador.app.platform.mapper.Mapper".
        factory(named(N_REFRESH_MAP_MAPPER + "Platform" + Mapper::class.java.name), refreshMapper)

        // The argument order follows the NetworkToDomainBannerMapper constructor. The
        // product-carousel and category-product-carousel entries share the type
        // Mapper<Banner.ProductCarousel?, NetworkBanner>. Swapping their qualifiers would still
        // compile and resolve, but it would wire each slot to the other implementation. The last
        // two get() calls are unqualified and resolve by parameter type.
        val networkToDomainBannerMapper: Definition<Mapper<Banner?, NetworkBanner>> = {
            NetworkToDomainBannerMapper(
                get(named(N_NETWORK_TO_PRODUCT_CAROUSEL_BANNER_MAPPER)),
                get(named(N_NETWORK_TO_CATEGORY_PRODUCT_CAROUSEL_BANNER_MAPPER)),
                get(named(N_NETWORK_TO_RECENTLY_VIEWED_BANNER_MAPPER)),
                get(named(N_NETWORK_TO_IMAGE_BANNER_MAPPER)),
                get(named(N_NETWORK_TO_VIDEO_BANNER_MAPPER)),
                get(named(N_NETWORK_TO_CUSTOM_BANNER_MAPPER)),
                get(),
                get()
            )
        }
        factory(named(N_NETWORK_TO_DOMAIN_BANNER_MAPPER), networkToDomainBannerMapper)
        // Worked key: "networkToDomainBannerMapperName" + "Platform" +
        // "com.obvador.app.platform.mapper.Mapper".
        factory(named(N_NETWORK_TO_DOMAIN_BANNER_MAPPER + "Platform" + Mapper::class.java.name), networkToDomainBannerMapper)

        // BannerListMapper receives the single-banner mapper by name. Both are factories, so each
        // list mapper gets its own element mapper, along with that mapper's own per-type mappers.
        val networkToDomainBannerListMapper: Definition<Mapper<List<Banner>, List<NetworkBanner>>> = {
            BannerListMapper(
                get(named(N_NETWORK_TO_DOMAIN_BANNER_MAPPER))
            )
        }
        factory(named(N_NETWORK_TO_DOMAIN_BANNER_LIST_MAPPER), networkToDomainBannerListMapper)
        factory(named(N_NETWORK_TO_DOMAIN_BANNER_LIST_MAPPER + "Platform" + Mapper::class.java.name), networkToDomainBannerListMapper)

        // ResultMapper wraps the list mapper so that it can be applied to a PoqResult carrying
        // banners and a Notice, rather than to a bare list.
        val networkToDomainBannerPoqResultListMapper: Definition<Mapper<PoqResult<List<Banner>, Notice>, PoqResult<List<NetworkBanner>, Notice>>> = { ResultMapper(get<Mapper<List<Banner>, List<NetworkBanner>>>(named(N_NETWORK_TO_DOMAIN_BANNER_LIST_MAPPER))) }
        factory(named(N_NETWORK_TO_DOMAIN_BANNER_POQ_RESULT_LIST_MAPPER), networkToDomainBannerPoqResultListMapper)
        // For Mapper definitions the appended class name is always Mapper's own, so their
        // "Platform" keys differ only by the prefix name. Reusing one prefix for two mappers would
        // give both the same key.
        factory(named(N_NETWORK_TO_DOMAIN_BANNER_POQ_RESULT_LIST_MAPPER + "Platform" + Mapper::class.java.name), networkToDomainBannerPoqResultListMapper)

        // The second argument is resolved under uriLinkToDeepLinkMapperName, a qualifier imported
        // from the links module, so that module's definitions must be loaded as well. The first
        // argument resolves by type.
        val deepLinkMapper: Definition<BannerDeeplinkMapper> = {
            BannerDeeplinkMapperImpl(
                get(),
                get(named(uriLinkToDeepLinkMapperName))
            )
        }
        factory(definition = deepLinkMapper)
        // Worked key: "Platform" +
        // "com.obvador.platform.component.banner.data.datasource.network.mapper.BannerDeeplinkMapper".
        factory(named("Platform" + BannerDeeplinkMapper::class.java.name), deepLinkMapper)

        // mapper layer
        val productCarousel: Definition<Mapper<Banner.ProductCarousel?, NetworkBanner>> = { BannerProductCarouselMapper(get()) }
        // BannerProductCarouselMapper takes one dependency, resolved by type. It and the category
        // variant below fill two separate slots of NetworkToDomainBannerMapper.
        factory(named(N_NETWORK_TO_PRODUCT_CAROUSEL_BANNER_MAPPER), productCarousel)
        factory(named(N_NETWORK_TO_PRODUCT_CAROUSEL_BANNER_MAPPER + "Platform" + Mapper::class.java.name), productCarousel)

        // The Boolean is looked up each time this factory runs, so the flag is read when the
        // mapper is created, not when the module is loaded.
        val categoryProductCarousel: Definition<Mapper<Banner.ProductCarousel?, NetworkBanner>> = { ProductCarouselBannerMapper(get<Boolean>(named(N_BANNER_USE_NEW_PRODUCT_LIST_AND_CATEGORIES))) }
        factory(named(N_NETWORK_TO_CATEGORY_PRODUCT_CAROUSEL_BANNER_MAPPER), categoryProductCarousel)
        factory(named(N_NETWORK_TO_CATEGORY_PRODUCT_CAROUSEL_BANNER_MAPPER + "Platform" + Mapper::class.java.name), categoryProductCarousel)

        // The output type here is the non-nullable Banner.RecentlyViewed, while the other per-type
        // mappers declare nullable outputs.
        val recentlyViewed: Definition<Mapper<Banner.RecentlyViewed, NetworkBanner>> = { BannerRecentlyViewedMapper(get()) }
        factory(named(N_NETWORK_TO_RECENTLY_VIEWED_BANNER_MAPPER), recentlyViewed)
        factory(named(N_NETWORK_TO_RECENTLY_VIEWED_BANNER_MAPPER + "Platform" + Mapper::class.java.name), recentlyViewed)

        // Both constructor arguments are unqualified and resolve by parameter type at lookup.
        val image: Definition<Mapper<Banner.Image?, NetworkBanner>> = { NetworkToDomainImageBannerMapper(get(), get()) }
        factory(named(N_NETWORK_TO_IMAGE_BANNER_MAPPER), image)
        factory(named(N_NETWORK_TO_IMAGE_BANNER_MAPPER + "Platform" + Mapper::class.java.name), image)

        // Same wiring as the image mapper: two dependencies, each resolved by type.
        val video: Definition<Mapper<Banner.Video?, NetworkBanner>> = { BannerVideoMapper(get(), get()) }
        factory(named(N_NETWORK_TO_VIDEO_BANNER_MAPPER), video)
        factory(named(N_NETWORK_TO_VIDEO_BANNER_MAPPER + "Platform" + Mapper::class.java.name), video)

        // EmptyBannerMapper takes no dependencies, so this slot of NetworkToDomainBannerMapper
        // needs nothing else registered.
        val custom: Definition<Mapper<Banner.Custom?, NetworkBanner>> = { EmptyBannerMapper() }
        factory(named(N_NETWORK_TO_CUSTOM_BANNER_MAPPER), custom)
        factory(named(N_NETWORK_TO_CUSTOM_BANNER_MAPPER + "Platform" + Mapper::class.java.name), custom)

        // From here on, each definition binds an interface to one implementation without a
        // qualifier. This is how the unqualified get() calls in other lambdas find them. A second
        // unqualified binding of the same interface would take the same key.
        val imageData: Definition<ImageCustomDataMapper> = { NullGalleryCustomDataMapper() }
        factory(definition = imageData)
        factory(named("Platform" + ImageCustomDataMapper::class.java.name), imageData)

        // Resolution goes only by the declared type, so a request for EmptyCustomDataMapper yields
        // EmptyNetworkBannerCustomDataMapper. The local val name plays no part.
        val videoData: Definition<EmptyCustomDataMapper> = { EmptyNetworkBannerCustomDataMapper() }
        factory(definition = videoData)
        factory(named("Platform" + EmptyCustomDataMapper::class.java.name), videoData)

        // A request for GifCustomDataMapper yields NullVideoCustomDataMapper, built with no
        // arguments on every lookup.
        val productCarouselData: Definition<GifCustomDataMapper> = { NullVideoCustomDataMapper() }
        factory(definition = productCarouselData)
        factory(named("Platform" + GifCustomDataMapper::class.java.name), productCarouselData)

        // A request for VideoCustomDataMapper yields NullImageCarouselCustomDataMapper.
        val recentlyViewedData: Definition<VideoCustomDataMapper> = { NullImageCarouselCustomDataMapper() }
        factory(definition = recentlyViewedData)
        factory(named("Platform" + VideoCustomDataMapper::class.java.name), recentlyViewedData)

        // Bound to BannerMapperMarker, so any constructor that asks for that type receives a new
        // NullBannerCustomDataMapper.
        val attributes: Definition<BannerMapperMarker> = { NullBannerCustomDataMapper() }
        factory(definition = attributes)
        factory(named("Platform" + BannerMapperMarker::class.java.name), attributes)

        // BannerImageCarouselMapper's two dependencies are resolved by type, so each must have an
        // unqualified binding in a loaded module at lookup time.
        val content: Definition<ImageCarouselMapper> = { BannerImageCarouselMapper(get(), get()) }
        factory(definition = content)
        factory(named("Platform" + ImageCarouselMapper::class.java.name), content)

        // A request for ImageCarouselCustomDataMapper yields NullProductCustomDataMapper.
        val contentData: Definition<ImageCarouselCustomDataMapper> = { NullProductCustomDataMapper() }
        factory(definition = contentData)
        factory(named("Platform" + ImageCarouselCustomDataMapper::class.java.name), contentData)

        // A request for CarouselItemCustomDataMapper yields NullRecentlyViewedCustomDataMapper.
        val contentItemData: Definition<CarouselItemCustomDataMapper> = { NullRecentlyViewedCustomDataMapper() }
        factory(definition = contentItemData)
        factory(named("Platform" + CarouselItemCustomDataMapper::class.java.name), contentItemData)

        // ImageCarouselItemListMapper takes one dependency, resolved by type.
        val contentItemList: Definition<CarouselItemListMapper> = { ImageCarouselItemListMapper(get()) }
        factory(definition = contentItemList)
        factory(named("Platform" + CarouselItemListMapper::class.java.name), contentItemList)

        // NetworkToDomainCarouselItemMapper takes two dependencies, each resolved by type when
        // this factory runs.
        val contentItem: Definition<CarouselItemMapper> = { NetworkToDomainCarouselItemMapper(get(), get()) }
        factory(definition = contentItem)
        factory(named("Platform" + CarouselItemMapper::class.java.name), contentItem)

        // BannerGalleryMapper takes one dependency, resolved by type.
        val extras: Definition<UgcCarouselMapper> = { BannerGalleryMapper(get()) }
        factory(definition = extras)
        factory(named("Platform" + UgcCarouselMapper::class.java.name), extras)

        // The last binding takes no arguments. A request for BannerCustomDataMapper yields
        // EmptyUserGeneratedContentCarouselCustomDataMapper.
        val extrasItem: Definition<BannerCustomDataMapper> = { EmptyUserGeneratedContentCarouselCustomDataMapper() }
        factory(definition = extrasItem)
        // Worked key: "Platform" +
        // "com.obvador.platform.component.banner.data.datasource.network.mapper.BannerCustomDataMapper".
        factory(named("Platform" + BannerCustomDataMapper::class.java.name), extrasItem)

    }
}
