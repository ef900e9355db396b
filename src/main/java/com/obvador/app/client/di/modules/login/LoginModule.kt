/*
 * Supplies the login screen's view model, form validators and field lengths. Some collaborators
 * arrive as method parameters, while others are fetched from the global Koin container at call
 * time through both the KoinComponent get and KoinJavaComponent.get, so Koin must already be
 * started before any provider runs. The employee-id and store-id lengths are both plain Int values
 * and are told apart only by their Named labels, which provideUpdateAccountViewModel repeats on
 * its parameters. The bind methods create nothing: they return their argument typed as its
 * interface.
 */
package com.obvador.app.client.di.modules.login

import com.boxlunch.android.R
import com.obvador.app.client.domain.IdentifierProvider
import com.obvador.app.client.domain.SaveLoginEventTimestamp
import com.obvador.app.client.domain.analytics.AccountLoginAnalytics
import com.obvador.app.client.presentation.login.validator.LoginValidator
import com.obvador.app.client.presentation.login.viewmodel.LoginViewModel
import com.obvador.app.client.view.account.AccountNamesValidator
import com.obvador.app.client.view.account.DefaultAccountNamesValidator
import com.obvador.app.client.view.account.update.EmployeeStoreIdValidator
import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.format.PhoneFormatter
import com.obvador.app.platform.domain.format.PhoneFormatterImpl
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.interactor.login.LoginInteractor
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.app.platform.domain.validator.InputValidator
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapperImpl
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.account.MyAccountViewModelImpl
import com.obvador.app.platform.view.account.update.FormValidator
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist
import javax.inject.Named
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent

/**
 * Provides the dependencies of the Login screen.
 */
internal class LoginModule: KoinComponent {

    /**
     * Reads the employee-id length from an integer resource; its Named label is the only thing
     * separating it from the store-id length.
     */
    @Named("employeeIdLength")
    fun provideEmployeeIdLength(resourceProvider: ResourceProvider): Int =
        resourceProvider.getInteger(R.integer.field_validator_characters_employeeId)

    @Named("storeIdLength")
    fun provideStoreIdLength(resourceProvider: ResourceProvider): Int =
        resourceProvider.getInteger(R.integer.field_validator_characters_storeId)

    /**
     * Builds a new LoginViewModel on every call. Arguments are positional, so this order must
     * match the LoginViewModel constructor. The interactor, profile saver, identifier and name
     * providers, user tracker, login analytics, timestamp saver, dialog factory and resource
     * provider are resolved from Koin here rather than passed in, and a missing definition fails
     * at this call.
     */
    fun provideLoginViewModel(loginFieldValidator: LoginFieldValidator, createLoginRequestMapper: LoginRequestMapper,
        navigator: Navigator, v1BagTracker:  BagAnalytics,
        baseFormAccountViewModel: MyAccountViewModel, syncWishlist:  SyncWishlist) =
        LoginViewModel(
            loginFieldValidator,
            createLoginRequestMapper,
            KoinJavaComponent.get(LoginInteractor::class.java),
            navigator,
            KoinJavaComponent.get(ProfileSaver::class.java),
            get<IdentifierProvider>(),
            KoinJavaComponent.get(UserNameProvider::class.java),
            KoinJavaComponent.get(UserTracker::class.java),
            v1BagTracker,
            baseFormAccountViewModel,
            syncWishlist,
            get<AccountLoginAnalytics>(),
            get<SaveLoginEventTimestamp>(),
            get<DialogMessageFactory>(),
            get<ResourceProvider>()
        )

    /**
     * Wraps the first-name and last-name validators in a single DefaultAccountNamesValidator.
     */
    fun provideAccountFieldValidator(
        firstNameValidator: FirstNameValidator,
        lastNameValidator: LastNameValidator
    ): AccountNamesValidator = DefaultAccountNamesValidator(firstNameValidator, lastNameValidator)

    /**
     * Returns a FormValidator: an EmployeeStoreIdValidator over the names validator and a
     * Koin-resolved InputValidator. Both lengths are Int, so swapping employeeIdLength and
     * storeIdLength would still compile; their order must match the constructor.
     */
    fun provideUpdateAccountViewModel(
        customBaseFormAccountFieldValidator: AccountNamesValidator,
        @Named("employeeIdLength") employeeIdLength: Int,
        @Named("storeIdLength") storeIdLength: Int
    ): FormValidator = EmployeeStoreIdValidator(
        customBaseFormAccountFieldValidator,
        KoinJavaComponent.get(InputValidator::class.java),
        employeeIdLength,
        storeIdLength
    )


    /**
     * Upcast only: the same LoginValidator instance is returned as a LoginFieldValidator.
     */
    fun bindLoginFieldValidator(validator: LoginValidator): LoginFieldValidator  = validator

    fun provideBagTracker(): BagAnalytics = KoinJavaComponent.get(BagAnalytics::class.java)

    /**
     * The return type is inferred as CloudConfigStorage from the Koin lookup.
     */
    fun provideStorage() = KoinJavaComponent.get<CloudConfigStorage>(CloudConfigStorage::class.java)

    fun bindAccountViewModel(viewModel: MyAccountViewModelImpl): MyAccountViewModel {
        return viewModel
    }

    fun bindLoginRequestMapper(loginRequestMapper: LoginRequestMapperImpl): LoginRequestMapper {
        return loginRequestMapper
    }

    fun bindFormatter(formatter: PhoneFormatterImpl): PhoneFormatter = formatter
}
