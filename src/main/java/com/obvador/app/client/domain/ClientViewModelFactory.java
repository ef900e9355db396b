/*
 * Builds a LogoutUseCase for Dagger out of six providers: a UserNameProvider, a UserInteractor,
 * MyAccountAnalytics, a UserTracker, a LoyaltySaver and a Refreshable. get draws one instance from
 * each provider in constructor order and hands them to newInstance, which invokes the
 * LogoutUseCase constructor directly. The class keeps no state beyond the providers, so each get
 * returns a new LogoutUseCase. A factory like this one can serve as the LogoutUseCase provider
 * that ClientDomainFactory takes.
 */
package com.obvador.app.client.domain;

import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.interactor.login.UserNameProvider;
import com.obvador.platform.user.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientViewModelFactory implements Factory<LogoutUseCase> {
    /**
     * Supplies the UserNameProvider passed as the first LogoutUseCase argument; the field names do
     * not match their types, so the types decide the wiring.
     */
    private final Provider<UserNameProvider> loginInteractorProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<MyAccountAnalytics> myAccountAnalyticsProvider;
    private final Provider<UserTracker> userAnalyticsProvider;
    /**
     * Supplies the LoyaltySaver passed fifth to the LogoutUseCase constructor.
     */
    private final Provider<LoyaltySaver> contextProvider;
    /**
     * Supplies the Refreshable passed last to the LogoutUseCase constructor.
     */
    private final Provider<Refreshable> settingsProvider;

    public ClientViewModelFactory(Provider<UserNameProvider> loginInteractorProvider,
                                  Provider<UserInteractor> userInteractorProvider,
                                  Provider<MyAccountAnalytics> myAccountAnalyticsProvider,
                                  Provider<UserTracker> userAnalyticsProvider,
                                  Provider<LoyaltySaver> contextProvider,
                                  Provider<Refreshable> settingsProvider) {
        this.loginInteractorProvider = loginInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.myAccountAnalyticsProvider = myAccountAnalyticsProvider;
        this.userAnalyticsProvider = userAnalyticsProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ClientViewModelFactory create(Provider<UserNameProvider> loginInteractorProvider,
                                                Provider<UserInteractor> userInteractorProvider,
                                                Provider<MyAccountAnalytics> myAccountAnalyticsProvider,
                                                Provider<UserTracker> userAnalyticsProvider,
                                                Provider<LoyaltySaver> contextProvider,
                                                Provider<Refreshable> settingsProvider) {
        return new ClientViewModelFactory(loginInteractorProvider, userInteractorProvider, myAccountAnalyticsProvider, userAnalyticsProvider, contextProvider, settingsProvider);
    }

    /**
     * Builds the use case from ready instances with no provider lookups. The parameter order
     * mirrors the LogoutUseCase constructor.
     */
    public static LogoutUseCase newInstance(UserNameProvider loginInteractor, UserInteractor userInteractor, MyAccountAnalytics myAccountAnalytics, UserTracker userAnalytics, LoyaltySaver context, Refreshable settings) {
        return new LogoutUseCase(loginInteractor, userInteractor, myAccountAnalytics, userAnalytics, context, settings);
    }

    @Override
    public LogoutUseCase get() {
        // Each provider is called once per get. A scoped provider returns its shared instance,
        // while an unscoped one builds a new dependency every time.
        return newInstance(loginInteractorProvider.get(), userInteractorProvider.get(), myAccountAnalyticsProvider.get(), userAnalyticsProvider.get(), contextProvider.get(), settingsProvider.get());
    }
}
