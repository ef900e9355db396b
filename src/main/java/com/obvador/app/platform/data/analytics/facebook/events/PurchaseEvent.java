package com.obvador.app.platform.data.analytics.facebook.events;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Facebook {@link FacebookEvent} for logging purchase event.
 *
 */
public class PurchaseEvent implements FacebookEvent {

    private final BigDecimal amount;
    private final Currency currency;
    private final Bundle parameters;

    /**
     * Copies the builder fields as they are; a null amount or currency is kept.
     */
    private PurchaseEvent(Builder builder) {
        this.amount = builder.amount;
        this.currency = builder.currency;
        this.parameters = builder.parameters;
    }

    /**
     * Get a new event builder.
     *
     * @return {@link PurchaseEvent.Builder}
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * BigDecimal keeps the exact amount, for example 19.99 stays exactly 19.99 rather than
     * becoming a binary double.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public Bundle getParameters() {
        return parameters;
    }

    /**
     * Fluent builder for PurchaseEvent; amount, currency and parameters stay null unless their
     * setters are called.
     */
    public static final class Builder {
        private BigDecimal amount;
        private Currency currency;
        private Bundle parameters;

        private Builder() {
        }

        /**
         * Each call takes the builder's current state, so later setter calls do not change events
         * already built.
         */
        public PurchaseEvent build() {
            return new PurchaseEvent(this);
        }

        /**
         * Set the amount.
         *
         * @param amount amount
         */
        public Builder setAmount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Set the currency.
         *
         * @param currency currency
         */
        public Builder setCurrency(Currency currency) {
            this.currency = currency;
            return this;
        }

        /**
         * Set the parameter bundle.
         *
         * @param parameters parameter {@link Bundle}
         */
        public Builder setParameters(Bundle parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
