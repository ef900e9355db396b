/*
 * Turns the product detail args into a Bundle and back. toBundle and fromBundle use the same key,
 * so the args read back hold the product args that were put in.
 */
package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvador.platform.view.product.detail.model.ProductDetailArgs

/**
 * Arguments of the product detail destination: the product to show, under the bundle key
 * "productDetailArgs".
 */
data class ProductDetailFragmentArgs(
    val productDetailArgs: ProductDetailArgs
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("productDetailArgs", this.productDetailArgs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // Sets the class loader before reading, so the parcelable can be rebuilt when the
            // bundle was restored from a parcel, such as saved state.
            bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
            // A missing or null entry throws IllegalArgumentException instead of producing args
            // without a product.
            val productDetailArgs = requireNotNull(bundle.getParcelable<ProductDetailArgs>("productDetailArgs")) {
                "Argument \"productDetailArgs\" is missing and does not have an android:defaultValue"
            }
            return ProductDetailFragmentArgs(productDetailArgs)
        }
    }
}
