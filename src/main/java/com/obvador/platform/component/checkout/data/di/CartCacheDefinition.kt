/*
 * Builds the CartCacheImpl behind the CartCache interface.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.platform.component.checkout.data.datasource.cache.CartCache
import com.obvador.platform.component.checkout.data.datasource.cache.CartCacheImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves [CartCache] for Checkout.
 */
internal object CartCacheDefinition : (Scope, ParametersHolder) -> CartCache {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CartCache {
        // The unqualified get takes its type from the sharedPreferences constructor parameter.
        // Exactly one matching definition must therefore be visible from this scope, or resolution
        // fails.
        return CartCacheImpl(
            sharedPreferences = scope.get()
        )
    }

}
