/*
 * Groups an active flag with login credentials and a Profile of contact details, built through
 * AccountSettingsBuilder. The builder starts credentials at LoginCredentials.DEFAULT and
 * contactDetails at Profile.EMPTY, so a settings object built without those setters holds these
 * shared instances instead of null. active defaults to false.
 */
package com.obvador.app.platform.domain.account.models;

import java.io.Serializable;

public class AccountSettings implements Serializable {


    private final boolean active;

    private final LoginCredentials credentials;

    private final Profile contactDetails;

    public boolean isActive() {
        return active;
    }

    public LoginCredentials getCredentials() {
        return credentials;
    }

    public Profile getContactDetails() {
        return contactDetails;
    }

    private AccountSettings(AccountSettingsBuilder builder) {
        this.credentials = builder.credentials;
        this.contactDetails = builder.contactDetails;
        this.active = builder.active;
    }

    public static AccountSettingsBuilder builder() {
        return new AccountSettingsBuilder();
    }

    public static final class AccountSettingsBuilder {
        /**
         * Shared default instances; a setter given null still stores null, because no check is
         * made.
         */
        private LoginCredentials credentials = LoginCredentials.DEFAULT;
        private Profile contactDetails = Profile.EMPTY;
        private boolean active;


        private AccountSettingsBuilder() {
        }

        public AccountSettings build() {
            return new AccountSettings(this);
        }

        public AccountSettingsBuilder setCredentials(LoginCredentials credentials) {
            this.credentials = credentials;
            return this;
        }

        public AccountSettingsBuilder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public AccountSettingsBuilder setContactDetails(Profile contactDetails) {
            this.contactDetails = contactDetails;
            return this;
        }
    }
}
