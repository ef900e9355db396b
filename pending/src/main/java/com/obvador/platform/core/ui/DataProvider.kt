package com.obvador.platform.core.ui

/**
 * Exposes the fragment that hosts the data, for delegates that need its context or lifecycle.
 */
interface DataProvider {
    val container: BaseFragment
}
