/*
 * Declares the Koin definitions for the account domain layer: interactors, the user mapper, the
 * input validator, the analytics tracker and integer limits read from Android resources.
 * ModuleDefinition is the declaration handed to Koin's module builder. Each binding's factory
 * object resolves its own dependencies only when an instance is requested. ProfileSaver is the
 * single; every other binding, and every qualified copy, is created anew on each lookup.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.interactor.account.AccountClearer
import com.obvador.app.platform.domain.interactor.account.AccountUpdateInteractor
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.interactor.account.AccountSyncInteractor
import com.obvador.app.platform.domain.interactor.login.LoginInteractor
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.app.platform.domain.mapper.UserMapper
import com.obvador.app.platform.domain.validator.InputValidator
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * As a Function1<Module, Unit>, this object can be passed directly as the module declaration,
 * which runs it against the Module being built.
 */
internal object ModuleDefinition : Function1<Module, Unit> {

    override fun invoke(module: Module) = defineModule(module)
}

/**
 * Every binding is registered twice: once as declared and once as a factory
 * under a qualifier made of the original qualifier value, "Platform" and the bound class name.
 */
private fun defineModule(module: Module) {
    // The unqualified lookup returns one shared ProfileSaver, and AccountSyncInteractorFactory and
    // AccountUpdateInteractorFactory both receive it. The copy qualified by "Platform" plus the
    // interface's full class name is a factory and yields a new instance per lookup.
    listOf(
            module.single<ProfileSaver>(definition = AccountInteractorFactory),
            module.factory<ProfileSaver>(named("Platform" + ProfileSaver::class.java.name),
                    AccountInteractorFactory))
    // ProfileSaver pulls this mapper in by unqualified lookup.
    listOf(
            module.factory<UserMapper>(definition = EntityMapperFactory),
            module.factory<UserMapper>(named("Platform" + UserMapper::class.java.name), EntityMapperFactory))
    listOf(
            module.factory<AccountUpdateInteractor>(definition = AccountUpdateInteractorFactory),
            module.factory<AccountUpdateInteractor>(named("Platform" + AccountUpdateInteractor::class.java.name),
                    AccountUpdateInteractorFactory))
    listOf(
            module.factory<LoginInteractor>(definition = LoginInteractorFactory),
            module.factory<LoginInteractor>(named("Platform" + LoginInteractor::class.java.name),
                    LoginInteractorFactory))
    listOf(
            module.factory<UserNameProvider>(definition = SessionInteractorFactory),
            module.factory<UserNameProvider>(named("Platform" + UserNameProvider::class.java.name),
                    SessionInteractorFactory))
    listOf(
            module.factory<AccountSyncInteractor>(definition = AccountSyncInteractorFactory),
            module.factory<AccountSyncInteractor>(named("Platform" + AccountSyncInteractor::class.java.name),
                    AccountSyncInteractorFactory))
    listOf(
            module.factory<AccountClearer>(definition = AccountCacheInteractorFactory),
            module.factory<AccountClearer>(named("Platform" + AccountClearer::class.java.name),
                    AccountCacheInteractorFactory))

    // For Int bindings the copy's name puts the qualifier value first, so this one becomes
    // minLengthPasswordNamePlatformjava.lang.Integer; javaObjectType gives the boxed class name
    // rather than the primitive int.
    val minLengthPasswordName = named("minLengthPasswordName")
    listOf(
            module.factory<Int>(minLengthPasswordName, MinPasswordLengthResource),
            module.factory<Int>(named(minLengthPasswordName.value + "Platform" + Int::class.javaObjectType.name),
                    MinPasswordLengthResource))

    val maxLengthPasswordName = named("maxLengthPasswordName")
    listOf(
            module.factory<Int>(maxLengthPasswordName, MaxPasswordLengthResource),
            module.factory<Int>(named(maxLengthPasswordName.value + "Platform" + Int::class.javaObjectType.name),
                    MaxPasswordLengthResource))

    // Unlike the password and zip code limits, this value is not passed to FieldValidatorFactory;
    // it can be reached only by requesting Int under this exact name.
    val numberCharactersName = named("numberCharactersName")
    listOf(
            module.factory<Int>(numberCharactersName, NumberCharactersResource),
            module.factory<Int>(named(numberCharactersName.value + "Platform" + Int::class.javaObjectType.name),
                    NumberCharactersResource))

    // The short and long zip code lengths feed the validator's third and fourth arguments.
    // Swapping these qualifiers would swap the limits without any type error, since both are Int.
    val zipCodeLengthShortName = named("zipCodeLengthShortName")
    listOf(
            module.factory<Int>(zipCodeLengthShortName, ZipCodeShortLengthResource),
            module.factory<Int>(named(zipCodeLengthShortName.value + "Platform" + Int::class.javaObjectType.name),
                    ZipCodeShortLengthResource))

    val zipCodeLengthLongName = named("zipCodeLengthLongName")
    listOf(
            module.factory<Int>(zipCodeLengthLongName, ZipCodeLongLengthResource),
            module.factory<Int>(named(zipCodeLengthLongName.value + "Platform" + Int::class.javaObjectType.name),
                    ZipCodeLongLengthResource))

    // Each name limit reads its own resource id, and because these are factories, each lookup
    // reads Resources again.
    val firstNameMaxLimitName = named("firstNameMaxLimitName")
    listOf(
            module.factory<Int>(firstNameMaxLimitName, FirstNameMaxLengthResource),
            module.factory<Int>(named(firstNameMaxLimitName.value + "Platform" + Int::class.javaObjectType.name),
                    FirstNameMaxLengthResource))

    val lastNameMaxLimitName = named("lastNameMaxLimitName")
    listOf(
            module.factory<Int>(lastNameMaxLimitName, LastNameMaxLengthResource),
            module.factory<Int>(named(lastNameMaxLimitName.value + "Platform" + Int::class.javaObjectType.name),
                    LastNameMaxLengthResource))

    val emailMaxLimitName = named("emailMaxLimitName")
    listOf(
            module.factory<Int>(emailMaxLimitName, EmailMaxLengthResource),
            module.factory<Int>(named(emailMaxLimitName.value + "Platform" + Int::class.javaObjectType.name),
                    EmailMaxLengthResource))

    // The validator resolves four of the Int bindings above by name at creation time, so those
    // qualifiers must remain registered in a loaded module, or its lookup fails.
    listOf(
            module.factory<InputValidator>(definition = FieldValidatorFactory),
            module.factory<InputValidator>(named("Platform" + InputValidator::class.java.name),
                    FieldValidatorFactory))

    // No definition in this function provides the AnalyticsRepository this tracker needs.
    listOf(
            module.factory<MyAccountAnalytics>(definition = MyAccountAnalyticsFactory),
            module.factory<MyAccountAnalytics>(named("Platform" + MyAccountAnalytics::class.java.name),
                    MyAccountAnalyticsFactory))
}
