/*
 * Builds a PriceFilterViewModel from three dependencies: a Mapper typed over
 * PresentationPriceRangeFilter and Filter, a country configuration repository and a set of price
 * formats. The factory stores one Provider per dependency and reads them only inside get, which
 * forwards the values to newInstance, so each call yields a new view model. newInstance can also
 * be called directly with values already at hand.
 */
package com.obvador.app.platform.presentation.product.price.viewmodel;

import com.obvador.app.platform.domain.product.models.Filter;
import com.obvador.app.platform.domain.repository.CountryConfigRepository;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.product.price.formats.PriceFormats;
import com.obvador.app.platform.presentation.product.price.model.PresentationPriceRangeFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceViewModelFactory implements Factory<PriceFilterViewModel> {
    private final Provider<Mapper<PresentationPriceRangeFilter, Filter>> mapperProvider;
    private final Provider<CountryConfigRepository> repositoryProvider;
    private final Provider<PriceFormats> formatsProvider;

    public PriceViewModelFactory(Provider<Mapper<PresentationPriceRangeFilter, Filter>> mapperProvider, Provider<CountryConfigRepository> repositoryProvider, Provider<PriceFormats> formatsProvider) {
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.formatsProvider = formatsProvider;
    }

    @Override
    public PriceFilterViewModel get() {
        // Resolving here rather than at construction lets the factory be created before the
        // mapper, repository or formats can be provided.
        return newInstance(mapperProvider.get(), repositoryProvider.get(), formatsProvider.get());
    }

    public static PriceViewModelFactory create(Provider<Mapper<PresentationPriceRangeFilter, Filter>> mapperProvider, Provider<CountryConfigRepository> repositoryProvider, Provider<PriceFormats> formatsProvider) {
        return new PriceViewModelFactory(mapperProvider, repositoryProvider, formatsProvider);
    }

    public static PriceFilterViewModel newInstance(Mapper<PresentationPriceRangeFilter, Filter> mapper, CountryConfigRepository repository, PriceFormats formats) {
        return new PriceFilterViewModel(mapper, repository, formats);
    }
}
