/*
 * Binds HotTopicStoreDetailsActivity to ActivityProvider with no added members, inheriting only
 * base behavior.
 */
package com.obvador.app.client.di.modules.store

import com.obvador.app.client.presentation.store.details.HotTopicStoreDetailsActivity
import com.obvador.platform.core.dagger.ActivityProvider

class HotTopicStoreDetailsSubcomponent : ActivityProvider<HotTopicStoreDetailsActivity>()
