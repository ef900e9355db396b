package com.obvador.app.platform.di

import com.obvador.app.platform.data.storage.StorageContract
import com.obvador.platform.component.data.datasource.local.database.DatabaseConfigProvider
import com.obvador.platform.component.data.datasource.local.database.DatabaseConfigProviderImpl
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabaseProvider
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabaseProviderImpl
import com.obvador.platform.component.product.detail.data.datasource.local.dao.RecentlyViewedProductsDao
import com.obvador.platform.component.stories.data.datasource.local.dao.RoomStoriesDao
import com.obvador.platform.component.wishlistv3.data.datasource.local.dao.WishlistItemIdsDao
import com.obvador.platform.user.data.datasource.local.dao.UserLocalDao
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

// Each poqSingle registers a singleton and a "Platform"-qualified factory for the same type.
val platformModule: Module = module {
    // Registration order does not matter here because Koin resolves get() lazily when a singleton
    // is first requested, so the provider can depend on the config provider declared below it.
    poqSingle<RoomPoqDatabaseProvider> {
        RoomPoqDatabaseProviderImpl(androidContext(), get<DatabaseConfigProvider>())
    }
    poqSingle<DatabaseConfigProvider> {
        DatabaseConfigProviderImpl(get<StorageContract>())
    }
    // The database is built once through its provider and shared, so every DAO below comes from
    // the same database instance.
    poqSingle<RoomPoqDatabase> {
        get<RoomPoqDatabaseProvider>().provide()
    }
    // Each DAO is resolved from the shared database singleton rather than opening its own
    // database.
    poqSingle<RecentlyViewedProductsDao> {
        get<RoomPoqDatabase>().getProductDetailDao()
    }
    poqSingle<UserLocalDao> {
        get<RoomPoqDatabase>().getUserDao()
    }
    poqSingle<WishlistItemIdsDao> {
        get<RoomPoqDatabase>().getWishlistDao()
    }
    poqSingle<RoomStoriesDao> {
        get<RoomPoqDatabase>().getStoriesDao()
    }
}
