/*
 * Groups the price decorations for the normal, discounted and previous prices into one value that
 * is compared field by field.
 */
package com.obvador.platform.appstyle.domain.model.pricing

public class Pricing(
    public val normal: PriceDecoration,
    public val discounted: PriceDecoration,
    public val previous: PriceDecoration,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pricing) return false

        if (this.normal != other.normal) return false
        if (this.discounted != other.discounted) return false
        if (this.previous != other.previous) return false

        return true
    }

    /**
     * Folds the three hashes in declaration order with 31. For example, hashes 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    public override fun hashCode(): Int {
        var result = normal.hashCode()
        result = 31 * result + discounted.hashCode()
        result = 31 * result + previous.hashCode()
        return result
    }

    public override fun toString(): String {
        return "AppStylePricing(" +
                "normal=$normal, " +
                "discounted=$discounted, " +
                "previous=$previous)"
    }
}
