/*
 * Buffered Int event channel exposed as a flow; receiveAsFlow delivers each value to only one
 * collector.
 */
package com.obvador.platform.core.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

val imageReadyChannel = Channel<Int>(Channel.BUFFERED)
val imageReadyFlow: Flow<Int> = imageReadyChannel.receiveAsFlow()
