package com.obvador.app.platform.presentation.order.detail.view;

import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel;
import com.obvador.app.platform.view.ScreenView;

/**
 * OrderDetailsActivityInjector.
 */
public final class OrderDetailsActivityInjector {

    /**
     * Injects {@link ScreenView} on the {@link OrderDetailsActivity}.
     *
     * @param activity the injection target.
     * @param viewBinder view binder to inject.
     */
    public static void injectViewModelFactory(final OrderDetailsActivity activity,
                                              final ScreenView<OrderDetailViewModel> viewBinder) {
        // Despite the method name, this sets the view binder field, not a view model factory.
        activity.viewBinder = viewBinder;
    }

    /**
     * Injects {@link OrderDetailViewModel} on the {@link OrderDetailsActivity}.
     *
     * @param activity the injection target.
     * @param viewModel view model to inject.
     */
    public static void injectViewModel(final OrderDetailsActivity activity, final OrderDetailViewModel viewModel) {
        // Plain field assignment with no null check, so a null here reaches the activity
        // unchanged.
        activity.viewModel = viewModel;
    }

    /**
     * Injects {@link RxListAdapter}.
     *
     * @param activity the injection target.
     * @param adapter adapter to inject.
     */
    public static void injectAdapter(final OrderDetailsActivity activity, final RxListAdapter<OrderItem> adapter) {
        // Replaces any adapter already held by the activity.
        activity.adapter = adapter;
    }

}
