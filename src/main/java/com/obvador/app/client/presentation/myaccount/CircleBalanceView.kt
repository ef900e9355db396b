/*
 * Custom view that draws a circular progress ring: a thin full-circle track with a thicker,
 * round-capped arc on top, starting at the top and running clockwise. onSizeChanged sets square
 * arc bounds from the smaller side, onDraw paints the track and then the arc, and setProgress
 * animates the shared sweepAngle to the new target, redrawing on every frame.
 */
package com.obvador.app.client.presentation.myaccount

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.boxlunch.android.R

class CircleBalanceView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Widths use scaledDensity, so they follow the user's font-size setting as well as screen
     * density.
     */
    private val trackStrokeWidth = 7 * resources.displayMetrics.scaledDensity
    private val progressStrokeWidth = 10 * resources.displayMetrics.scaledDensity

    private val arcBounds = RectF()

    private val startAngle = -90f
    private val maxSweep = 360f
    private var sweepAngle = 0f
    private val maxProgress = 100

    private var size = 0f

    private var animationDuration = 600L

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.my_account_circle_balance_progress)
        strokeWidth = progressStrokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.my_account_circle_balance_background)
        strokeWidth = trackStrokeWidth
    }

    /**
     * Maps progress to degrees at 3.6 per unit: 25 gives 90, a quarter ring, and 100 gives the
     * full 360.
     */
    private fun progressToSweep(progress: Int) = (maxSweep / maxProgress) * progress

    private fun drawArc(sweep: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(arcBounds, startAngle, sweep, false, paint)
    }

    private fun updateArcBounds() {
        // The inset equals the track width, e.g. size 200 with width 14 gives bounds 14..186, so
        // half of either centred stroke stays inside the view.
        val offset = trackPaint.strokeWidth
        arcBounds.set(offset, offset, size - offset, size - offset)
    }

    override fun onDraw(canvas: Canvas) {
        drawArc(maxSweep, canvas, trackPaint)
        drawArc(sweepAngle, canvas, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        size = minOf(w, h).toFloat()
        updateArcBounds()
    }

    fun setProgress(progress: Int) {
        // Starting from the current sweepAngle lets a new call continue from wherever the ring is,
        // even mid-animation.
        ValueAnimator.ofFloat(sweepAngle, progressToSweep(progress)).apply {
            interpolator = DecelerateInterpolator()
            duration = animationDuration
            addUpdateListener {
                sweepAngle = animatedValue as Float
                invalidate()
            }
            start()
        }
    }
}
