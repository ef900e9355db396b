/*
 * Turns the update-account view model and a caller-given country into an AccountProfile, reading
 * names, birth date and opt-in from the base form, and copying the two contact fields only when
 * the contact-details flag holds.
 */
package com.obvador.app.platform.view.account.update;

import com.obvador.app.platform.domain.account.models.AccountProfile;

import javax.inject.Inject;

public class DefaultAccountMapper implements AccountMapper {

    @Inject
    public DefaultAccountMapper() {
    }

    @Override
    public AccountProfile map(UpdateAccountContract viewModel, String country) {
        String firstName = "";
        String lastName = "";

        // With the flag off, storeId and employeeId get empty strings; with it on, nameField feeds
        // storeId and emailField feeds employeeId.
        if (viewModel.getHasContactDetails().p()) {
            firstName = viewModel.getNameField().p();
            lastName = viewModel.getEmailField().p();
        }

        return AccountProfile.builder()
            .forename(viewModel.getBaseFormAccountViewModel().getForename().p())
            .surname(viewModel.getBaseFormAccountViewModel().getSurname().p())
            .country(country)
            .birthDate(viewModel.getBaseFormAccountViewModel().getBirthDate())
            .optIn(viewModel.getBaseFormAccountViewModel().getOptIn().p())
            .storeId(firstName)
            .employeeId(lastName)
            .build();
    }
}
