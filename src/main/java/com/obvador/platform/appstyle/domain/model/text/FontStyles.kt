/*
 * Holds a TextStyle for each of eleven named text roles, from largeTitle down to caption2. Callers
 * either pass every style in directly, or use the secondary constructor, which builds them from
 * eleven sizes with fixed font families. Equality, hashing and printing all cover the eleven
 * fields in the same order.
 */
package com.obvador.platform.appstyle.domain.model.text

public class FontStyles(
    public val largeTitle: TextStyle,
    public val title1: TextStyle,
    public val title2: TextStyle,
    public val title3: TextStyle,
    public val headline: TextStyle,
    public val callout: TextStyle,
    public val subheading: TextStyle,
    public val body: TextStyle,
    public val footnote: TextStyle,
    public val caption1: TextStyle,
    public val caption2: TextStyle,

    ) {

    /**
     * Builds the styles from sizes alone. largeTitle and title1 to title3 get HEADER_REGULAR,
     * headline gets HEADER_SEMI_BOLD, and the remaining six get BODY_REGULAR. For example, passing
     * 34 as largeTitleSize yields TextStyle(HEADER_REGULAR, 34). Arguments are positional in the
     * same order as the primary properties, so swapping two sizes silently swaps those roles. No
     * bold family and no size check is applied here.
     */
    public constructor(
        largeTitleSize: Int,
        title1Size: Int,
        title2Size: Int,
        title3Size: Int,
        headlineSize: Int,
        calloutSize: Int,
        subheadingSize: Int,
        bodySize: Int,
        footnoteSize: Int,
        caption1Size: Int,
        caption2Size: Int,
    ) : this(
        TextStyle(FontFamily.HEADER_REGULAR, largeTitleSize),
        TextStyle(FontFamily.HEADER_REGULAR, title1Size),
        TextStyle(FontFamily.HEADER_REGULAR, title2Size),
        TextStyle(FontFamily.HEADER_REGULAR, title3Size),
        TextStyle(FontFamily.HEADER_SEMI_BOLD, headlineSize),
        TextStyle(FontFamily.BODY_REGULAR, calloutSize),
        TextStyle(FontFamily.BODY_REGULAR, subheadingSize),
        TextStyle(FontFamily.BODY_REGULAR, bodySize),
        TextStyle(FontFamily.BODY_REGULAR, footnoteSize),
        TextStyle(FontFamily.BODY_REGULAR, caption1Size),
        TextStyle(FontFamily.BODY_REGULAR, caption2Size),
    )

    /**
     * Compares field by field and stops at the first mismatch, so two instances are equal only
     * when all eleven text styles are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontStyles) return false

        if (this.largeTitle != other.largeTitle) return false
        if (this.title1 != other.title1) return false
        if (this.title2 != other.title2) return false
        if (this.title3 != other.title3) return false
        if (this.headline != other.headline) return false
        if (this.callout != other.callout) return false
        if (this.subheading != other.subheading) return false
        if (this.body != other.body) return false
        if (this.footnote != other.footnote) return false
        if (this.caption1 != other.caption1) return false
        if (this.caption2 != other.caption2) return false

        return true
    }

    /**
     * Adding, removing or reordering a field must be mirrored here and in equals, so that equal
     * instances keep hashing alike.
     */
    override fun hashCode(): Int {
        var result = largeTitle.hashCode()
        result = 31 * result + title1.hashCode()
        result = 31 * result + title2.hashCode()
        result = 31 * result + title3.hashCode()
        result = 31 * result + headline.hashCode()
        result = 31 * result + callout.hashCode()
        result = 31 * result + subheading.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + footnote.hashCode()
        result = 31 * result + caption1.hashCode()
        result = 31 * result + caption2.hashCode()
        return result
    }

    override fun toString(): String {
        return "PoqFontStyles(" +
                "largeTitle=$largeTitle, " +
                "title1=$title1, " +
                "title2=$title2, " +
                "title3=$title3, " +
                "headline=$headline, " +
                "callout=$callout, " +
                "subheading=$subheading, " +
                "body=$body, " +
                "footnote=$footnote, " +
                "caption1=$caption1, " +
                "caption2=$caption2)"
    }
}
