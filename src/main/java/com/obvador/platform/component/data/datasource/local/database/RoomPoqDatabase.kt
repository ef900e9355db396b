package com.obvador.platform.component.data.datasource.local.database

import androidx.room.RoomDatabase
import com.obvador.platform.component.product.detail.data.datasource.local.dao.RecentlyViewedProductsDao
import com.obvador.platform.component.stories.data.datasource.local.dao.RoomStoriesDao
import com.obvador.platform.component.wishlistv3.data.datasource.local.dao.WishlistItemIdsDao
import com.obvador.platform.user.data.datasource.local.dao.UserLocalDao

/**
 * The app's Room database: recently viewed products, the user, wishlist item ids and seen stories.
 * RoomPoqDatabase_Impl is its generated implementation.
 */
internal abstract class RoomPoqDatabase : RoomDatabase() {

    abstract fun getProductDetailDao(): RecentlyViewedProductsDao

    abstract fun getStoryDao(): RoomStoriesDao

    abstract fun getUserDao(): UserLocalDao

    abstract fun getWishlistItemDao(): WishlistItemIdsDao
}
