/*
 * Carries the product and variant details handed to the store finder as a Parcelable, writing and
 * reading each field by hand. createFromParcel must read in exactly the order writeToParcel
 * writes, so adding a field means changing both methods.
 */
package com.obvador.app.client.view.product.bopis

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @suppress
 */
@Keep
data class BopisStoresExtraData(
    val sku: String,
    val notAvailableShipToStore: Boolean?,
    val name: String,
    val size: String?,
    val color: String?,
    val storeId: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sku)
        // A leading 0 marks a null flag, else 1 followed by the value.
        if (notAvailableShipToStore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (notAvailableShipToStore) 1 else 0)
        }
        out.writeString(name)
        out.writeString(size)
        out.writeString(color)
        out.writeString(storeId)
    }

    companion object CREATOR : Parcelable.Creator<BopisStoresExtraData> {
        /**
         * Reads sku and name with !!, so a parcel holding null for either one throws; the flag
         * takes one or two ints, matching the write side.
         */
        override fun createFromParcel(parcel: Parcel): BopisStoresExtraData {
            return BopisStoresExtraData(
                sku = parcel.readString()!!,
                notAvailableShipToStore = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                name = parcel.readString()!!,
                size = parcel.readString(),
                color = parcel.readString(),
                storeId = parcel.readString(),
            )
        }

        /**
         * Only allocates the typed array that the framework then fills.
         */
        override fun newArray(size: Int): Array<BopisStoresExtraData?> {
            return arrayOfNulls(size)
        }
    }
}
