/*
 * Supplies HomeBannersViewModelApi. get() pulls a HomeBannersViewModel from
 * mainInteractorProvider, passes it to the module's provideMainViewModelBinding and returns the
 * null-checked result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModel;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModule_ProvideMainViewModelBindingFactory implements Factory<HomeBannersViewModelApi> {
  private final MainModule module;

  /**
   * Supplies the HomeBannersViewModel argument; only get() reads it, so construction resolves
   * nothing.
   */
  private final Provider<HomeBannersViewModel> mainInteractorProvider;

  public MainModule_ProvideMainViewModelBindingFactory(MainModule module,
      Provider<HomeBannersViewModel> mainInteractorProvider) {

    this.module = module;

    this.mainInteractorProvider = mainInteractorProvider;

  }

  @Override
  public HomeBannersViewModelApi get() {
    // Asks the provider on every call; this class holds no built instance between calls.
    return proxyProvideMainViewModel(module, mainInteractorProvider.get());
  }

  public static MainModule_ProvideMainViewModelBindingFactory create(MainModule module,
      Provider<HomeBannersViewModel> mainInteractorProvider) {
    return new MainModule_ProvideMainViewModelBindingFactory(module, mainInteractorProvider);
  }

  /**
   * Static form for callers already holding the HomeBannersViewModel; a null module result throws
   * NullPointerException.
   */
  public static HomeBannersViewModelApi proxyProvideMainViewModel(MainModule instance,
      HomeBannersViewModel mainInteractor) {
    return checkNotNullFromProvides(instance.provideMainViewModelBinding(mainInteractor));
  }
}
