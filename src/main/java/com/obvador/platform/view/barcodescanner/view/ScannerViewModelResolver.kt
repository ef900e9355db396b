/*
 * Supplies a ScannerKoinComponent on demand; being a no-argument function, it fits as a lazy
 * initializer, and each call asks Koin for the component.
 */
package com.obvador.platform.view.barcodescanner.view

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the fragment's component from Koin
 */
class ScannerViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder
) : () -> ScannerKoinComponent {

    //region ScopeDelegate
    override fun invoke(): ScannerKoinComponent {
        // The scope comes from the callbacks object, a null qualifier is allowed, and parameters
        // stays a function that Koin evaluates while resolving.
        return callbacks.getKoinScope().get(ScannerKoinComponent::class, qualifier, parameters)
    }
    //endregion
}
