/*
 * Models how a price label is decorated, as a sealed class with three variants: None,
 * Strikethrough and Underline. Each variant carries a LabelStyle. Equality requires the same
 * variant class as well as an equal label style, so a Strikethrough and an Underline with one
 * style never compare equal, even though their hashes match.
 */
package com.obvador.platform.appstyle.domain.model.pricing

import com.obvador.platform.appstyle.domain.model.text.LabelStyle

/**
 * Each subclass overrides the open labelStyle and passes the same value up to this constructor, so
 * reading it through the base type or through a variant gives one value.
 */
public sealed class PriceDecoration(public open val labelStyle: LabelStyle) {

    public class None(override val labelStyle: LabelStyle) : PriceDecoration(labelStyle) {

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This exact-variant check is what keeps variants that share a style apart.
            if (other !is None) return false

            if (this.labelStyle != other.labelStyle) return false

            return true
        }

        public override fun hashCode(): Int {
            return labelStyle.hashCode()
        }

        public override fun toString(): String {
            return "None(poqLabelStyle=$labelStyle)"
        }
    }

    public class Strikethrough(override val labelStyle: LabelStyle) : PriceDecoration(labelStyle) {

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Strikethrough) return false

            if (this.labelStyle != other.labelStyle) return false

            return true
        }

        public override fun hashCode(): Int {
            return labelStyle.hashCode()
        }

        public override fun toString(): String {
            return "Strikethrough(poqLabelStyle=$labelStyle)"
        }
    }

    public class Underline(override val labelStyle: LabelStyle) : PriceDecoration(labelStyle) {

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Underline) return false

            if (this.labelStyle != other.labelStyle) return false

            return true
        }

        public override fun hashCode(): Int {
            return labelStyle.hashCode()
        }

        public override fun toString(): String {
            return "Underline(poqLabelStyle=$labelStyle)"
        }
    }
}
