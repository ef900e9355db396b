/*
 * Serves an order lookup and the order history by building the matching calls on the order API
 * service. Each call is passed to RepositoryNetwork.sendSingle, which produces the Observable of
 * Result that callers receive.
 */
package com.obvador.app.platform.data.repository;

import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.domain.repository.OrderRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderRepositoryImpl implements OrderRepository {

    private final RepositoryNetwork resultHandler;

    /**
     * Fully qualified because its simple name, OrderRepository, clashes with the domain interface
     * this class implements.
     */
    private final com.obvador.app.platform.data.network.apiservice.OrderRepository orderApi;

    @Inject
    public OrderRepositoryImpl(com.obvador.app.platform.data.network.apiservice.OrderRepository orderApi,
                               RepositoryNetwork resultHandler) {
        this.orderApi = orderApi;
        this.resultHandler = resultHandler;
    }

    @Override
    public Observable<Result<Order>> getOrder(Order order) {

        // Calls the service method named getOrder with that order and returns
        // the order it sends back.
        return this.resultHandler.sendSingle(orderApi.getOrder(order));
    }

    @Override
    public Observable<Result<List<Order>>> getOrders() {

        // The list comes straight from the service's order history call; nothing is filtered or
        // sorted here.
        return this.resultHandler.sendSingle(orderApi.getOrderHistory());
    }
}
