package com.obvador.app.client.navigation.store

import android.app.Activity
import com.obvador.app.client.presentation.store.details.HotTopicStoreDetailsActivity
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.navigation.Navigator

/**
 * Delegates every Navigator call to poqNavigator and adds only store details navigation, so it can
 * stand in wherever a Navigator is expected.
 */
class StoreNavigator(
    private val activity: Activity,
    private val poqNavigator: Navigator
) : Navigator by poqNavigator, StoreDetailsNavigator {
    /**
     * The cast assumes custom holds a Pair of strings; any other value throws ClassCastException
     * here.
     */
    override fun showStoreDetails(store: Store) {
        // The store's custom data carries a pair of strings; the second one is passed on to the details screen
        @Suppress("UNCHECKED_CAST")
        activity.startActivity(
            HotTopicStoreDetailsActivity.createIntent(activity, store.id, (store.custom as Pair<String, String>).second)
        )
    }
}
