/*
 * Draws an animated gradient clipped to a circle inscribed in its bounds. setConfig sets the
 * paint's blend mode, rebuilds the gradient shader and animator, and invalidates. onBoundsChange
 * stores the new size, rebuilds the shader, and may auto-start. Each animator frame invalidates
 * the drawable, and draw turns the animated fraction into a shader translation. Nothing is drawn
 * until both a config and non-zero bounds have produced a shader.
 */
package com.obvador.app.platform.view.common;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class ShimmerDrawable extends Drawable {

    /**
     * Each frame forces a redraw, so draw reads the new animated fraction.
     */
    private final ValueAnimator.AnimatorUpdateListener updateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    invalidateSelf();
                }
            };
    private final Paint paint = new Paint();
    /**
     * A copy of the bounds moved to the origin, kept only for its width and height; onBoundsChange
     * sets it and draw reads it.
     */
    private final Rect bounds = new Rect();
    private final Matrix matrix = new Matrix();
    private ShimmerConfig config;
    private ValueAnimator animator;

    public ShimmerDrawable() {
        paint.setAntiAlias(false);
    }

    private static Shader createLinearGradient(ShimmerConfig config, int width, int height) {
        // Directions 1 (top to bottom) and 3 (bottom to top) run vertically
        final boolean isVertical =
                config.direction == 1 || config.direction == 3;

        // A horizontal gradient runs from (0,0) to (width,0), and a vertical one to (0,height).
        // For example, direction 1 at 100 by 40 ends at (0,40).
        final float endX = isVertical ? 0 : width;
        final float endY = isVertical ? height : 0;

        return new LinearGradient(0, 0, endX, endY, config.startColor, config.endColor, Shader.TileMode.CLAMP);
    }

    private static Shader createRadialGradient(ShimmerConfig config, int width, int height) {
        // Centered, with a radius of the larger side over root two. For example, 100 by 40 gives
        // about 70.7.
        return new RadialGradient(
                width / 2f,
                height / 2f,
                (float) (Math.max(width, height) / Math.sqrt(2)),
                config.startColor,
                config.endColor,
                Shader.TileMode.CLAMP);
    }

    /*
     * Rebuilds the gradient shader for the current bounds.
     */
    private void updateShader() {
        final Rect bounds = getBounds();
        final int boundsWidth = bounds.width();
        final int boundsHeight = bounds.height();

        // With zero size or no config, the paint keeps its previous shader, or none, in which case
        // draw returns early.
        if (boundsWidth == 0 || boundsHeight == 0 || config == null) {
            return;
        }

        final int rawWidth = config.resolveWidth(boundsWidth);
        final int rawHeight = config.resolveHeight(boundsHeight);

        final Shader shader;
        // Shape 1 is radial, anything else linear
        if (config.shape == 1) {
            shader = createRadialGradient(config, rawWidth, rawHeight);
        } else {
            shader = createLinearGradient(config, rawWidth, rawHeight);
        }

        paint.setShader(shader);
    }

    private void updateAnimator() {
        if (config == null) {
            return;
        }

        // A rebuilt animator inherits the running state of the old one. The old one is cancelled
        // and loses its listener, so it stops invalidating.
        final boolean started;
        if (animator != null) {
            started = animator.isStarted();
            animator.cancel();
            animator.removeAllUpdateListeners();
        } else {
            started = false;
        }

        // With repeatDelay 0 and duration 1000 this runs from 0 to 1 over 1000. draw uses the
        // animated fraction, which spans the whole duration plus delay.
        animator = ValueAnimator.ofFloat(0f, 1f + (config.repeatDelay / config.duration));
        animator.setRepeatMode(config.repeatMode);
        animator.setRepeatCount(config.repeatCount);
        animator.setDuration(config.duration + config.repeatDelay);
        animator.addUpdateListener(updateListener);

        if (started) {
            animator.start();
        }
    }

    void startIfAutoStart() {
        // The animator starts only if it exists, has not started, the config asks for autoStart,
        // and a callback is attached. Otherwise the call does nothing.
        if (animator == null
                || animator.isStarted()
                || config == null
                || !config.autoStart
                || getCallback() == null) {
            // Do not start the animation if no callback is associated.
            return;
        }

        animator.start();
    }

    /**
     * The config offer multiple customizations for the animated gradient of the shimmer.
     * @param value config setup for the shimmer.
     *
     */
    public void setConfig(ShimmerConfig value) {
        this.config = value;

        // A null config keeps the previous blend mode. The shader and animator rebuilds then
        // return early, and draw skips.
        if (value != null) {
            // DST_IN keeps the existing pixels scaled by the gradient's alpha; SRC_IN paints the
            // gradient only where pixels already exist.
            final PorterDuff.Mode xfermode = value.alphaMask ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN;

            paint.setXfermode(new PorterDuffXfermode(xfermode));
        }

        updateShader();
        updateAnimator();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (config == null || paint.getShader() == null) {
            return;
        }

        float dx = 0f;
        float dy = 0f;

        // Travel is lengthened by the tilt so a slanted band clears the bounds. For example, 45
        // degrees at 100 by 40 gives 140 each way, and 0 degrees gives just the width or height.
        final float tiltTan = (float) Math.tan(Math.toRadians(config.angle));
        final float translateHeight = bounds.height() + tiltTan * bounds.width();
        final float translateWidth = bounds.width() + tiltTan * bounds.height();
        final float animatedFraction = animator != null ? animator.getAnimatedFraction() : 0f;

        // Direction 2 moves right to left, 1 top to bottom, and 3 bottom to top; any other value
        // moves left to right. For example, at fraction 0.5 the default case gives dx of 0.
        switch (config.direction) {
            case 2:
                // right to left
                dx = lerp(translateWidth, -translateWidth, animatedFraction);
                break;
            case 1:
                // top to bottom
                dy = lerp(-translateHeight, translateHeight, animatedFraction);
                break;
            case 3:
                // bottom to top
                dy = lerp(translateHeight, -translateHeight, animatedFraction);
                break;
            default:
                // left to right
                dx = lerp(-translateWidth, translateWidth, animatedFraction);
                break;
        }

        matrix.reset();
        // Rotation is about the center of the origin-based bounds, and the translation is applied
        // after it. The result becomes the shader's local matrix.
        matrix.setRotate(config.angle, bounds.width() / 2f, bounds.height() / 2f);
        matrix.postTranslate(dx, dy);
        paint.getShader().setLocalMatrix(matrix);

        // The radius is half the shorter side. For example, 100 by 40 gives radius 20 at (50,20).
        final float min = Math.min(bounds.height() / 2f, bounds.width() / 2f);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), min, paint);
    }

    @Override
    public void setAlpha(int i) {
        // No-op
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // No-op
    }

    @Override
    public int getOpacity() {
        // A null config reports opaque; transparent or alpha-mask configs report translucent.
        return config != null && (config.isTransparent || config.alphaMask)
                ? PixelFormat.TRANSLUCENT
                : PixelFormat.OPAQUE;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        final int width = bounds.width();
        final int height = bounds.height();
        // Only the size is kept; the offset is dropped.
        this.bounds.set(0, 0, width, height);

        updateShader();
        startIfAutoStart();
    }

    private float lerp(float startValue, float endValue, float fraction) {
        // Fraction 0 gives the start and 1 gives the end. For example, 0.25 from -100 to 100 gives
        // -50.
        return startValue + (fraction * (endValue - startValue));
    }
}
