package com.obvador.platform.view.webview.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Generated arguments.
 *
 * @param url Url of the web page to be loaded
 * @param title Title of the web page
 */
data class PoqWebViewFragmentArgs(val url: String, val title: String?) : NavArgs {

    /**
     * @return Bundle object to be passed to the next fragment
     */
    fun toBundle(): Bundle {
        // Both keys are written even when title is null, which fromBundle expects.
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
    }

    companion object {

        /**
         * @param bundle Bundle with arguments to be parsed
         * @return A new instance of PoqWebViewFragmentArgs based on a bundle
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqWebViewFragmentArgs {
            // Set before any value is read from the bundle.
            bundle.classLoader = PoqWebViewFragmentArgs::class.java.classLoader
            val __url: String
            // A missing key and a null value fail separately, because url must be both present and
            // non-null.
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return PoqWebViewFragmentArgs(__url, __title)
        }
    }
}
