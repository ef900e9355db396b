/*
 * Supplies a coroutine dispatcher: the one given at construction, or Dispatchers.Default when none
 * was given.
 */
package com.obvador.platform.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatcherProvider(
    private val dispatcher: CoroutineDispatcher? = null
) : DispatcherProvider {

    override fun getDispatcher(): CoroutineDispatcher {
        return dispatcher ?: Dispatchers.Default
    }
}
