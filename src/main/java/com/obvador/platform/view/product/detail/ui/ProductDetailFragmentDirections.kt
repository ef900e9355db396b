/*
 * Builds the navigation requests that the product detail screen can fire. Each companion factory
 * wraps its parameters in a private NavDirections class. That class pairs a fixed action id from
 * ProductDetailIds with a Bundle, built again on every read of arguments, that holds the values
 * under string keys. Actions without parameters use ActionOnlyNavDirections, which carries only
 * the id. The private classes compare by value, so two requests with equal arguments are equal and
 * hash alike.
 */
package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentDetailsArgs
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.video.model.ProductVideo
import java.io.Serializable

class ProductDetailFragmentDirections {
    companion object {
        /**
         * The two strings go into the Bundle under the keys "content" and "title", and nothing
         * here checks that they are non-empty.
         */
        fun actionToHtmlContentFragment(content: kotlin.String, title: kotlin.String): NavDirections = ActionProductDetailFragmentToHtmlContentFragment(content, title)

        fun actionToVideoFragment(productVideo: ProductVideo): NavDirections = ActionProductDetailFragmentToVideoFragment(productVideo)

        fun actionToWebViewFragment(url: kotlin.String, title: kotlin.String): NavDirections = ActionProductDetailFragmentToWebViewFragment(url, title)

        /**
         * The three values go into the Bundle as "maxValue", "selectedValue" and "id". Nothing
         * here checks that selectedValue lies within maxValue.
         */
        fun actionToQuantityPicker(
            maxValue: kotlin.Int,
            selectedValue: kotlin.Int,
            id: kotlin.String
        ): NavDirections = ActionToQuantityPickerDialog(maxValue, selectedValue, id)

        fun actionToUserGeneratedContentDetailsFragment(args: UserGeneratedContentDetailsArgs): NavDirections = ActionToUserGeneratedContentDetailsFragment(args)

        /**
         * These two send an action id and no arguments, so the destination gets nothing from this
         * side.
         */
        fun actionToFullscreenGallery(): NavDirections = ActionOnlyNavDirections(ProductDetailIds.actionToFullscreenGallery)
        fun anotherActionWithoutArguments(): NavDirections = ActionOnlyNavDirections(ProductDetailIds.anotherActionWithoutArguments)
    }

    /**
     * Immutable request for the HTML content action. Its fields are fixed at construction, so
     * every read of arguments yields the same entries.
     */
    private class ActionProductDetailFragmentToHtmlContentFragment(
        private val content: kotlin.String,
        private val title: kotlin.String
    ) : NavDirections {
        override val actionId: kotlin.Int = ProductDetailIds.actionToHtmlContent

        override val arguments: Bundle
            get() {
                // A fresh Bundle on each read means a caller can change the returned Bundle
                // without affecting this object or any later read.
                val result = Bundle()
                result.putString("content", this.content)
                result.putString("title", this.title)
                return result
            }

        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            // Comparing exact runtime classes keeps equality symmetric: an instance never equals
            // an object of another class, even one holding the same strings.
            if (other == null || other::class != this::class) return false

            other as ActionProductDetailFragmentToHtmlContentFragment

            if (this.content != other.content) return false
            if (this.title != other.title) return false

            return true
        }

        /**
         * Combines the fields with the usual multiplier of 31, so equal content and title give
         * equal hashes, which keeps hash-based collections consistent with equals.
         */
        override fun hashCode(): kotlin.Int{
            var result = this.content.hashCode()
            result = 31 * result + this.title.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "ActionProductDetailFragmentToHtmlContentFragment(" + "content=${this.content}, " + "title=${this.title})"
    }

    /**
     * Same shape as the HTML request, but it uses the web view action id and stores the address
     * under "url".
     */
    private class ActionProductDetailFragmentToWebViewFragment(
        private val url: kotlin.String,
        private val title: kotlin.String
    ) : NavDirections {
        override val actionId: kotlin.Int = ProductDetailIds.actionToWebView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                return result
            }

        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionProductDetailFragmentToWebViewFragment

            if (this.url != other.url) return false
            if (this.title != other.title) return false

            return true
        }

        override fun hashCode(): kotlin.Int{
            var result = this.url.hashCode()
            result = 31 * result + this.title.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "ActionProductDetailFragmentToWebViewFragment(" + "url=${this.url}, " + "title=${this.title})"
    }

    /**
     * Request for the video action. It carries a single ProductVideo under the key "productVideo".
     */
    private class ActionProductDetailFragmentToVideoFragment(
        private val productVideo: ProductVideo
    ) : NavDirections {
        override val actionId: kotlin.Int = ProductDetailIds.actionToVideo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the class, not the instance, so the branch is the same for every
                // ProductVideo. Parcelable wins if the class implements both interfaces, and
                // Serializable is the fallback. A class with neither fails only when arguments is
                // read, not when the request is built.
                if (Parcelable::class.java.isAssignableFrom(ProductVideo::class.java)) {
                    result.putParcelable("productVideo", this.productVideo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductVideo::class.java)) {
                    result.putSerializable("productVideo", this.productVideo as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionProductDetailFragmentToVideoFragment

            if (this.productVideo != other.productVideo) return false

            return true
        }

        override fun hashCode(): kotlin.Int{
            // With a single field, the hash is simply productVideo's own hash.
            var result = this.productVideo.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "ActionProductDetailFragmentToVideoFragment(" + "productVideo=${this.productVideo})"
    }

    /**
     * Holds plain ints and a string, so every value goes into the Bundle directly, with no
     * Parcelable or Serializable dispatch.
     */
    private class ActionToQuantityPickerDialog(
        private val maxValue: Int,
        private val selectedValue: Int,
        private val id: String
    ) : NavDirections {
        override val actionId: kotlin.Int = ProductDetailIds.actionToQuantityPicker

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("maxValue", this.maxValue)
                result.putInt("selectedValue", this.selectedValue)
                result.putString("id", this.id)
                return result
            }

        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionToQuantityPickerDialog

            if (this.maxValue != other.maxValue) return false
            if (this.selectedValue != other.selectedValue) return false
            if (this.id != other.id) return false

            return true
        }

        override fun hashCode(): kotlin.Int {
            // Int.hashCode returns the value itself. For example, maxValue 5 and selectedValue 2
            // give 31*5+2 = 157, and the result is then 31*157 plus id.hashCode().
            var result = maxValue.hashCode()
            result = 31 * result + selectedValue.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "ActionToQuantityPickerDialog(maxValue=$maxValue, selectedValue=$selectedValue, id=$id)"
    }

    /**
     * Request for the user generated content details action. It carries one args object under the
     * key "args".
     */
    private class ActionToUserGeneratedContentDetailsFragment(
        private val args: UserGeneratedContentDetailsArgs
    ) : NavDirections {
        override val actionId: kotlin.Int = ProductDetailIds.actionToUserGeneratedContentDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same class-level dispatch as the video request: Parcelable first, then
                // Serializable, and otherwise the read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(UserGeneratedContentDetailsArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserGeneratedContentDetailsArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(UserGeneratedContentDetailsArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionToUserGeneratedContentDetailsFragment

            if (this.args != other.args) return false

            return true
        }

        override fun hashCode(): kotlin.Int{
            var result = this.args.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "ActionToUserGeneratedContentDetailsFragment(" + "args=${this.args})"
    }
}
