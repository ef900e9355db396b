/*
 * Holds three app feature switches: whether an update is forced, which product-list filter style
 * applies, and whether the stories carousel shows on home. They default to off, Alternative and
 * off. Factory.create maps nullable inputs onto these same defaults, while equals, hashCode and
 * toString are written out by hand over all three values.
 */
package com.obvador.app.platform.domain.models

class FeatureConfig(val isForceUpdateRequired: Boolean = false,
                    val plpFilterType: PlpFilterType = PlpFilterType.Alternative,
                    val isStoriesCarouselOnHomeEnabled: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureConfig) return false

        return when {
            isForceUpdateRequired != other.isForceUpdateRequired -> false
            plpFilterType != other.plpFilterType -> false
            isStoriesCarouselOnHomeEnabled != other.isStoriesCarouselOnHomeEnabled -> false
            else -> true
        }
    }

    /**
     * Each Boolean adds 1 or 0. For example, with a forced update and the carousel off, the result
     * is (1*31 + plpFilterType.hashCode())*31 + 0.
     */
    override fun hashCode(): Int {
        var result = if (isForceUpdateRequired) 1 else 0
        result = 31 * result + plpFilterType.hashCode()
        result = 31 * result + (if (isStoriesCarouselOnHomeEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FeatureConfig(isForceUpdateRequired=$isForceUpdateRequired, plpFilterType=$plpFilterType, isStoriesCarouselOnHomeEnabled=$isStoriesCarouselOnHomeEnabled)"
    }

    companion object Factory {
        /**
         * A null argument takes the constructor's default, so create(null, null, null) equals
         * FeatureConfig().
         */
        fun create(isForceUpdateRequired: Boolean?, plpFilterType: PlpFilterType?, isStoriesCarouselOnHomeEnabled: Boolean?) = FeatureConfig(
                isForceUpdateRequired ?: false,
                plpFilterType ?: PlpFilterType.Alternative,
                isStoriesCarouselOnHomeEnabled ?: false)
    }
}
