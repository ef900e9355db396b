/*
 * Supplies a BannerListMapper from MainModule.provideMainMapper, which takes no arguments; each
 * get() call invokes the module method again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.mapper.BannerListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMapperFactory implements Factory<BannerListMapper> {
  private final MainModule module;

  public MainMapperFactory(MainModule mainModule) {
    this.module = mainModule;
  }

  public static MainMapperFactory create(MainModule mainModule) {
    return new MainMapperFactory(mainModule);
  }

  /**
   * A null mapper from the module is rejected with a NullPointerException.
   */
  public static BannerListMapper proxyProvideMainMapper(MainModule mainModule) {
    return Preconditions.checkNotNullFromProvides(mainModule.provideMainMapper());
  }

  @Override
  public BannerListMapper get() {
    return proxyProvideMainMapper(this.module);
  }
}
