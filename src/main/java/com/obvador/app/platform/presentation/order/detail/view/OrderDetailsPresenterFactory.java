package com.obvador.app.platform.presentation.order.detail.view;

import android.app.Activity;

import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.system.MessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * OrderDetailsPresenterFactory.
 */
public final class OrderDetailsPresenterFactory implements Factory<OrderDetailViewBinder> {

    private final Provider<Activity> activity;
    private final Provider<MessageView> system;
    private final Provider<RxListAdapter<OrderItem>> adapter;

    /**
     * Constructor.
     * @param activity The {@link Activity}.
     * @param system The {@link MessageView}.
     * @param adapter The {@link RxListAdapter}.
     */
    public OrderDetailsPresenterFactory(final Provider<Activity> activity, final Provider<MessageView> system,
                                        final Provider<RxListAdapter<OrderItem>> adapter) {
        // Providers are kept unresolved so the activity, message view and adapter are fetched only
        // when get() runs.
        this.activity = activity;
        this.system = system;
        this.adapter = adapter;
    }

    /**
     * Creates a {@link OrderDetailsPresenterFactory}.
     *
     * @param activity The {@link Activity}.
     * @param system The {@link MessageView}.
     * @param adapter The {@link RxListAdapter}.
     * @return an {@link OrderDetailsPresenterFactory}
     */
    public static OrderDetailsPresenterFactory create(final Provider<Activity> activity,
                                                      final Provider<MessageView> system,
                                                      final Provider<RxListAdapter<OrderItem>> adapter) {
        // Static entry point that wraps the given providers without resolving them.
        return new OrderDetailsPresenterFactory(activity, system, adapter);
    }

    @Override
    public OrderDetailViewBinder get() {
        // The activity, message view and adapter are resolved in that order, and a new binder is
        // built on every call.
        return newInstance(activity.get(), system.get(), adapter.get());
    }

    /**
     * Provides an instance of {@link OrderDetailViewBinder}.
     *
     * @param activity The {@link Activity}.
     * @param system The {@link MessageView}.
     * @param adapter The {@link RxListAdapter}.
     * @return A new instance of {@link OrderDetailViewBinder}.
     */
    public static OrderDetailViewBinder newInstance(final Activity activity, final MessageView system,
                                                    final RxListAdapter<OrderItem> adapter) {
        // Constructor argument order is activity, message view, adapter; a reorder there must be
        // mirrored here.
        return new OrderDetailViewBinder(activity, system, adapter);
    }
}
