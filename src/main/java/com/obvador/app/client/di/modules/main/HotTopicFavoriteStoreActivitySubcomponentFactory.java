/*
 * Builds the favourite store activity's injector out of lambdas. `create` null-checks the activity
 * and makes the three modules once, and both the activity injector and the fragment injector it
 * registers capture them. Injecting the activity sets the base members, then a dispatching
 * injector that maps the fragment class to a provider. When the fragment injects itself, that
 * provider's injector sets the fragment's child injector and find-store view model.
 */
package com.obvador.app.client.di.modules.main;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.client.di.modules.favoritestore.FavoriteStoreFragmentSubcomponent;
import com.obvador.app.client.di.modules.favoritestore.FavoriteStoreProvidesModule;
import com.obvador.app.client.di.modules.store.StoreRepositoryFactory;
import com.obvador.app.client.di.modules.store.StoreRepositoryProvider;
import com.obvador.app.client.view.favoritestore.FavoriteStoreActivityMembersInjector;
import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreActivity;
import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreFragment;
import com.obvador.app.platform.data.repository.PermissionRepository;
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatusInteractor;
import com.obvador.app.client.data.repository.store.StoreRepository;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.platform.core.dagger.PermissionInteractorFactory;
import com.obvador.platform.core.dagger.PermissionsModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injects the favourite store screen: the base activity's members and the injector its fragment
 * asks for, which hands the fragment the store finder view model held by this activity
 * (FavoriteStoreProvidesModule).
 */
final class HotTopicFavoriteStoreActivitySubcomponentFactory implements HotTopicFavoriteStoreActivitySubcomponent.Builder {

  @Override
  public HotTopicFavoriteStoreActivitySubcomponent create(HotTopicFavoriteStoreActivity arg0) {
    Preconditions.checkNotNull(arg0);
    FavoriteStoreProvidesModule module = new FavoriteStoreProvidesModule();
    PermissionsModule permissionsModule = new PermissionsModule();
    ActivityPresentationModule presentationModule = new ActivityPresentationModule();
    // Three nested lambdas: the `Provider` yields a factory, the factory takes a fragment it
    // ignores, and the resulting injector acts on the fragment instance it is given.
    Provider<FavoriteStoreFragmentSubcomponent.Builder> fragmentInjectorProvider = () -> fragment -> instance -> {
      // A new store repository is made on every fragment injection and feeds both the location and
      // the zip code lookups.
      StoreRepository repository = StoreRepositoryFactory.proxyProvideStoreRepository(new StoreRepositoryProvider());
      // Empty maps give the fragment a dispatching injector that knows no child types.
      instance.setChildInjector(DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of()));
      // `arg0` is the activity passed to `create`, so the view model is tied to that activity, not
      // to the fragment being injected.
      instance.setFindStoreViewModel(module.provideFindStoreViewModel(arg0, module.provideFindStoreViewModelFactory(
          module.provideGetStoresByLocation(repository), module.provideGetStoresByZipCode(repository),
          PermissionInteractorFactory.providePermissionInteractor(permissionsModule, new GetLocationPermissionStatusInteractor(
              permissionsModule.provideLocationRepository(new PermissionRepository(permissionsModule.providePermissionMapper(), permissionsModule.provideLocalRepository())))))));
    };
    return instance -> {
      BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
      BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
      BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
      // The raw `Provider` cast lets the lambda fit the map's value type; a new dispatching
      // injector, with the fragment class as its only key, is built on every activity injection.
      FavoriteStoreActivityMembersInjector.inject(instance, DispatchingAndroidInjector_Factory.newInstance(
        ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(HotTopicFavoriteStoreFragment.class, (Provider) fragmentInjectorProvider),
        ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()));
    };
  }
}
