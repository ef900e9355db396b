/*
 * Holds a user's profile values, such as name, contact, country, birth date, opt-in flags and
 * staff identifiers, as Serializable final fields. Instances are made only through
 * AccountProfileBuilder: builder() returns an empty builder, its chained setters fill fields, and
 * build() copies them all into a new AccountProfile through the private constructor. The builder
 * does no validation, so an unset string stays null and an unset boolean stays false in the built
 * profile. Getters return the stored values unchanged.
 */
package com.obvador.app.platform.domain.account.models;

import java.io.Serializable;

public class AccountProfile implements Serializable {

    private final String firstName;

    private final String lastName;

    private final Serializable avatar;

    private final String email;

    private final String phone;

    private final boolean newsletterOptIn;

    private final boolean marketingOptIn;

    private final String countryCode;

    private final String birthDate;

    private final boolean expressCheckout;

    private final String employeeId;

    private final String storeId;

    /**
     * Copies each builder field once, so later setter calls on the same builder do not change a
     * profile already built.
     */
    private AccountProfile(AccountProfileBuilder builder) {
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.email = builder.email;
        this.phone = builder.phone;
        this.newsletterOptIn = builder.newsletterOptIn;
        this.marketingOptIn = builder.marketingOptIn;
        this.countryCode = builder.countryCode;
        this.birthDate = builder.birthDate;
        this.avatar = builder.avatar;
        this.expressCheckout = builder.expressCheckout;
        this.employeeId = builder.employeeId;
        this.storeId = builder.storeId;
    }


    public String getEmail() {
        return email;
    }
    public String getCountryCode() {
        return countryCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }
    public String getBirthDate() {
        return birthDate;
    }

    public boolean isMarketingOptIn() {
        return marketingOptIn;
    }

    public boolean isNewsletterOptIn() {
        return newsletterOptIn;
    }

    public boolean isExpressCheckout() {
        return expressCheckout;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * The constructors of both classes are private, so this is the only way to get a builder.
     */
    public static AccountProfileBuilder builder() {
        return new AccountProfileBuilder();
    }

    /**
     * Plain mutable fields with no locking; a builder is meant to be filled and built by one
     * caller.
     */
    public static final class AccountProfileBuilder {
        private String firstName;
        private String lastName;
        private Serializable avatar;
        private String email;
        private String phone;
        private boolean newsletterOptIn;
        private boolean marketingOptIn;
        private String countryCode;
        private String birthDate;
        private boolean expressCheckout;
        private String employeeId;
        private String storeId;

        private AccountProfileBuilder() {
        }

        /**
         * Can be called more than once; each call returns a separate profile of the values set so
         * far.
         */
        public AccountProfile build() {
            return new AccountProfile(this);
        }

        /**
         * Each setter overwrites the earlier value and returns the same builder, so that calls can
         * be chained.
         */
        public AccountProfileBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public AccountProfileBuilder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }
        public AccountProfileBuilder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public AccountProfileBuilder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public AccountProfileBuilder setNewsletterOptIn(boolean newsletterOptIn) {
            this.newsletterOptIn = newsletterOptIn;
            return this;
        }

        public AccountProfileBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }
        public AccountProfileBuilder setBirthDate(String birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        public AccountProfileBuilder setExpressCheckout(boolean expressCheckout) {
            this.expressCheckout = expressCheckout;
            return this;
        }

        public AccountProfileBuilder setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
            return this;
        }

        public AccountProfileBuilder setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

    }
}
