/*
 * Dagger factory that supplies a Mapper from String to Notice, taken from
 * MainScreenModule.provideResultMapper. Each get() calls the module anew, and a null return throws
 * a NullPointerException.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.mapper.Mapper;
import com.obvador.platform.poqresult.Notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultMapperFactory implements Factory<Mapper<String, Notice>> {
    private final MainScreenModule module;

    public ResultMapperFactory(MainScreenModule module) {
        this.module = module;
    }

    public static ResultMapperFactory create(MainScreenModule module) {
        return new ResultMapperFactory(module);
    }

    public static Mapper<String, Notice> proxyProvideResultMapper(MainScreenModule mainScreenModule) {
        // The module method takes no arguments, so the mapper depends on nothing else resolved in
        // this class.
        return Preconditions.checkNotNullFromProvides(mainScreenModule.provideResultMapper());
    }

    @Override
    public Mapper<String, Notice> get() {
        return proxyProvideResultMapper(this.module);
    }
}
