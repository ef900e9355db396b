package com.obvador.app.platform.view.store

import android.app.Activity
import android.view.View
import com.obvador.app.platform.presentation.store.StoreWriter

/**
 * Factory interface to build the store view holder
 */
interface StoreViewHolderFactory {

    /**
     * Create a store view holder
     *
     * @param activity the activity
     * @param itemView the item view
     * @param searchZipCodeScreen flag used to show the divider
     * @param storeSelectedListener the listener to publish store changed
     *
     * @return StoreViewHolder
     */
    fun create(
        activity: Activity,
        itemView: View,
        searchZipCodeScreen: Boolean,
        storeSelectedListener: StoreWriter
    ): StoreViewHolder
}
