package com.obvador.platform.core.ui.compose.list

/**
 * Default [KoinListComponent] that relies on the inherited Koin lookup.
 */
public class KoinListComponentImpl : KoinListComponent
