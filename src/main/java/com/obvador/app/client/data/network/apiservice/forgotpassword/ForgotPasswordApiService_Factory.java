package com.obvador.app.client.data.network.apiservice.forgotpassword;

import com.obvador.app.client.data.network.api.forgotpassword.apis.HotTopicForgotPasswordApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for a forgot password network service.
 */
public final class ForgotPasswordApiService_Factory implements Factory<ForgotPasswordNetworkService> {
    /**
     * The only dependency of the forgot password service.
     */
    private final Provider<HotTopicForgotPasswordApi> apiProvider;

    /**
     * Constructor.
     *
     * @param apiProvider Provider for {@link HotTopicForgotPasswordApi} instance.
     */
    public ForgotPasswordApiService_Factory(Provider<HotTopicForgotPasswordApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Method for creating a new factory for a forgot password network service.
     *
     * @param apiProvider Instance of {@link HotTopicForgotPasswordApi} provider.
     * @return An instance of the implementation of {@link Factory}.
     */
    public static ForgotPasswordApiService_Factory create(Provider<HotTopicForgotPasswordApi> apiProvider) {
        // Stores the provider. The API is not resolved until get().
        return new ForgotPasswordApiService_Factory(apiProvider);
    }

    /**
     * Method for creating a new network service instance.
     *
     * @param api {@link HotTopicForgotPasswordApi} instance.
     * @return New {@link ForgotPasswordNetworkService} instance.
     */
    public static ForgotPasswordNetworkService newInstance(HotTopicForgotPasswordApi api) {
        // Builds the service from an API already at hand, bypassing the provider.
        return new ForgotPasswordNetworkService(api);
    }

    /**
     * Every call resolves the provider and returns a new service instance.
     */
    @Override
    public ForgotPasswordNetworkService get() {
        return newInstance(apiProvider.get());
    }
}
