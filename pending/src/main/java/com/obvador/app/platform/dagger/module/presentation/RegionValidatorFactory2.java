package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RequiredFieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A second RegionValidator factory. It uses AddressValidatorModule2 with a RequiredFieldValidator,
 * so only one of the two region factories can serve a given component.
 */
public final class RegionValidatorFactory2 implements Factory<RegionValidator> {
    private final AddressValidatorModule2 module;
    private final Provider<RequiredFieldValidator> provider;

    public RegionValidatorFactory2(AddressValidatorModule2 addressValidatorModule2, Provider<RequiredFieldValidator> provider) {
        module = addressValidatorModule2;
        this.provider = provider;
    }

    public static RegionValidatorFactory2 create(AddressValidatorModule2 addressValidatorModule2, Provider<RequiredFieldValidator> provider) {
        return new RegionValidatorFactory2(addressValidatorModule2, provider);
    }

    /**
     * The module's provideStateValidator wraps or returns the required-field validator as the
     * RegionValidator.
     */
    public static RegionValidator provideRegionValidator(AddressValidatorModule2 addressValidatorModule2, RequiredFieldValidator requiredFieldValidator) {
        return Preconditions.checkNotNullFromProvides(addressValidatorModule2.provideStateValidator(requiredFieldValidator));
    }

    @Override
    public RegionValidator get() {
        return provideRegionValidator(module, provider.get());
    }
}
