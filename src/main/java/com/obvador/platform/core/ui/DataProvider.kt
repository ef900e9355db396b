package com.obvador.platform.core.ui

/**
 * Exposes the fragment that hosts the data, for delegates that need its context or lifecycle.
 */
interface DataProvider {
    fun getContainer(): BaseFragment

    /**
     * Delegates read the fragment by calling the provider.
     */
    operator fun invoke(): BaseFragment = getContainer()
}
