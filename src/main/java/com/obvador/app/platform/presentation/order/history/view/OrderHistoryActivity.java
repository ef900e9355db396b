/*
 * Shows the user's order history as a searchable list. onCreate inflates the layout, binds the
 * views, subscribes to the repository's orders and records an analytics event. A successful
 * non-empty result is stored in a field, loaded into the injected adapter, and a text watcher is
 * attached to the search field. An empty result hides the search field and shows the empty view,
 * and a failed result shows an error dialog. Each search keystroke filters the stored list by
 * order key, replaces the adapter items and toggles the empty view.
 */
package com.obvador.app.platform.presentation.order.history.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.analytics.v1.load.LoadAnalyticsTracker;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.domain.repository.OrderRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter;
import com.obvador.app.platform.util.DialogUtils;
import com.obvador.app.platform.util.ResourceProvider;
import com.obvador.app.platform.view.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * OrderHistoryActivity.
 */
public class OrderHistoryActivity extends BaseActivity {

    /**
     * The injected fields are assigned through OrderHistoryActivityInjector; repository and
     * adapter are read in loadOrders and setupList.
     */
    @Inject
    OrderRepository repository;

    @Inject
    Navigator navigator;

    @Inject
    ResourceProvider util;

    @Inject
    ViewHolderAdapter<Order> adapter;

    private ProgressBar progressBar;
    /**
     * Holds the full list from a successful non-empty load and stays null until then, which the
     * text watcher checks so that typing before data arrives does nothing.
     */
    private List<Order> orders;
    private EditText searchField;
    private View emptyView;
    private LoadAnalyticsTracker analytics = KoinJavaComponent.get(LoadAnalyticsTracker.class);
    private List<Order> filteredOrders = new ArrayList<>();

    private void showError(final String message) {
        DialogUtils.showDialog(this, StyleIds.errorDialogTitle, StringUtils.sanitize(message),
            StyleIds.errorDialogButton);
    }

    /**
     * An empty key returns this.orders rather than the parameter; from the watcher both are the
     * same list. Matching is a case-sensitive substring test: key "12" keeps order keys "A123" and
     * "9120" but drops "A13".
     */
    private List<Order> filterOrders(final List<Order> orders, final CharSequence key) {
        if (key.length() == 0) {
            return this.orders;
        }
        final String text = key.toString();
        final List<Order> filteredList = new ArrayList<>();

        for (Order order : orders) {
            if (order.getOrderKey().contains(text)) {
                filteredList.add(order);
            }
        }

        return filteredList;
    }

    private void bindViews() {
        progressBar = findViewById(ViewIds.progressBar);
        emptyView = findViewById(ViewIds.emptyView);
        searchField = findViewById(ViewIds.searchField);
    }

    /**
     * Creates an intent to navigate to this activity.
     *
     * @param context android application context.
     * @return a new intent.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, OrderHistoryActivity.class);
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void handleResult(final Result<List<Order>> result) {
        if (result.isSuccess()) {
            showOrders(result.getData());
        } else {
            showError(result.getMessage());
        }
    }

    private void loadOrders() {
        // doFinally hides the progress bar whether the load succeeds or fails, and the
        // subscription is added to the inherited disposables.
        final Disposable subscription = repository.getOrders()
            .doFinally(this::hideProgress)
            .subscribe(this::handleResult);

        disposables.add(subscription);
    }

    private void setupList(final List<Order> orders) {
        final RecyclerView list = findViewById(ViewIds.orderList);
        // Items are replaced before the adapter is attached, so the list has data on its first
        // layout.
        adapter.replaceItems(orders);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupSearch() {
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // not in use.
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int before,
                                          final int count) {
                // not in use.
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before,
                                      final int count) {

                // Keystrokes before a successful non-empty load are ignored.
                if (orders == null) {
                    return;
                }

                filteredOrders = filterOrders(orders, charSequence);
                // The empty view is shown only when no order key contains the typed text.
                if (!filteredOrders.isEmpty()) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }

                adapter.replaceItems(filteredOrders);
            }
        });
    }

    private void showOrders(final List<Order> orders) {
        // The search field is shown and wired only when there is at least one order.
        if (!orders.isEmpty()) {
            searchField.setVisibility(View.VISIBLE);
            this.orders = orders;
            setupList(orders);
            setupSearch();
        } else {
            searchField.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityOrderHistory);
        // Views must be bound before loadOrders, because the result callbacks use searchField,
        // emptyView and progressBar.
        bindViews();
        loadOrders();
        // Tracked right after subscribing, not when the orders arrive.
        analytics.trackOrderListLoaded();
    }
}
