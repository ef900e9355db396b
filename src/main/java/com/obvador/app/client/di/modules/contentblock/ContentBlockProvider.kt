/*
 * Koin-aware helper that adapts and assembles content-block view factories. Most methods pull
 * dependencies through KoinComponent.get from the global Koin context, so Koin must be started
 * before any of them is called. The two remaining methods just return their argument under a wider
 * type.
 */
package com.obvador.app.client.di.modules.contentblock

import com.obvador.app.client.domain.LoyaltySaver
import com.obvador.app.client.domain.Refreshable
import com.obvador.app.client.view.contentBlocks.ContentBlockViewFactory
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactory
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.ContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLogoutButtonFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory
import com.obvador.platform.user.domain.interactor.UserInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ContentBlockProvider : KoinComponent {

    /**
     * Returns the platform implementation unchanged, typed as the ContentBlockAdapterFactory
     * interface.
     */
    fun toContentBlockAdapter(
        platformContentBlockAdapterFactory: ContentBlockAdapterFactoryImpl
    ): ContentBlockAdapterFactory = platformContentBlockAdapterFactory

    fun createContentBlockFactory(
        ContentBlockLogoutButtonFactory: ContentBlockLogoutButtonFactory
    ): ContentBlockTypeViewFactory {
        // Only the fourth argument comes from the caller, and the other eleven are resolved by the
        // types of the constructor's parameters.
        return ContentBlockFactoryImpl(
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
    }

    /**
     * Returns the ContentBlockViewFactory argument as it is, typed as a
     * ContentBlockLogoutButtonFactory.
     */
    fun provideLogoutButtonFactory(contentBlockLogoutButtonFactory: ContentBlockViewFactory): ContentBlockLogoutButtonFactory {
        return contentBlockLogoutButtonFactory
    }

    fun getUserInteractor(): UserInteractor = get()
    fun getMyAccountAnalytics(): MyAccountAnalytics = get()
    fun getRefreshable(): Refreshable = get()
    fun getLoyaltySaver(): LoyaltySaver = get()
}
