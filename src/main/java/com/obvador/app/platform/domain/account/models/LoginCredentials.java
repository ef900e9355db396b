/*
 * Holds a username and password in final fields, built through LoginCredentialsBuilder the same
 * way as the other account models. DEFAULT is built with no setters called, so both of its values
 * are null. It is the shared fallback that AccountSettingsBuilder starts from.
 */
package com.obvador.app.platform.domain.account.models;

import java.io.Serializable;

public class LoginCredentials implements Serializable {

    /**
     * Built during class initialization and shared by all callers; since it is immutable, sharing
     * it is harmless.
     */
    public static final LoginCredentials DEFAULT = LoginCredentials.builder().build();

    private final String username;

    private final String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Copies the builder's values once, so changes made to the builder afterwards do not reach
     * this instance.
     */
    private LoginCredentials(LoginCredentialsBuilder builder) {
        this.username = builder.username;
        this.password = builder.password;
    }

    public static LoginCredentialsBuilder builder() {
        return new LoginCredentialsBuilder();
    }

    public static final class LoginCredentialsBuilder {
        private String username;
        private String password;

        private LoginCredentialsBuilder() {
        }

        public LoginCredentials build() {
            return new LoginCredentials(this);
        }

        public LoginCredentialsBuilder setUsername(String username) {
            this.username = username;
            return this;
        }


        public LoginCredentialsBuilder setPassword(String password) {
            this.password = password;
            return this;
        }
    }
}
