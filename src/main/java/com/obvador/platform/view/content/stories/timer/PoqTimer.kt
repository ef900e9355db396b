/*
 * Contract for a restartable countdown that publishes elapsed progress and reports when it
 * finishes.
 */
package com.obvador.platform.view.content.stories.timer

import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

interface PoqTimer {

    fun getProgress(): StateFlow<Float>

    fun start(totalDuration: Duration, remainingDuration: Duration)

    fun stop()

    fun cancel()

    fun setOnFinished(myOnFinished: () -> Unit)
}
