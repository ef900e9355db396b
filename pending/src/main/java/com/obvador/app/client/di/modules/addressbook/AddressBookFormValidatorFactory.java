/*
 * Builds an AddressFieldValidator for Dagger. It takes a PostalValidatorImpl from the provider and
 * passes it through AddressBookValidationModule.provideFormValidator. create() is what the graph
 * uses to build the factory from a module and a provider. The static provideFormValidator lets
 * direct callers reuse the module call with inputs they already hold.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.PostalValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookFormValidatorFactory implements Factory<AddressFieldValidator> {
    private final AddressBookValidationModule module;

    private final Provider<PostalValidatorImpl> formValidatorProvider;

    public AddressBookFormValidatorFactory(
            AddressBookValidationModule module,
            Provider<PostalValidatorImpl> formValidatorProvider) {
        this.module = module;
        this.formValidatorProvider = formValidatorProvider;
    }

    /**
     * Runs in three steps: get the impl, call the module method, then null-check. Nothing is
     * stored, so how often a new validator appears depends on the provider and the module.
     */
    @Override
    public AddressFieldValidator get() {
        return provideFormValidator(module, formValidatorProvider.get());
    }

    public static AddressBookFormValidatorFactory create(
            AddressBookValidationModule module,
            Provider<PostalValidatorImpl> formValidatorProvider) {
        return new AddressBookFormValidatorFactory(module, formValidatorProvider);
    }

    public static AddressFieldValidator provideFormValidator(
            AddressBookValidationModule instance,
            PostalValidatorImpl formValidator) {
        // Throws NullPointerException if provideFormValidator returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideFormValidator(formValidator));
    }
}
