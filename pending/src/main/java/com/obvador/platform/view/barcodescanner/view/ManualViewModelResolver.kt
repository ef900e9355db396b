package com.obvador.platform.view.barcodescanner.view

import android.content.ComponentCallbacks

import org.koin.android.ext.android.a
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the fragment's component from Koin
 */
class ManualViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> org.koin.core.parameter.a
) : () -> ManualKoinComponent {

    //region ScopeDelegate
    override fun invoke(): ManualKoinComponent {
        // Each call performs a fresh lookup; the fragment's synchronized lazy ensures it runs once
        // per fragment. The qualifier, which may be null, is passed through unchanged.
        return a(callbacks).f(ManualKoinComponent::class, qualifier, parameters)
    }
    //endregion
}
