/*
 * Builds an injector for the order history activity that sets the base members, the order
 * repository, navigator, time util and a list adapter. The adapter chain starts from an item
 * factory over navigation, time util, app config and formatter. It is then wrapped as item view
 * model factory, view holder factory and adapter. create keeps only fresh module objects, and
 * every inject rebuilds the chain from the instance it is given.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.dagger.module.presentation.OrderHistoryActivityModule;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.presentation.order.history.factory.OrderHistoryViewModelFactory;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivityInjector;
import com.obvador.app.platform.view.base.BaseActivityInjector;

import dagger.internal.Preconditions;

/**
 * Builds the injector of OrderHistoryActivity: the order repository and list adapter from its
 * module, navigator, resources, date formatter and the base activity's members from the
 * presentation module.
 */
final class OrderHistoryActivitySubcomponentFactory implements OrderHistoryActivitySubcomponent.OrderHistoryActivitySubcomponentBuilder {

    @Override
    public OrderHistoryActivitySubcomponent create(OrderHistoryActivity arg0) {
        // A null activity throws here, before any module object is made.
        Preconditions.checkNotNull(arg0);
        return new OrderHistoryActivitySubcomponentImpl(new OrderHistoryActivityModule(), new ActivityPresentationModule(), arg0);
    }

    /**
     * Unscoped: each inject builds the list chain anew; the row view models share the navigator
     * built for this activity.
     */
    private static final class OrderHistoryActivitySubcomponentImpl implements OrderHistoryActivitySubcomponent {
        private final OrderHistoryActivityModule orderHistoryModule;

        private final ActivityPresentationModule presentationModule;

        private OrderHistoryActivitySubcomponentImpl(OrderHistoryActivityModule orderHistoryModule,
            ActivityPresentationModule presentationModule, OrderHistoryActivity arg0) {
            this.orderHistoryModule = orderHistoryModule;
            this.presentationModule = presentationModule;
        }

        /**
         * Base activity members are set first, then the screen's; returns the filled instance,
         * which inject ignores.
         */
        private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
            BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
            BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
            // provideNavigation and provideTimeUtil are called here and again for the activity's
            // own fields, so whether the rows and the activity hold the same objects depends on
            // the module.
            OrderHistoryViewModelFactory itemFactory = new OrderHistoryViewModelFactory(presentationModule.provideNavigation(instance),
                presentationModule.provideTimeUtil(), orderHistoryModule.provideAppConfig(), presentationModule.provideFormatter());
            OrderHistoryActivityInjector.injectRepository(instance, orderHistoryModule.provideOrderRepository());
            OrderHistoryActivityInjector.injectNavigator(instance, presentationModule.provideNavigation(instance));
            OrderHistoryActivityInjector.injectUtil(instance, presentationModule.provideTimeUtil());
            // Innermost first: the item factory becomes the item view model factory, then the view
            // holder factory, then the adapter.
            OrderHistoryActivityInjector.injectAdapter(instance, orderHistoryModule.provideItemAdapterFactory(
                orderHistoryModule.provideItemViewHolderFactory(orderHistoryModule.provideItemViewModelFactory(itemFactory))));
            return instance;
        }

        @Override
        public void inject(OrderHistoryActivity arg0) {
            injectOrderHistoryActivity(arg0);
        }
    }
}
