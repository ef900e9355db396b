/*
 * Converts the write review screen's product id argument to and from a Bundle under the key
 * productId; fromBundle rejects a missing key or a stored null, so the non-null field always holds
 * a string.
 */
package com.obvador.app.client.view.product.writereview.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the write review screen; the product id is required.
 */
data class WriteReviewFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteReviewFragmentArgs {
            bundle.classLoader = WriteReviewFragmentArgs::class.java.classLoader
            val __productId: String?
            if (bundle.containsKey("productId")) {
                // getString alone returns null both for an absent key and for a stored null; the
                // containsKey check before it gives each case its own error.
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return WriteReviewFragmentArgs(__productId)
        }
    }
}
