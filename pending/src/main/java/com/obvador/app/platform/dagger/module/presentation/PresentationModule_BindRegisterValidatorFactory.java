/*
 * Supplies RegisterAccountValidator from PresentationModule.bindRegisterValidator, feeding it the
 * RegisterAccountFormValidator that registerProvider returns. get() does the lookup and delegates
 * to the static provideRegisterView, which makes the module call and the null check; create only
 * wraps the constructor.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.account.register.RegisterAccountFormValidator;
import com.obvador.app.platform.view.account.register.RegisterAccountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_BindRegisterValidatorFactory implements Factory<RegisterAccountValidator> {
    private final PresentationModule module;

    private final Provider<RegisterAccountFormValidator> registerProvider;

    public PresentationModule_BindRegisterValidatorFactory(PresentationModule module,
                                Provider<RegisterAccountFormValidator> registerProvider) {
        this.module = module;
        this.registerProvider = registerProvider;
    }

    @Override
    public RegisterAccountValidator get() {
        // The qualified self-reference calls this class's own static method; the form validator is
        // fetched anew on every get().
        return PresentationModule_BindRegisterValidatorFactory.provideRegisterView(module, registerProvider.get());
    }

    public static PresentationModule_BindRegisterValidatorFactory create(PresentationModule module,
                                              Provider<RegisterAccountFormValidator> registerProvider) {
        return new PresentationModule_BindRegisterValidatorFactory(module, registerProvider);
    }

    public static RegisterAccountValidator provideRegisterView(PresentationModule instance,
                                                               RegisterAccountFormValidator registerAccountFormValidator) {
        // A null result from bindRegisterValidator raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.bindRegisterValidator(registerAccountFormValidator));
    }
}
