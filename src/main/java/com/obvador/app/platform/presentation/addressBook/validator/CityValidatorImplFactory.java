/*
 * Dagger factory for CityValidatorImpl. create returns one factory shared through a lazily loaded
 * holder class, while get and newInstance make a new validator on every call.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import dagger.internal.Factory;

public final class CityValidatorImplFactory implements Factory<CityValidatorImpl> {

    @Override
    public CityValidatorImpl get() {
        return newInstance();
    }

    public static CityValidatorImplFactory create() {
        return CityValidatorImplFactory.InstanceHolder.INSTANCE;
    }

    public static CityValidatorImpl newInstance() {
        return new CityValidatorImpl();
    }

    private static final class InstanceHolder {
        private static final CityValidatorImplFactory INSTANCE = new CityValidatorImplFactory();
    }
}
