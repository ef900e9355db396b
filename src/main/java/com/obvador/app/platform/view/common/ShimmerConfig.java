package com.obvador.app.platform.view.common;

import android.animation.ValueAnimator;
import android.graphics.Color;

/**
 * Settings of the gradient that ShimmerDrawable animates. Direction: 0 left to right, 1 top to
 * bottom, 2 right to left, 3 bottom to top. Shape: 0 linear, 1 radial.
 */
public class ShimmerConfig {

    int direction = 0;
    int shape = 0;
    int startColor = Color.WHITE;
    int endColor = Color.WHITE;
    float angle = 0f;
    long duration = 1000L;
    long repeatDelay = 0L;
    int repeatMode = ValueAnimator.RESTART;
    int repeatCount = ValueAnimator.INFINITE;
    boolean autoStart = true;
    boolean alphaMask = false;
    boolean isTransparent = false;

    /**
     * The gradient spans the whole bounds.
     */
    int resolveWidth(int width) {
        return width;
    }

    int resolveHeight(int height) {
        return height;
    }

    /**
     * A white gradient looping across the view, from the alpha factor at its start to the alpha
     * percentage radius at its end (both 0 to 1).
     */
    public static class ViewLoopConfig {

        private float alphaFactor = 1f;
        private float alphaPercentageRadius = 1f;

        public ViewLoopConfig setAlphaFactor(float alphaFactor) {
            this.alphaFactor = alphaFactor;
            return this;
        }

        public ViewLoopConfig setAlphaPercentageRadius(float alphaPercentageRadius) {
            this.alphaPercentageRadius = alphaPercentageRadius;
            return this;
        }

        public ShimmerConfig build() {
            final ShimmerConfig config = new ShimmerConfig();
            config.startColor = withAlpha(alphaFactor);
            config.endColor = withAlpha(alphaPercentageRadius);
            config.isTransparent = alphaFactor < 1f || alphaPercentageRadius < 1f;
            return config;
        }

        private static int withAlpha(float alpha) {
            final int value = (int) (Math.min(1f, Math.max(0f, alpha)) * 255);
            return Color.argb(value, 255, 255, 255);
        }
    }
}
