/*
 * Builds an immutable, serializable order: callers fill a mutable OrderBuilder through chained
 * setters and call build(), which hands the builder to the private constructor so that init copies
 * each value once. Anything never set keeps the builder default, meaning null strings, zero for
 * the id and amounts, an empty item list and Address.default for both addresses. equals and
 * hashCode cover all seventeen stored fields, including the private externalOrderId and custom, so
 * two orders match only when every value matches. EMPTY is the order produced by an untouched
 * builder.
 */
package com.obvador.app.platform.domain.order.models

import com.obvador.app.platform.domain.addressbook.models.Address
import java.io.Serializable

/**
 * Immutable model class for an Order.
 */
class Order private constructor(builder: OrderBuilder) : Serializable {

    val platform: String?
    val orderKey: String?
    val email: String?
    private val externalOrderId: String?

    val shippingAddress: Address
    val billingAddress: Address

    val state: String?
    val dwOrderStatus: String?
    val orderItems: List<OrderItem>
    /**
     * No relation between the four amounts is enforced here; each holds whatever was set on the
     * builder, or 0f if nothing was.
     */
    val subtotalPrice: Float
    val totalPrice: Float
    val deliveryCost: Float
    val voucherAmount: Float
    val voucherCode: String?
    val dwOrderDate: String?
    val orderId: Int
    /**
     * Private like externalOrderId, so outside code cannot read it, yet equals and hashCode still
     * include it.
     */
    private val custom: Serializable?

    init {
        // Each value is read from the builder once, so later setter calls on the same builder
        // leave this order unchanged, though orderItems still refers to the same list object the
        // builder held.
        this.orderId = builder.orderId
        this.platform = builder.platform
        this.orderKey = builder.orderKey
        this.email = builder.email
        this.externalOrderId = builder.externalOrderId
        this.shippingAddress = builder.shippingAddress
        this.billingAddress = builder.billingAddress
        this.state = builder.state
        this.dwOrderStatus = builder.dwOrderStatus
        this.orderItems = builder.orderItems
        this.subtotalPrice = builder.subtotalPrice
        this.totalPrice = builder.totalPrice
        this.deliveryCost = builder.deliveryCost
        this.voucherAmount = builder.voucherAmount
        this.voucherCode = builder.voucherCode
        this.dwOrderDate = builder.dwOrderDate
        this.custom = builder.custom
    }

    override fun equals(other: Any?): Boolean {
        // Identity shortcut before the field-by-field comparison.
        if (this === other) return true
        // A null other yields a null class here, and so does any other type's class mismatch, so
        // both return false and the cast on the next line cannot fail.
        if (other?.javaClass != javaClass) return false
        other as Order
        // Fields are compared one by one and the first mismatch returns false; addresses, the item
        // list and custom rely on their own equals.
        if (orderId != other.orderId) return false
        if (platform != other.platform) return false
        if (orderKey != other.orderKey) return false
        if (email != other.email) return false
        if (externalOrderId != other.externalOrderId) return false
        if (shippingAddress != other.shippingAddress) return false
        if (billingAddress != other.billingAddress) return false
        if (state != other.state) return false
        if (dwOrderStatus != other.dwOrderStatus) return false
        if (orderItems != other.orderItems) return false
        if (subtotalPrice != other.subtotalPrice) return false
        if (totalPrice != other.totalPrice) return false
        if (deliveryCost != other.deliveryCost) return false
        if (voucherAmount != other.voucherAmount) return false
        if (voucherCode != other.voucherCode) return false
        if (dwOrderDate != other.dwOrderDate) return false
        if (custom != other.custom) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from orderId and folds each field in with multiplier 31, using 0 for a null; for
        // example, orderId 2 with a null platform gives 62 after the next line. Int overflow wraps
        // silently and only scrambles the hash.
        var result = orderId
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (orderKey?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (externalOrderId?.hashCode() ?: 0)
        // Both addresses are non-null, so unlike the strings they need no 0 fallback.
        result = 31 * result + shippingAddress.hashCode()
        result = 31 * result + billingAddress.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (dwOrderStatus?.hashCode() ?: 0)
        result = 31 * result + orderItems.hashCode()
        result = 31 * result + subtotalPrice.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + deliveryCost.hashCode()
        result = 31 * result + voucherAmount.hashCode()
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (dwOrderDate?.hashCode() ?: 0)
        result = 31 * result + (custom?.hashCode() ?: 0)
        return result
    }

    /**
     * Builder for [Order].
     */
    class OrderBuilder {
        /**
         * Every property has a private setter, so values change only through the chained set
         * methods below, and Order's init reads them through the public getters.
         */
        var orderId: Int = 0
            private set
        var platform: String? = null
            private set
        var orderKey: String? = null
            private set
        var email: String? = null
            private set
        var externalOrderId: String? = null
            private set
        /**
         * Both addresses start as Address.default rather than null, which keeps Order's address
         * properties non-null.
         */
        var shippingAddress: Address = Address.default
            private set
        var billingAddress: Address = Address.default
            private set
        var state: String? = null
            private set
        var dwOrderStatus: String? = null
            private set
        var orderItems: List<OrderItem> = emptyList()
            private set
        var subtotalPrice: Float = 0f
            private set
        var totalPrice: Float = 0f
            private set
        var deliveryCost: Float = 0f
            private set
        var voucherAmount: Float = 0f
            private set
        var voucherCode: String? = null
            private set
        var dwOrderDate: String? = null
            private set
        var custom: Serializable? = null
            private set

        /**
         * Each setter stores its argument and returns this for chaining; the String setters take
         * non-null values, so a field once set cannot be put back to null.
         */
        fun setOrderItems(orderItems: List<OrderItem>): OrderBuilder {
            this.orderItems = orderItems
            return this
        }

        fun setOrderKey(orderKey: String): OrderBuilder {
            this.orderKey = orderKey
            return this
        }

        fun setPlatform(platform: String): OrderBuilder {
            this.platform = platform
            return this
        }

        fun setShippingAddress(shippingAddress: Address): OrderBuilder {
            this.shippingAddress = shippingAddress
            return this
        }

        fun setState(state: String): OrderBuilder {
            this.state = state
            return this
        }

        fun setSubtotalPrice(subtotalPrice: Float): OrderBuilder {
            this.subtotalPrice = subtotalPrice
            return this
        }

        fun setTotalPrice(totalPrice: Float): OrderBuilder {
            this.totalPrice = totalPrice
            return this
        }

        fun setVoucherAmount(voucherAmount: Float): OrderBuilder {
            this.voucherAmount = voucherAmount
            return this
        }

        fun setVoucherCode(voucherCode: String): OrderBuilder {
            this.voucherCode = voucherCode
            return this
        }

        /**
         * Can be called repeatedly; each call makes a new Order from the builder's current values.
         */
        fun build(): Order {
            return Order(this)
        }

        fun setBillingAddress(billingAddress: Address): OrderBuilder {
            this.billingAddress = billingAddress
            return this
        }

        /**
         * Accepts only Serializable values so the order as a whole can still be serialized.
         */
        fun setCustom(custom: Serializable): OrderBuilder {
            this.custom = custom
            return this
        }

        fun setDeliveryCost(deliveryCost: Float): OrderBuilder {
            this.deliveryCost = deliveryCost
            return this
        }

        fun setDwOrderDate(dwOrderDate: String): OrderBuilder {
            this.dwOrderDate = dwOrderDate
            return this
        }

        fun setDwOrderStatus(dwOrderStatus: String): OrderBuilder {
            this.dwOrderStatus = dwOrderStatus
            return this
        }

        fun setEmail(email: String): OrderBuilder {
            this.email = email
            return this
        }

        fun setExternalOrderId(externalOrderId: String): OrderBuilder {
            this.externalOrderId = externalOrderId
            return this
        }

        fun setOrderId(orderId: Int): OrderBuilder {
            this.orderId = orderId
            return this
        }
    }

    /**
     * EMPTY comes from a fresh builder, so it has orderId 0, null strings, zero amounts, no items
     * and default addresses.
     */
    companion object {
        @JvmField
        val EMPTY: Order = Order.OrderBuilder().build()
    }
}
