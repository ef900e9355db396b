/*
 * Drives a story's progress as an elapsed fraction from 0 to 1 using an Android CountDownTimer.
 * start sets the progress for the remaining time and launches a countdown that ticks every 16 ms,
 * with each tick writing the new fraction into the shared state flow. onFinish then invokes the
 * callback given to setOnFinished. stop only cancels the countdown, so the progress stays for a
 * later resume, while cancel also resets it to 0.
 */
package com.obvador.platform.view.content.stories.timer

import android.os.CountDownTimer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration

class CountDownPoqTimer : PoqTimer {
    private var onFinished: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    private val mutableProgress = MutableStateFlow(0f)
    override fun getProgress(): MutableStateFlow<Float> {
        return mutableProgress
    }

    override fun start(totalDuration: Duration, remainingDuration: Duration) {
        // Only one countdown runs at a time; starting again replaces the earlier one.
        countDownTimer?.cancel()
        var oldValue: Float
        var newValue: Float
        // Retries compareAndSet until the new fraction is stored, so the flow already shows where
        // the resumed countdown begins.
        do {
            oldValue = mutableProgress.value
            newValue = calculateProgress(totalDuration.inWholeMilliseconds, remainingDuration.inWholeMilliseconds)
        } while (!mutableProgress.compareAndSet(oldValue, newValue))
        startCountDown(remainingDuration.inWholeMilliseconds, totalDuration.inWholeMilliseconds)
    }

    override fun stop() {
        countDownTimer?.cancel()
    }

    override fun cancel() {
        countDownTimer?.cancel()
        var oldValue: Float
        var newValue = 0f
        do {
            oldValue = mutableProgress.value
        } while (!mutableProgress.compareAndSet(oldValue, newValue))
    }

    override fun setOnFinished(myOnFinished: () -> Unit) {
        this.onFinished = myOnFinished
    }

    private fun startCountDown(millisUntilFinished: Long, totalDuration: Long) {
        countDownTimer = ProgressCountDownTimer(millisUntilFinished, totalDuration).start()
    }

    private inner class ProgressCountDownTimer(
        millisUntilFinished: Long,
        private val totalDuration: Long
    ) : CountDownTimer(millisUntilFinished, UPDATE_INTERVAL_MILLIS) {
        override fun onFinish() {
            onFinished?.invoke()
        }

        /**
         * Each tick reports the time left, and converting it here moves progress towards 1.
         */
        override fun onTick(millisUntilFinished: Long) {
            var oldValue: Float
            val newValue = calculateProgress(totalDuration, millisUntilFinished)
            do {
                oldValue = mutableProgress.value
            } while (!mutableProgress.compareAndSet(oldValue, newValue))
        }
    }

    /**
     * Elapsed share of the total: with 5000 ms total and 2000 ms left, (5000 - 2000) / 5000 gives
     * 0.6.
     */
    private fun calculateProgress(totalDurationInMilliseconds: Long, millisUntilFinished: Long): Float {
        return (totalDurationInMilliseconds - millisUntilFinished).toFloat() / totalDurationInMilliseconds.toFloat()
    }

    companion object {
        /**
         * Tick interval; a smaller value updates progress more often.
         */
        private const val UPDATE_INTERVAL_MILLIS = 16L
    }
}
