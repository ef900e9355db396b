/*
 * Carries the arguments for a product detail view as one of four Parcelable subtypes. All four
 * share productId, source, url, isModal and customData, and three of them add one more identifier:
 * a listing id, a variant id or a list of selected form ids. Each subtype writes its fields to a
 * Parcel in a fixed order, and its CREATOR reads them back in that same order, so a change to one
 * side must be mirrored on the other. The companion factory create picks the subtype from
 * whichever optional identifier is non-null.
 */
package com.obvador.platform.view.product.detail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Represents all the arguments required for product detail.
 */
@Keep
sealed class ProductDetailArgs(
    open val productId: String,
    open val source: String,
    open val url: String?,
    open val isModal: Boolean,
    open val customData: Parcelable?
) : Parcelable {

    /**
     * Plain case with no extra identifier; its parcel layout is productId, source, url, an int
     * flag, then customData.
     */
    data class Product(
        override val productId: String,
        override val source: String,
        override val url: String?,
        override val isModal: Boolean,
        override val customData: Parcelable?
    ) : ProductDetailArgs(productId, source, url, isModal, customData) {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                // Reads in exactly the order writeToParcel writes; the !! on the first two strings
                // throws NullPointerException if a null was stored there, while url may come back
                // null.
                return Product(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(Product::class.java.classLoader)
                )
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero declares that the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(productId)
            out.writeString(source)
            out.writeString(url)
            // Boolean is stored as 1 or 0, and reading treats any non-zero int as true.
            out.writeInt(if (isModal) 1 else 0)
            // A null customData is written as a null marker, so readParcelable returns null; on
            // reading, its class is resolved through this class's class loader.
            out.writeParcelable(customData, flags)
        }
    }

    /**
     * Adds listingId, which goes in the second parcel slot right after productId.
     */
    data class Listing(
        override val productId: String,
        val listingId: String,
        override val source: String,
        override val url: String?,
        override val isModal: Boolean,
        override val customData: Parcelable?
    ) : ProductDetailArgs(productId, source, url, isModal, customData) {
        companion object CREATOR : Parcelable.Creator<Listing> {
            override fun createFromParcel(parcel: Parcel): Listing {
                // The three non-null reads map in turn to productId, listingId and source,
                // matching the write order.
                return Listing(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(Listing::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Listing?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(productId)
            out.writeString(listingId)
            out.writeString(source)
            out.writeString(url)
            out.writeInt(if (isModal) 1 else 0)
            out.writeParcelable(customData, flags)
        }
    }

    /**
     * Adds a list of form ids, parceled as a string list in the second slot.
     */
    data class SelectedForms(
        override val productId: String,
        val selectedFormIds: List<String>,
        override val source: String,
        override val url: String?,
        override val isModal: Boolean,
        override val customData: Parcelable?
    ) : ProductDetailArgs(productId, source, url, isModal, customData) {
        companion object CREATOR : Parcelable.Creator<SelectedForms> {
            override fun createFromParcel(parcel: Parcel): SelectedForms {
                // createStringArrayList rebuilds the list that writeStringList stored; since
                // selectedFormIds is non-null here, the !! holds for data written by this class,
                // and an empty list comes back empty.
                return SelectedForms(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(SelectedForms::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SelectedForms?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(productId)
            // Writes the element count followed by each string.
            out.writeStringList(selectedFormIds)
            out.writeString(source)
            out.writeString(url)
            out.writeInt(if (isModal) 1 else 0)
            out.writeParcelable(customData, flags)
        }
    }

    /**
     * Same layout as Listing, with variantId in the second slot.
     */
    data class Variant(
        override val productId: String,
        val variantId: String,
        override val source: String,
        override val url: String?,
        override val isModal: Boolean,
        override val customData: Parcelable?
    ) : ProductDetailArgs(productId, source, url, isModal, customData) {
        companion object CREATOR : Parcelable.Creator<Variant> {
            override fun createFromParcel(parcel: Parcel): Variant {
                // Reads productId, variantId and source as required strings, then the optional
                // url, flag and customData.
                return Variant(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(Variant::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Variant?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(productId)
            out.writeString(variantId)
            out.writeString(source)
            out.writeString(url)
            out.writeInt(if (isModal) 1 else 0)
            out.writeParcelable(customData, flags)
        }
    }

    /**
     * Factory that callers can use instead of choosing a subtype by hand.
     */
    companion object {

        /**
         * Picks the most specific args type: selected forms first, then variant, then listing,
         * falling back to a plain product.
         */
        fun create(
            productId: String,
            listingId: String? = null,
            variantId: String? = null,
            selectedFormIds: List<String>? = null,
            source: String,
            url: String?,
            isModal: Boolean = false,
            customData: Parcelable? = null
        ): ProductDetailArgs = when {
            // Checked first, so create(productId = "p", variantId = "v", selectedFormIds =
            // listOf("f"), ...) yields SelectedForms and variantId is dropped; an empty list is
            // still non-null and still selects this branch.
            selectedFormIds != null -> {
                SelectedForms(
                    productId = productId,
                    selectedFormIds = selectedFormIds,
                    source = source,
                    url = url,
                    isModal = isModal,
                    customData = customData
                )
            }
            // Reached only when selectedFormIds is null; given listingId = "l" and variantId =
            // "v", this branch wins and listingId is discarded.
            variantId != null -> {
                Variant(
                    productId = productId,
                    variantId = variantId,
                    source = source,
                    url = url,
                    isModal = isModal,
                    customData = customData
                )
            }
            // Reached only when both selectedFormIds and variantId are null.
            listingId != null -> {
                Listing(
                    productId = productId,
                    listingId = listingId,
                    source = source,
                    url = url,
                    isModal = isModal,
                    customData = customData
                )
            }
            else -> {
                // Fallback when all three optional identifiers are null; isModal defaults to false
                // and customData to null unless given.
                Product(
                    productId = productId,
                    source = source,
                    url = url,
                    isModal = isModal,
                    customData = customData
                )
            }
        }
    }
}
