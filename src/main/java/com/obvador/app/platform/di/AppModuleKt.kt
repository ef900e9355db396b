/*
 * Registers the app's UI-layer dependencies with Koin: the login support view model, stories and
 * store view builders, main-screen fragment and bottom-navigation factories, the wishlist provider
 * and the story carousel mappers. A top-level module value runs
 * AppModuleDefinition.defineDependencies once when that module is built. The same object can also
 * be invoked as a function on any other Module to add the same definitions there. Every definition
 * uses factory, so Koin runs the lambda and builds a new instance on each resolution. Feature
 * flags from SettingProvider and WishlistSettingsHolder are read at that moment, not when the
 * module is declared.
 */
package com.obvador.app.platform.di

import android.app.Activity
import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.domain.repository.AccountConfigRepository
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel
import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModelImpl
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactoryImpl
import com.obvador.app.platform.presentation.main.factory.PoqBottomNavigationItemFactory
import com.obvador.app.platform.presentation.main.stories.mapper.DomainToUiStoryCarouselItemMapper
import com.obvador.app.platform.presentation.main.stories.mapper.DomainToUiStoryCarouselListMapper
import com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper
import com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemMapper
import com.obvador.app.platform.util.SettingProvider
import com.obvador.app.platform.view.DefaultStoriesViewCreator
import com.obvador.app.platform.view.StoriesViewCreator
import com.obvador.app.platform.view.factory.DefaultStoreHourViewFactory
import com.obvador.app.platform.view.factory.DefaultStoreViewFactory
import com.obvador.app.platform.view.factory.StoreHourViewFactory
import com.obvador.app.platform.view.factory.StoreViewFactory
import com.obvador.app.platform.view.store.DefaultStoreViewHolderFactory
import com.obvador.app.platform.view.store.StoreViewHolderFactory
import com.obvador.platform.component.wishlist.domain.interactor.WishlistCount
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistItemCount
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.view.wishlist.dependencyprovider.DefaultWishlistProvider
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Built once, when this top-level property is initialized; the module block runs
 * defineDependencies against the module being created.
 */
val appUiModule: Module = module {
    AppModuleDefinition.defineDependencies(module = this)
}

/**
 * Returns the same appUiModule instance on every call rather than building a new module.
 */
fun getAppModule(): Module {
    return appUiModule
}

/**
 * As a (Module) -> Unit, this object can be passed wherever a module-configuring function is
 * expected. For example, module { AppModuleDefinition(this) } gets the same definitions that
 * appUiModule holds.
 */
object AppModuleDefinition: (Module) -> Unit {
    override fun invoke(module: Module) {
        defineDependencies(module = module)
    }

    /**
     * Each qualifier is "Platform" plus the interface's fully qualified Java name, e.g. "Platform"
     * + "com.obvador.app.platform.view.StoriesViewCreator". Renaming or moving an interface
     * therefore changes its qualifier string.
     */
    fun defineDependencies(module: Module) {
        // Every dependency is registered twice: unqualified and under a "Platform"-prefixed qualifier.
        with(module) {
            // The Activity comes from the caller's parametersOf at resolution time, so resolving
            // LoginSupportViewModel without that parameter fails when Koin destructures it. The
            // Activity is used only to obtain the Navigator.
            factory<LoginSupportViewModel> { (activity: Activity) ->
                val accountConfigRepository: AccountConfigRepository =
                    get<AccountConfigRepository>()

                // Forwards the caller's Activity to the Navigator definition, so each view model
                // gets a navigator built for the Activity it was requested with.
                val navigator: Navigator = get<Navigator> { parametersOf(activity) }

                LoginSupportViewModelImpl(
                    accountConfigRepository = accountConfigRepository,
                    navigator = navigator,
                )
            }
            // Built the same way as the unqualified definition. It resolves the unqualified
            // AccountConfigRepository and Navigator, so both qualifiers get the same kind of
            // collaborators.
            factory<LoginSupportViewModel>(
                qualifier = named("Platform" + LoginSupportViewModel::class.java.name),
            ) { (activity: Activity) ->
                val accountConfigRepository: AccountConfigRepository =
                    get<AccountConfigRepository>()

                val navigator: Navigator = get<Navigator> { parametersOf(activity) }

                LoginSupportViewModelImpl(
                    accountConfigRepository = accountConfigRepository,
                    navigator = navigator,
                )
            }

            // These default implementations take no dependencies. Each injection point receives
            // its own new instance.
            factory<StoriesViewCreator> {
                DefaultStoriesViewCreator()
            }
            factory<StoriesViewCreator>(
                qualifier = named("Platform" + StoriesViewCreator::class.java.name),
            ) {
                DefaultStoriesViewCreator()
            }

            factory<StoreHourViewFactory> {
                DefaultStoreHourViewFactory()
            }
            factory<StoreHourViewFactory>(
                qualifier = named("Platform" + StoreHourViewFactory::class.java.name),
            ) {
                DefaultStoreHourViewFactory()
            }

            factory<StoreViewFactory> {
                DefaultStoreViewFactory()
            }
            factory<StoreViewFactory>(
                qualifier = named("Platform" + StoreViewFactory::class.java.name),
            ) {
                DefaultStoreViewFactory()
            }

            factory<StoreViewHolderFactory> {
                DefaultStoreViewHolderFactory()
            }
            factory<StoreViewHolderFactory>(
                qualifier = named("Platform" + StoreViewHolderFactory::class.java.name),
            ) {
                DefaultStoreViewHolderFactory()
            }

            // The two SettingProvider flags and the wishlist flag are read each time this factory
            // runs. androidContext() requires the Koin application to have been started with an
            // Android context; otherwise resolution fails here.
            factory<MainFragmentFactory> {
                MainFragmentFactoryImpl(
                    countryConfigRepository = get<CountryConfigRepository>(),
                    wishlistFragmentFactory = get<WishlistProvider>(),
                    useNewProductListAndNewCategories = SettingProvider.getInstance().getBoolean(
                        context = androidContext(),
                        booleanId = AppFeatureKeys.ENABLE_B2B_MODULE,
                    ),
                    useNewMoreTabAndAccount = SettingProvider.getInstance().getBoolean(
                        context = androidContext(),
                        booleanId = AppFeatureKeys.ENABLE_STORIES_MODULE,
                    ),
                    useWishlistV3 = WishlistSettingsHolder.defaultSettingsFactory().isWishlistV3Enabled,
                )
            }
            // Resolves the unqualified CountryConfigRepository and WishlistProvider, not the
            // "Platform"-qualified WishlistProvider registered below.
            factory<MainFragmentFactory>(
                qualifier = named("Platform" + MainFragmentFactory::class.java.name),
            ) {
                MainFragmentFactoryImpl(
                    countryConfigRepository = get<CountryConfigRepository>(),
                    wishlistFragmentFactory = get<WishlistProvider>(),
                    useNewProductListAndNewCategories = SettingProvider.getInstance().getBoolean(
                        context = androidContext(),
                        booleanId = AppFeatureKeys.ENABLE_B2B_MODULE,
                    ),
                    useNewMoreTabAndAccount = SettingProvider.getInstance().getBoolean(
                        context = androidContext(),
                        booleanId = AppFeatureKeys.ENABLE_STORIES_MODULE,
                    ),
                    useWishlistV3 = WishlistSettingsHolder.defaultSettingsFactory().isWishlistV3Enabled,
                )
            }

            // The banner data module builds its category carousel mapper with this flag.
            factory<Boolean>(named("bannerUseNewProductListAndNewCategories")) {
                // Reads ENABLE_B2B_MODULE, the same key that feeds
                // useNewProductListAndNewCategories in MainFragmentFactoryImpl. It is resolved
                // only through named("bannerUseNewProductListAndNewCategories"), since this
                // Boolean has no unqualified or "Platform"-prefixed twin.
                SettingProvider.getInstance().getBoolean(context = androidContext(), booleanId = AppFeatureKeys.ENABLE_B2B_MODULE)
            }

            // Injected into MainFragmentFactoryImpl as wishlistFragmentFactory.
            factory<WishlistProvider> {
                DefaultWishlistProvider()
            }
            factory<WishlistProvider>(
                qualifier = named("Platform" + WishlistProvider::class.java.name),
            ) {
                DefaultWishlistProvider()
            }

            // Takes both wishlist counters, WishlistCount and ObserveWishlistItemCount, alongside
            // the useWishlistV3 flag. Both are resolved each time this factory runs, whatever the
            // flag's value, so both counters must be resolvable in the Koin graph or creation
            // fails.
            factory<BottomNavigationItemFactory> {
                PoqBottomNavigationItemFactory(
                    observeFavouritesCount = get<WishlistCount>(),
                    countryConfigRepository = get<CountryConfigRepository>(),
                    useNewMoreTabAndAccount =
                    SettingProvider.getInstance().getBoolean(
                        context = androidContext(),
                        booleanId = AppFeatureKeys.ENABLE_STORIES_MODULE,
                    ),
                    useWishlistV3 =
                    WishlistSettingsHolder.defaultSettingsFactory().isWishlistV3Enabled,
                    observeWishlistItemCount = get<ObserveWishlistItemCount>(),
                )
            }
            // Built the same way as the unqualified definition. It reads the same
            // ENABLE_STORIES_MODULE key that MainFragmentFactoryImpl receives as
            // useNewMoreTabAndAccount.
            factory<BottomNavigationItemFactory>(
                qualifier = named("Platform" + BottomNavigationItemFactory::class.java.name),
            ) {
                PoqBottomNavigationItemFactory(
                    observeFavouritesCount = get<WishlistCount>(),
                    countryConfigRepository = get<CountryConfigRepository>(),
                    useNewMoreTabAndAccount =
                    SettingProvider.getInstance().getBoolean(
                        context = androidContext(),
                        booleanId = AppFeatureKeys.ENABLE_STORIES_MODULE,
                    ),
                    useWishlistV3 =
                    WishlistSettingsHolder.defaultSettingsFactory().isWishlistV3Enabled,
                    observeWishlistItemCount = get<ObserveWishlistItemCount>(),
                )
            }

            // Koin calls get only when this lambda runs, so declaring the item mapper after this
            // list mapper does not matter. Each list mapper receives a new, unqualified
            // StoryCarouselItemMapper.
            factory<StoryCarouselItemListMapper> {
                DomainToUiStoryCarouselListMapper(domainToUiStoryCarouselItemMapper = get<StoryCarouselItemMapper>())
            }

            // Also resolves the unqualified item mapper, not the "Platform"-qualified one
            // registered below.
            factory<StoryCarouselItemListMapper>(
                qualifier = named("Platform" + StoryCarouselItemListMapper::class.java.name),
            ) {
                DomainToUiStoryCarouselListMapper(domainToUiStoryCarouselItemMapper = get<StoryCarouselItemMapper>())
            }

            // Takes no dependencies and is consumed by both list mapper definitions above.
            factory<StoryCarouselItemMapper> {
                DomainToUiStoryCarouselItemMapper()
            }
            factory<StoryCarouselItemMapper>(
                qualifier = named("Platform" + StoryCarouselItemMapper::class.java.name),
            ) {
                DomainToUiStoryCarouselItemMapper()
            }
        }
    }
}
