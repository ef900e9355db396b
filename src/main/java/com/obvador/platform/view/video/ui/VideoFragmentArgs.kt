/*
 * Reads the required productVideo navigation argument from a Bundle, failing fast when it is
 * absent, null or of an unsupported kind.
 */
package com.obvador.platform.view.video.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvador.platform.view.video.model.ProductVideo
import java.io.Serializable

data class VideoFragmentArgs(
    val productVideo: ProductVideo
) : NavArgs {
    override fun toString(): String = "PoqPdpVideoFragmentArgs(productVideo=$productVideo)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            // Sets the class loader so a Parcelable ProductVideo can be unmarshalled from the
            // bundle.
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            val __productVideo : ProductVideo?
            if (bundle.containsKey("productVideo")) {
                // ProductVideo must be Parcelable or Serializable to be read back; otherwise an
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(ProductVideo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductVideo::class.java)) {
                    __productVideo = bundle.get("productVideo") as ProductVideo?
                } else {
                    throw UnsupportedOperationException(ProductVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key.
                if (__productVideo == null) {
                    throw IllegalArgumentException("Argument \"productVideo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productVideo\" is missing and does not have an android:defaultValue")
            }
            return VideoFragmentArgs(__productVideo)
        }
    }
}
