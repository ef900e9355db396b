package com.obvador.app.platform.model

/**
 * The remote (cloud) settings of the app.
 */
interface AppCloudSettings {

    companion object {
        /**
         * productListFilterType value of the dynamic (standard) product list filters; any other value
         * selects the alternative filters.
         */
        const val FILTER_TYPE_DYNAMIC = 1f
    }
}
