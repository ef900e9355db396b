/*
 * Starts a checkout request as soon as the activity is created and shows the inherited progressBar
 * while the request runs. hideProgress and handleResult are passed as method references to the
 * request chain. On a successful result, bindCheckout builds a CheckoutOrder from the returned
 * cart and the bag total carried in the launching intent. It also keeps the checkout URL and token
 * for the CheckoutDataProvider getters, passes the five flow URLs to bindCheckoutData, tracks the
 * checkout and saves the order. On a failed result, only an error dialog is shown.
 */
package com.obvador.app.platform.view.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvador.app.platform.Strings;
import com.obvador.app.platform.core.checkout.data.model.CheckoutDetails;
import com.obvador.app.platform.core.checkout.data.model.CheckoutRequest;
import com.obvador.app.platform.core.checkout.domain.CheckoutOrder;
import com.obvador.app.platform.core.network.Result;
import com.obvador.app.platform.core.service.CheckoutService;
import com.obvador.app.platform.core.web.checkout.CheckoutDataProvider;
import com.obvador.app.platform.utils.AlertDialogs;
import com.obvador.app.platform.utils.AppSchedulers;

import i.a.z.c;

public class CheckoutV2Activity extends BaseCheckoutActivity implements CheckoutDataProvider {
    /**
     * The same key is written by createIntent and read by bindCheckout, so both sides must keep
     * using this constant.
     */
    private static final String CHECKOUT_BAG_TOTAL_KEY = "CheckoutActivity:BAG_TOTAL_KEY";

    private CheckoutOrder checkoutModel;
    private String checkoutUrl;
    private String checkoutToken;

    private CheckoutService checkoutService = m.a.e.a.a(CheckoutService.class);

    /**
     * Launch through this factory so the bag total extra is present; without it bindCheckout falls
     * back to a total of 0.
     */
    public static Intent createIntent(final Context from, final float bagTotal) {
        final Intent intent = new Intent(from, CheckoutV2Activity.class);
        intent.putExtra(CHECKOUT_BAG_TOTAL_KEY, bagTotal);
        return intent;
    }

    private void hideProgress() throws Exception {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The data is cast to CheckoutDetails only on success; on failure checkoutModel, checkoutUrl
     * and checkoutToken keep whatever they held before, which is null if no earlier result was
     * bound.
     */
    private void handleResult(final Result result) throws Exception {
        if (result.isSuccessful()) {
            bindCheckout((CheckoutDetails) result.getData());
        } else {
            showError(result.getErrorMessage());
        }
    }

    private void bindCheckout(final CheckoutDetails checkout) {
        final CheckoutOrder.Builder checkoutModelBuilder = new CheckoutOrder.Builder(checkout.getCart());
        checkoutModelBuilder.setBagTotal(getIntent().getFloatExtra(CHECKOUT_BAG_TOTAL_KEY, 0));

        // The order is built before the URL and token are set, and it is saved only after the
        // analytics call, so getCheckoutModel is non-null before the getters below are.
        checkoutModel = checkoutModelBuilder.build();
        checkoutUrl = checkout.getUrl();
        checkoutToken = checkout.getToken();

        bindCheckoutData(checkout.getStartUrl(), checkout.getSuccessUrl(), checkout.getCancelUrl(),
                checkout.getFailureUrl(), checkout.getReturnUrl());

        // The order id is turned into text for tracking; for example, an id of 42 becomes "42".
        final String orderId = String.valueOf(checkoutModel.getOrderId());
        analytics.trackCheckout("web", orderId, appConfig.getCurrencyCode(), checkout.getCart().getTotalPrice());
        checkoutStore.save(checkoutModel);
    }

    private void loadCheckout() {
        progressBar.setVisibility(View.VISIBLE);
        // The request is built with no builder fields set.
        final c subscription = checkoutService.startCheckout(CheckoutRequest.builder().build())
                .t(AppSchedulers.applySchedulers())
                .G(this::hideProgress)
                .p0(this::handleResult);
        disposables.b(subscription);
    }

    public void showError(final String message) {
        AlertDialogs.showErrorDialog(this, Strings.error_title, message, Strings.ok);
    }

    @Override
    public String getCheckoutToken() {
        return checkoutToken;
    }

    @Override
    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCheckout();
    }

    @Override
    public CheckoutOrder getCheckoutModel() {
        return checkoutModel;
    }
}
