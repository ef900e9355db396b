package com.obvador.app.platform.model

/**
 * The remote (cloud) settings of the app.
 */
interface AppCloudSettings {

    /**
     * Stored cloud values, looked up under the key that the string resource names.
     */
    fun getString(resId: Int): String

    fun getBoolean(resId: Int): Boolean

    fun getFloat(resId: Int): Float

    fun getStringFromResource(resId: Int): String

    companion object {
        /**
         * productListFilterType value of the dynamic (standard) product list filters; any other value
         * selects the alternative filters.
         */
        const val FILTER_TYPE_DYNAMIC = 1f
        const val SEARCH_TYPE_CLASSIC = 1f
    }
}
