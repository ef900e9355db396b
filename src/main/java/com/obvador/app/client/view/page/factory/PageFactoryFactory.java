/*
 * Dagger factory with no inputs. create hands out one shared factory, held lazily by a nested
 * holder class, while get builds a new DefaultPageViewModelFactory on every call.
 */
package com.obvador.app.client.view.page.factory;

public final class PageFactoryFactory implements dagger.internal.Factory<DefaultPageViewModelFactory> {
  @Override
  public DefaultPageViewModelFactory get() {
    return newInstance();
  }

  public static PageFactoryFactory create() {
    return PageFactoryHolder.INSTANCE;
  }

  public static DefaultPageViewModelFactory newInstance() {
    return new DefaultPageViewModelFactory();
  }

  private static final class PageFactoryHolder {
    private static final PageFactoryFactory INSTANCE = new PageFactoryFactory();
  }
}
