/*
 * Wires the account component's interactors, stores and analytics into Koin by binding each
 * interface to an implementation built by one shared definition lambda. Each lambda resolves its
 * constructor arguments through get() only when an instance is requested, so every dependency type
 * must be registered in some loaded module by then. Both bindings of a type reuse the same lambda
 * and build their objects the same way. Where the unqualified binding is a single, the qualified
 * copy is still a factory, so it yields fresh instances instead of the shared one.
 */
package com.obvador.platform.component.account.domain.di

import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.component.account.AccountResourceIds
import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import com.obvador.platform.component.account.domain.analytics.AccountAnalyticsTracker
import com.obvador.platform.component.account.domain.interactor.AccountContentInteractor
import com.obvador.platform.component.account.domain.interactor.ClearUserData
import com.obvador.platform.component.account.domain.interactor.CreateAndSaveGuestTokenUserInteractor
import com.obvador.platform.component.account.domain.interactor.CreateGuestTokenUser
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounterStore
import com.obvador.platform.component.account.domain.interactor.GetAccountModels
import com.obvador.platform.component.account.domain.interactor.GetAccountModelsInteractor
import com.obvador.platform.component.account.domain.interactor.GetCurrentUser
import com.obvador.platform.component.account.domain.interactor.GetProfile
import com.obvador.platform.component.account.domain.interactor.GetProfileInteractor
import com.obvador.platform.component.account.domain.interactor.GuestUserProvider
import com.obvador.platform.component.account.domain.interactor.LoginAndSaveUser
import com.obvador.platform.component.account.domain.interactor.LoginInteractor
import com.obvador.platform.component.account.domain.interactor.LoginUser
import com.obvador.platform.component.account.domain.interactor.Logout
import com.obvador.platform.component.account.domain.interactor.LogoutInteractor
import com.obvador.platform.component.account.domain.interactor.MigrateUserInteractor
import com.obvador.platform.component.account.domain.interactor.ObserveAccountLinks
import com.obvador.platform.component.account.domain.interactor.ProfileStore
import com.obvador.platform.component.account.domain.interactor.ProfileStoreImpl
import com.obvador.platform.component.account.domain.interactor.SaveProfile
import com.obvador.platform.component.account.domain.interactor.SaveProfileInteractor
import com.obvador.platform.component.account.domain.interactor.SessionInitializer
import com.obvador.platform.component.account.domain.interactor.SignIn
import com.obvador.platform.user.domain.interactor.UserInteractor

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module for account component.
 *
 * Every definition is registered twice: once without a qualifier and once as a factory
 * qualified with "Platform" followed by the bound type's class name.
 */
val accountDomainModule = module {

    /**
     * Provides account links interactor.
     */
    val observeAccountLinks: Definition<ObserveAccountLinks> = {
        AccountContentInteractor(get(), get(), get(), get(), get())
    }
    // The bound type comes from the Definition's type argument, so consumers must ask for
    // ObserveAccountLinks; a request for AccountContentInteractor does not match this entry. A
    // factory runs the lambda on every resolution, so each injection gets a new instance.
    factory(definition = observeAccountLinks)
    // The qualifier is "Platform" joined directly to the JVM class name, e.g.
    // "Platformcom.obvador.platform.component.account.domain.interactor.ObserveAccountLinks".
    // Lookups must build the string the same way, and moving or renaming the interface changes the
    // key.
    factory(named("Platform" + ObserveAccountLinks::class.java.name), observeAccountLinks)

    /**
     * Provides get profile interactor.
     */
    val getProfile: Definition<GetProfile> = {
        GetProfileInteractor(get(), get())
    }
    // Each get() is resolved by the type of the matching GetProfileInteractor constructor
    // parameter. Adding a constructor parameter therefore needs another get() here and a
    // registered provider for that type.
    factory(definition = getProfile)
    factory(named("Platform" + GetProfile::class.java.name), getProfile)

    /**
     * Provides login interactor.
     */
    val loginUser: Definition<LoginUser> = {
        LoginInteractor(get(), get(), get())
    }
    factory(definition = loginUser)
    factory(named("Platform" + LoginUser::class.java.name), loginUser)

    /**
     * Provides logout interactor.
     */
    val logout: Definition<Logout> = {
        LogoutInteractor(get(), get(), get())
    }
    factory(definition = logout)
    factory(named("Platform" + Logout::class.java.name), logout)

    /**
     * Provides sign in interactor.
     */
    val signIn: Definition<SignIn> = {
        LoginAndSaveUser(get(), get(), get())
    }
    // SignIn is backed by LoginAndSaveUser, a different class from the LoginInteractor behind
    // LoginUser, so the two interfaces resolve to separate implementations.
    factory(definition = signIn)
    factory(named("Platform" + SignIn::class.java.name), signIn)

    /**
     * Provides save profile interactor.
     */
    val saveProfile: Definition<SaveProfile> = {
        SaveProfileInteractor(get(), get(), get())
    }
    factory(definition = saveProfile)
    factory(named("Platform" + SaveProfile::class.java.name), saveProfile)

    /**
     * Provides profile store.
     */
    val profileStore: Definition<ProfileStore> = {
        ProfileStoreImpl()
    }
    // A single keeps one ProfileStoreImpl for the whole Koin context, so every unqualified
    // ProfileStore injection shares its state.
    single(definition = profileStore)
    // This qualified entry is a factory over the same lambda. It creates a new ProfileStoreImpl on
    // each lookup, and that instance does not share state with the singleton above.
    factory(named("Platform" + ProfileStore::class.java.name), profileStore)

    /**
     * Provides current user interactor.
     */
    val getCurrentUser: Definition<GetCurrentUser> = {
        SessionInitializer(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            SettingProvider.getInstance().getBoolean(androidContext(), AccountResourceIds.resourceId)
        )
    }
    // Because this is a factory, the SettingProvider flag is read again each time a GetCurrentUser
    // is created. androidContext() needs the Android context given to Koin at startup, or
    // resolution fails.
    factory(definition = getCurrentUser)
    factory(named("Platform" + GetCurrentUser::class.java.name), getCurrentUser)

    /**
     * Provides create guest token user interactor.
     */
    val createGuestTokenUser: Definition<CreateGuestTokenUser> = {
        CreateAndSaveGuestTokenUserInteractor(get(), get(), get())
    }
    factory(definition = createGuestTokenUser)
    factory(named("Platform" + CreateGuestTokenUser::class.java.name), createGuestTokenUser)

    /**
     * Provides clear user data interactor.
     */
    val clearUserData: Definition<ClearUserData> = {
        MigrateUserInteractor(get(), get(), get(), get(), get(), get())
    }
    factory(definition = clearUserData)
    factory(named("Platform" + ClearUserData::class.java.name), clearUserData)

    /**
     * Provides account analytics.
     */
    val accountAnalytics: Definition<AccountAnalytics> = {
        AccountAnalyticsTracker(get())
    }
    factory(definition = accountAnalytics)
    factory(named("Platform" + AccountAnalytics::class.java.name), accountAnalytics)

    /**
     * Provides accounts interactor.
     */
    val getAccountModels: Definition<GetAccountModels> = {
        GetAccountModelsInteractor(get(), get())
    }
    factory(definition = getAccountModels)
    factory(named("Platform" + GetAccountModels::class.java.name), getAccountModels)

    /**
     * Provides a user interactor for the current user.
     */
    val userInteractor: Definition<UserInteractor> = {
        GuestUserProvider(
            get(),
            get(),
            SettingProvider.getInstance().getBoolean(androidContext(), AccountResourceIds.resourceId)
        )
    }
    // As a single, GuestUserProvider is built once, and the setting flag is read only on that
    // first resolution. The Boolean is passed by value, so later changes to the setting do not
    // reach this instance.
    single(definition = userInteractor)
    // The qualified factory reruns the lambda, giving a new GuestUserProvider with a freshly read
    // flag on each lookup.
    factory(named("Platform" + UserInteractor::class.java.name), userInteractor)

    /**
     * Provides deep link counter.
     */
    val deepLinkCounter: Definition<DeepLinkCounter> = {
        DeepLinkCounterStore()
    }
    // One DeepLinkCounterStore serves all unqualified injections, so any count it keeps is shared
    // across them. The qualified factory below starts a separate store on each lookup.
    single(definition = deepLinkCounter)
    factory(named("Platform" + DeepLinkCounter::class.java.name), deepLinkCounter)
}
