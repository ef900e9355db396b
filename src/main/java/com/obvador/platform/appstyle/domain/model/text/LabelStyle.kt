/*
 * Describes a label by color, size and fontRes, as a value that is compared and hashed on all
 * three.
 */
package com.obvador.platform.appstyle.domain.model.text

import com.obvador.platform.appstyle.domain.model.color.PoqColor

public class LabelStyle(
    public val color: PoqColor,
    public val size: Int,
    public val fontRes: Int,
) {

    /**
     * All three fields must match. size and fontRes compare as plain Int values, so no lookup or
     * conversion is involved.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelStyle) return false

        if (this.color != other.color) return false
        if (this.size != other.size) return false
        if (this.fontRes != other.fontRes) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = color.hashCode()
        // Int.hashCode is the value itself.
        result = 31 * result + size.hashCode()
        result = 31 * result + fontRes.hashCode()
        return result
    }

    public override fun toString(): String {
        return "PoqLabelStyle(" +
                "color=$color, " +
                "size=$size, " +
                "fontRes=$fontRes)"
    }
}
