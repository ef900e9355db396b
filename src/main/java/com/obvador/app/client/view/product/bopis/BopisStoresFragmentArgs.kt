/*
 * Wraps a BopisStoresExtraData as navigation arguments under the key bopis_stores_extra_data.
 * toBundle stores it and fromBundle restores it, so both must use the same key, and the argument
 * is required.
 */
package com.obvador.app.client.view.product.bopis

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class BopisStoresFragmentArgs(
  val bopisStoresExtraData: BopisStoresExtraData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // BopisStoresExtraData implements Parcelable, so this first branch is the one taken and the
    // data is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(BopisStoresExtraData::class.java)) {
      result.putParcelable("bopis_stores_extra_data", this.bopisStoresExtraData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BopisStoresExtraData::class.java)) {
      result.putSerializable("bopis_stores_extra_data", this.bopisStoresExtraData as Serializable)
    } else {
      throw UnsupportedOperationException(BopisStoresExtraData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BopisStoresFragmentArgs {
      // Sets the class loader so the bundle can rebuild the parcelable with this app's classes.
      bundle.setClassLoader(BopisStoresFragmentArgs::class.java.classLoader)
      val __bopisStoresExtraData : BopisStoresExtraData?
      if (bundle.containsKey("bopis_stores_extra_data")) {
        if (Parcelable::class.java.isAssignableFrom(BopisStoresExtraData::class.java) ||
            Serializable::class.java.isAssignableFrom(BopisStoresExtraData::class.java)) {
          __bopisStoresExtraData = bundle.get("bopis_stores_extra_data") as BopisStoresExtraData?
        } else {
          throw UnsupportedOperationException(BopisStoresExtraData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, while an absent key fails in the else
        // branch below; neither case falls back to a default value.
        if (__bopisStoresExtraData == null) {
          throw IllegalArgumentException("Argument \"bopis_stores_extra_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bopis_stores_extra_data\" is missing and does not have an android:defaultValue")
      }
      return BopisStoresFragmentArgs(__bopisStoresExtraData)
    }
  }
}
