/*
 * Dagger factory that assembles a LoginViewModel from seven collaborators, each held behind its
 * own Provider field. get() resolves all of them and passes them, with the stored
 * PresentationModule, to the static provideLoginViewModel, which calls the module and rejects a
 * null result. No view model or collaborator is cached, so every get() repeats all seven lookups.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    /**
     * The module that actually builds the view model; it is called once per get().
     */
    private final PresentationModule module;
    private final Provider<LoginFieldValidator> validatorProvider;
    private final Provider<LoginRequestMapper> mapperProvider;
    private final Provider<MyAccountAnalytics> analyticsProvider;
    private final Provider<Navigator> navigationProvider;
    private final Provider<BagAnalytics> bagAnalyticsProvider;
    /**
     * Its value reaches the module as the viewModel argument of provideLoginViewModel.
     */
    private final Provider<MyAccountViewModel> accountProvider;
    private final Provider<SyncWishlist> wishlistProvider;


    public LoginViewModelFactory(PresentationModule module,
                                 Provider<LoginFieldValidator> validatorProvider,
                                 Provider<LoginRequestMapper> mapperProvider,
                                 Provider<MyAccountAnalytics> analyticsProvider,
                                 Provider<Navigator> navigationProvider,
                                 Provider<BagAnalytics> bagAnalyticsProvider,
                                 Provider<MyAccountViewModel> accountProvider,
                                 Provider<SyncWishlist> wishlistProvider) {
        this.module = module;
        this.validatorProvider = validatorProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
        this.bagAnalyticsProvider = bagAnalyticsProvider;
        this.accountProvider = accountProvider;
        this.wishlistProvider = wishlistProvider;
    }

    @Override
    public LoginViewModel get() {
        // Java evaluates these arguments left to right, so validatorProvider is asked first and
        // wishlistProvider last; if one provider throws, the later ones are never asked and no
        // view model is built.
        return provideLoginViewModel(module, validatorProvider.get(), mapperProvider.get(), analyticsProvider.get(), navigationProvider.get(), bagAnalyticsProvider.get(), accountProvider.get(), wishlistProvider.get());
    }

    /**
     * Parameter order matches the constructor. Each Provider has a distinct type argument, so
     * swapping two of them fails to compile rather than miswiring.
     */
    public static LoginViewModelFactory create(PresentationModule module, Provider<LoginFieldValidator> validatorProvider, Provider<LoginRequestMapper> mapperProvider, Provider<MyAccountAnalytics> analyticsProvider, Provider<Navigator> navigationProvider, Provider<BagAnalytics> bagAnalyticsProvider, Provider<MyAccountViewModel> accountProvider, Provider<SyncWishlist> wishlistProvider) {
        return new LoginViewModelFactory(module, validatorProvider, mapperProvider, analyticsProvider, navigationProvider, bagAnalyticsProvider, accountProvider, wishlistProvider);
    }

    /**
     * Static so callers with already-resolved collaborators can build the view model without a
     * factory; checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static LoginViewModel provideLoginViewModel(PresentationModule instance, LoginFieldValidator validator, LoginRequestMapper mapper, MyAccountAnalytics analytics, Navigator navigation, BagAnalytics bagAnalytics, MyAccountViewModel viewModel, SyncWishlist wishlist) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(validator, mapper, analytics, navigation, bagAnalytics, viewModel, wishlist));
    }
}
