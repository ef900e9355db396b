/*
 * Holds a normal and a selected color for a pager indicator as a value object whose equality and
 * hash both depend on the two colors.
 */
package com.obvador.platform.appstyle.domain.model.pager

import com.obvador.platform.appstyle.domain.model.color.PoqColor

public class PagerIndicator(
    public val normalColor: PoqColor,
    public val selectedColor: PoqColor,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerIndicator) return false

        if (this.normalColor != other.normalColor) return false
        if (this.selectedColor != other.selectedColor) return false

        return true
    }

    /**
     * Combines the two color hashes with the usual 31 multiplier, so instances that equals accepts
     * always hash alike.
     */
    public override fun hashCode(): Int {
        var result = normalColor.hashCode()
        result = 31 * result + selectedColor.hashCode()
        return result
    }

    public override fun toString(): String {
        return "AppStylePagerIndicator(" +
                "normalColor=$normalColor, " +
                "selectedColor=$selectedColor)"
    }
}
