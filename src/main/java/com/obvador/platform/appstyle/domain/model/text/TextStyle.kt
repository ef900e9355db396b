/*
 * Stores a FontFamily under the name fontWeight together with an integer size, as a value that
 * FontStyles uses for each text role.
 */
package com.obvador.platform.appstyle.domain.model.text

public class TextStyle(
    public val fontWeight: FontFamily,
    public val size: Int,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false

        if (this.fontWeight != other.fontWeight) return false
        if (this.size != other.size) return false

        return true
    }

    /**
     * Enum hashCode is identity-based, so this hash can differ between runs while staying
     * consistent within one run.
     */
    public override fun hashCode(): Int {
        var result = fontWeight.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    public override fun toString(): String {
        return "PoqTextStyle(" +
                "fontWeight=$fontWeight, " +
                "size=$size)"
    }
}
