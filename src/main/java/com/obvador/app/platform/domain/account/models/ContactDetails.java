/*
 * Holds a phone number and an email address, set through ContactDetailsBuilder and copied into
 * final fields by build(). Either value stays null when its setter is not called, and each build()
 * call returns a new instance with the values set so far.
 */
package com.obvador.app.platform.domain.account.models;

import java.io.Serializable;

public class ContactDetails implements Serializable {

    private final String phone;

    private final String email;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    private ContactDetails(ContactDetailsBuilder builder) {
        this.phone = builder.phone;
        this.email = builder.email;
    }

    public static ContactDetailsBuilder builder() {
        return new ContactDetailsBuilder();
    }

    public static final class ContactDetailsBuilder {
        private String phone;
        private String email;

        private ContactDetailsBuilder() {
        }

        public ContactDetails build() {
            return new ContactDetails(this);
        }

        public ContactDetailsBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public ContactDetailsBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }
    }
}
