/*
 * Single-method contract through which callers obtain a coroutine dispatcher.
 */
package com.obvador.platform.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun getDispatcher(): CoroutineDispatcher
}
