/*
 * Registers, in one Koin module, the mappers, view-holder factories and view models used to turn
 * banner domain data into list items and screens. Each definition is a factory, so every
 * resolution builds a new object and Koin keeps no instance between requests. The list mapper at
 * the top draws on the per-kind banner mappers through string qualifiers. The adapter factory
 * draws on the view-holder factories by type. Koin resolves definitions only when one is
 * requested, so the order of declarations in the block does not matter, and a later definition can
 * feed an earlier one.
 */
package com.obvador.app.platform.presentation.main.banners.di

import android.os.Parcelable
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.main.banners.adapter.factory.BannerAdapterFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.BannerAdapterFactoryImpl
import com.obvador.app.platform.presentation.main.banners.adapter.factory.CustomViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.DefaultCustomViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageCarouselViewHolderFactoryImpl
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageViewHolderFactoryImpl
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ProductCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ProductCarouselViewHolderFactoryImpl
import com.obvador.app.platform.presentation.main.banners.adapter.factory.RecentlyViewedViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.RecentlyViewedViewHolderFactoryImpl
import com.obvador.app.platform.presentation.main.banners.adapter.factory.StoriesViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.StoriesViewHolderFactoryImpl
import com.obvador.app.platform.presentation.main.banners.adapter.factory.UserGeneratedContentCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.UserGeneratedContentCarouselViewHolderFactoryImpl
import com.obvador.app.platform.presentation.main.banners.adapter.factory.VideoViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.VideoViewHolderFactoryImpl
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerContentViewModel
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerContentViewModelImpl
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerVideoViewModel
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerVideoViewModelImpl
import com.obvador.app.platform.presentation.main.mapper.BannerListMapper
import com.obvador.app.platform.presentation.main.mapper.BannerProductCarouselToUrlProductCarouselMapper
import com.obvador.app.platform.presentation.main.mapper.BannerVideoToVideoDataMapper
import com.obvador.app.platform.presentation.main.mapper.CustomDataToUserGeneratedContentMapper
import com.obvador.app.platform.presentation.main.mapper.DefaultBannerListMapper
import com.obvador.app.platform.presentation.main.mapper.DefaultBannerVideoToVideoDataMapper
import com.obvador.app.platform.presentation.main.mapper.DefaultDomainToUiImageCarouselItemListMapper
import com.obvador.app.platform.presentation.main.mapper.DefaultDomainToUiImageCarouselItemMapper
import com.obvador.app.platform.presentation.main.mapper.DefaultDomainToUiImageCarouselMapper
import com.obvador.app.platform.presentation.main.mapper.DefaultDomainToUiUserGeneratedContentCarouselMapper
import com.obvador.app.platform.presentation.main.mapper.DefaultDomainToUiVideoMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiBannerImageMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiCustomBannerMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiImageCarouselItemListMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiImageCarouselItemMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiImageCarouselMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiProductCarouselMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiRecentlyViewedMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiUserGeneratedContentCarouselMapper
import com.obvador.app.platform.presentation.main.mapper.DomainToUiVideoMapper
import com.obvador.app.platform.presentation.main.mapper.NullUserGeneratedContentMapper
import com.obvador.app.platform.presentation.main.mapper.ObjectToParcelableMapper
import com.obvador.app.platform.presentation.main.mapper.StoriesCarouselMapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Banner Dependencies Module.
 *
 * Every definition is registered twice: under its own qualifier and under a qualifier made of
 * that qualifier's value, "Platform" and the class name of the registered type.
 */
val bannerPlatformModule = module {
    // Mappers
    factory<BannerListMapper> { DefaultBannerListMapper(get(named("domainToUiBannerImageMapperName")), get(named("domainToUiBannerProductCarouselMapperName")), get(named("domainToUiBannerRecentlyViewedMapperName")), get<DomainToUiVideoMapper>(), get(named("uiStoryCarouselMapperName")), get(named("domainToUiBannerCustomMapperName")), get<DomainToUiImageCarouselMapper>(), get<DomainToUiUserGeneratedContentCarouselMapper>()) }
    // This copy takes the same eight inputs in the same order: image, product carousel, recently
    // viewed, video, stories, custom, image carousel and user-generated-content mappers. Like the
    // copy above, it asks for the plain qualifiers and never the Platform ones, so replacing a
    // plain named mapper changes what both copies receive. The Mapper inputs need string
    // qualifiers because generic type arguments are erased and Koin keys a definition by class, so
    // every Mapper<...> would otherwise share one key.
    factory<BannerListMapper>(named("Platform" + BannerListMapper::class.java.name)) { DefaultBannerListMapper(get(named("domainToUiBannerImageMapperName")), get(named("domainToUiBannerProductCarouselMapperName")), get(named("domainToUiBannerRecentlyViewedMapperName")), get<DomainToUiVideoMapper>(), get(named("uiStoryCarouselMapperName")), get(named("domainToUiBannerCustomMapperName")), get<DomainToUiImageCarouselMapper>(), get<DomainToUiUserGeneratedContentCarouselMapper>()) }
    // Takes no dependencies. Its plain qualifier is the one the list mapper passes as its first
    // argument, so renaming either string alone makes resolution fail when a list mapper is
    // requested.
    factory<Mapper<BannerItem.Image, Banner.Image>>(named("domainToUiBannerImageMapperName")) { DomainToUiBannerImageMapper() }
    // The Platform qualifier here is the name plus "Platform" plus Mapper::class.java.name, giving
    // "domainToUiBannerImageMapperNamePlatformcom.obvador.app.platform.mapper.Mapper". The class
    // name part is the same for every Mapper, so the leading name is what makes the key unique.
    factory<Mapper<BannerItem.Image, Banner.Image>>(named("domainToUiBannerImageMapperName" + "Platform" + Mapper::class.java.name)) { DomainToUiBannerImageMapper() }
    // Builds the product carousel mapper around the mapper registered under
    // "bannerProductCarouselToUrlProductCarouselMapperName". That mapper is declared further down,
    // which works because lookup happens at request time.
    factory<Mapper<BannerItem.ProductCarousel, Banner.ProductCarousel>>(named("domainToUiBannerProductCarouselMapperName")) { DomainToUiProductCarouselMapper(get(named("bannerProductCarouselToUrlProductCarouselMapperName"))) }
    // Even this Platform copy resolves its inner mapper through the plain qualifier, not through
    // the Platform one.
    factory<Mapper<BannerItem.ProductCarousel, Banner.ProductCarousel>>(named("domainToUiBannerProductCarouselMapperName" + "Platform" + Mapper::class.java.name)) { DomainToUiProductCarouselMapper(get(named("bannerProductCarouselToUrlProductCarouselMapperName"))) }
    // Its plain qualifier is the third argument of the list mapper.
    factory<Mapper<BannerItem.RecentlyViewed, Banner.RecentlyViewed>>(named("domainToUiBannerRecentlyViewedMapperName")) { DomainToUiRecentlyViewedMapper() }
    factory<Mapper<BannerItem.RecentlyViewed, Banner.RecentlyViewed>>(named("domainToUiBannerRecentlyViewedMapperName" + "Platform" + Mapper::class.java.name)) { DomainToUiRecentlyViewedMapper() }
    // Has its own interface type, so it is found by type alone and needs no string qualifier. Its
    // single dependency comes from a bare get(), whose type Koin infers from the constructor
    // parameter.
    factory<DomainToUiVideoMapper> { DefaultDomainToUiVideoMapper(get()) }
    // This Platform copy also fills its dependency with the unqualified get(), so both copies
    // receive whatever single definition matches that parameter type.
    factory<DomainToUiVideoMapper>(named("Platform" + DomainToUiVideoMapper::class.java.name)) { DefaultDomainToUiVideoMapper(get()) }
    // Its plain qualifier supplies the sixth argument of the list mapper.
    factory<Mapper<BannerItem.Custom, Banner.Custom>>(named("domainToUiBannerCustomMapperName")) { DomainToUiCustomBannerMapper() }
    factory<Mapper<BannerItem.Custom, Banner.Custom>>(named("domainToUiBannerCustomMapperName" + "Platform" + Mapper::class.java.name)) { DomainToUiCustomBannerMapper() }
    // Used only as the inner dependency of the product carousel mappers above. They look it up by
    // this plain string, so the string and the lookups must stay identical.
    factory<Mapper<UrlProductCarousel, Banner.ProductCarousel>>(named("bannerProductCarouselToUrlProductCarouselMapperName")) { BannerProductCarouselToUrlProductCarouselMapper() }
    factory<Mapper<UrlProductCarousel, Banner.ProductCarousel>>(named("bannerProductCarouselToUrlProductCarouselMapperName" + "Platform" + Mapper::class.java.name)) { BannerProductCarouselToUrlProductCarouselMapper() }
    // Its one dependency is a bare get() resolved from the constructor parameter type. The list
    // mapper fetches this definition by type, not by name.
    factory<DomainToUiImageCarouselMapper> { DefaultDomainToUiImageCarouselMapper(get()) }
    factory<DomainToUiImageCarouselMapper>(named("Platform" + DomainToUiImageCarouselMapper::class.java.name)) { DefaultDomainToUiImageCarouselMapper(get()) }
    // Takes no dependencies and is the last argument of the list mapper, which resolves it by
    // type.
    factory<DomainToUiUserGeneratedContentCarouselMapper> { DefaultDomainToUiUserGeneratedContentCarouselMapper() }
    factory<DomainToUiUserGeneratedContentCarouselMapper>(named("Platform" + DomainToUiUserGeneratedContentCarouselMapper::class.java.name)) { DefaultDomainToUiUserGeneratedContentCarouselMapper() }

    // Stories Mappers
    factory<Mapper<List<BannerItem>, List<BannerItem>>>(named("uiStoryCarouselMapperName")) { StoriesCarouselMapper() }
    // Maps a list of BannerItem to another list of the same type. The list mapper gets the
    // plain-named copy through "uiStoryCarouselMapperName".
    factory<Mapper<List<BannerItem>, List<BannerItem>>>(named("uiStoryCarouselMapperName" + "Platform" + Mapper::class.java.name)) { StoriesCarouselMapper() }

    // Wrapper Mappers
    factory<BannerVideoToVideoDataMapper> { DefaultBannerVideoToVideoDataMapper(get(named("bannerCustomDataToParcelableMapperName"))) }
    // Both copies of the video data mapper depend on the Parcelable mapper through the plain
    // qualifier declared on the next line.
    factory<BannerVideoToVideoDataMapper>(named("Platform" + BannerVideoToVideoDataMapper::class.java.name)) { DefaultBannerVideoToVideoDataMapper(get(named("bannerCustomDataToParcelableMapperName"))) }
    // Both type arguments are nullable, so this mapper sits in a slot that allows null on either
    // side. Its key differs from every other Mapper key only by the qualifier string.
    factory<Mapper<Parcelable?, Any?>>(named("bannerCustomDataToParcelableMapperName")) { ObjectToParcelableMapper() }
    factory<Mapper<Parcelable?, Any?>>(named("bannerCustomDataToParcelableMapperName" + "Platform" + Mapper::class.java.name)) { ObjectToParcelableMapper() }

    // Image carousel item mappers
    factory<DomainToUiImageCarouselItemListMapper> { DefaultDomainToUiImageCarouselItemListMapper(get<DomainToUiImageCarouselItemMapper>()) }
    // Wraps the single-item mapper, which is looked up by its interface type, so both list-mapper
    // copies share the one unqualified item-mapper definition.
    factory<DomainToUiImageCarouselItemListMapper>(named("Platform" + DomainToUiImageCarouselItemListMapper::class.java.name)) { DefaultDomainToUiImageCarouselItemListMapper(get<DomainToUiImageCarouselItemMapper>()) }
    factory<DomainToUiImageCarouselItemMapper> { DefaultDomainToUiImageCarouselItemMapper() }
    factory<DomainToUiImageCarouselItemMapper>(named("Platform" + DomainToUiImageCarouselItemMapper::class.java.name)) { DefaultDomainToUiImageCarouselItemMapper() }

    // Adapter factories
    factory<BannerAdapterFactory> { BannerAdapterFactoryImpl(get<ImageViewHolderFactory>(), get<ProductCarouselViewHolderFactory>(), get<RecentlyViewedViewHolderFactory>(), get<CustomViewHolderFactory>(), get<VideoViewHolderFactory>(), get<ImageCarouselViewHolderFactory>(), get<UserGeneratedContentCarouselViewHolderFactory>(), get<StoriesViewHolderFactory>(), get<CarouselTracker>()) }
    // Takes eight view-holder factories by type, plus a CarouselTracker that no definition in this
    // module provides. Some other loaded module must register it, or Koin throws when an adapter
    // factory is first requested. Because every definition here is a factory, each adapter factory
    // gets its own new set of view-holder factories.
    factory<BannerAdapterFactory>(named("Platform" + BannerAdapterFactory::class.java.name)) { BannerAdapterFactoryImpl(get<ImageViewHolderFactory>(), get<ProductCarouselViewHolderFactory>(), get<RecentlyViewedViewHolderFactory>(), get<CustomViewHolderFactory>(), get<VideoViewHolderFactory>(), get<ImageCarouselViewHolderFactory>(), get<UserGeneratedContentCarouselViewHolderFactory>(), get<StoriesViewHolderFactory>(), get<CarouselTracker>()) }
    // Takes no dependencies. Each request returns a new instance.
    factory<ImageViewHolderFactory> { ImageViewHolderFactoryImpl() }
    factory<ImageViewHolderFactory>(named("Platform" + ImageViewHolderFactory::class.java.name)) { ImageViewHolderFactoryImpl() }
    // Takes no dependencies. It is the second argument of the adapter factory.
    factory<ProductCarouselViewHolderFactory> { ProductCarouselViewHolderFactoryImpl() }
    factory<ProductCarouselViewHolderFactory>(named("Platform" + ProductCarouselViewHolderFactory::class.java.name)) { ProductCarouselViewHolderFactoryImpl() }
    // Takes no dependencies. The adapter factory passes it as its third argument.
    factory<RecentlyViewedViewHolderFactory> { RecentlyViewedViewHolderFactoryImpl() }
    factory<RecentlyViewedViewHolderFactory>(named("Platform" + RecentlyViewedViewHolderFactory::class.java.name)) { RecentlyViewedViewHolderFactoryImpl() }
    // Takes no dependencies. It is the fifth argument of the adapter factory, after the custom
    // one.
    factory<VideoViewHolderFactory> { VideoViewHolderFactoryImpl() }
    factory<VideoViewHolderFactory>(named("Platform" + VideoViewHolderFactory::class.java.name)) { VideoViewHolderFactoryImpl() }
    // Takes no dependencies. It is the eighth view-holder factory handed to the adapter factory.
    factory<StoriesViewHolderFactory> { StoriesViewHolderFactoryImpl() }
    factory<StoriesViewHolderFactory>(named("Platform" + StoriesViewHolderFactory::class.java.name)) { StoriesViewHolderFactoryImpl() }
    // Bound under the CustomViewHolderFactory interface, so the adapter factory receives this
    // default unless another definition with the same key replaces it.
    factory<CustomViewHolderFactory> { DefaultCustomViewHolderFactory() }
    factory<CustomViewHolderFactory>(named("Platform" + CustomViewHolderFactory::class.java.name)) { DefaultCustomViewHolderFactory() }
    // Takes no dependencies. It is the sixth argument of the adapter factory.
    factory<ImageCarouselViewHolderFactory> { ImageCarouselViewHolderFactoryImpl() }
    factory<ImageCarouselViewHolderFactory>(named("Platform" + ImageCarouselViewHolderFactory::class.java.name)) { ImageCarouselViewHolderFactoryImpl() }
    // The only view-holder factory with a dependency. It receives the user-generated-content
    // mapper declared below, resolved by type.
    factory<UserGeneratedContentCarouselViewHolderFactory> { UserGeneratedContentCarouselViewHolderFactoryImpl(get<CustomDataToUserGeneratedContentMapper>()) }
    // This Platform copy resolves the same unqualified mapper, so replacing that one definition
    // changes both copies.
    factory<UserGeneratedContentCarouselViewHolderFactory>(named("Platform" + UserGeneratedContentCarouselViewHolderFactory::class.java.name)) { UserGeneratedContentCarouselViewHolderFactoryImpl(get<CustomDataToUserGeneratedContentMapper>()) }

    // User generated content custom mapper
    factory<CustomDataToUserGeneratedContentMapper> { NullUserGeneratedContentMapper() }
    // Bound by interface, so both view-holder factory copies above take whichever unqualified
    // definition of this type is registered.
    factory<CustomDataToUserGeneratedContentMapper>(named("Platform" + CustomDataToUserGeneratedContentMapper::class.java.name)) { NullUserGeneratedContentMapper() }

    // ViewModels
    factory<BannerContentViewModel> { BannerContentViewModelImpl(get(), get()) }
    // Both constructor arguments come from bare get() calls, whose types follow from the
    // constructor. Since this is a factory, every request yields a separate view model, and
    // nothing here holds it afterwards.
    factory<BannerContentViewModel>(named("Platform" + BannerContentViewModel::class.java.name)) { BannerContentViewModelImpl(get(), get()) }
    factory<BannerVideoViewModel> { BannerVideoViewModelImpl(get()) }
    // Built with one dependency resolved by inferred type. Like every other definition, each call
    // creates a new instance.
    factory<BannerVideoViewModel>(named("Platform" + BannerVideoViewModel::class.java.name)) { BannerVideoViewModelImpl(get()) }
}
