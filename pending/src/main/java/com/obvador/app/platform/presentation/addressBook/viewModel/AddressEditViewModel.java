package com.obvador.app.platform.presentation.addressBook.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.view.base.StateViewModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link AddressEditViewModel} is used to edit the data of an address-book value.
 */
public class AddressEditViewModel extends StateViewModel<Address> implements AddressEditor {

    /**
     * {@link ObservableInt} to define the message-id to display.
     */
    private ObservableInt messageId = new ObservableInt();

    /**
     * {@link ObservableBoolean} to define the validation error flag.
     */
    private final ObservableBoolean validationError = new ObservableBoolean();

    /**
     * The {@link AddressFormState}.
     */
    private final AddressFormState form;

    /**
     * Address to perform edition actions.
     */
    private final Address address;

    /**
     * Repository to handle address-book operations.
     */
    private final AddressBookRepository repository;

    /**
     * Navigator to guide the navigation process.
     */
    private final Navigator navigator;

    /**
     * Mapper to read address wrapped values.
     */
    private final AddressUpdateMapper mapper;

    /**
     * Validator to validate the form-values.
     */
    private final AddressValidator validator;

    /**
     * Performs analytic actions over application screens.
     */
    private final MyAccountAnalytics analytics;

    /**
     * Formatter for the form's city value.
     */
    private final PhoneFormatter cityFormatter;

    /**
     * Formatter for the form's postal-code value.
     */
    private final AddressFormatter postalFormatter;

    /**
     * The string provider.
     */
    private final Formatter stringProvider;

    /**
     * The action-name.
     */
    private final String actionName;

    /**
     * Creates a new instance of {@link AddressEditViewModel}.
     *
     * @param form         {@link AddressFormState}
     * @param address      {@link Address}
     * @param repository   {@link AddressBookRepository}
     * @param navigator    {@link Navigator}
     * @param mapper       {@link AddressUpdateMapper}
     * @param validator    {@link AddressValidator}
     * @param analytics    {@link MyAccountAnalytics}
     * @param cityFormatter {@link PhoneFormatter}
     * @param postalFormatter {@link AddressFormatter}
     * @param stringProvider {@link Formatter}
     * @param actionName {@link String}
     */
    @Inject
    public AddressEditViewModel(AddressFormState form,
                                Address address,
                                AddressBookRepository repository,
                                Navigator navigator,
                                AddressUpdateMapper mapper,
                                AddressValidator validator,
                                MyAccountAnalytics analytics,
                                PhoneFormatter cityFormatter,
                                AddressFormatter postalFormatter,
                                Formatter stringProvider,
                                @Named("addressBookAction") String actionName) {
        this.form = form;
        this.address = address;
        this.repository = repository;
        this.navigator = navigator;
        this.mapper = mapper;
        this.validator = validator;
        this.analytics = analytics;
        this.cityFormatter = cityFormatter;
        this.postalFormatter = postalFormatter;
        this.stringProvider = stringProvider;
        this.actionName = actionName;
    }

    /**
     * Handles the result of an address-delete-action.
     *
     * @param result to handle.
     * @throws Exception to propagate the result.
     */
    private void handleDeleteResult(Result result) throws Exception {
        // A successful delete is tracked under the fixed action "remove" instead of the injected
        // action name, then the user is sent to the same screen as after a save.
        if (result.isSuccess()) {
            // Analytic actions
            analytics.track("remove", stringProvider.getUserId());

            // Navigate
            navigator.goBack();
        } else {
            // A failed delete keeps the user on the screen and shows the repository's message.
            showError(result.getMessage());
        }
    }

    /**
     * Handles the result of an address-save-action.
     *
     * @param result to handle.
     * @throws Exception to propagate the result.
     */
    private void handleSaveResult(Result result) throws Exception {
        if (result.isSuccess()) {
            // Analytic actions
            analytics.track(actionName, stringProvider.getUserId());

            // Navigate
            navigator.goBack();
        } else {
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
    public void delete() {
        // The delete message is set before loading is shown, so the loading view shows delete text
        // rather than save text.
        messageId.set(StyleIds.deleteMessage);
        showLoading();

        // The address passed in at construction is the one deleted; the form's values play no part
        // in this.
        addDisposable(repository.delete(address).I(this::hideLoading)
                .j0(this::handleDeleteResult));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        // The form is started before its fields are filled, so its presenter and state selector
        // are already running when the country and state are set below.
        form.start();

        form.getNotesValue().set(address.getAddressName());
        form.getStreetValue().set(address.getFirstName());
        form.getPostalValue().set(address.getLastName());
        // The phone is stored unformatted, so a later formatCity(true) call can apply formatting
        // once.
        form.getCityValue().set(cityFormatter.unformat(address.getPhone()));
        form.getNameValue().set(address.getAddress1());
        form.getPhoneValue().set(address.getAddress2());
        form.getAddressValue().set(address.getCity());
        // The post code is stored unformatted as well, to match formatPostalCode.
        form.getPostalCodeValue().set(postalFormatter.unformat(address.getPostCode()));
        // The country goes through the presenter and the state goes through the selector by name,
        // rather than being written to plain fields.
        form.getPresenter().selectCountry(address.getCountry());
        form.getStateSelector().setStateName(address.getState());
        // The form-visible flag mirrors the default-shipping setting and the save-enabled flag
        // mirrors the default-billing setting.
        form.isFormVisible().set(address.isDefaultShipping());
        form.isSaveEnabled().set(address.isDefaultBilling());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void submit() {
        // Update Validation error
        validationError.set(false);

        // Validation runs against the live form. The mapper then merges the form values with the
        // original address, so the address being edited is the one saved.
        if (validator.validate(form)) {
            messageId.set(StyleIds.titleView);
            showLoading();

            // Observe
            addDisposable(repository.save(mapper.update(form, address)).I(this::hideLoading)
                    .j0(this::handleSaveResult));
        } else {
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
        // The base state stops before the form, matching the list view model.
        super.stop();
        form.stop();
    }

}
