package com.obvador.platform.core.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Key codes of the key presses the activities receive, for screens that react to hardware keys
 * (such as volume up turning on a video's sound). Presses nobody collects are dropped.
 */
val keyEventFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
