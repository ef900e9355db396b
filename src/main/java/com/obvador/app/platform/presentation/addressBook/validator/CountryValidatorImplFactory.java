/*
 * Dagger factory for CountryValidatorImpl. create returns one shared factory held in a lazily
 * loaded holder class, while get and newInstance build a new validator on each call.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import dagger.internal.Factory;

public final class CountryValidatorImplFactory implements Factory<CountryValidatorImpl> {
    @Override
    public CountryValidatorImpl get() {
        return newInstance();
    }

    public static CountryValidatorImplFactory create() {
        return CountryValidatorImplFactory.InstanceHolder.INSTANCE;
    }

    public static CountryValidatorImpl newInstance() {
        return new CountryValidatorImpl();
    }

    private static final class InstanceHolder {
        private static final CountryValidatorImplFactory INSTANCE = new CountryValidatorImplFactory();
    }
}
