/*
 * Dagger factory that turns a PresentationModule plus six providers into a
 * RegisterAccountViewModel. The component builds it through create or the constructor, and both
 * only store their inputs. Each get() call then resolves every provider and passes the results to
 * the static provideRegisterScreen. That method calls the module and rejects a null result. Apart
 * from the stored module and providers nothing is kept between calls, so whether instances are
 * shared follows the scope of each binding behind the providers.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.register.RegisterAccountMapper;
import com.obvador.app.platform.view.account.register.RegisterAccountValidator;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RegisterAccountViewModel from six dependencies through
 * PresentationModule.provideRegisterViewModel.
 */
public final class RegisterScreenFactory implements Factory<RegisterAccountViewModel> {
    /**
     * The same module instance serves every get() call; its provideRegisterViewModel does the
     * actual construction.
     */
    private final PresentationModule module;

    /**
     * Resolved first in get() and passed as the account view model argument.
     */
    private final Provider<MyAccountViewModel> accountProvider;

    /**
     * Goes to provideRegisterScreen as its formView parameter, the second dependency.
     */
    private final Provider<RegisterAccountValidator> registerViewProvider;

    /**
     * Supplies the RegisterAccountMapper, third in the module call.
     */
    private final Provider<RegisterAccountMapper> registerProvider;

    /**
     * Fourth argument, the Navigator used by the created view model.
     */
    private final Provider<Navigator> navigationProvider;

    /**
     * Supplies the Formatter that becomes the util parameter, fifth in order.
     */
    private final Provider<Formatter> utilProvider;

    /**
     * Last argument in every call chain, after the formatter.
     */
    private final Provider<MyAccountAnalytics> analyticsProvider;

    /**
     * Only stores the providers; nothing is resolved here, so binding errors surface in get().
     */
    public RegisterScreenFactory(PresentationModule module,
                                 Provider<MyAccountViewModel> accountProvider,
                                 Provider<RegisterAccountValidator> registerViewProvider,
                                 Provider<RegisterAccountMapper> registerProvider,
                                 Provider<Navigator> navigationProvider,
                                 Provider<Formatter> utilProvider,
                                 Provider<MyAccountAnalytics> analyticsProvider) {
        // The fields are final and assigned only here, so a factory stays tied to one set of
        // providers for its whole life.
        this.module = module;
        this.accountProvider = accountProvider;
        this.registerViewProvider = registerViewProvider;
        this.registerProvider = registerProvider;
        this.navigationProvider = navigationProvider;
        this.utilProvider = utilProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * The result is not cached, so two get() calls can return two different view models.
     */
    @Override
    public RegisterAccountViewModel get() {
        // Resolves each provider once per call, in parameter order. The registerViewProvider
        // yields the RegisterAccountValidator, not a view, and it comes from the binding
        // PresentationModule_BindRegisterValidatorFactory supplies.
        return RegisterScreenFactory.provideRegisterScreen(module, accountProvider.get(), registerViewProvider.get(), registerProvider.get(), navigationProvider.get(), utilProvider.get(), analyticsProvider.get());
    }

    /**
     * Static creation entry point; its argument order must match the constructor exactly.
     */
    public static RegisterScreenFactory create(PresentationModule module,
                                               Provider<MyAccountViewModel> accountProvider,
                                               Provider<RegisterAccountValidator> registerViewProvider,
                                               Provider<RegisterAccountMapper> registerProvider,
                                               Provider<Navigator> navigationProvider,
                                               Provider<Formatter> utilProvider,
                                               Provider<MyAccountAnalytics> analyticsProvider) {
        // Does the same as calling the constructor directly; each call yields a separate factory
        // instance.
        return new RegisterScreenFactory(module, accountProvider, registerViewProvider, registerProvider, navigationProvider, utilProvider, analyticsProvider);
    }

    /**
     * Arguments go to the module method unchanged and in the same order. Keep this signature
     * matched with provideRegisterViewModel whenever a dependency is added or removed.
     */
    public static RegisterAccountViewModel provideRegisterScreen(PresentationModule instance,
                                                                 MyAccountViewModel accountViewModel,
                                                                 RegisterAccountValidator formView,
                                                                 RegisterAccountMapper registerMapper,
                                                                 Navigator navigation,
                                                                 Formatter util,
                                                                 MyAccountAnalytics analytics) {
        // checkNotNullFromProvides throws when the module returns null, so a null view model
        // surfaces as an exception here instead of reaching the injected class.
        return Preconditions.checkNotNullFromProvides(instance.provideRegisterViewModel(accountViewModel, formView, registerMapper, navigation, util, analytics));
    }
}
