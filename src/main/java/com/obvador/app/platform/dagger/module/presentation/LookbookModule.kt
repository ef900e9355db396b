/*
 * Supplies the lookbook screen's dependencies.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImpl
import com.obvador.app.platform.domain.repository.CatalogueRepository
import com.obvador.app.platform.domain.repository.LookbookRepository
import com.obvador.app.platform.view.lookbook.LookbookActivity
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class LookbookModule : ActivityProvider<LookbookActivity>(), KoinComponent {

    @Suppress("UnusedPrivateMember")
    fun bindLookbookUseCase(useCase: LookbookInteractorImpl): LookbookInteractor = useCase

    /**
     * This method and the two below fetch the lookbook repository, the lookbook analytics tracker
     * and the CatalogueRepository from the Koin container, each resolved by its return type.
     */
    fun provideLookbookRepository(): LookbookRepository = get()

    fun provideLookbookAnalytics(): LookbookAnalyticsTracker = get()

    /**
     * Yields the CatalogueRepository binding; the method's name plays no part in what Koin
     * resolves.
     */
    fun provideSettingsRepository(): CatalogueRepository = get()
}
