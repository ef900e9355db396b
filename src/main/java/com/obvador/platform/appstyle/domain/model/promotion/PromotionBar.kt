/*
 * Pairs a background color with a label style for a promotion bar. Both fields are private, so
 * outside code can only compare, hash or print an instance and cannot read its parts.
 */
package com.obvador.platform.appstyle.domain.model.promotion

import com.obvador.platform.appstyle.domain.model.color.PoqColor
import com.obvador.platform.appstyle.domain.model.text.LabelStyle

public class PromotionBar(
    private val backgroundColor: PoqColor,
    private val labelStyle: LabelStyle,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionBar) return false

        if (this.backgroundColor != other.backgroundColor) return false
        if (this.labelStyle != other.labelStyle) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + labelStyle.hashCode()
        return result
    }

    /**
     * The printed text is the only view that outside code gets of the two private fields.
     */
    public override fun toString(): String {
        return "AppStylePromotionBar(" +
                "backgroundColor=$backgroundColor, " +
                "poqLabelStyle=$labelStyle)"
    }
}
