package com.obvador.app.platform.presentation.order.history.view;

import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.domain.repository.OrderRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter;
import com.obvador.app.platform.util.ResourceProvider;

/**
 * OrderHistoryActivityInjector.
 */
public final class OrderHistoryActivityInjector {

    /**
     * injectRepository.
     * @param activity OrderHistoryActivity
     * @param repository OrderRepository
     */
    public static void injectRepository(final OrderHistoryActivity activity, final OrderRepository repository) {
        // Plain field assignment; the activity reads this in onCreate, so it must be set before
        // then.
        activity.repository = repository;
    }

    /**
     * injectNavigator.
     * @param activity OrderHistoryActivity
     * @param navigator Navigator
     */
    public static void injectNavigator(final OrderHistoryActivity activity, final Navigator navigator) {
        // Replaces any navigator already held by the activity.
        activity.navigator = navigator;
    }

    /**
     * injectUtil.
     * @param activity OrderHistoryActivity
     * @param util ResourceProvider
     */
    public static void injectUtil(final OrderHistoryActivity activity, final ResourceProvider util) {
        // Replaces any resource provider already held by the activity.
        activity.util = util;
    }

    /**
     * injectAdapter.
     * @param activity OrderHistoryActivity
     * @param adapter ViewHolderAdapter
     */
    public static void injectAdapter(final OrderHistoryActivity activity, final ViewHolderAdapter<Order> adapter) {
        // Must be set before orders load, since setupList and the search listener both use this
        // adapter.
        activity.adapter = adapter;
    }
}
