package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.mapper.AddressViewModelMapper;
import com.obvador.app.platform.domain.addressbook.models.Address.Base;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Provider;

/**
 * Supplies the Mapper from Address.Base to AddressFormState. USAddAddressModule builds it around
 * an AddressViewModelMapper taken from the provider, so the binding is the generic Mapper type
 * rather than the concrete class.
 */
public final class ProvideAddressBookMapperFactory implements dagger.internal.Factory<Mapper<Base, AddressFormState>> {
    private final USAddAddressModule module;

    private final Provider<AddressViewModelMapper> mapperProvider;

    public ProvideAddressBookMapperFactory(USAddAddressModule module,
                                           Provider<AddressViewModelMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static ProvideAddressBookMapperFactory create(USAddAddressModule module,
                                                         Provider<AddressViewModelMapper> mapperProvider) {
        return new ProvideAddressBookMapperFactory(module, mapperProvider);
    }

    /**
     * The concrete mapper is passed in, so the module decides whether to wrap it or return it as
     * is. The result is passed through dagger.internal.e.e.
     */
    public static Mapper<Base, AddressFormState> provide(
            USAddAddressModule module, AddressViewModelMapper mapper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.addressMapper(mapper));
    }

    /**
     * A mapper is requested from the provider on each call, so this factory shares instances only
     * if that provider is scoped.
     */
    @Override
    public Mapper<Base, AddressFormState> get() {
        return provide(module, mapperProvider.get());
    }
}
