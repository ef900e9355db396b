package com.obvador.app.platform.presentation.order.detail.viewmodel;

import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.domain.repository.OrderRepository;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.presentation.base.formatter.DateFormatter;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;
import com.obvador.app.platform.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * OrderDetailViewModelImplFactory.
 */
public final class OrderDetailViewModelImplFactory implements Factory<OrderDetailViewModelImpl> {

    private final Provider<Order> order;
    private final Provider<OrderRepository> repository;
    private final Provider<AppConfig> appConfig;
    private final Provider<DialogMessageFactory> system;
    private final Provider<DateFormatter> formatter;
    private final Provider<ResourceProvider> util;

    /**
     * Constructor.
     *
     * @param appConfig the {@link AppConfig}.
     * @param system the {@link DialogMessageFactory}.
     * @param util the {@link ResourceProvider}.
     * @param formatter the {@link DateFormatter}.
     * @param order the {@link Order} to view.
     * @param repository the {@link OrderRepository}.
     */
    public OrderDetailViewModelImplFactory(final Provider<Order> order, final Provider<OrderRepository> repository,
                                           final Provider<AppConfig> appConfig,
                                           final Provider<DialogMessageFactory> system,
                                           final Provider<DateFormatter> formatter,
                                           final Provider<ResourceProvider> util) {
        // Providers are stored unresolved, so the order and repository are looked up only when
        // get() is called.
        this.order = order;
        this.repository = repository;
        this.appConfig = appConfig;
        this.system = system;
        this.formatter = formatter;
        this.util = util;
    }

    /**
     * Creates an instance of {@link OrderDetailViewModelImplFactory}.
     *
     * @param appConfig the {@link AppConfig}.
     * @param system the {@link DialogMessageFactory}.
     * @param util the {@link ResourceProvider}.
     * @param formatter the {@link DateFormatter}.
     * @param order the {@link Order} to view.
     * @param repository the {@link OrderRepository}.
     * @return An new instance of {@link OrderDetailViewModelImplFactory}.
     */
    public static OrderDetailViewModelImplFactory create(final Provider<Order> order,
                                                         final Provider<OrderRepository> repository,
                                                         final Provider<AppConfig> appConfig,
                                                         final Provider<DialogMessageFactory> system,
                                                         final Provider<DateFormatter> formatter,
                                                         final Provider<ResourceProvider> util) {
        // Parameter order here is order, repository, appConfig, system, formatter, util, which
        // differs from the order in the javadoc above; callers must follow the signature.
        return new OrderDetailViewModelImplFactory(order, repository, appConfig, system, formatter, util);
    }

    @Override
    public OrderDetailViewModelImpl get() {
        // All six providers are resolved on every call, so each call yields a fresh view model
        // bound to whatever Order the provider supplies at that moment.
        return newInstance(order.get(), repository.get(), appConfig.get(), system.get(),
            formatter.get(), util.get());
    }

    /**
     * Returns a new instance of the {@link OrderDetailViewModelImpl}.
     *
     * @param appConfig the {@link AppConfig}.
     * @param system the {@link DialogMessageFactory}.
     * @param util the {@link ResourceProvider}.
     * @param formatter the {@link DateFormatter}.
     * @param order the {@link Order} to view.
     * @param repository the {@link OrderRepository}.
     * @return A new instance of {@link OrderDetailViewModelImpl}.
     */
    public static OrderDetailViewModelImpl newInstance(final Order order, final OrderRepository repository,
                                                       final AppConfig appConfig,
                                                       final DialogMessageFactory system,
                                                       final DateFormatter formatter,
                                                       final ResourceProvider util) {

        // Arguments are forwarded positionally; several share no type relation, so swapping two of
        // the same kind would not be caught by the compiler.
        return new OrderDetailViewModelImpl(order, repository, appConfig, system, formatter, util);
    }
}
