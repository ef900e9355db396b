/*
 * Factory whose create() returns one shared instance, held lazily in a nested holder class, while
 * every get() or newInstance() call builds a new DefaultAccountMapper, which has no fields of its
 * own.
 */
package com.obvador.app.platform.view.account.update;

public final class DefaultAccountMapperFactory implements dagger.internal.c<DefaultAccountMapper> {

    public static DefaultAccountMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultAccountMapper newInstance() {
        return new DefaultAccountMapper();
    }

    @Override
    public DefaultAccountMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        /**
         * Built when the holder class is first loaded, which happens on the first create() call.
         */
        private static final DefaultAccountMapperFactory INSTANCE = new DefaultAccountMapperFactory();
    }
}
