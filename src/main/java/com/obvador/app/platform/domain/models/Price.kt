/*
 * A closed hierarchy of product prices. Single-amount prices expose the amount to pay through
 * priceToPay, while range prices pass null. SimplePrice has regular, special and custom forms, and
 * RangePrice has regular and special forms built from PriceRange. A when over Price can therefore
 * be exhaustive over these five concrete classes. Each class defines its own value equality,
 * comparing Float fields with compareTo.
 */
package com.obvador.app.platform.domain.models

/**
 * priceToPay is non-null for every SimplePrice, which overrides it with a Float, and null for
 * every RangePrice.
 */
sealed class Price(open val priceToPay: Float?) {

    companion object Factory

    sealed class SimplePrice(override val priceToPay: Float) : Price(priceToPay) {

        /**
         * discount defaults to was minus now: now 7.5 and was 10 give 2.5. A caller may pass
         * another value. Because discount takes part in equality, two prices with the same now and
         * was but different discounts are unequal.
         */
        class SpecialPrice(val now: Float, val was: Float, val discount: Float = (was - now)) : SimplePrice(now) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SpecialPrice) return false

                return when {
                    // compareTo, unlike !=, treats NaN as equal to NaN and 0.0 as different from
                    // -0.0. This matches Float.hashCode, so equal prices always hash alike.
                    now.compareTo(other.now) != 0 -> false
                    was.compareTo(other.was) != 0 -> false
                    discount.compareTo(other.discount) != 0 -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                var result = now.hashCode()
                result = 31 * result + was.hashCode()
                result = 31 * result + discount.hashCode()
                return result
            }

            /**
             * Prints with the same Special( prefix as SpecialRangePrice, so only the field names
             * distinguish the two in logs.
             */
            override fun toString(): String {
                return "Special(now=$now, was=$was, discount=$discount)"
            }
        }

        /**
         * A single fixed amount, which is passed up as priceToPay.
         */
        class RegularPrice(val price: Float) : SimplePrice(price) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RegularPrice) return false

                return when {
                    price.compareTo(other.price) != 0 -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                return price.hashCode()
            }

            override fun toString(): String {
                return "Regular(price=$price)"
            }
        }

        /**
         * customPrice may be any object. Equality and hashing defer to that object's own equals
         * and hashCode, so two custom prices match only when those agree as well.
         */
        class CustomPrice(val customPriceToPay: Float, val customPrice: Any) : SimplePrice(customPriceToPay) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CustomPrice) return false

                return when {
                    customPriceToPay.compareTo(other.customPriceToPay) != 0 -> false
                    customPrice != other.customPrice -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                var result = customPriceToPay.hashCode()
                result = 31 * result + customPrice.hashCode()
                return result
            }

            override fun toString(): String {
                return "CustomPrice(customPriceToPay=$customPriceToPay, customPrice=$customPrice)"
            }
        }
    }

    /**
     * Both range forms leave priceToPay null, so callers read amounts from their PriceRange fields
     * instead.
     */
    sealed class RangePrice : Price(null) {

        /**
         * Pairs the current and previous ranges. No discount is derived, and the ranges are not
         * checked against each other.
         */
        class SpecialRangePrice(val nowPriceRange: PriceRange, val wasPriceRange: PriceRange) : RangePrice() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SpecialRangePrice) return false

                return when {
                    nowPriceRange != other.nowPriceRange -> false
                    wasPriceRange != other.wasPriceRange -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                var result = nowPriceRange.hashCode()
                result = 31 * result + wasPriceRange.hashCode()
                return result
            }

            override fun toString(): String {
                return "Special(nowPriceRange=$nowPriceRange, wasPriceRange=$wasPriceRange)"
            }
        }

        /**
         * A single range with no earlier range to compare against.
         */
        class RegularRangePrice(val priceRange: PriceRange) : RangePrice() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RegularRangePrice) return false

                return when {
                    priceRange != other.priceRange -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                return priceRange.hashCode()
            }

            override fun toString(): String {
                return "Regular(priceRange=$priceRange)"
            }
        }
    }
}
