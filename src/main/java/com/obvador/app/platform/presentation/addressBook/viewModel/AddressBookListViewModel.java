package com.obvador.app.platform.presentation.addressBook.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.view.base.StateViewModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link AddressBookListViewModel} defines all required fields to work over address-book screen.
 */
public class AddressBookListViewModel extends StateViewModel<Address> implements AddressBookViewModel {

    /**
     * {@link ObservableInt} to define the message-id to display.
     */
    private final ObservableInt messageId = new ObservableInt();

    /**
     * {@link ObservableBoolean} to define the validation error flag.
     */
    private final ObservableBoolean validationError = new ObservableBoolean();

    /**
     * The form's state.
     */
    private final AddressFormState form;

    /**
     * Repository to handle address-values.
     */
    private final AddressBookRepository repository;

    /**
     * Mapper to convert a view-model value to an {@link Address}.
     */
    private final ViewModelToAddressMapper mapper;

    /**
     * Validator to decide if can be submitted the data.
     */
    private final AddressValidator validator;

    /**
     * Navigation manager.
     */
    private final Navigator navigator;

    /**
     * Performs analytic actions over application screens.
     */
    private final MyAccountAnalytics analytics;

    /**
     * The string provider.
     */
    private final Formatter stringProvider;

    /**
     * The analytic action.
     */
    private final String actionName;

    /**
     * Builds a new instance of {@link AddressBookListViewModel}.
     *
     * @param form         {@link AddressFormState}
     * @param repository   {@link AddressBookRepository}
     * @param mapper       {@link ViewModelToAddressMapper}
     * @param validator    {@link AddressValidator}
     * @param navigator    {@link Navigator}
     * @param analytics    {@link MyAccountAnalytics}
     * @param stringProvider to provide the string content
     * @param actionName   to provide the action-name
     */
    @Inject
    public AddressBookListViewModel(AddressFormState form,
                                    AddressBookRepository repository,
                                    ViewModelToAddressMapper mapper,
                                    AddressValidator validator,
                                    Navigator navigator,
                                    MyAccountAnalytics analytics,
                                    Formatter stringProvider,
                                    @Named("addressBookAction") String actionName) {
        // Every collaborator is stored exactly as injected. None is checked for null here, so a
        // missing binding only fails when that member is first used.
        this.form = form;
        this.repository = repository;
        this.mapper = mapper;
        this.validator = validator;
        this.navigator = navigator;
        this.analytics = analytics;
        this.stringProvider = stringProvider;
        this.actionName = actionName;
    }

    /**
     * Handles the address-save result.
     *
     * @param result to handle.
     * @throws Exception to propagate the result.
     */
    private void handleSaveResult(Result result) throws Exception {
        // On success the analytics event is sent before navigating away from the form.
        if (result.isSuccess()) {
            // Analytic actions
            analytics.track(actionName, stringProvider.getUserId());

            // Navigate
            navigator.goBack();
        } else {
            // On failure nothing is tracked and the user stays on the form, which shows the
            // repository's message.
            showError(result.getMessage());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservableInt getMessageId() {
        return messageId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AddressFormState getForm() {
        return form;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        // The base state starts before the form. The form in turn starts its presenter and state
        // selector.
        super.start();
        form.start();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void submit() {
        // Update Validation error
        validationError.set(false);

        // The error flag was cleared just above, so an earlier failure cannot linger after a
        // submit that passes validation.
        if (validator.validate(form)) {
            // The message id is set before loading is shown, so the loading view picks up the
            // current text.
            messageId.set(StyleIds.titleView);
            showLoading();

            // The subscription is registered as a disposable so that it is released together with
            // this view model.
            addDisposable(repository.addAddress(mapper.map(form)).doFinally(this::hideLoading)
                    .subscribe(this::handleSaveResult));
        } else {
            // When validation fails the repository is never called; only the flag changes.
            validationError.set(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservableBoolean getValidationError() {
        return validationError;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stop() {
        // Stopping follows the same order as starting: the base state first, then the form.
        super.stop();
        form.stop();
    }

}
