/*
 * Returns a lambda injector for the platform lookbook activity: base members first, then
 * repository, interactor and a dispatching fragment injector. One LookbookModule and one
 * presentation module are made per create and shared by every inject on that injector. The objects
 * taken from them are requested again on each inject.
 */
package com.obvador.app.client.di.modules.main;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.dagger.component.LookbookActivityComponent;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.LookbookModule;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImpl;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivityInjector;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.lookbook.LookbookImageFragmentInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injects the lookbook screen: the base activity's members, its repository, the interactor that
 * loads an image's products, and the injector its image fragments ask for (their analytics).
 * Unscoped.
 */
final class LookbookActivityComponentFactory implements LookbookActivityComponent.Builder {

  @Override
  public LookbookActivityComponent create(LookbookActivity arg0) {
    Preconditions.checkNotNull(arg0);
    LookbookModule lookbookModule = new LookbookModule();
    ActivityPresentationModule presentationModule = new ActivityPresentationModule();
    // The Provider yields a factory that ignores its fragment argument; the injector it returns
    // asks the module for analytics each time a fragment is injected.
    Provider<LookbookActivitySubcomponent.Factory> imageFragmentInjectorProvider = () -> fragment ->
        instance -> LookbookImageFragmentInjector.injectAnalytics(instance, lookbookModule.provideLookbookAnalytics());
    return instance -> {
      BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
      BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
      BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
      LookbookActivityInjector.injectRepository(instance, lookbookModule.provideLookbookRepository());
      // The interactor implementation is built over the settings repository, then passed through
      // bindLookbookUseCase to get the type the activity holds.
      LookbookActivityInjector.injectInteractor(instance, lookbookModule.bindLookbookUseCase(new LookbookInteractorImpl(lookbookModule.provideSettingsRepository())));
      // Keys only LookbookImageFragment and no string keys. The raw Provider cast bridges the
      // lambda's generic type to the map's value type, which Java generics would otherwise reject.
      LookbookActivityInjector.injectFragmentInjector(instance, DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(LookbookImageFragment.class, (Provider) imageFragmentInjectorProvider), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()));
    };
  }
}
