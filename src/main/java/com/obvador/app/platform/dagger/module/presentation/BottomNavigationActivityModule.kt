/*
 * Supplies the bottom-navigation screen's dependencies from three sources. The two factories come
 * from Koin lookups, and the router and view model are injected concrete classes exposed under
 * their interfaces. The banner model and fragment manager are read straight off the
 * BottomNavigationActivity instance, so those two bindings need that activity when requested.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationController
import com.obvador.app.platform.presentation.main.view.BottomNavigationRouter
import com.obvador.app.platform.presentation.main.viewmodel.DefaultHomeBannersViewModel
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract
import com.obvador.platform.component.banner.domain.model.BannerModel
import com.obvador.platform.core.dagger.ActivityProvider
import javax.inject.Named
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class BottomNavigationActivityModule : ActivityProvider<BottomNavigationActivity>(), KoinComponent {

    fun provideMainFactory(): MainFragmentFactory = get()

    fun provideBottomNavigationManager(manager: BottomNavigationController): BottomNavigationRouter = manager

    fun provideBottomNavigationFactory(): BottomNavigationItemFactory = get()

    fun provideViewModel(viewModel: DefaultHomeBannersViewModel): MainViewModelContract = viewModel

    @Named("pageId")
    fun providePageId(): Int = 0

    /**
     * Nullable: whatever datePreviewMode holds on the activity, null included, is passed on
     * unchanged.
     */
    fun provideBannerModel(activity: BottomNavigationActivity): BannerModel? = activity.datePreviewMode

    /**
     * No declared return type, so the provided type follows the activity's supportFragmentManager
     * property.
     */
    fun provideFragmentManager(activity: BottomNavigationActivity) = activity.supportFragmentManager
}
