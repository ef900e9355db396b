/*
 * Supplies the Mapper from String to Notice by calling MainModule.provideStringResultMapper, with
 * the module as its only dependency. get and the static method share one path. A null mapper
 * throws a NullPointerException rather than being returned.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.mapper.Mapper;
import com.obvador.platform.poqresult.Notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringResultMapperFactory implements Factory<Mapper<String, Notice>> {
    private final MainModule module;

    public StringResultMapperFactory(MainModule mainModule) {
        module = mainModule;
    }

    public static StringResultMapperFactory create(MainModule mainModule) {
        return new StringResultMapperFactory(mainModule);
    }

    public static Mapper<String, Notice> provideStringResultMapper(MainModule mainModule) {
        return Preconditions.checkNotNullFromProvides(mainModule.provideStringResultMapper());
    }

    @Override
    public Mapper<String, Notice> get() {
        return provideStringResultMapper(module);
    }
}
