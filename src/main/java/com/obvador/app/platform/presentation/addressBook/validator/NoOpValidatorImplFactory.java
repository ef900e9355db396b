/*
 * Dagger factory for NoOpValidatorImpl. create returns one shared factory from a lazily loaded
 * holder class, while get and newInstance make a new validator on every call.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import dagger.internal.Factory;

public final class NoOpValidatorImplFactory implements Factory<NoOpValidatorImpl> {
    @Override
    public NoOpValidatorImpl get() {
        return newInstance();
    }

    public static NoOpValidatorImplFactory create() {
        return NoOpValidatorImplFactory.InstanceHolder.INSTANCE;
    }

    public static NoOpValidatorImpl newInstance() {
        return new NoOpValidatorImpl();
    }

    private static final class InstanceHolder {
        private static final NoOpValidatorImplFactory INSTANCE = new NoOpValidatorImplFactory();
    }
}
