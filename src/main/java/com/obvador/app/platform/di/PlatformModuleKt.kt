package com.obvador.app.platform.di

import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.presentation.system.ActivityDialogView
import com.obvador.app.platform.util.ChoiceDialogHost
import com.obvador.app.platform.util.ChoiceDialogHostImpl
import com.obvador.app.platform.util.DelayedVisibilityListener
import com.obvador.app.platform.util.PendingDialogRequest
import com.obvador.app.platform.util.ProgressDialogHelper
import com.obvador.app.platform.util.SystemHelper
import com.obvador.app.platform.util.VisibilityListener
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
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

/**
 * The class name doubles as a qualifier, so renaming or moving the mapper class changes both keys
 * it is registered under.
 */
val mapperClassName: String = PoqErrorToErrorStringMapper::class.java.name

/**
 * Registrations of PlatformModuleDefinition, the database and its DAOs, and the activity-bound
 * helpers, joined in one Koin module.
 * Definitions are only instantiated when first requested, because the module is not created at
 * start; a missing dependency surfaces at the first lookup, not at startup.
 */
val platformModule: Module = module(createdAtStart = false) {
    PlatformModuleDefinition.defineModule(this)
    PlatformModuleDefinition.instance(this)
    PlatformKoinModule(this)
    factory(definition = ControllerDefinition)

    // Each poqSingle registers a singleton and a "Platform"-qualified factory for the same type.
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
        get<RoomPoqDatabase>().getWishlistItemDao()
    }
    poqSingle<RoomStoriesDao> {
        get<RoomPoqDatabase>().getStoryDao()
    }

    // Each type is registered twice: once unqualified and once under a "Platform"-prefixed qualifier.
    // Callers must pass an AppCompatActivity in parametersOf; resolving without it fails when the
    // destructured parameter is read.
    factory<VisibilityListener> { (activity: AppCompatActivity) ->
        val progressDialogHelper = get<ProgressDialogHelper> { parametersOf(activity) }
        DelayedVisibilityListener(progressDialogHelper)
    }

    // This resolves the unqualified ProgressDialogHelper, so overriding only the
    // Platform-qualified helper does not affect it.
    factory<VisibilityListener>(named("Platform" + VisibilityListener::class.java.name)) { (activity: AppCompatActivity) ->
        val progressDialogHelper = get<ProgressDialogHelper> { parametersOf(activity) }
        DelayedVisibilityListener(progressDialogHelper)
    }

    factory<ProgressDialogHelper> { (activity: AppCompatActivity) -> ProgressDialogHelper(activity) }

    factory<ProgressDialogHelper>(named("Platform" + ProgressDialogHelper::class.java.name)) { (activity: AppCompatActivity) ->
        ProgressDialogHelper(
            activity
        )
    }

    // Every binding here is a factory, so each resolution builds a new instance tied to the
    // activity passed in.
    factory<SystemHelper> { (activity: AppCompatActivity) ->
        val activityDialogView = get<ActivityDialogView>(parameters = { parametersOf(activity) })
        // ActivityDialogView is resolved with the same activity first because PendingDialogRequest
        // takes it as its only dependency.
        PendingDialogRequest(activityDialogView)
    }

    factory<SystemHelper>(named("Platform" + SystemHelper::class.java.name)) { (activity: AppCompatActivity) ->
        val activityDialogView = get<ActivityDialogView>(parameters = { parametersOf(activity) })
        PendingDialogRequest(activityDialogView)
    }

    factory<ActivityDialogView> { (activity: AppCompatActivity) -> ActivityDialogView(activity) }

    factory<ActivityDialogView>(named("Platform" + ActivityDialogView::class.java.name)) { (activity: AppCompatActivity) ->
        ActivityDialogView(
            activity
        )
    }

    factory<ChoiceDialogHost> { (activity: AppCompatActivity) -> ChoiceDialogHostImpl(activity) }

    factory<ChoiceDialogHost>(named("Platform" + ChoiceDialogHost::class.java.name)) { (activity: AppCompatActivity) ->
        ChoiceDialogHostImpl(
            activity
        )
    }
}



