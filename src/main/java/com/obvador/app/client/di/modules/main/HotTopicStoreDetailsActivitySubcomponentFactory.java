/*
 * Returns, per store details activity, a lambda injector that sets the base activity members and
 * then the screen's location permission interactor and dialog presenter.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.store.details.HotTopicStoreDetailsActivity;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.platform.core.dagger.PermissionsModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector of HotTopicStoreDetailsActivity: the base activity's members and the screen's
 * own, the location permission request and the dialog its map asks for them with.
 */
final class HotTopicStoreDetailsActivitySubcomponentFactory implements HotTopicStoreDetailsActivitySubcomponent.HotTopicStoreDetailsActivitySubcomponentFactory {

    @Override
    public AndroidInjector<HotTopicStoreDetailsActivity> create(HotTopicStoreDetailsActivity arg0) {
        Preconditions.checkNotNull(arg0);
        ActivityPresentationModule presentationModule = new ActivityPresentationModule();
        // Both module objects are made once per create and reused by every inject on the returned
        // injector; each inject still asks them for new values.
        PermissionsModule permissionsModule = new PermissionsModule();
        return instance -> {
            BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
            BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
            BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
            // Both setters get the instance being injected; the activity given to create is only
            // null-checked.
            instance.setRequestLocationPermission(permissionsModule.providePermissionsInteractor(instance));
            instance.setCustomDialog(presentationModule.providePresenter(instance));
        };
    }
}
