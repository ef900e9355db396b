/*
 * Builds the UpdateAccountContract through PresentationModule.provideUpdateAccountViewModel, which
 * needs seven collaborators: the account view model, a form validator, an account mapper, a
 * navigator, a phone formatter, analytics and a general Formatter. The factory holds the module
 * and one provider for each collaborator. get resolves all seven providers in a fixed order and
 * passes the results by position to the static provideUpdateAccountContract, which forwards them
 * in the same order to the module. Because arguments are matched by position, the provider
 * parameters of the constructor and create must stay in line with the module method's parameter
 * list.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.update.AccountMapper;
import com.obvador.app.platform.view.account.update.FormValidator;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateAccountContractFactory implements Factory<UpdateAccountContract> {
    private final PresentationModule module;
    private final Provider<MyAccountViewModel> myAccountViewModelProvider;
    private final Provider<FormValidator> formValidatorProvider;
    private final Provider<AccountMapper> accountMapperProvider;
    private final Provider<Navigator> navigationProvider;
    private final Provider<PhoneFormatter> phoneFormatterProvider;
    private final Provider<MyAccountAnalytics> myAccountAnalyticsProvider;
    /**
     * This is the util Formatter, a separate type from the PhoneFormatter held by
     * phoneFormatterProvider; the two are passed as different arguments.
     */
    private final Provider<com.obvador.app.platform.util.Formatter> formatterProvider;

    /**
     * Parameters are numbered in the order the providers are consumed: provider is the view model,
     * provider2 the validator, and so on up to provider7 for the util Formatter.
     */
    public UpdateAccountContractFactory(PresentationModule presentationModule,
                                        Provider<MyAccountViewModel> provider,
                                        Provider<FormValidator> provider2,
                                        Provider<AccountMapper> provider3,
                                        Provider<Navigator> provider4,
                                        Provider<PhoneFormatter> provider5,
                                        Provider<MyAccountAnalytics> provider6,
                                        Provider<com.obvador.app.platform.util.Formatter> provider7) {
        module = presentationModule;
        myAccountViewModelProvider = provider;
        formValidatorProvider = provider2;
        accountMapperProvider = provider3;
        navigationProvider = provider4;
        phoneFormatterProvider = provider5;
        myAccountAnalyticsProvider = provider6;
        formatterProvider = provider7;
    }

    public static UpdateAccountContractFactory create(PresentationModule presentationModule,
                                                      Provider<MyAccountViewModel> provider,
                                                      Provider<FormValidator> provider2,
                                                      Provider<AccountMapper> provider3,
                                                      Provider<Navigator> provider4, Provider<PhoneFormatter> provider5,
                                                      Provider<MyAccountAnalytics> provider6,
                                                      Provider<com.obvador.app.platform.util.Formatter> provider7) {
        return new UpdateAccountContractFactory(presentationModule,
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7);
    }

    /**
     * formatter carries the PhoneFormatter and formatter2 the util Formatter. A null result from
     * the module throws a NullPointerException instead of being returned.
     */
    public static UpdateAccountContract provideUpdateAccountContract(PresentationModule presentationModule,
                                                                     MyAccountViewModel myAccountViewModel,
                                                                     FormValidator formValidator,
                                                                     AccountMapper accountMapper,
                                                                     Navigator navigationDispatcher,
                                                                     PhoneFormatter formatter,
                                                                     MyAccountAnalytics myAccountAnalytics,
                                                                     com.obvador.app.platform.util.Formatter formatter2) {
        return Preconditions.checkNotNullFromProvides(presentationModule.provideUpdateAccountViewModel(myAccountViewModel,
                formValidator,
                accountMapper,
                navigationDispatcher,
                formatter,
                myAccountAnalytics,
                formatter2));
    }

    @Override
    public UpdateAccountContract get() {
        // Each get call pulls a value from every provider before the module runs, so all seven
        // dependencies are resolved for the one contract returned. A failure in any provider stops
        // the whole call.
        return provideUpdateAccountContract(module,
                myAccountViewModelProvider.get(),
                formValidatorProvider.get(),
                accountMapperProvider.get(),
                navigationProvider.get(),
                phoneFormatterProvider.get(),
                myAccountAnalyticsProvider.get(),
                formatterProvider.get());
    }
}
