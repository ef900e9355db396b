/*
 * Builds the search repository from three collaborators resolved by type from the Koin scope: the
 * search API service, a network repository and search item storage.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.repository.SearchRepositoryImpl
import com.obvador.app.platform.domain.repository.SearchRepository
import org.koin.core.scope.Scope

internal object SearchRepositoryFactory : Function2<Scope, org.koin.core.parameter.ParametersHolder, SearchRepository> {

    override fun invoke(poqFactory: Scope, it: org.koin.core.parameter.ParametersHolder): SearchRepository {
        // Named arguments tie each get to its constructor parameter's type, so reordering these
        // lines changes nothing.
        return SearchRepositoryImpl(
            searchApiService = poqFactory.get(),
            repositoryNetwork = poqFactory.get(),
            searchItemStorage = poqFactory.get()
        )
    }
}
