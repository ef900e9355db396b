/*
 * Declares Dagger bindings for the account, login and registration screens, drawing objects from
 * two sources: arguments resolved by the Dagger graph, and instances fetched from the Koin
 * container through KoinJavaComponent.get at the moment each method runs. Several methods just
 * return their argument, which exposes an implementation under its interface type. Later providers
 * depend on earlier ones: the login, register and update view models take the MyAccountViewModel
 * from bindAccountView, and the update form validator needs the AccountValidator plus the two
 * @Named integer lengths. No method here carries a scope annotation, so Dagger calls each one
 * again for every request.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.IntegerResources;
import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics;
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatterImpl;
import com.obvador.app.platform.domain.interactor.account.AccountSyncInteractor;
import com.obvador.app.platform.domain.interactor.account.AccountUpdateInteractor;
import com.obvador.app.platform.domain.interactor.account.ProfileSaver;
import com.obvador.app.platform.domain.interactor.login.LoginInteractor;
import com.obvador.app.platform.domain.interactor.login.UserNameProvider;
import com.obvador.app.platform.domain.repository.AccountRepository;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.data.storage.CloudConfigStorage;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapperImpl;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidatorImpl;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModelImpl;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.util.ResourceProvider;
import com.obvador.app.platform.view.account.AccountValidator;
import com.obvador.app.platform.view.account.MyAccountFormValidator;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;
import com.obvador.app.platform.view.account.register.AccountModelBuilder;
import com.obvador.app.platform.view.account.register.RegisterAccountFormValidator;
import com.obvador.app.platform.view.account.register.RegisterAccountMapper;
import com.obvador.app.platform.view.account.register.RegisterAccountValidator;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModelImpl;
import com.obvador.app.platform.view.account.update.AccountFormValidator;
import com.obvador.app.platform.view.account.update.AccountMapper;
import com.obvador.app.platform.view.account.update.DefaultAccountMapper;
import com.obvador.app.platform.view.account.update.FormValidator;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;
import com.obvador.app.platform.view.account.update.UpdateAccountViewModel;
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist;

import dagger.Module;
import dagger.Provides;

import org.koin.java.KoinJavaComponent;

import javax.inject.Named;

@Module
public class PresentationModule {

    /**
     * Builds the account form validator from the three field validators Dagger supplies and the
     * AppConfig looked up in Koin. The Koin lookup runs on each call, so AppConfig must be
     * registered in Koin before this binding is first requested.
     */
    @Provides
    public AccountValidator provideAccountView(final FirstNameValidator firstNameValidator,
                                               final LastNameValidator lastNameValidator,
                                               final PhoneValidatorProvider phone) {
        return new MyAccountFormValidator(firstNameValidator, lastNameValidator, phone,
                KoinJavaComponent.get(AppConfig.class));
    }

    /**
     * Returning the argument unchanged is what maps the interface to MyAccountViewModelImpl.
     * Dagger builds the implementation through its own injection, and this method adds nothing to
     * it.
     */
    @Provides
    public MyAccountViewModel bindAccountView(MyAccountViewModelImpl presenter) {
        return presenter;
    }

    /**
     * Makes the CloudConfigStorage held in Koin injectable through Dagger. The lookup repeats on
     * every request, so whether callers share one instance depends on how Koin defines it.
     */
    @Provides
    public CloudConfigStorage provideStorage() {
        return KoinJavaComponent.get(CloudConfigStorage.class);
    }

    /**
     * Maps LoginRequestMapper to LoginRequestMapperImpl, which Dagger must be able to construct.
     */
    @Provides
    public LoginRequestMapper bindLoginMapper(LoginRequestMapperImpl mapper) {
        return mapper;
    }

    /**
     * Maps RegisterAccountMapper to AccountModelBuilder, which provideRegisterViewModel then
     * receives as its mapper.
     */
    @Provides
    public RegisterAccountMapper bindRegisterMapper(AccountModelBuilder mapper) {
        return mapper;
    }

    @Provides
    @Named("employeeIdLength")
    public int provideEmployeeIdLength(final ResourceProvider resourceProvider) {
        return resourceProvider.getInteger(IntegerResources.EMPLOYEE_ID_LENGTH);
    }

    /**
     * Maps LoginFieldValidator to LoginFieldValidatorImpl for use by provideLoginViewModel.
     */
    @Provides
    public LoginFieldValidator bindLoginValidator(LoginFieldValidatorImpl validator) {
        return validator;
    }

    /**
     * Combines seven arguments resolved by Dagger with LoginInteractor, ProfileSaver,
     * UserNameProvider and UserTracker fetched from Koin. The constructor call interleaves the two
     * sources, so a new parameter must be placed at its matching position in LoginViewModelImpl.
     */
    @Provides
    public LoginViewModel provideLoginViewModel(LoginFieldValidator loginFieldValidator,
                                                LoginRequestMapper loginRequestMapper,
                                                MyAccountAnalytics myAccountAnalytics,
                                                Navigator navigator,
                                                BagAnalytics bagAnalytics,
                                                MyAccountViewModel accountPresenter,
                                                SyncWishlist syncWishlist) {

        return new LoginViewModelImpl(loginFieldValidator, loginRequestMapper,
                KoinJavaComponent.get(LoginInteractor.class), myAccountAnalytics, navigator,
                KoinJavaComponent.get(ProfileSaver.class), KoinJavaComponent.get(UserNameProvider.class),
                KoinJavaComponent.get(UserTracker.class),
                bagAnalytics, accountPresenter, syncWishlist);
    }

    /**
     * Maps RegisterAccountValidator to RegisterAccountFormValidator, the validator that
     * provideRegisterViewModel receives.
     */
    @Provides
    public RegisterAccountValidator bindRegisterValidator(RegisterAccountFormValidator presenter) {
        return presenter;
    }

    /**
     * Passes the account view model first and mixes AccountUpdateInteractor and UserTracker from
     * Koin in with the Dagger arguments, in the order RegisterAccountViewModelImpl's constructor
     * expects.
     */
    @Provides
    public RegisterAccountViewModel provideRegisterViewModel(MyAccountViewModel accountPresenter,
                                                             RegisterAccountValidator validator,
                                                             RegisterAccountMapper mapper,
                                                             Navigator navigator,
                                                             Formatter formatter,
                                                             MyAccountAnalytics myAccountAnalytics) {
        return new RegisterAccountViewModelImpl(accountPresenter, KoinJavaComponent.get(AccountUpdateInteractor.class),
                validator, mapper, navigator, myAccountAnalytics, KoinJavaComponent.get(UserTracker.class), formatter);
    }

    /**
     * Read from the STORE_ID_LENGTH integer resource. provideUpdateAccountPresenter consumes it
     * under the same name.
     */
    @Provides
    @Named("storeIdLength")
    public int provideStoreIdLength(final ResourceProvider resourceProvider) {
        return resourceProvider.getInteger(IntegerResources.STORE_ID_LENGTH);
    }

    /**
     * Needs the AccountValidator from provideAccountView and both named lengths, so those three
     * providers must resolve before this one. InputValidator comes from Koin.
     */
    @Provides
    public FormValidator provideUpdateAccountPresenter(final AccountValidator view,
                                                       @Named("employeeIdLength") int employeeIdLength,
                                                       @Named("storeIdLength") int storeIdLength) {
        return new AccountFormValidator(view, KoinJavaComponent.get(InputValidator.class), employeeIdLength,
                storeIdLength);
    }

    /**
     * Puts AccountSyncInteractor and AccountRepository from Koin ahead of the Dagger arguments,
     * and UserTracker just before the formatter, to match UpdateAccountViewModel's constructor.
     * The FormValidator argument is the AccountFormValidator built by
     * provideUpdateAccountPresenter.
     */
    @Provides
    public UpdateAccountContract provideUpdateAccountViewModel(MyAccountViewModel viewModel, FormValidator validator,
                                                               AccountMapper mapper, Navigator navigator,
                                                               PhoneFormatter phoneFormatter,
                                                               MyAccountAnalytics gtmMyAccountAnalytics,
                                                               Formatter formatter) {
        return new UpdateAccountViewModel(KoinJavaComponent.get(AccountSyncInteractor.class),
                KoinJavaComponent.get(AccountRepository.class),
                viewModel, validator, mapper, navigator, phoneFormatter, gtmMyAccountAnalytics,
                KoinJavaComponent.get(UserTracker.class), formatter);
    }

    /**
     * Maps AccountMapper to DefaultAccountMapper, the mapper that provideUpdateAccountViewModel
     * receives.
     */
    @Provides
    public AccountMapper bindUpdateAccountValidator(DefaultAccountMapper mapper) {
        return mapper;
    }

    /**
     * Exposes the BagAnalytics held in Koin to Dagger, so provideLoginViewModel can take it as an
     * argument.
     */
    @Provides
    public BagAnalytics provideBagAnalytics() {
        return KoinJavaComponent.get(BagAnalytics.class);
    }

    /**
     * Maps PhoneFormatter to PhoneFormatterImpl for use by provideUpdateAccountViewModel.
     */
    @Provides
    public PhoneFormatter bindFormatter(PhoneFormatterImpl formatter) {
        return formatter;
    }
}
