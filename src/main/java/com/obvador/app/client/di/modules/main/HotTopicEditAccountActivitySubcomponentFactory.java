/*
 * Builds the edit-account activity's subcomponent. `create` null-checks the activity and pairs it
 * with fresh module instances, and `inject` later sets the activity's fields from those modules.
 * Nothing is cached between calls, so every `inject` call builds a new view model, form validator
 * and phone formatters. The base activity fields are set first, then the edit-account fields,
 * whose providers receive the activity captured at `create` rather than the one passed to
 * `inject`.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.di.modules.editaccount.EditAccountModule;
import com.obvador.app.client.di.modules.login.LoginModule;
import com.obvador.app.client.di.modules.login.IntegerProviderFactory;
import com.obvador.app.client.di.modules.login.LoginValidationModule;
import com.obvador.app.client.di.modules.login.MyAccountAnalyticsFactory;
import com.obvador.app.client.di.modules.login.UserInfoValidationCheckerFactory;
import com.obvador.app.client.di.modules.login.UserInfoValidationPolicyFactory;
import com.obvador.app.client.presentation.accountdetails.EditAccountActivityInjector;
import com.obvador.app.client.presentation.accountdetails.HotTopicEditAccountActivity;
import com.obvador.app.client.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.client.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.domain.format.PhoneFormatterImpl;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;
import com.obvador.app.platform.view.account.update.FormValidator;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import dagger.internal.Preconditions;

/**
 * The edit-account activity's injector in DaggerMainComponent's map: one unscoped subcomponent per
 * activity, its view model built by the edit-account module over the login modules' form, validator
 * and formatter. Written in the style of the generated component, since no annotation processor
 * runs in this build.
 */
final class HotTopicEditAccountActivitySubcomponentFactory implements HotTopicEditAccountActivitySubcomponent.Builder {

  @Override
  public HotTopicEditAccountActivitySubcomponent create(HotTopicEditAccountActivity arg0) {
    // Fails fast with NullPointerException on a null activity, before any module is made, so
    // `Impl` never holds a null `arg0`.
    Preconditions.checkNotNull(arg0);
    return new Impl(new EditAccountModule(), new LoginModule(), new LoginValidationModule(), new ActivityPresentationModule(), arg0);
  }

  /**
   * Holds the four modules and the activity for its whole lifetime; every provider call happens
   * inside `inject`, none in the constructor.
   */
  private static final class Impl implements HotTopicEditAccountActivitySubcomponent {
    private final EditAccountModule editAccountModule;
    private final LoginModule loginModule;
    private final LoginValidationModule validationModule;
    private final ActivityPresentationModule presentationModule;
    private final HotTopicEditAccountActivity arg0;

    private Impl(EditAccountModule editAccountModule, LoginModule loginModule,
        LoginValidationModule validationModule, ActivityPresentationModule presentationModule,
        HotTopicEditAccountActivity arg0) {
      this.editAccountModule = editAccountModule;
      this.loginModule = loginModule;
      this.validationModule = validationModule;
      this.presentationModule = presentationModule;
      this.arg0 = arg0;
    }

    /**
     * Nests the validators inside out. Each name validator gets its own `provideValidator` call
     * and its own length limit: the first name's from `provideFirstNameMaxLimit`, the last name's
     * from `IntegerProviderFactory`. They are wrapped as a policy and a checker and joined into
     * one field validator. That is passed with the employee and store id lengths, each computed
     * from its own `provideTimeUtil` call.
     */
    private FormValidator formValidator() {
      return loginModule.provideUpdateAccountViewModel(
          loginModule.provideAccountFieldValidator(
              UserInfoValidationPolicyFactory.provideUserInfoValidator(validationModule, new FirstNameValidatorImpl(validationModule.provideValidator(), validationModule.provideFirstNameMaxLimit())),
              UserInfoValidationCheckerFactory.provideUserInfoChecker(validationModule, new LastNameValidatorImpl(validationModule.provideValidator(), IntegerProviderFactory.provideInteger(validationModule)))),
          loginModule.provideEmployeeIdLength(presentationModule.provideTimeUtil()),
          loginModule.provideStoreIdLength(presentationModule.provideTimeUtil()));
    }

    @Override
    public void inject(HotTopicEditAccountActivity instance) {
      // Base activity members come first and take the injected instance, unlike the edit-account
      // members below, which use `arg0`.
      BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
      BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
      BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
      // `checkNotNullFromProvides` throws NullPointerException if the provider returns null, so a
      // missing display util fails here instead of at first use.
      EditAccountActivityInjector.injectUtil(instance, Preconditions.checkNotNullFromProvides(presentationModule.provideDisplayUtil(arg0)));
      // The account view model and the bound formatter each get their own `PhoneFormatterImpl`
      // over `arg0`, and `formValidator()` builds a fresh chain. Nothing here shares these objects
      // across `inject` calls or between the two formatter uses.
      EditAccountActivityInjector.injectEditAccountPresenter(instance, Preconditions.checkNotNullFromProvides(editAccountModule.createEditAccountViewModel(loginModule.bindAccountViewModel(new MyAccountViewModelImpl(new PhoneFormatterImpl(arg0), loginModule.provideStorage())), formValidator(), NavigationFactory.provideNavigation(presentationModule, arg0), loginModule.bindFormatter(new PhoneFormatterImpl(arg0)), MyAccountAnalyticsFactory.provideMyAccountAnalytics(validationModule), presentationModule.provideUserAnalytics())));
      EditAccountActivityInjector.injectUserInteractor(instance, Preconditions.checkNotNullFromProvides(editAccountModule.getUserUpdateInteractor()));
      // Navigation is requested again rather than reused from the presenter's arguments; whether
      // both fields hold one object is decided by `NavigationFactory`, not here.
      EditAccountActivityInjector.injectNavigator(instance, NavigationFactory.provideNavigation(presentationModule, arg0));
    }
  }
}
