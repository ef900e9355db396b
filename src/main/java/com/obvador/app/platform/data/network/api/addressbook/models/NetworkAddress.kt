/*
 * Holds one address as it is sent to and received from the address book endpoints. Every property
 * is nullable and mutable, so a partly filled payload still maps onto it. Equality and hashing are
 * written by hand over the same sixteen properties, so instances compare by content rather than by
 * identity.
 */
package com.obvador.app.platform.data.network.api.addressbook.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
open class NetworkAddress(
    var id: Int?,
    var externalAddressId: String?,
    var isDefaultBilling: Boolean?,
    var isDefaultShipping: Boolean?,
    var useBillingAsShipping: Boolean?,
    var addressName: String?,
    var firstName: String?,
    var lastName: String?,
    var phone: String?,
    var address1: String?,
    var address2: String?,
    var city: String?,
    var state: String?,
    var country: String?,
    var countryId: String?,
    var postCode: String?
) {
    /**
     * Each branch compares one property and returns false at the first mismatch. Kotlin's != on
     * nullable values is null-safe, so a null property equals only a null property.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is NetworkAddress -> false
        // Kotlin compares Int? with equals, so two boxed ids with the same value match even when
        // they are different objects.
        this.id != other.id -> false
        this.externalAddressId != other.externalAddressId -> false
        this.isDefaultBilling != other.isDefaultBilling -> false
        this.isDefaultShipping != other.isDefaultShipping -> false
        this.useBillingAsShipping != other.useBillingAsShipping -> false
        this.addressName != other.addressName -> false
        this.firstName != other.firstName -> false
        this.lastName != other.lastName -> false
        this.phone != other.phone -> false
        this.address1 != other.address1 -> false
        this.address2 != other.address2 -> false
        this.city != other.city -> false
        this.state != other.state -> false
        this.country != other.country -> false
        this.countryId != other.countryId -> false
        this.postCode != other.postCode -> false
        else -> true
    }

    /**
     * Folds the sixteen properties that equals checks with the usual multiplier of 31, so equal
     * objects always get equal hashes, and a null property adds 0. Example: with id 2 and only
     * externalAddressId "a" set (hash 97), the first two steps give 2*31+97 = 159, and the
     * remaining fourteen steps multiply that by 31 each time. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = this.id ?: 0
        result = result * 31 + (this.externalAddressId?.hashCode() ?: 0)
        result = result * 31 + (this.isDefaultBilling?.hashCode() ?: 0)
        result = result * 31 + (this.isDefaultShipping?.hashCode() ?: 0)
        result = result * 31 + (this.useBillingAsShipping?.hashCode() ?: 0)
        result = result * 31 + (this.addressName?.hashCode() ?: 0)
        result = result * 31 + (this.firstName?.hashCode() ?: 0)
        result = result * 31 + (this.lastName?.hashCode() ?: 0)
        result = result * 31 + (this.phone?.hashCode() ?: 0)
        result = result * 31 + (this.address1?.hashCode() ?: 0)
        result = result * 31 + (this.address2?.hashCode() ?: 0)
        result = result * 31 + (this.city?.hashCode() ?: 0)
        result = result * 31 + (this.state?.hashCode() ?: 0)
        result = result * 31 + (this.country?.hashCode() ?: 0)
        result = result * 31 + (this.countryId?.hashCode() ?: 0)
        result = result * 31 + (this.postCode?.hashCode() ?: 0)
        return result
    }
}
