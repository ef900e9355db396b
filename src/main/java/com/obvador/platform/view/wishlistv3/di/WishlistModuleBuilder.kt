/*
 * Registers every wishlist presentation binding into a Koin Module as factory definitions, so each
 * lookup builds a fresh object. Bindings that other definitions fetch by name get a string
 * qualifier. Their alternate name appends "Platform" and the Java class name to that qualifier's
 * value. For unqualified bindings, the alternate name is just "Platform" plus the class name. The
 * qualifier strings here must match those passed by WishlistViewModelDefinition and
 * WishlistItemViewModelDefinition, or their lookups find no definition.
 */
package com.obvador.platform.view.wishlistv3.di

import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.wishlistv3.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistAdapterFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistItemViewHolderFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistNumberOfItemsViewHolderFactory
import com.obvador.platform.view.wishlistv3.mapper.DomainToUiWishlistItemMapper
import com.obvador.platform.view.wishlistv3.mapper.DomainToUiWishlistMapper
import com.obvador.platform.view.wishlistv3.mapper.WishlistNumberOfItemsHeaderMapper
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import com.obvador.platform.view.wishlistv3.navigator.FormSelectionNavigator
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistCountViewModel
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModel
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Stateless holder for configure, an extension applied inside the module block in
 * WishlistModuleKt.
 */
internal object WishlistModuleBuilder {

    // Each definition is registered twice: under its own qualifier and under that qualifier
    // followed by "Platform" and the type name.
    fun Module.configure() {

        // The LayoutManager binding expects a Context at resolution, which LayoutManagerDefinition
        // reads as the first injection parameter.
        val wishlistRecyclerViewAdapterQualifier = named("wishlistRecyclerViewAdapterName")
        factory<RecyclerView.LayoutManager>(wishlistRecyclerViewAdapterQualifier, LayoutManagerDefinition)
        // Example: the alternate name is wishlistRecyclerViewAdapterName + Platform +
        // androidx.recyclerview.widget.RecyclerView$LayoutManager, since Java names nested classes
        // with a dollar sign.
        factory<RecyclerView.LayoutManager>(
            named(wishlistRecyclerViewAdapterQualifier.value + "Platform" + RecyclerView.LayoutManager::class.java.name),
            LayoutManagerDefinition
        )

        // This registration is unqualified, so a plain scope.get() by type in other definitions
        // resolves here; its alternate name is Platform followed by the class name.
        factory<WishlistAdapterFactory>(definition = AdapterFactoryDefinition)
        factory<WishlistAdapterFactory>(
            named("Platform" + WishlistAdapterFactory::class.java.name),
            AdapterFactoryDefinition
        )

        factory<WishlistItemViewHolderFactory>(definition = ItemFactoryDefinition)
        factory<WishlistItemViewHolderFactory>(
            named("Platform" + WishlistItemViewHolderFactory::class.java.name),
            ItemFactoryDefinition
        )

        factory<WishlistNumberOfItemsViewHolderFactory>(definition = ViewHolderFactoryDefinition)
        factory<WishlistNumberOfItemsViewHolderFactory>(
            named("Platform" + WishlistNumberOfItemsViewHolderFactory::class.java.name),
            ViewHolderFactoryDefinition
        )

        factory<CustomViewHolderFactory>(definition = ViewTypeFactoryDefinition)
        factory<CustomViewHolderFactory>(
            named("Platform" + CustomViewHolderFactory::class.java.name),
            ViewTypeFactoryDefinition
        )

        // This is registered as a plain factory; the item and count definitions place it in the
        // activity's ViewModelStore themselves, so one instance is shared there.
        factory<WishlistViewModel>(definition = WishlistViewModelDefinition)
        factory<WishlistViewModel>(
            named("Platform" + WishlistViewModel::class.java.name),
            WishlistViewModelDefinition
        )

        // This value must equal the name WishlistViewModelDefinition passes to scope.get for its
        // GetWishlistRequest mapper.
        val wishlistViewModelToGetWishlistRequestMapperQualifier =
            named("wishlistViewModelToGetWishlistRequestMapperName")
        factory<Mapper<GetWishlistRequest, WishlistViewModelContract>>(
            wishlistViewModelToGetWishlistRequestMapperQualifier,
            WishlistViewModelMapperDefinition
        )
        // Mapper::class.java.name carries no type arguments, so the two Mapper bindings' alternate
        // names differ only by their qualifier prefix.
        factory<Mapper<GetWishlistRequest, WishlistViewModelContract>>(
            named(wishlistViewModelToGetWishlistRequestMapperQualifier.value + "Platform" + Mapper::class.java.name),
            WishlistViewModelMapperDefinition
        )

        val wishlistViewModelToDeleteWishlistRequestMapperQualifier =
            named("wishlistViewModelToDeleteWishlistRequestMapperName")
        // This and the get-request mapper share the erased Mapper class, so Koin can only tell
        // them apart by qualifier; without one the two registrations would collide.
        factory<Mapper<DeleteWishlistRequest, WishlistViewModelContract>>(
            wishlistViewModelToDeleteWishlistRequestMapperQualifier,
            RequestMapperDefinition
        )
        factory<Mapper<DeleteWishlistRequest, WishlistViewModelContract>>(
            named(wishlistViewModelToDeleteWishlistRequestMapperQualifier.value + "Platform" + Mapper::class.java.name),
            RequestMapperDefinition
        )

        // This registration is unqualified, so any definition calling scope.get() for this type
        // receives a new PoqDomainToUiWishlistMapper.
        factory<DomainToUiWishlistMapper>(definition = WishlistMapperDefinition)
        factory<DomainToUiWishlistMapper>(
            named("Platform" + DomainToUiWishlistMapper::class.java.name),
            WishlistMapperDefinition
        )

        factory<DomainToUiWishlistItemMapper>(definition = MapperFactoryDefinition)
        factory<DomainToUiWishlistItemMapper>(
            named("Platform" + DomainToUiWishlistItemMapper::class.java.name),
            MapperFactoryDefinition
        )

        // Both view-model wrappers below need a Context as the first parameter at resolution,
        // which they use to reach the hosting activity.
        factory<WishlistItemViewModel>(definition = WishlistItemViewModelDefinition)
        factory<WishlistItemViewModel>(
            named("Platform" + WishlistItemViewModel::class.java.name),
            WishlistItemViewModelDefinition
        )

        factory<WishlistCountViewModel>(definition = WishlistStateHolderDefinition)
        factory<WishlistCountViewModel>(
            named("Platform" + WishlistCountViewModel::class.java.name),
            WishlistStateHolderDefinition
        )

        // This must match the name WishlistItemViewModelDefinition looks up; with a different
        // string, that lookup would find no definition.
        val uiWishlistItemToProductCardMapperQualifier = named("uiWishlistItemToProductCardName")
        factory<Mapper<ProductCard, WishlistEntry.WishlistItem>>(
            uiWishlistItemToProductCardMapperQualifier,
            ProductCardMapperDefinition
        )
        factory<Mapper<ProductCard, WishlistEntry.WishlistItem>>(
            named(uiWishlistItemToProductCardMapperQualifier.value + "Platform" + Mapper::class.java.name),
            ProductCardMapperDefinition
        )

        factory<WishlistNumberOfItemsHeaderMapper>(definition = ItemConverterDefinition)
        factory<WishlistNumberOfItemsHeaderMapper>(
            named("Platform" + WishlistNumberOfItemsHeaderMapper::class.java.name),
            ItemConverterDefinition
        )

        // WishlistViewModelDefinition looks this up by name for its third constructor argument.
        val wishlistSelectionHandlerQualifier = named("wishlistSelectionHandlerName")
        factory<SelectionHandler<WishlistVariant>>(wishlistSelectionHandlerQualifier, SelectionHandlerDefinition)
        factory<SelectionHandler<WishlistVariant>>(
            named(wishlistSelectionHandlerQualifier.value + "Platform" + SelectionHandler::class.java.name),
            SelectionHandlerDefinition
        )

        factory<FormSelectionNavigator>(definition = NavigatorDefinition)
        factory<FormSelectionNavigator>(
            named("Platform" + FormSelectionNavigator::class.java.name),
            NavigatorDefinition
        )
    }
}
