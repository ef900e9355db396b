/*
 * Builds an AccountValidator for Dagger by taking a first-name validator, a last-name validator
 * and a phone validator provider from the injected providers, passing them to
 * PresentationModule.provideAccountView and null-checking the result. Component code can hold an
 * instance and call get(), or it can call the static provideAccountView directly with values it
 * already has; both routes end in the same module method. Besides the module and the three
 * providers fixed at construction, the instance keeps no state.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.view.account.AccountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link AccountValidator}.
 */
public final class AccountViewFactory implements Factory<AccountValidator> {
    /**
     * Holds one provider per validator argument of provideAccountView.
     */
    private final PresentationModule module;
    /**
     * Each provider is asked for a value only inside get(), so building this factory never creates
     * a validator.
     */
    private final Provider<FirstNameValidator> firstNameValidatorProvider;
    private final Provider<LastNameValidator> lastNameValidatorProvider;
    private final Provider<PhoneValidatorProvider> phoneProvider;

    public AccountViewFactory(PresentationModule module,
                              Provider<FirstNameValidator> firstNameValidatorProvider,
                              Provider<LastNameValidator> lastNameValidatorProvider,
                              Provider<PhoneValidatorProvider> phoneProvider) {
        this.module = module;
        this.firstNameValidatorProvider = firstNameValidatorProvider;
        this.lastNameValidatorProvider = lastNameValidatorProvider;
        this.phoneProvider = phoneProvider;
    }

    public static AccountViewFactory create(PresentationModule module,
                                            Provider<FirstNameValidator> firstNameValidatorProvider,
                                            Provider<LastNameValidator> lastNameValidatorProvider,
                                            Provider<PhoneValidatorProvider> phoneProvider) {
        return new AccountViewFactory(module, firstNameValidatorProvider, lastNameValidatorProvider, phoneProvider);
    }

    /**
     * Calls the module method, which also fetches AppConfig from Koin, so Koin must be started
     * before this runs.
     */
    public static AccountValidator provideAccountView(PresentationModule instance,
                                                      FirstNameValidator firstNameValidator,
                                                      LastNameValidator lastNameValidator,
                                                      PhoneValidatorProvider phone) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null validator fails here instead of reaching an injection point.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountView(firstNameValidator, lastNameValidator, phone));
    }

    /**
     * Nothing is cached: the module method constructs a new MyAccountFormValidator on every call,
     * so two get() calls give two separate validators.
     */
    @Override
    public AccountValidator get() {
        // Argument order must match provideAccountView: first name, last name, then phone.
        return provideAccountView(module, firstNameValidatorProvider.get(), lastNameValidatorProvider.get(),
                phoneProvider.get());
    }
}
