/*
 * Registers in a Koin module the product detail screen's view models, mappers, navigators,
 * selection objects and gallery pager adapters, each as a factory, so every lookup builds a new
 * object. Some definitions reach each other through string qualifiers: the detail view model pulls
 * a selection provider, which pulls a selection handler, and each gallery pager adapter pulls its
 * item factory and forwards its own runtime parameters to it. Koin resolves definitions only when
 * they are requested, so their order in the module does not matter. What must match is each
 * qualifier string and the order of parameters on the side that registers and the side that
 * requests.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.formselection.handler.SelectionHandlerImpl
import com.obvador.platform.view.formselection.handler.SelectionProvider
import com.obvador.platform.view.formselection.handler.SelectionProviderImpl
import com.obvador.platform.view.htmlcontent.viewmodel.HtmlContentViewModel
import com.obvador.platform.view.htmlcontent.viewmodel.HtmlContentViewModelImpl
import com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel
import com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModelImpl
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.detail.mapper.ProductCommonMapperImpl
import com.obvador.platform.view.product.detail.mapper.ProductDetailArgsMapper
import com.obvador.platform.view.product.detail.mapper.ProductDetailArgsMapperImpl
import com.obvador.platform.view.product.detail.mapper.ProductDetailMarker
import com.obvador.platform.view.product.detail.mapper.ProductDetailMarkerImpl
import com.obvador.platform.view.product.detail.mapper.ProductViewMapper
import com.obvador.platform.view.product.detail.mapper.ProductCommonToDetailMapper
import com.obvador.platform.view.product.detail.navigator.NavigatingSelectionNavigator
import com.obvador.platform.view.product.detail.navigator.NestedSelectionNavigator
import com.obvador.platform.view.product.detail.navigator.SelectionNavigator
import com.obvador.platform.view.product.detail.navigator.SnackBarSelectionNavigator
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModel
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract
import com.obvador.platform.view.product.gallery.base.ui.GalleryPagerAdapter
import com.obvador.platform.view.product.gallery.base.ui.ImagePagerAdapter
import com.obvador.platform.view.product.gallery.base.viewmodel.GalleryViewModel
import com.obvador.platform.view.product.gallery.base.viewmodel.ProductGalleryViewModelImpl
import com.obvador.platform.view.product.gallery.base.factory.ImageGalleryFactory
import com.obvador.platform.view.product.gallery.fullscreengallery.factory.FullScreenImageFactory
import com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.FullscreenImageTracker
import com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.ImageViewTracker
import com.obvador.platform.view.product.gallery.productgallery.factory.ProductGalleryItemFactory
import com.obvador.platform.view.product.info.poqdefault.ui.DefaultInfoIdsProvider
import com.obvador.platform.view.product.info.poqdefault.ui.InfoIdsProvider
import com.obvador.platform.view.product.link.viewmodel.ProductLinkViewModel
import com.obvador.platform.view.product.link.viewmodel.ProductLinkViewModelImpl
import com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel
import com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModelImpl
import com.obvador.platform.view.product.review.mapper.ProductReviewMapper
import com.obvador.platform.view.product.review.mapper.ProductReviewMapperImpl
import com.obvador.platform.view.product.share.viewmodel.DefaultShareLinkProvider
import com.obvador.platform.view.product.share.viewmodel.ShareLinkProvider
import com.obvador.platform.view.product.share.viewmodel.ShareViewModel
import com.obvador.platform.view.product.share.viewmodel.PoqShareViewModel
import com.obvador.platform.view.product.storeavailability.navigator.StoreAvailabilityNavigator
import com.obvador.platform.view.product.storeavailability.navigator.StoreAvailabilityNavigatorImpl
import com.obvador.platform.view.productcommon.model.UiProductDetail
import com.obvador.platform.view.video.viewmodel.ProductVideoListener
import com.obvador.platform.view.video.viewmodel.ProductVideoTrackingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.definition.Definition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * Fully qualified class name used as a Koin qualifier; the full-screen pager adapter definition
 * requests its item factory by this same value, so both sides follow any change to it.
 */
val fullScreenImageGalleryFactoryName: String = FullScreenImageFactory::class.java.name

/**
 * Qualifier for the product gallery item factory; the product pager adapter definition requests
 * the factory by this value.
 */
val productImageGalleryFactoryName: String = ProductGalleryItemFactory::class.java.name

/**
 * Qualifier for the recently viewed mapper, which ProductDetailViewModel receives by this name as
 * its last constructor argument.
 */
val recentlyViewedIdsMapperName: String = ProductCommonToDetailMapper::class.java.name

val productDetailViewModelModule = module {
    // Every definition is registered twice: as declared, and under a qualifier made of
    // the declared qualifier's value (if any), "Platform" and the definition's type name.
    factory<GalleryViewModel> { ProductGalleryViewModelImpl() }
    // With no declared qualifier, the alias is "Platform" directly followed by the interface's
    // fully qualified name, for example
    // "Platformcom.obvador.platform.view.product.gallery.base.viewmodel.GalleryViewModel".
    factory<GalleryViewModel>(named("Platform" + GalleryViewModel::class.java.name)) { ProductGalleryViewModelImpl() }
    factory<DescriptionSectionViewModel> { DescriptionSectionViewModelImpl() }
    factory<DescriptionSectionViewModel>(named("Platform" + DescriptionSectionViewModel::class.java.name)) { DescriptionSectionViewModelImpl() }
    factory<PromotionViewModel> { PromotionViewModelImpl() }
    factory<PromotionViewModel>(named("Platform" + PromotionViewModel::class.java.name)) { PromotionViewModelImpl() }
    factory<ShareLinkProvider> { DefaultShareLinkProvider() }
    factory<ShareLinkProvider>(named("Platform" + ShareLinkProvider::class.java.name)) { DefaultShareLinkProvider() }
    factory<ShareViewModel> { PoqShareViewModel(get(), get()) }
    factory<ShareViewModel>(named("Platform" + ShareViewModel::class.java.name)) { PoqShareViewModel(get(), get()) }
    factory<NestedSelectionNavigator> { NavigatingSelectionNavigator() }
    factory<NestedSelectionNavigator>(named("Platform" + NestedSelectionNavigator::class.java.name)) { NavigatingSelectionNavigator() }
    factory<SelectionNavigator> { SnackBarSelectionNavigator(get()) }
    factory<SelectionNavigator>(named("Platform" + SelectionNavigator::class.java.name)) { SnackBarSelectionNavigator(get()) }
    factory<StoreAvailabilityNavigator> { StoreAvailabilityNavigatorImpl() }
    factory<StoreAvailabilityNavigator>(named("Platform" + StoreAvailabilityNavigator::class.java.name)) { StoreAvailabilityNavigatorImpl() }
    factory<ProductLinkViewModel> { ProductLinkViewModelImpl() }
    factory<ProductLinkViewModel>(named("Platform" + ProductLinkViewModel::class.java.name)) { ProductLinkViewModelImpl() }
    factory<ProductDetailMarker> { ProductDetailMarkerImpl() }
    factory<ProductDetailMarker>(named("Platform" + ProductDetailMarker::class.java.name)) { ProductDetailMarkerImpl() }

    // Parameters are destructured by position, so a caller must pass a Context as the first value
    // to parametersOf; if it passes none or another type, resolution fails.
    val imageViewTracker: Definition<ImageViewTracker> = { (context: Context) ->
        val galleryViewModel: GalleryViewModel = try {
            // Prefer the gallery view model shared with the hosting activity.
            val activity = context.getFragmentActivity()
            val viewModelClass = GalleryViewModel::class
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            // Building the view model through ViewModelProvider with the activity's ViewModelStore
            // keeps one GalleryViewModel per activity, so the tracker and other users in the same
            // activity share its state instead of each getting the fresh instance a plain factory
            // lookup would give.
            val viewModelFactory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
            ViewModelProvider(viewModelStore, viewModelFactory, creationExtras).get(viewModelClass.java)
        } catch (e: Exception) {
            // If any step above throws, the view model is requested from the global container.
            // With this module's unqualified GalleryViewModel factory, that builds a new
            // ProductGalleryViewModelImpl that is not shared with the activity.
            KoinJavaComponent.getKoin().get<GalleryViewModel>(null, context.toKoinParameters(null))
        }
        FullscreenImageTracker(galleryViewModel, get())
    }
    // The registered type, ImageViewTracker, is taken from the Definition's declared type because
    // no type argument is given.
    factory(definition = imageViewTracker)
    factory(named("Platform" + ImageViewTracker::class.java.name), imageViewTracker)

    val fullScreenPagerAdapterQualifier = named("GalleryPageAdapterFullScreenName")
    // The caller passes a single () -> Unit. It is forwarded through parametersOf to the
    // definition registered under fullScreenImageGalleryFactoryName, which is the unsuffixed
    // FullScreenImageFactory definition, never its Platform alias.
    val fullScreenPagerAdapter: Definition<GalleryPagerAdapter> = { (callback: () -> Unit) ->
        ImagePagerAdapter(get(named(fullScreenImageGalleryFactoryName)) { parametersOf(callback) })
    }
    factory(fullScreenPagerAdapterQualifier, fullScreenPagerAdapter)
    // Alias built from the existing qualifier: "GalleryPageAdapterFullScreenName" + "Platform" +
    // the fully qualified GalleryPagerAdapter name.
    factory(
        named(fullScreenPagerAdapterQualifier.value + "Platform" + GalleryPagerAdapter::class.java.name),
        fullScreenPagerAdapter
    )

    val fullScreenFactoryQualifier = named(fullScreenImageGalleryFactoryName)
    val fullScreenFactory: Definition<ImageGalleryFactory> = { (callback: () -> Unit) ->
        FullScreenImageFactory(callback)
    }
    factory(fullScreenFactoryQualifier, fullScreenFactory)
    factory(
        named(fullScreenFactoryQualifier.value + "Platform" + ImageGalleryFactory::class.java.name),
        fullScreenFactory
    )

    val productPagerAdapterQualifier = named("GalleryPageAdapterName")
    // The listener comes first and the callback second, and they are forwarded in that order. The
    // item factory definition destructures them the same way, so reordering one side alone makes
    // the typed destructuring fail at resolution.
    val productPagerAdapter: Definition<GalleryPagerAdapter> = { (imageClickListener: (ImageView, String) -> Unit, callback: () -> Unit) ->
        ImagePagerAdapter(
            get(named(productImageGalleryFactoryName)) { parametersOf(imageClickListener, callback) }
        )
    }
    factory(productPagerAdapterQualifier, productPagerAdapter)
    factory(
        named(productPagerAdapterQualifier.value + "Platform" + GalleryPagerAdapter::class.java.name),
        productPagerAdapter
    )

    val productFactoryQualifier = named(productImageGalleryFactoryName)
    // Positional parameters must match the order used by the product pager adapter when it
    // forwards them.
    val productFactory: Definition<ImageGalleryFactory> = { (imageClickListener: (ImageView, String) -> Unit, callback: () -> Unit) ->
        ProductGalleryItemFactory(imageClickListener, callback)
    }
    factory(productFactoryQualifier, productFactory)
    factory(
        named(productFactoryQualifier.value + "Platform" + ImageGalleryFactory::class.java.name),
        productFactory
    )

    val recentlyViewedIdsMapperQualifier = named(recentlyViewedIdsMapperName)
    factory<Mapper<RecentlyViewedIds, UiProductDetail>>(recentlyViewedIdsMapperQualifier) { ProductCommonToDetailMapper() }
    // Mapper::class.java.name is the erased class name, so this alias carries no trace of the
    // RecentlyViewedIds and UiProductDetail type arguments.
    factory<Mapper<RecentlyViewedIds, UiProductDetail>>(
        named(recentlyViewedIdsMapperQualifier.value + "Platform" + Mapper::class.java.name)
    ) { ProductCommonToDetailMapper() }
    // All three constructor dependencies are resolved by type alone, without qualifiers.
    factory<ProductViewMapper> { ProductCommonMapperImpl(get(), get(), get()) }
    factory<ProductViewMapper>(named("Platform" + ProductViewMapper::class.java.name)) { ProductCommonMapperImpl(get(), get(), get()) }

    // Of the eight constructor arguments, the third is the selection provider registered under
    // "productDetailSingleSelectionHandlerName" and the last is the recently viewed mapper; the
    // other six are looked up by type only.
    val productDetailViewModel: Definition<ProductDetailViewModelContract> = {
        ProductDetailViewModel(
            get(),
            get(),
            get(named("productDetailSingleSelectionHandlerName")),
            get(),
            get(),
            get(),
            get(),
            get(named(recentlyViewedIdsMapperName))
        )
    }
    factory(definition = productDetailViewModel)
    factory(named("Platform" + ProductDetailViewModelContract::class.java.name), productDetailViewModel)

    // This literal is repeated in the view model definition above; the two must stay identical or
    // the view model's third argument cannot be resolved.
    val selectionProviderQualifier = named("productDetailSingleSelectionHandlerName")
    // The provider wraps the handler registered under "productDetailSelectionHandlerName", so each
    // new detail view model also gets a new provider and, through it, a new handler.
    val selectionProvider: Definition<SelectionProvider<ProductDetailVariant>> = {
        SelectionProviderImpl(
            get(named("productDetailSelectionHandlerName"))
        )
    }
    factory(selectionProviderQualifier, selectionProvider)
    factory(
        named(selectionProviderQualifier.value + "Platform" + SelectionProvider::class.java.name),
        selectionProvider
    )

    val selectionHandlerQualifier = named("productDetailSelectionHandlerName")
    // Both handler dependencies are resolved by type only, each time a provider is built.
    val selectionHandler: Definition<SelectionHandler<ProductDetailVariant>> = {
        SelectionHandlerImpl(
            get(),
            get()
        )
    }
    factory(selectionHandlerQualifier, selectionHandler)
    factory(
        named(selectionHandlerQualifier.value + "Platform" + SelectionHandler::class.java.name),
        selectionHandler
    )

    val productDetailViewAliasQualifier = named("ProductDetailViewAliasName")
    // Resolving Int with this qualifier returns the layout value
    // ProductDetailLayouts.productDetailView; an unqualified Int lookup does not match this
    // definition.
    factory<Int>(productDetailViewAliasQualifier) { ProductDetailLayouts.productDetailView }
    // The boxed class name ("java.lang.Integer") is part of the qualifier.
    factory<Int>(
        named(productDetailViewAliasQualifier.value + "Platform" + Int::class.javaObjectType.name)
    ) { ProductDetailLayouts.productDetailView }

    factory<HtmlContentViewModel> { HtmlContentViewModelImpl() }
    factory<HtmlContentViewModel>(named("Platform" + HtmlContentViewModel::class.java.name)) { HtmlContentViewModelImpl() }
    // bind adds ProductVideoListener as a second type, so unqualified lookups of either
    // ProductVideoTrackingViewModel or ProductVideoListener build a ProductVideoTrackingViewModel
    // from this definition.
    factory { ProductVideoTrackingViewModel(get()) } bind ProductVideoListener::class
    // The alias is registered only under ProductVideoListener, so its qualifier uses that
    // interface's name, not the concrete class.
    factory<ProductVideoListener>(named("Platform" + ProductVideoListener::class.java.name)) { ProductVideoTrackingViewModel(get()) }
    factory<InfoIdsProvider> { DefaultInfoIdsProvider() }
    factory<InfoIdsProvider>(named("Platform" + InfoIdsProvider::class.java.name)) { DefaultInfoIdsProvider() }
    factory<ProductReviewMapper> { ProductReviewMapperImpl() }
    factory<ProductReviewMapper>(named("Platform" + ProductReviewMapper::class.java.name)) { ProductReviewMapperImpl() }
    // Like the other stateless mappers and providers here, it is built with no dependencies, once
    // per lookup.
    factory<ProductDetailArgsMapper> { ProductDetailArgsMapperImpl() }
    factory<ProductDetailArgsMapper>(named("Platform" + ProductDetailArgsMapper::class.java.name)) { ProductDetailArgsMapperImpl() }
}
