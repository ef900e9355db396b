/*
 * Exposes a Mapper from BaseBuilder to AddressFormState: each get() resolves an
 * AddressBookViewModelMapper from its Provider, hands it to provideMapper on
 * HotTopicUSAddAddressModule, and null-checks the result.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.mapper.AddressBookViewModelMapper;
import com.obvador.app.platform.domain.addressbook.models.Address.BaseBuilder;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Provider;

/**
 * Supplies the Mapper from Address.Base to AddressFormState. HotTopicUSAddAddressModule builds it around
 * an AddressBookViewModelMapper taken from the provider, so the binding is the generic Mapper type
 * rather than the concrete class.
 */
public final class ProvideAddressBookMapperFactory implements dagger.internal.Factory<Mapper<BaseBuilder, AddressFormState>> {
    private final HotTopicUSAddAddressModule module;

    /**
     * Looked up per request, so the Mapper handed out wraps whichever AddressBookViewModelMapper
     * that binding returns at that moment.
     */
    private final Provider<AddressBookViewModelMapper> mapperProvider;

    public ProvideAddressBookMapperFactory(HotTopicUSAddAddressModule module,
                                           Provider<AddressBookViewModelMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static ProvideAddressBookMapperFactory create(HotTopicUSAddAddressModule module,
                                                         Provider<AddressBookViewModelMapper> mapperProvider) {
        return new ProvideAddressBookMapperFactory(module, mapperProvider);
    }

    /**
     * Because the return type is generic, injection sites must ask for Mapper<BaseBuilder,
     * AddressFormState>; both type arguments must match exactly for this binding to be chosen.
     */
    public static Mapper<BaseBuilder, AddressFormState> provide(
            HotTopicUSAddAddressModule module, AddressBookViewModelMapper mapper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMapper(mapper));
    }

    @Override
    public Mapper<BaseBuilder, AddressFormState> get() {
        // Nothing is cached, so two calls give two provideMapper calls.
        return provide(module, mapperProvider.get());
    }
}
