/*
 * Holds seven nullable string arguments and converts them to and from a Bundle, with each key
 * equal to its property name. toBundle writes every key, even when the value is null. fromBundle
 * requires every key to be present but accepts null values, so any bundle made by toBundle reads
 * back into equal arguments.
 */
package com.obvador.platform.view.product.list.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances holding the same seven strings are equal, and copy can change
 * single arguments.
 */
data class PoqProductListFragmentArgs(
    val searchKeyword: String?,
    val searchType: String?,
    val categoryId: String?,
    val parentCategoryId: String?,
    val categoryTitle: String?,
    val categoryTree: String?,
    val productListUrl: String?
) : NavArgs {
    /**
     * These key strings must match the ones fromBundle reads, or fromBundle will throw for the
     * renamed key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchKeyword", this.searchKeyword)
        result.putString("searchType", this.searchType)
        result.putString("categoryId", this.categoryId)
        result.putString("parentCategoryId", this.parentCategoryId)
        result.putString("categoryTitle", this.categoryTitle)
        result.putString("categoryTree", this.categoryTree)
        result.putString("productListUrl", this.productListUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqProductListFragmentArgs {
            // This sets the class loader on the caller's bundle itself, before anything is read
            // from it.
            bundle.classLoader = PoqProductListFragmentArgs::class.java.classLoader
            // Each argument is read the same way: a missing key throws IllegalArgumentException,
            // and a key that is present with a null value gives null. For example, a bundle
            // holding only searchKeyword fails at searchType.
            val __searchKeyword : String?
            if (bundle.containsKey("searchKeyword")) {
                __searchKeyword = bundle.getString("searchKeyword")
            } else {
                throw IllegalArgumentException("Required argument \"searchKeyword\" is missing and does not have an android:defaultValue")
            }
            val __searchType : String?
            if (bundle.containsKey("searchType")) {
                __searchType = bundle.getString("searchType")
            } else {
                throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __parentCategoryId : String?
            if (bundle.containsKey("parentCategoryId")) {
                __parentCategoryId = bundle.getString("parentCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryTitle : String?
            if (bundle.containsKey("categoryTitle")) {
                __categoryTitle = bundle.getString("categoryTitle")
            } else {
                throw IllegalArgumentException("Required argument \"categoryTitle\" is missing and does not have an android:defaultValue")
            }
            val __categoryTree : String?
            if (bundle.containsKey("categoryTree")) {
                __categoryTree = bundle.getString("categoryTree")
            } else {
                throw IllegalArgumentException("Required argument \"categoryTree\" is missing and does not have an android:defaultValue")
            }
            val __productListUrl : String?
            if (bundle.containsKey("productListUrl")) {
                __productListUrl = bundle.getString("productListUrl")
            } else {
                throw IllegalArgumentException("Required argument \"productListUrl\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional strings, so their order must follow the constructor's
            // declaration order, and a swap would still compile.
            return PoqProductListFragmentArgs(__searchKeyword, __searchType, __categoryId,
                    __parentCategoryId, __categoryTitle, __categoryTree, __productListUrl)
        }
    }
}
