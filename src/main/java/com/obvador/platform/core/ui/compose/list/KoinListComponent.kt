package com.obvador.platform.core.ui.compose.list

import com.obvador.platform.core.ui.compose.KoinAware

/**
 * A list component that can reach the [org.koin.core.Koin] instance.
 *
 * @see KoinListComponentImpl
 */
public interface KoinListComponent : KoinAware
