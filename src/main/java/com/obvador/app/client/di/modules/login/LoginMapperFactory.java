/*
 * Exposes a LoginRequestMapperImpl as a LoginRequestMapper through
 * LoginModule.bindLoginRequestMapper; LoginViewModelFactory takes this type as its second input.
 * get() reads the implementation from its Provider and forwards it to the static provideInstance.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMapperFactory implements Factory<LoginRequestMapper> {
  private final LoginModule module;
  private final Provider<LoginRequestMapperImpl> mapperInputProvider;

  public LoginMapperFactory(final LoginModule module,
      final Provider<LoginRequestMapperImpl> mapperInputProvider) {
    this.module = module;
    this.mapperInputProvider = mapperInputProvider;
  }

  public static LoginMapperFactory create(final LoginModule module,
      final Provider<LoginRequestMapperImpl> mapperInputProvider) {
    return new LoginMapperFactory(module, mapperInputProvider);
  }

  public static LoginRequestMapper provideInstance(final LoginModule module,
      final LoginRequestMapperImpl loginRequestMapperImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.bindLoginRequestMapper(loginRequestMapperImpl));
  }

  @Override
  public LoginRequestMapper get() {
    // Nothing is cached, so each call reads the Provider and calls the module again.
    return provideInstance(module, mapperInputProvider.get());
  }
}
