package com.obvador.platform.component.checkout.data.datasource.cache

/**
 * The bag count kept on the device, so the badge shows it before the bag is loaded.
 */
interface CartCache {

    fun getCount(): Int

    fun saveCount(count: Int)
}
