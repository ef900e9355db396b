/*
 * The minimum and maximum of a price range, with value equality. The constructor does not check
 * that minimum is at most maximum. Floats are compared with compareTo, so NaN matches NaN and 0.0
 * differs from -0.0, consistent with hashCode.
 */
package com.obvador.app.platform.domain.models

class PriceRange(val minimum: Float, val maximum: Float) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceRange) return false

        return when {
            minimum.compareTo(other.minimum) != 0 -> false
            maximum.compareTo(other.maximum) != 0 -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = minimum.hashCode()
        result = 31 * result + maximum.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceRange(minimum=$minimum, maximum=$maximum)"
    }
}
