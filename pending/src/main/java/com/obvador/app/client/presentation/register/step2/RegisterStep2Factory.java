/*
 * Supplies RegisterStep2ViewModel objects to a dagger injection graph. The factory keeps fourteen
 * Provider references, one for each view model dependency, and resolves none of them until get()
 * is called. Each get() asks every provider for a value and passes the results to newInstance,
 * which calls the RegisterStep2ViewModel constructor with them in the same order. create is a
 * static wrapper around the constructor. newInstance lets generated code build a view model from
 * values it has already resolved.
 */
package com.obvador.app.client.presentation.register.step2;

import com.obvador.app.client.airship.tag.AirshipTagger;
import com.obvador.app.client.data.repository.register.RegisterRepository;
import com.obvador.app.client.domain.CartSession;
import com.obvador.app.client.domain.CheckoutSession;
import com.obvador.app.client.domain.UserSession;
import com.obvador.app.client.presentation.register.mapper.RegisterFormMapper;
import com.obvador.app.client.presentation.register.mapper.RegisterRequestMapper;
import com.obvador.app.client.presentation.register.mapper.RegisterResponseMapper;
import com.obvador.app.client.presentation.register.step2.validator.RegisterStep2Validator;
import com.obvador.app.client.view.mapper.ViewMapper;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalyticsTracker;
import com.obvador.app.platform.domain.interactor.authentication.AuthenticationInteractor;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressBookMapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds only the providers, so one instance can hand out any number of view models,
 * and get() builds each one fresh.
 */
public final class RegisterStep2Factory implements Factory<RegisterStep2ViewModel> {
    /**
     * Each field below is a Provider rather than the value itself. Whether get() receives a shared
     * dependency or a new one is decided by that provider's own binding, not by this class.
     */
    private final Provider<AddressBookViewModel> addressBookViewModel;
    private final Provider<ViewMapper> viewMapper;
    private final Provider<RegisterStep2Validator> step2Validator;
    private final Provider<RegisterRepository> registerRepository;
    private final Provider<UserSession> userSession;
    private final Provider<CartSession> cartSession;
    private final Provider<CheckoutSession> checkoutSession;
    private final Provider<AuthenticationInteractor> authInteractor;
    private final Provider<RegisterRequestMapper> registerRequestMapper;
    private final Provider<RegisterResponseMapper> registerResponseMapper;
    private final Provider<RegisterFormMapper> registerFormMapper;
    private final Provider<AddressBookMapper> addressBookMapper;
    private final Provider<MyAccountAnalyticsTracker> analyticsTracker;
    private final Provider<AirshipTagger> airshipTagger;

    /**
     * The providers are stored as given, with no null checks; a null provider is only noticed when
     * get() dereferences it.
     */
    public RegisterStep2Factory(Provider<AddressBookViewModel> addressBookViewModel, Provider<ViewMapper> viewMapper,
                                Provider<RegisterStep2Validator> step2Validator,
                                Provider<RegisterRepository> registerRepository, Provider<UserSession> userSession,
                                Provider<CartSession> cartSession, Provider<CheckoutSession> checkoutSession,
                                Provider<AuthenticationInteractor> authInteractor,
                                Provider<RegisterRequestMapper> registerRequestMapper,
                                Provider<RegisterResponseMapper> registerResponseMapper,
                                Provider<RegisterFormMapper> registerFormMapper,
                                Provider<AddressBookMapper> addressBookMapper,
                                Provider<MyAccountAnalyticsTracker> analyticsTracker,
                                Provider<AirshipTagger> airshipTagger) {
        this.addressBookViewModel = addressBookViewModel;
        this.viewMapper = viewMapper;
        this.step2Validator = step2Validator;
        this.registerRepository = registerRepository;
        this.userSession = userSession;
        this.cartSession = cartSession;
        this.checkoutSession = checkoutSession;
        this.authInteractor = authInteractor;
        this.registerRequestMapper = registerRequestMapper;
        this.registerResponseMapper = registerResponseMapper;
        this.registerFormMapper = registerFormMapper;
        this.addressBookMapper = addressBookMapper;
        this.analyticsTracker = analyticsTracker;
        this.airshipTagger = airshipTagger;
    }

    /**
     * This static entry point has the same parameter list as the constructor and adds no behaviour
     * beyond building the factory.
     */
    public static RegisterStep2Factory create(Provider<AddressBookViewModel> addressBookViewModel, Provider<ViewMapper> viewMapper, Provider<RegisterStep2Validator> step2Validator, Provider<RegisterRepository> registerRepository, Provider<UserSession> userSession, Provider<CartSession> cartSession, Provider<CheckoutSession> checkoutSession, Provider<AuthenticationInteractor> authInteractor, Provider<RegisterRequestMapper> registerRequestMapper, Provider<RegisterResponseMapper> registerResponseMapper, Provider<RegisterFormMapper> registerFormMapper, Provider<AddressBookMapper> addressBookMapper, Provider<MyAccountAnalyticsTracker> analyticsTracker, Provider<AirshipTagger> airshipTagger) {
        return new RegisterStep2Factory(addressBookViewModel, viewMapper, step2Validator, registerRepository, userSession, cartSession, checkoutSession, authInteractor, registerRequestMapper, registerResponseMapper, registerFormMapper, addressBookMapper, analyticsTracker, airshipTagger);
    }

    /**
     * The parameter order mirrors the RegisterStep2ViewModel constructor one for one. A change to
     * that constructor needs the same change here, in get() and in the provider fields.
     */
    public static RegisterStep2ViewModel newInstance(AddressBookViewModel addressBookViewModel, ViewMapper viewMapper, RegisterStep2Validator step2Validator, RegisterRepository registerRepository, UserSession userSession, CartSession cartSession, CheckoutSession checkoutSession, AuthenticationInteractor authInteractor, RegisterRequestMapper registerRequestMapper, RegisterResponseMapper registerResponseMapper, RegisterFormMapper registerFormMapper, AddressBookMapper addressBookMapper, MyAccountAnalyticsTracker analyticsTracker, AirshipTagger airshipTagger) {
        return new RegisterStep2ViewModel(addressBookViewModel, viewMapper, step2Validator, registerRepository, userSession, cartSession, checkoutSession, authInteractor, registerRequestMapper, registerResponseMapper, registerFormMapper, addressBookMapper, analyticsTracker, airshipTagger);
    }

    @Override
    public RegisterStep2ViewModel get() {
        // Java evaluates the arguments left to right, so on every call the fourteen providers are
        // queried in field order, from addressBookViewModel to airshipTagger. An exception from
        // any provider stops the call before the view model is built; for example, if
        // userSession.get() throws, cartSession and the later providers are never asked.
        return newInstance(this.addressBookViewModel.get(), this.viewMapper.get(), this.step2Validator.get(), this.registerRepository.get(), this.userSession.get(), this.cartSession.get(), this.checkoutSession.get(), this.authInteractor.get(), this.registerRequestMapper.get(), this.registerResponseMapper.get(), this.registerFormMapper.get(), this.addressBookMapper.get(), this.analyticsTracker.get(), this.airshipTagger.get());
    }
}
