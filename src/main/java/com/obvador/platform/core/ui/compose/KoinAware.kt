package com.obvador.platform.core.ui.compose

import org.koin.core.component.KoinComponent

/**
 * Helper interface that gives the KoinComponent behaviour, making the getKoin method
 * available to be able to inject with Koin.
 */
interface KoinAware : KoinComponent
