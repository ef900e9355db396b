package co.ixbenia.sdk.internal;

import android.graphics.Point;

/**
 * Simple holder for screen size data.
 */
class ScreenMetrics extends Point {
    /**
     * Screen size held in the inherited x and y, plus the display density.
     */
    private final int densityDpi;

    ScreenMetrics(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    int getDensityDpi() {
        return densityDpi;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != ScreenMetrics.class) {
            return false;
        }
        ScreenMetrics other = (ScreenMetrics) o;
        // Equality compares only the class and x and y.
        return super.equals(other.x, other.y);
    }

    @Override
    public int hashCode() {
        // Hash uses only the point hash, since equality ignores density.
        return super.hashCode();
    }
}
