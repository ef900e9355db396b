/*
 * Builds a PriceRangeFilterMapper from four price-range adapters: ticks, thumbs, selected and
 * selectable. Each adapter has its own Provider, and get resolves all four on every call and
 * passes them to newInstance, which calls the mapper constructor in the same order. The argument
 * order decides which adapter fills which constructor slot.
 */
package com.obvador.app.platform.presentation.product.price.mapper;

import com.obvador.app.platform.presentation.product.price.presenter.SelectablePriceRangeAdapter;
import com.obvador.app.platform.presentation.product.price.presenter.SelectedPriceRangeAdapter;
import com.obvador.app.platform.presentation.product.price.presenter.ThumbsPriceRangeAdapter;
import com.obvador.app.platform.presentation.product.price.presenter.TicksPriceRangeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceMapperFactory implements Factory<PriceRangeFilterMapper> {
    private final Provider<TicksPriceRangeAdapter> presenterProvider;
    private final Provider<ThumbsPriceRangeAdapter> formatterProvider;
    private final Provider<SelectedPriceRangeAdapter> currencyProvider;
    private final Provider<SelectablePriceRangeAdapter> stylerProvider;

    public PriceMapperFactory(Provider<TicksPriceRangeAdapter> presenterProvider, Provider<ThumbsPriceRangeAdapter> formatterProvider, Provider<SelectedPriceRangeAdapter> currencyProvider, Provider<SelectablePriceRangeAdapter> stylerProvider) {
        this.presenterProvider = presenterProvider;
        this.formatterProvider = formatterProvider;
        this.currencyProvider = currencyProvider;
        this.stylerProvider = stylerProvider;
    }

    @Override
    public PriceRangeFilterMapper get() {
        // The providers are read only here, not in the constructor, so the factory can exist
        // before its adapters can be built, and every call makes a new mapper.
        return newInstance(presenterProvider.get(), formatterProvider.get(), currencyProvider.get(), stylerProvider.get());
    }

    public static PriceMapperFactory create(Provider<TicksPriceRangeAdapter> presenterProvider, Provider<ThumbsPriceRangeAdapter> formatterProvider, Provider<SelectedPriceRangeAdapter> currencyProvider, Provider<SelectablePriceRangeAdapter> stylerProvider) {
        return new PriceMapperFactory(presenterProvider, formatterProvider, currencyProvider, stylerProvider);
    }

    /**
     * Callers outside injection must keep this order: Ticks first, then Thumbs, Selected and
     * Selectable, matching the PriceRangeFilterMapper constructor.
     */
    public static PriceRangeFilterMapper newInstance(TicksPriceRangeAdapter presenter, ThumbsPriceRangeAdapter formatter, SelectedPriceRangeAdapter currency, SelectablePriceRangeAdapter styles) {
        return new PriceRangeFilterMapper(presenter, formatter, currency, styles);
    }
}
