/*
 * Builds the LoginViewModel by passing six collaborators to LoginModule.provideLoginViewModel and
 * rejecting a null result. Four inputs are types other login factories return: LoginFieldValidator
 * from LoginValidatorFactory, LoginRequestMapper from LoginMapperFactory, BagAnalytics from
 * LoginAnalyticsFactory and MyAccountViewModel from LoginAccountFactory. get() pulls one value
 * from each Provider and hands them all to the static provideInstance, which makes the module
 * call.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics;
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
  private final LoginModule module;
  /**
   * The six Provider fields are read only in get(), so building this factory creates none of the
   * collaborators.
   */
  private final Provider<LoginFieldValidator> validatorProvider;
  private final Provider<LoginRequestMapper> mapperProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<BagAnalytics> analyticsProvider;
  private final Provider<MyAccountViewModel> accountProvider;
  private final Provider<SyncWishlist> wishlistProvider;

  public LoginViewModelFactory(final LoginModule module,
      final Provider<LoginFieldValidator> validatorProvider,
      final Provider<LoginRequestMapper> mapperProvider,
      final Provider<Navigator> navigatorProvider,
      final Provider<BagAnalytics> analyticsProvider,
      final Provider<MyAccountViewModel> accountProvider,
      final Provider<SyncWishlist> wishlistProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
    this.mapperProvider = mapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountProvider = accountProvider;
    this.wishlistProvider = wishlistProvider;
  }

  public static LoginViewModelFactory create(final LoginModule module,
      final Provider<LoginFieldValidator> validatorProvider,
      final Provider<LoginRequestMapper> mapperProvider,
      final Provider<Navigator> navigatorProvider,
      final Provider<BagAnalytics> analyticsProvider,
      final Provider<MyAccountViewModel> accountProvider,
      final Provider<SyncWishlist> wishlistProvider) {
    return new LoginViewModelFactory(module, validatorProvider, mapperProvider, navigatorProvider,
        analyticsProvider, accountProvider, wishlistProvider);
  }

  /**
   * Static, so code that already holds the values can build the view model without a factory
   * instance; the arguments reach the module in the order declared here.
   */
  public static LoginViewModel provideInstance(final LoginModule module,
      final LoginFieldValidator loginFieldValidator, final LoginRequestMapper loginRequestMapper,
      final Navigator navigator, final BagAnalytics bagAnalytics,
      final MyAccountViewModel myAccountViewModel, final SyncWishlist syncWishlist) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLoginViewModel(loginFieldValidator, loginRequestMapper, navigator,
        bagAnalytics, myAccountViewModel, syncWishlist));
  }

  @Override
  public LoginViewModel get() {
    // Each call reads all six Providers again and calls the module again; nothing is cached, so
    // whether instances are shared depends on the Providers and the module.
    return provideInstance(module, validatorProvider.get(), mapperProvider.get(), navigatorProvider.get(),
        analyticsProvider.get(), accountProvider.get(), wishlistProvider.get());
  }
}
