/*
 * Builds, per login activity, an injector that fills the base activity members and the login
 * screen's own members. create null-checks the activity and hands fresh module objects plus that
 * activity to Impl. inject asks the presentation module for the base members and assembles the
 * login view model from the login, validation and hot-topic modules. Providers for the system
 * presenter, navigator, navigation and phone formatter get the activity captured at create; the
 * base members get the instance passed to inject.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.di.modules.login.HotTopicLoginModule;
import com.obvador.app.client.di.modules.login.LoginModule;
import com.obvador.app.client.di.modules.login.LoginValidationModule;
import com.obvador.app.client.di.modules.login.UserInfoFormPresenterFactory;
import com.obvador.app.client.presentation.login.HotTopicLoginActivity;
import com.obvador.app.client.presentation.login.LoginActivityInjector;
import com.obvador.app.client.presentation.login.validator.LoginValidator;
import com.obvador.app.client.presentation.validation.userInfo.PasswordValidatorImpl;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.domain.format.PhoneFormatterImpl;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapperImpl;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import dagger.internal.Preconditions;

/**
 * The login activity's injector in DaggerMainComponent's map: one unscoped subcomponent per
 * activity, the view model built from the login modules, the rest looked up in Koin. Written in
 * the style of the generated component, since no annotation processor runs in this build.
 */
final class HotTopicLoginActivitySubcomponentFactory implements HotTopicLoginActivitySubcomponent.Builder {

  @Override
  public HotTopicLoginActivitySubcomponent create(HotTopicLoginActivity arg0) {
    // A null activity throws here, before any module object is built.
    Preconditions.checkNotNull(arg0);
    // Each create gets its own module objects, so nothing held by a module object is shared across
    // activities through this factory.
    return new Impl(new HotTopicLoginModule(), new LoginModule(), new LoginValidationModule(), new ActivityPresentationModule(), arg0);
  }

  private static final class Impl implements HotTopicLoginActivitySubcomponent {
    private final HotTopicLoginModule hotTopicLoginModule;
    private final LoginModule loginModule;
    private final LoginValidationModule validationModule;
    private final ActivityPresentationModule presentationModule;
    /**
     * The activity from create, kept for the providers that take an activity, while inject
     * receives its own instance.
     */
    private final HotTopicLoginActivity arg0;

    private Impl(HotTopicLoginModule hotTopicLoginModule, LoginModule loginModule,
        LoginValidationModule validationModule, ActivityPresentationModule presentationModule,
        HotTopicLoginActivity arg0) {
      this.hotTopicLoginModule = hotTopicLoginModule;
      this.loginModule = loginModule;
      this.validationModule = validationModule;
      this.presentationModule = presentationModule;
      this.arg0 = arg0;
    }

    /**
     * Builds a new validator on every call. The email check wraps the module's validator and its
     * maximum length, and the password check comes through the user-info form presenter built on
     * the same validation module.
     */
    private LoginValidator loginValidator() {
      return new LoginValidator(validationModule.bindEmailValidator(new EmailValidatorImpl(validationModule.provideValidator(), validationModule.provideEmailMaxLimit())), UserInfoFormPresenterFactory.provideUserInfoFormPresenter(validationModule, new PasswordValidatorImpl()));
    }

    @Override
    public void inject(HotTopicLoginActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
      BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
      BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
      // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
      // missing presenter fails at injection rather than at first use.
      LoginActivityInjector.injectSystemPresenter(instance, Preconditions.checkNotNullFromProvides(presentationModule.provideSystemController(arg0)));
      LoginActivityInjector.injectNavigator(instance, Preconditions.checkNotNullFromProvides(presentationModule.providePresenter(arg0)));
      // Builds the view model bottom-up in one expression from six pieces, each made fresh for
      // this inject: field validator, request mapper, navigation, bag tracker, account view model
      // (phone formatter over the activity, plus storage) and wishlist sync.
      LoginActivityInjector.injectViewModel(instance, Preconditions.checkNotNullFromProvides(loginModule.provideLoginViewModel(loginModule.bindLoginFieldValidator(loginValidator()), loginModule.bindLoginRequestMapper(new LoginRequestMapperImpl()), NavigationFactory.provideNavigation(presentationModule, arg0), loginModule.provideBagTracker(), loginModule.bindAccountViewModel(new MyAccountViewModelImpl(new PhoneFormatterImpl(arg0), loginModule.provideStorage())), hotTopicLoginModule.provideSyncWishlist())));
      LoginActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromProvides(hotTopicLoginModule.provideRegisterRepository()));
    }
  }
}
