/*
 * Supplies a RegisterStep2ViewModel3 to Dagger by passing a RegisterStep2ViewModel2 from the
 * provider into the module's provideStep2ViewModelOutput method. The instance method get() first
 * resolves the provider and then delegates to the static proxy. Other generated code can call the
 * proxy directly with an argument it has already built.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel2;
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStep2PresenterFactory implements Factory<RegisterStep2ViewModel3> {
    private final RegisterDependencies module;
    private final Provider<RegisterStep2ViewModel2> presenterProvider;

    public RegisterStep2PresenterFactory(RegisterDependencies registerDependencies, Provider<RegisterStep2ViewModel2> provider) {
        this.module = registerDependencies;
        this.presenterProvider = provider;
    }

    public static RegisterStep2PresenterFactory create(RegisterDependencies registerDependencies, Provider<RegisterStep2ViewModel2> provider) {
        return new RegisterStep2PresenterFactory(registerDependencies, provider);
    }

    public static RegisterStep2ViewModel3 proxyProvideRegisterStep2Presenter(RegisterDependencies registerDependencies, RegisterStep2ViewModel2 registerStep2ViewModel2) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null result fails at injection time instead of reaching the consumer.
        return Preconditions.checkNotNullFromProvides(registerDependencies.provideStep2ViewModelOutput(registerStep2ViewModel2));
    }

    @Override
    public RegisterStep2ViewModel3 get() {
        return proxyProvideRegisterStep2Presenter(this.module, this.presenterProvider.get());
    }
}
