/*
 * Injects HotTopicRegisterAccountActivity by hand. create checks the activity and builds an Impl
 * over a new ActivityPresentationModule. inject sets the cart badge, menu handler and tracker,
 * then hands the activity a dispatching injector. That injector maps
 * HotTopicRegisterAccountStep2Fragment to a factory bound to this activity.
 */
package com.obvador.app.client.di.modules.main;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.client.di.modules.register.HotTopicRegisterStep2FragmentSubcomponentFactory;
import com.obvador.app.client.presentation.register.HotTopicRegisterAccountActivity;
import com.obvador.app.client.presentation.register.step2.HotTopicRegisterAccountStep2Fragment;
import com.obvador.app.client.presentation.register.RegisterAccountActivityInjector;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The register activity's injector in DaggerMainComponent's map: the base activity's members and the
 * child injector its navigation graph's fragments are injected from (step 2's view model). Written in the style of the
 * generated component, since no annotation processor runs in this build.
 */
final class ClientRegisterAccountActivitySubcomponentFactory implements ClientRegisterAccountActivitySubcomponent.ClientRegisterAccountActivitySubcomponentBuilder {

  @Override
  public ClientRegisterAccountActivitySubcomponent create(HotTopicRegisterAccountActivity arg0) {
    // Throws a NullPointerException on a null activity. The activity is not kept, because Impl
    // needs only the module.
    Preconditions.checkNotNull(arg0);
    return new Impl(new ActivityPresentationModule());
  }

  private static final class Impl implements ClientRegisterAccountActivitySubcomponent {
    private final ActivityPresentationModule presentationModule;

    private Impl(ActivityPresentationModule presentationModule) {
      this.presentationModule = presentationModule;
    }

    @Override
    public void inject(HotTopicRegisterAccountActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
      BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
      BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
      // The provider lambda runs on every lookup, so each fragment injection gets a new step-2
      // factory capturing this activity. The class-keyed map has a single key and the string-keyed
      // map is empty, so a fragment of any other class finds no factory to inject it.
      RegisterAccountActivityInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(HotTopicRegisterAccountStep2Fragment.class, () -> new HotTopicRegisterStep2FragmentSubcomponentFactory(instance)), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()));
    }
  }
}
