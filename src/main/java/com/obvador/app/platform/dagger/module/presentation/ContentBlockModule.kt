/*
 * Binds the content-block factories to their interface types for dependency injection, and
 * resolves most collaborators from Koin through the KoinComponent get calls. The logout-button
 * factory comes from provideLogoutButtonFactory and is passed into provideContentBlockFactory.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactory
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.ContentBlockFactoryImpl
import com.obvador.app.client.view.contentBlocks.ContentBlockViewFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLogoutButtonFactory
import com.obvador.platform.user.domain.interactor.UserInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ContentBlockModule : KoinComponent {

    fun provideContentBlockAdapterFactory(platformContentBlockAdapterFactory: ContentBlockAdapterFactoryImpl): ContentBlockAdapterFactory = platformContentBlockAdapterFactory

    /**
     * Builds ContentBlockFactoryImpl from twelve arguments. Only the fourth is the injected
     * logout-button factory; the other eleven are each resolved from Koin by the parameter type
     * the constructor expects, so a missing Koin definition fails here when the method is called.
     */
    fun provideContentBlockFactory(ContentBlockLogoutButtonFactory: ContentBlockLogoutButtonFactory): ContentBlockTypeViewFactory = ContentBlockFactoryImpl(
        get(),
        get(),
        get(),
        ContentBlockLogoutButtonFactory,
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )

    fun provideLogoutButtonFactory(poqContentBlockLogoutButtonFactory: ContentBlockViewFactory): ContentBlockLogoutButtonFactory {
        return poqContentBlockLogoutButtonFactory
    }

    fun provideUserAccountInteractor() = get<UserInteractor>()

    fun provideMyAccountAnalytics() = get<MyAccountAnalytics>()
}
