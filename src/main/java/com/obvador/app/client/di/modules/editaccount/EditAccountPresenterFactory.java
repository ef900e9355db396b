/*
 * Builds the edit-account EditAccountContract by passing six collaborators to
 * EditAccountModule.createEditAccountViewModel and refusing a null result. An instance keeps the
 * module plus one Provider per collaborator. get() draws one value from each Provider and hands
 * them all to the static provideInstance, which makes the module call. Three of the inputs,
 * MyAccountViewModel, FormValidator and PhoneFormatter, are the same types that
 * LoginAccountFactory, LoginUpdateAccountFactory and LoginFormatterFactory return.
 */
package com.obvador.app.client.di.modules.editaccount;

import com.obvador.app.client.presentation.editaccount.EditAccountContract;
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.update.FormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAccountPresenterFactory implements Factory<EditAccountContract> {
  private final EditAccountModule module;
  /**
   * The Provider fields are read only inside get(), never in the constructor, so building this
   * factory does not create any collaborator.
   */
  private final Provider<MyAccountViewModel> accountProvider;
  private final Provider<FormValidator> updateProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PhoneFormatter> formatterProvider;
  private final Provider<MyAccountAnalytics> analyticsProvider;
  private final Provider<UserTracker> userAnalyticsProvider;

  public EditAccountPresenterFactory(final EditAccountModule module,
      final Provider<MyAccountViewModel> accountProvider,
      final Provider<FormValidator> updateProvider,
      final Provider<Navigator> navigatorProvider,
      final Provider<PhoneFormatter> formatterProvider,
      final Provider<MyAccountAnalytics> analyticsProvider,
      final Provider<UserTracker> userAnalyticsProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.updateProvider = updateProvider;
    this.navigatorProvider = navigatorProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.userAnalyticsProvider = userAnalyticsProvider;
  }

  public static EditAccountPresenterFactory create(final EditAccountModule module,
      final Provider<MyAccountViewModel> accountProvider,
      final Provider<FormValidator> updateProvider,
      final Provider<Navigator> navigatorProvider,
      final Provider<PhoneFormatter> formatterProvider,
      final Provider<MyAccountAnalytics> analyticsProvider,
      final Provider<UserTracker> userAnalyticsProvider) {
    return new EditAccountPresenterFactory(module, accountProvider, updateProvider, navigatorProvider,
        formatterProvider, analyticsProvider, userAnalyticsProvider);
  }

  /**
   * Static, so a caller that already holds the values can build the contract without a factory
   * instance; the arguments go to the module in the same order they are declared here.
   */
  public static EditAccountContract provideInstance(final EditAccountModule module,
      final MyAccountViewModel accountViewModel, final FormValidator formValidator,
      final Navigator navigator, final PhoneFormatter phoneFormatter,
      final MyAccountAnalytics myAccountAnalytics, final UserTracker userTracker) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module
        .createEditAccountViewModel(accountViewModel, formValidator, navigator, phoneFormatter,
            myAccountAnalytics, userTracker));
  }

  @Override
  public EditAccountContract get() {
    // Nothing is cached: every get() reads all six Providers again and calls the module again.
    return provideInstance(module, accountProvider.get(), updateProvider.get(), navigatorProvider.get(),
        formatterProvider.get(), analyticsProvider.get(), userAnalyticsProvider.get());
  }
}
