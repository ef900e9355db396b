/*
 * Dagger Factory that assembles a MightyBotSetUpUseCase from five providers: a
 * MightyBotRepository, a SplashCallback, a ClearUserData, a UserInteractor and a Boolean flag. The
 * constructor and create only store the providers. get() resolves all five in declaration order
 * and passes them to newInstance, producing a new use case on each call.
 */
package com.obvador.app.platform.domain.interactor.splash;

import com.obvador.app.platform.domain.repository.MightyBotRepository;
import com.obvador.platform.component.account.domain.interactor.ClearUserData;
import com.obvador.platform.user.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashInteractorFactory
  implements Factory<MightyBotSetUpUseCase> {
  private final Provider<MightyBotRepository> repository;

  private final Provider<SplashCallback> callback;

  private final Provider<ClearUserData> accountInteractor;

  private final Provider<UserInteractor> userInteractor;

  /**
   * Holds a boxed value. get() unboxes it into the boolean parameter of newInstance, so a provider
   * that yields null throws NullPointerException there.
   */
  private final Provider<Boolean> enabledFlag;

  public SplashInteractorFactory(
    Provider<MightyBotRepository> repository,
    Provider<SplashCallback> callback,
    Provider<ClearUserData> accountInteractor,
    Provider<UserInteractor> userInteractor,
    Provider<Boolean> enabledFlag) {

    this.repository = repository;
    this.callback = callback;
    this.accountInteractor = accountInteractor;
    this.userInteractor = userInteractor;
    this.enabledFlag = enabledFlag;
  }

  public static SplashInteractorFactory create(
    Provider<MightyBotRepository> repository,
    Provider<SplashCallback> callback,
    Provider<ClearUserData> accountInteractor,
    Provider<UserInteractor> userInteractor,
    Provider<Boolean> enabledFlag) {

    return new SplashInteractorFactory(repository, callback, accountInteractor, userInteractor, enabledFlag);
  }

  public static MightyBotSetUpUseCase newInstance(
    MightyBotRepository repository,
    SplashCallback callback,
    ClearUserData accountInteractor,
    UserInteractor userInteractor,
    boolean enabledFlag) {

    return new MightyBotSetUpUseCase(repository,  callback,  accountInteractor, userInteractor,  enabledFlag);
  }

  /**
   * Provider calls run left to right; if one throws, the providers after it are not consulted and
   * no use case is built.
   */
  @Override
  public MightyBotSetUpUseCase get() {
    return
        newInstance(
          repository.get(), callback.get(), accountInteractor.get(), userInteractor.get(), enabledFlag.get());
  }
}
