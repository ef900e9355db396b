/*
 * Supplies the bottom-navigation activity's dependencies without holding any state. Several
 * methods just return their argument typed as a platform interface, one resolves a DeepLinkCounter
 * from the global Koin container, and the rest read values from the activity or from
 * SettingProvider. No method depends on another having been called first, so the methods can be
 * invoked in any order.
 */
package com.obvador.app.client.di.modules.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.boxlunch.android.R
import com.obvador.app.client.presentation.main.factory.HotTopicBottomNavigationItemFactory
import com.obvador.app.client.presentation.main.factory.MainViewFactory
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationController
import com.obvador.app.platform.presentation.main.view.BottomNavigationRouter
import com.obvador.app.platform.presentation.main.viewmodel.DefaultHomeBannersViewModel
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract
import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter
import com.obvador.platform.component.banner.domain.model.BannerModel
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import javax.inject.Named

/**
 * Module for [BottomNavigationActivity]
 */
class BottomNavigationModule : ActivityProvider<BottomNavigationActivity>(), KoinComponent {

    /**
     * Creates a [MainFragmentFactory] implementation for [BottomNavigationActivity]
     */
    fun bindFactory(factory: MainViewFactory): MainFragmentFactory = factory

    /**
     * Creates a [BottomNavigationRouter] implementation for [BottomNavigationActivity]
     */
    internal fun bindManager(manager: BottomNavigationController): BottomNavigationRouter = manager

    /**
     * Provides a [BottomNavigationItemFactory] implementation.
     */
    fun bindClientFactory(factory: HotTopicBottomNavigationItemFactory): BottomNavigationItemFactory = factory

    /**
     * Creates a [MainViewModelContract] implementation.
     */
    fun bindViewModel(viewModel: DefaultHomeBannersViewModel): MainViewModelContract = viewModel

    /**
     * Provides a [DeepLinkCounter] from Koin.
     */
    fun provideAccountInteractor(): DeepLinkCounter = get()
    /**
     * Provides the page id.
     */
    @Named("pageId")
    fun providePageId(): Int {
        // The page id is a fixed 0, and nothing here reads the activity or settings to vary it.
        return 0
    }

    /**
     * Provides the activity's [BannerModel].
     */
    fun provideBannerModel(activity: BottomNavigationActivity): BannerModel? {
        // The result is nullable: a null datePreviewMode on the activity passes straight through
        // as a null BannerModel, so consumers must handle its absence.
        return activity.datePreviewMode
    }

    /**
     * Provides the activity's support [FragmentManager].
     */
    fun provideSupportFragmentManager(activity: BottomNavigationActivity): FragmentManager {
        // Returns the activity's own support fragment manager rather than a child manager, so
        // fragments added through it belong to the activity.
        return activity.supportFragmentManager
    }

    /**
     * Provides the useNewProductListAndNewCategories flag.
     */
    @Named("useNewProductListAndNewCategories")
    fun provideNewProductListFlag(activity : AppCompatActivity): Boolean
    {
        // The flag is read from a boolean resource through the SettingProvider singleton, with the
        // activity as context. The parameter is typed AppCompatActivity, so the caller may pass
        // any AppCompatActivity and not only BottomNavigationActivity.
        return SettingProvider.getInstance().getBoolean(activity, R.bool.useNewProductListAndNewCategories)
    }
}
