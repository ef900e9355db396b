/*
 * Reads and writes the bag count as one int in the shared preferences.
 */
package com.obvador.platform.component.checkout.data.datasource.cache

import android.content.SharedPreferences

/**
 * Keeps the bag count in the shared preferences.
 */
class CartCacheImpl(
    private val sharedPreferences: SharedPreferences
) : CartCache {

    /**
     * Reads 0 until a count is first saved.
     */
    override fun getCount(): Int = sharedPreferences.getInt(KEY_CART_COUNT, 0)

    override fun saveCount(count: Int) {
        // apply() writes to disk in the background, but later reads see the new value at once.
        sharedPreferences.edit().putInt(KEY_CART_COUNT, count).apply()
    }

    private companion object {
        const val KEY_CART_COUNT = "cartItemsCount"
    }
}
