/*
 * Injects HotTopicAddressBookActivity by hand. create checks the activity and pairs a new
 * AddressBookModule with a new ActivityPresentationModule. inject then sets the base activity's
 * cart badge, menu handler and tracker before the address book members. One navigator made per
 * inject goes to the presenter, the row navigation factory and the activity's navigator field
 * alike.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.data.factory.NavigationFactory_Factory;
import com.obvador.app.client.di.modules.addressbook.AddressBookModule;
import com.obvador.app.client.presentation.addressbook.AddressBookActivityInjector;
import com.obvador.app.client.presentation.addressbook.HotTopicAddressBookActivity;
import com.obvador.app.client.presentation.addressbook.adapter.AddressBookAdapter;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl;
import com.obvador.app.platform.view.base.BaseActivityInjector;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector of HotTopicAddressBookActivity: presenter, adapter and user from the address
 * book module (repository, row factory and user resolved in Koin), navigator and the base
 * activity's members from the presentation module.
 */
final class ClientAddressBookActivitySubcomponentFactory implements ClientAddressBookActivitySubcomponent.ClientAddressBookActivitySubcomponentBuilder {

    @Override
    public AndroidInjector<HotTopicAddressBookActivity> create(HotTopicAddressBookActivity arg0) {
        // A null activity throws a NullPointerException here, before any module is made. The
        // activity itself is not kept, since inject works on the instance it is handed.
        Preconditions.checkNotNull(arg0);
        return new Impl(new AddressBookModule(), new ActivityPresentationModule());
    }

    /**
     * Unscoped: each inject builds the chain anew; the presenter and the rows share the navigator
     * built for this activity.
     */
    private static final class Impl implements ClientAddressBookActivitySubcomponent {
        /**
         * These two module objects are held for the injector's lifetime, so repeated inject calls
         * on one injector reuse them, while every provided value is asked for again.
         */
        private final AddressBookModule addressBookModule;

        private final ActivityPresentationModule presentationModule;

        private Impl(AddressBookModule addressBookModule, ActivityPresentationModule presentationModule) {
            this.addressBookModule = addressBookModule;
            this.presentationModule = presentationModule;
        }

        @Override
        public void inject(HotTopicAddressBookActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
            BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
            BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
            // This local lets the presenter, the row navigation factory and the activity field all
            // receive this one object rather than one from each provideNavigation call.
            Navigator navigator = presentationModule.provideNavigation(instance);
            // The presenter is first built with the module's repository and the navigator, then
            // passed through providePresenter, whose result is what the activity finally holds.
            AddressBookActivityInjector.injectPresenter(instance, addressBookModule.providePresenter(
                new AddressBookPresenterImpl(addressBookModule.provideRepository(), navigator)));
            // Rows navigate through a NavigationFactory that wraps the same navigator with the
            // module's util. It passes through provideFactory before the adapter gets it.
            AddressBookActivityInjector.injectAdapter(instance, new AddressBookAdapter(addressBookModule.provideFactory(
                NavigationFactory_Factory.newInstance(navigator, addressBookModule.provideUtil()))));
            AddressBookActivityInjector.injectUserInteractor(instance, addressBookModule.provideInteractor());
            AddressBookActivityInjector.injectNavigator(instance, navigator);
        }
    }
}
