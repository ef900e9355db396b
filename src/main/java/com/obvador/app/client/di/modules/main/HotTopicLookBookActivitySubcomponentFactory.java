/*
 * Builds an injector for the client lookbook activity that fills the base members, the repository,
 * the products interactor and a fragment injector. Everything is built inside the returned lambda,
 * so each inject call gets new objects, while the two module objects made in create are shared by
 * all calls on that injector. The fragment injector is a dagger.android dispatching injector keyed
 * by fragment class, and its single entry injects analytics into image fragments.
 */
package com.obvador.app.client.di.modules.main;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.client.di.modules.lookbook.HotTopicLookBookModule;
import com.obvador.app.client.di.modules.lookbook.LookbookAnalyticsFactory;
import com.obvador.app.client.di.modules.lookbook.LookbookDataRepositoryFactory;
import com.obvador.app.client.di.modules.lookbook.LookbookInteractorFactory;
import com.obvador.app.client.di.modules.lookbook.LookbookRepositoryFactory;
import com.obvador.app.client.view.lookbook.HotTopicLookBookActivity;
import com.obvador.app.client.view.lookbook.LookbookActivityMembersInjector;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImpl;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.lookbook.LookbookImageFragmentInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injects the client lookbook screen as its platform sibling is injected: the base activity's
 * members, repository and analytics from Koin through HotTopicLookBookModule, the products
 * interactor over the catalogue repository, and the injector its image fragments ask for. Unscoped.
 */
final class HotTopicLookBookActivitySubcomponentFactory implements HotTopicLookBookActivitySubcomponent.Builder {

  @Override
  public HotTopicLookBookActivitySubcomponent create(HotTopicLookBookActivity arg0) {
    Preconditions.checkNotNull(arg0);
    HotTopicLookBookModule module = new HotTopicLookBookModule();
    ActivityPresentationModule presentationModule = new ActivityPresentationModule();
    // Three nested lambdas: the Provider yields a factory, the factory ignores the fragment it is
    // given and returns an injector, and that injector sets analytics from the module on each
    // fragment it injects.
    Provider<LookbookActivitySubcomponent.Factory> imageFragmentInjectorProvider = () -> fragment ->
        instance -> LookbookImageFragmentInjector.injectAnalytics(instance, LookbookAnalyticsFactory.provideLookbookAnalytics(module));
    return instance -> {
      BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
      BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
      BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
      LookbookActivityMembersInjector.setRepository(instance, LookbookRepositoryFactory.provideLookbookRepository(module));
      // The interactor implementation reads the lookbook data repository, and the module factory
      // then exposes it as the interactor type the activity holds.
      LookbookActivityMembersInjector.setInteractor(instance, LookbookInteractorFactory.provideLookbookInteractor(module, new LookbookInteractorImpl(LookbookDataRepositoryFactory.provideLookbookDataRepository(module))));
      // Only LookbookImageFragment is keyed and the string-keyed map is empty, so fragments of any
      // other class find no factory here. The raw Provider cast is needed because the lambda is
      // typed as a Provider of the lookbook factory, which Java generics do not accept as a
      // Provider of AndroidInjector.Factory.
      LookbookActivityMembersInjector.setInjector(instance, DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(LookbookImageFragment.class, (Provider) imageFragmentInjectorProvider), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()));
    };
  }
}
