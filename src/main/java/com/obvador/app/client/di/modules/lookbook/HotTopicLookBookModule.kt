/*
 * Backs the look-book screen provider. It binds LookbookInteractorImpl to its interface and hands
 * out the look-book repository, catalogue repository and analytics tracker, each resolved from
 * Koin at call time.
 */
package com.obvador.app.client.di.modules.lookbook

import com.obvador.app.client.view.lookbook.HotTopicLookBookActivity
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImpl
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker
import com.obvador.app.platform.domain.repository.CatalogueRepository
import com.obvador.app.platform.domain.repository.LookbookRepository
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HotTopicLookBookModule: ActivityProvider<HotTopicLookBookActivity>(), KoinComponent{
    /**
     * Upcast only; the caller's interactor instance is returned unchanged.
     */
    fun bindLookBookUseCase(useCase: LookbookInteractorImpl): LookbookInteractor {
        return useCase
    }

    /**
     * get() uses the declared return type to choose the Koin definition, so changing that type
     * changes what is resolved.
     */
    fun provideLookBookRepository(): LookbookRepository {
        return get()
    }

    fun provideLookBookAnalyticsTracker(): LookbookAnalyticsTracker {
        return get()
    }

    fun provideRepository(): CatalogueRepository {
        return get()
    }

}
