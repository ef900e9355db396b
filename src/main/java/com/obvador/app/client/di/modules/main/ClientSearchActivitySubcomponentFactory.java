/*
 * Injects HotTopicSearchActivity by hand. create checks the activity and stores it in Impl
 * together with a new ActivityPresentationModule, and inject sets the base activity's members and
 * then the search ones. The navigator, system presenter and settings are built from the activity
 * given to create. The base members come from the activity passed to inject.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.search.HotTopicSearchActivity;
import com.obvador.app.client.presentation.search.SearchActivityInjector;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.search.SearchViewModel;
import dagger.internal.Preconditions;

/**
 * The search activity's injector in DaggerMainComponent's map: one unscoped subcomponent per
 * activity, with a fresh search bar view model. Written in the style of the generated component,
 * since no annotation processor runs in this build.
 */
final class ClientSearchActivitySubcomponentFactory implements ClientSearchActivitySubcomponent.ClientSearchActivitySubcomponentBuilder {

  @Override
  public ClientSearchActivitySubcomponent create(HotTopicSearchActivity arg0) {
    // A null activity throws a NullPointerException before Impl is built, so arg0 in Impl is never
    // null.
    Preconditions.checkNotNull(arg0);
    return new Impl(new ActivityPresentationModule(), arg0);
  }

  private static final class Impl implements ClientSearchActivitySubcomponent {
    private final ActivityPresentationModule presentationModule;
    private final HotTopicSearchActivity arg0;

    private Impl(ActivityPresentationModule presentationModule, HotTopicSearchActivity arg0) {
      this.presentationModule = presentationModule;
      this.arg0 = arg0;
    }

    @Override
    public void inject(HotTopicSearchActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
      BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
      BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
      // The navigator comes through NavigationFactory's static provideNavigation, called with the
      // module and the stored activity rather than taken from the module directly.
      SearchActivityInjector.injectNavigator(instance, NavigationFactory.provideNavigation(presentationModule, arg0));
      // A plain new instance on every inject; nothing else in this injector holds a reference to
      // it.
      SearchActivityInjector.injectSearchView(instance, new SearchViewModel());
      // Each checkNotNullFromProvides throws a NullPointerException if the module returns null. So
      // the activity never receives a null system presenter, time util or settings object.
      SearchActivityInjector.injectSystemPresenter(instance, Preconditions.checkNotNullFromProvides(presentationModule.provideSystemController(arg0)));
      SearchActivityInjector.injectUtils(instance, Preconditions.checkNotNullFromProvides(presentationModule.provideTimeUtil()));
      SearchActivityInjector.injectSettings(instance, Preconditions.checkNotNullFromProvides(presentationModule.providesAppCloudSettings(arg0)));
    }
  }
}
