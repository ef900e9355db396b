package com.obvador.app.platform.domain.addressbook.models

import com.obvador.app.platform.domain.models.Country
import java.io.Serializable

/**
 * Saved address model.
 */
open class Address(builder: BaseBuilder<*>) : Serializable {
    /**
     * Every property is read from the builder once, at construction, so later changes to the
     * builder do not reach an address already built.
     */
    val addressId: Int = builder.addressId

    val externalAddressId: String? = builder.externalAddressId

    val isDefaultBilling: Boolean = builder.isDefaultBilling

    val isDefaultShipping: Boolean = builder.isDefaultShipping

    val addressName: String? = builder.addressName

    val firstName: String? = builder.firstName

    val lastName: String? = builder.lastName

    val phone: String? = builder.phone

    val address1: String? = builder.address1

    val address2: String? = builder.address2

    val city: String? = builder.city

    val state: String? = builder.state

    /**
     * Country is the only non-null reference here; the builder starts it at Country.Empty, so an
     * address never holds a null country.
     */
    val country: Country = builder.country

    val postCode: String? = builder.postCode

    val custom: Serializable? = builder.custom

    companion object {
        /**
         * Create a new instance of the builder.
         *
         * @return the builder
         */
        @JvmStatic
        fun newBuilder(): BaseBuilder<*> {
            // Callers only see BaseBuilder<*>, so the concrete builder type stays private to this
            // class.
            return DefaultAddressBuilder()
        }

        /**
         * Create a builder based on a instance.
         *
         * @param copy the copy reference
         * @return the builder
         */
        fun toBuilder(copy: Address): BaseBuilder<*> {
            // Copies every property, so toBuilder(a).build() yields an address with the same
            // values as a; custom is carried over as the same reference.
            val builder: BaseBuilder<DefaultAddressBuilder> = DefaultAddressBuilder()
            builder.addressId = copy.addressId
            builder.externalAddressId = copy.externalAddressId
            builder.isDefaultBilling = copy.isDefaultBilling
            builder.isDefaultShipping = copy.isDefaultShipping
            builder.addressName = copy.addressName
            builder.firstName = copy.firstName
            builder.lastName = copy.lastName
            builder.phone = copy.phone
            builder.address1 = copy.address1
            builder.address2 = copy.address2
            builder.city = copy.city
            builder.state = copy.state
            builder.country = copy.country
            builder.postCode = copy.postCode
            builder.custom = copy.custom
            return builder
        }

        /**
         * Built from an untouched builder: addressId 0, both default flags false, Country.Empty
         * and every nullable field null.
         */
        val default: Address = newBuilder().build()
    }

    /**
     * Base builder.
     */
    abstract class BaseBuilder<T : BaseBuilder<T>> {

        /**
         * Zero is the id used when none is set.
         */
        var addressId: Int = 0

        var externalAddressId: String? = null

        var isDefaultBilling: Boolean = false

        var isDefaultShipping: Boolean = false

        var addressName: String? = null

        var firstName: String? = null

        var lastName: String? = null

        var phone: String? = null

        var address1: String? = null

        var address2: String? = null

        var city: String? = null

        var state: String? = null

        var country: Country = Country.Empty

        var postCode: String? = null

        var custom: Serializable? = null

        /**
         * Sets the address address 1.
         *
         * @param address1 the address address 1
         * @return the builder
         */
        fun withAddress1(address1: String): T {
            // The withX setters take non-null values; clearing a field back to null goes through
            // the public var instead.
            this.address1 = address1
            return self()
        }

        /**
         * Sets the address address 2.
         *
         * @param address2 the address address 2
         * @return the builder
         */
        fun withAddress2(address2: String): T {
            this.address2 = address2
            return self()
        }

        /**
         * Sets the addressId.
         *
         * @param addressId the addressId
         * @return the builder
         */
        fun withAddressId(addressId: Int): T {
            this.addressId = addressId
            return self()
        }

        /**
         * Sets the address name.
         *
         * @param addressName the address name
         * @return the builder
         */
        fun withAddressName(addressName: String): T {
            this.addressName = addressName
            return self()
        }

        /**
         * Sets the city.
         *
         * @param city the city
         * @return the builder
         */
        fun withCity(city: String): T {
            this.city = city
            return self()
        }

        /**
         * Sets the country.
         *
         * @param country the country
         * @return the builder
         */
        fun withCountry(country: Country): T {
            this.country = country
            return self()
        }

        /**
         * Sets the custom attributes.
         *
         * @param custom the custom attributes
         * @return the builder
         */
        fun withCustom(custom: Serializable): T {
            this.custom = custom
            return self()
        }

        /**
         * Sets the external addressId.
         *
         * @param externalAddressId the external addressId
         * @return the builder
         */
        fun withExternalAddressId(externalAddressId: String): T {
            this.externalAddressId = externalAddressId
            return self()
        }

        /**
         * Sets the address is first name.
         *
         * @param firstName the address is first name
         * @return the builder
         */
        fun withFirstName(firstName: String): T {
            this.firstName = firstName
            return self()
        }

        /**
         * Sets the address is default billing.
         *
         * @param isDefaultBilling the address is default billing
         * @return the builder
         */
        fun withDefaultBilling(isDefaultBilling: Boolean): T {
            this.isDefaultBilling = isDefaultBilling
            return self()
        }

        /**
         * Sets the address is default shipping.
         *
         * @param isDefaultShipping the address is default shipping
         * @return the builder
         */
        fun withDefaultShipping(isDefaultShipping: Boolean): T {
            this.isDefaultShipping = isDefaultShipping
            return self()
        }

        /**
         * Sets the last name.
         *
         * @param lastName the last name
         * @return the builder
         */
        fun withLastName(lastName: String): T {
            this.lastName = lastName
            return self()
        }

        /**
         * Sets the address is phone.
         *
         * @param phone the address is phone
         * @return the builder
         */
        fun withPhone(phone: String): T {
            this.phone = phone
            return self()
        }

        /**
         * Sets the postCode.
         *
         * @param postCode the postCode
         * @return the builder
         */
        fun withPostCode(postCode: String): T {
            this.postCode = postCode
            return self()
        }

        /**
         * Sets the state.
         *
         * @param state the state
         * @return the builder
         */
        fun withState(state: String): T {
            this.state = state
            return self()
        }

        /**
         * Build a new instance.
         *
         * @return the address
         */
        fun build(): Address {
            // Passes the builder itself, and the Address constructor reads every field from it, so
            // all fields must be set before this call.
            return Address(this)
        }

        /**
         * Returns the reference of the builder casted as T.
         *
         * @return self reference
         */
        protected abstract fun self(): T
    }

    /**
     * Default builder.
     */
    internal class DefaultAddressBuilder : BaseBuilder<DefaultAddressBuilder>() {
        /**
         * The recursive bound T : BaseBuilder<T> lets this return type line up with T without a
         * cast.
         */
        override fun self(): DefaultAddressBuilder {
            return this
        }
    }
}
