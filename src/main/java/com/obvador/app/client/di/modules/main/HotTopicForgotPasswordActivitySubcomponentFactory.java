/*
 * Builds the forgot-password activity's subcomponent. `create` null-checks the activity and pairs
 * it with new locator, validation and presentation modules, and `inject` sets the activity's
 * fields from them. The base activity members are set first, then the system presenter and
 * navigator, then a view model that `forgotPasswordViewModel` assembles anew on every `inject`
 * call.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.data.network.apiservice.forgotpassword.ForgotPasswordNetworkService;
import com.obvador.app.client.di.modules.forgotpassword.ForgotPasswordApiFactory;
import com.obvador.app.client.di.modules.forgotpassword.ForgotPasswordInteractorFactory;
import com.obvador.app.client.di.modules.forgotpassword.ForgotPasswordLocator;
import com.obvador.app.client.di.modules.forgotpassword.ForgotPasswordRepositoryFactory;
import com.obvador.app.client.di.modules.login.LoginValidationModule;
import com.obvador.app.client.domain.ForgotPasswordUseCase;
import com.obvador.app.client.presentation.forgotpassword.ForgotPasswordActivityInjector;
import com.obvador.app.client.presentation.forgotpassword.HotTopicForgotPasswordActivity;
import com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import dagger.internal.Preconditions;

/**
 * The forgot-password activity's injector in DaggerMainComponent's map: one unscoped subcomponent
 * per activity, its view model over the reset use case the locator's factories build. Written in
 * the style of the generated component, since no annotation processor runs in this build.
 */
final class HotTopicForgotPasswordActivitySubcomponentFactory implements HotTopicForgotPasswordActivitySubcomponent.Builder {

  @Override
  public HotTopicForgotPasswordActivitySubcomponent create(HotTopicForgotPasswordActivity arg0) {
    // A null activity throws NullPointerException here, before any module is constructed.
    Preconditions.checkNotNull(arg0);
    return new Impl(new ForgotPasswordLocator(), new LoginValidationModule(), new ActivityPresentationModule(), arg0);
  }

  /**
   * Holds the modules and the activity; it keeps no built objects between `inject` calls.
   */
  private static final class Impl implements HotTopicForgotPasswordActivitySubcomponent {
    private final ForgotPasswordLocator locator;
    private final LoginValidationModule validationModule;
    private final ActivityPresentationModule presentationModule;
    private final HotTopicForgotPasswordActivity arg0;

    private Impl(ForgotPasswordLocator locator, LoginValidationModule validationModule,
        ActivityPresentationModule presentationModule, HotTopicForgotPasswordActivity arg0) {
      this.locator = locator;
      this.validationModule = validationModule;
      this.presentationModule = presentationModule;
      this.arg0 = arg0;
    }

    /**
     * Builds the use case from two parts: the locator's repository, which wraps a network service
     * over the locator's API, and the locator's interactor. The view model pairs that use case
     * with an email validator bounded by `provideEmailMaxLimit`. Nothing is cached, so each call
     * yields new objects.
     */
    private ForgotPasswordViewModel forgotPasswordViewModel() {
      ForgotPasswordUseCase resetPassword = new ForgotPasswordUseCase(ForgotPasswordRepositoryFactory.provideInstance(locator, new ForgotPasswordNetworkService(ForgotPasswordApiFactory.provideInstance(locator))), ForgotPasswordInteractorFactory.provideInstance(locator));
      return new ForgotPasswordViewModel(validationModule.bindEmailValidator(new EmailValidatorImpl(validationModule.provideValidator(), validationModule.provideEmailMaxLimit())), resetPassword);
    }

    @Override
    public void inject(HotTopicForgotPasswordActivity instance) {
      // Base members take the injected instance; the presenters below are built from `arg0`, the
      // activity given to `create`.
      BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
      BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
      BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
      // Both presenter providers are null-checked, throwing NullPointerException on a null result
      // instead of leaving a null field.
      ForgotPasswordActivityInjector.injectSystemPresenter(instance, Preconditions.checkNotNullFromProvides(presentationModule.provideSystemController(arg0)));
      ForgotPasswordActivityInjector.injectNavigator(instance, Preconditions.checkNotNullFromProvides(presentationModule.providePresenter(arg0)));
      // The view model is constructed directly rather than returned from a provider, so it needs
      // no null check.
      ForgotPasswordActivityInjector.injectViewModel(instance, forgotPasswordViewModel());
    }
  }
}
