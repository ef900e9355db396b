/*
 * Dagger factory for PostalValidatorImpl. create returns one shared factory kept in a lazily
 * loaded holder class, while get and newInstance build a new validator on each call.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import dagger.internal.Factory;

public final class PostalValidatorImplFactory implements Factory<PostalValidatorImpl> {

    @Override
    public PostalValidatorImpl get() {
        return newInstance();
    }

    public static PostalValidatorImplFactory create() {
        return PostalValidatorImplFactory.InstanceHolder.INSTANCE;
    }

    public static PostalValidatorImpl newInstance() {
        return new PostalValidatorImpl();
    }

    private static final class InstanceHolder {
        private static final PostalValidatorImplFactory INSTANCE = new PostalValidatorImplFactory();
    }
}
