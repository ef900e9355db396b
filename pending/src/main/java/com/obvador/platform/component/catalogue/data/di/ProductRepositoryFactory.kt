/*
 * Koin definition function, taking a Scope and a ParametersHolder, that builds the
 * CategoryRepository as a CategoryRepositoryImpl whose two constructor arguments are resolved from
 * the scope by type.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.repository.CategoryRepositoryImpl
import com.obvador.app.platform.domain.repository.CategoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductRepositoryFactory :
    Function2<Scope, ParametersHolder, CategoryRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CategoryRepository {
        return CategoryRepositoryImpl(p1.get(), p1.get())
    }
}
