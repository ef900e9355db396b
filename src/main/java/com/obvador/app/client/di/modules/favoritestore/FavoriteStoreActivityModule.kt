/*
 * Ties the favorite-store activity to ActivityProvider and adds no members of its own.
 */
package com.obvador.app.client.di.modules.favoritestore

import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreActivity
import com.obvador.platform.core.dagger.ActivityProvider

class FavoriteStoreActivityModule : ActivityProvider<HotTopicFavoriteStoreActivity>()
