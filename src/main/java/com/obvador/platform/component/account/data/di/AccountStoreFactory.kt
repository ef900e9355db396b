/*
 * Supplies the account content filter as a new AccountContentFilterImpl that takes no
 * dependencies, ignoring both scope and parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.repository.AccountContentFilter
import com.obvador.platform.component.account.data.repository.AccountContentFilterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [AccountContentFilterImpl] implementation
 *
 */
internal object AccountStoreFactory : (Scope, ParametersHolder) -> AccountContentFilter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountContentFilter {
        // A fresh instance is returned on every call, so any sharing depends on how Koin registers
        // this factory.
        return AccountContentFilterImpl()
    }
}
