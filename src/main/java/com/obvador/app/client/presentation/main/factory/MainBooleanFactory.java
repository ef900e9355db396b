/*
 * Supplies MainViewFactory objects to dagger from a Boolean provider. get() reads the provider,
 * unboxes the value and passes the primitive to the MainViewFactory constructor through
 * newInstance.
 */
package com.obvador.app.client.presentation.main.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainBooleanFactory implements Factory<MainViewFactory> {
    private final Provider<Boolean> OFFER_VIEW_PERMANENTLY_HIDDEN_STATUS_PROVIDER;

    public MainBooleanFactory(Provider<Boolean> hiddenStatusProvider) {
        this.OFFER_VIEW_PERMANENTLY_HIDDEN_STATUS_PROVIDER = hiddenStatusProvider;
    }

    public static MainBooleanFactory create(Provider<Boolean> hiddenStatusProvider) {
        return new MainBooleanFactory(hiddenStatusProvider);
    }

    public static MainViewFactory newInstance(boolean hiddenStatus) {
        return new MainViewFactory(hiddenStatus);
    }

    @Override
    public MainViewFactory get() {
        // Unboxing with booleanValue() throws NullPointerException if the provider returns null.
        return newInstance(this.OFFER_VIEW_PERMANENTLY_HIDDEN_STATUS_PROVIDER.get().booleanValue());
    }
}
