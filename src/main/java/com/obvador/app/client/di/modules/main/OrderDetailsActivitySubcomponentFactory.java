/*
 * Builds an injector for the order details activity that wires an item list, a view binder and a
 * view model around the order the activity carries. create keeps only fresh module objects. inject
 * builds the whole chain from the instance it receives, so the order is read from that instance.
 * One adapter object reaches both the view binder and the activity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.dagger.module.presentation.OrderDetailsActivityModule;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.order.detail.factory.OrderDetailViewModelFactory;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailViewBinder;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivityInjector;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModelImpl;
import com.obvador.app.platform.view.base.BaseActivityInjector;

import dagger.internal.Preconditions;

/**
 * Builds the injector of OrderDetailsActivity: the order passed in its intent, the order repository
 * and item adapter from its module, navigator, resources, date formatter, dialogs and the base
 * activity's members from the presentation module.
 */
final class OrderDetailsActivitySubcomponentFactory implements OrderDetailsActivitySubcomponent.OrderDetailsActivitySubcomponentBuilder {

    @Override
    public OrderDetailsActivitySubcomponent create(OrderDetailsActivity arg0) {
        Preconditions.checkNotNull(arg0);
        // The activity is only null-checked and not kept; injection works from the instance passed
        // to inject.
        return new OrderDetailsActivitySubcomponentImpl(new OrderDetailsActivityModule(), new ActivityPresentationModule());
    }

    /**
     * Unscoped; within one inject the view binder and the activity share the same item adapter.
     */
    private static final class OrderDetailsActivitySubcomponentImpl implements OrderDetailsActivitySubcomponent {
        private final OrderDetailsActivityModule orderDetailsModule;

        private final ActivityPresentationModule presentationModule;

        private OrderDetailsActivitySubcomponentImpl(OrderDetailsActivityModule orderDetailsModule,
            ActivityPresentationModule presentationModule) {
            this.orderDetailsModule = orderDetailsModule;
            this.presentationModule = presentationModule;
        }

        /**
         * Base activity members are set first, then the screen's; returns the filled instance,
         * which inject ignores.
         */
        private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
            BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
            BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
            // Row view models get app config, time util and navigation for this instance. The
            // chain below wraps them, innermost first, as item view model factory, view holder
            // factory and adapter.
            OrderDetailViewModelFactory itemFactory = new OrderDetailViewModelFactory(orderDetailsModule.provideAppConfig(),
                presentationModule.provideTimeUtil(), presentationModule.provideNavigation(instance));
            RxListAdapter<OrderItem> adapter = orderDetailsModule.provideItemAdapterFactory(
                orderDetailsModule.provideItemViewHolderFactory(orderDetailsModule.provideItemViewModelFactory(itemFactory)));
            // provideOrderDetails reads from the instance at inject time. provideAppConfig and
            // provideTimeUtil are called again here rather than reused from the item factory, so
            // whether both uses get one object is up to the module.
            OrderDetailViewModelImpl viewModel = new OrderDetailViewModelImpl(orderDetailsModule.provideOrderDetails(instance),
                orderDetailsModule.provideOrderRepository(), orderDetailsModule.provideAppConfig(),
                presentationModule.provideSystemDispatcher(), presentationModule.provideFormatter(), presentationModule.provideTimeUtil());
            // The binder holds the adapter built above. With a second adapter, the binder and the
            // activity would hold different objects.
            OrderDetailsActivityInjector.injectViewModelFactory(instance, orderDetailsModule.provideViewBinder(
                new OrderDetailViewBinder(presentationModule.provideActivity(instance), presentationModule.provideSystemController(instance), adapter)));
            OrderDetailsActivityInjector.injectViewModel(instance, orderDetailsModule.provideViewModel(viewModel));
            OrderDetailsActivityInjector.injectAdapter(instance, adapter);
            return instance;
        }

        @Override
        public void inject(OrderDetailsActivity arg0) {
            injectOrderDetailsActivity(arg0);
        }
    }
}
