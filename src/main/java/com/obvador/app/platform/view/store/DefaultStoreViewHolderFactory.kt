/*
 * Builds every StoreViewHolder as an ActivityStoreViewHolder and holds no state of its own between
 * calls.
 */
package com.obvador.app.platform.view.store

import android.app.Activity
import android.view.View
import com.obvador.app.platform.presentation.store.StoreWriter
import javax.inject.Inject

/**
 * Default factory implementation to build [StoreViewHolder]
 */
class DefaultStoreViewHolderFactory @Inject constructor() : StoreViewHolderFactory {

    override fun create(
        activity: Activity,
        itemView: View,
        searchZipCodeScreen: Boolean,
        storeSelectedListener: StoreWriter
    ): StoreViewHolder {
        // searchZipCodeScreen is passed on as the holder's showDivider argument.
        return ActivityStoreViewHolder(activity, itemView, searchZipCodeScreen, storeSelectedListener)
    }
}
