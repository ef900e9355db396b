/*
 * Registers the product price formatting dependencies with Koin. Every binding is a factory, so
 * each resolution builds a new instance. Each of the four types is bound twice: once without a
 * qualifier and once under a "Platform" name, and both bindings are built the same way.
 * PriceFormats bindings need an Android Resources instance from the container.
 */
package com.obvador.app.platform.presentation.product.price.di

import android.content.res.Resources
import com.obvador.app.platform.presentation.product.price.formats.DefaultPriceFormats
import com.obvador.app.platform.presentation.product.price.formats.PriceFormats
import com.obvador.app.platform.presentation.product.price.presenter.BasicPriceTextFormatter
import com.obvador.app.platform.presentation.product.price.presenter.CurrencyPriceFormatter
import com.obvador.app.platform.presentation.product.price.presenter.DefaultSpecialPricePresenter
import com.obvador.app.platform.presentation.product.price.presenter.PriceTextFormatter
import com.obvador.app.platform.presentation.product.price.presenter.ProductPriceFormatter
import com.obvador.app.platform.presentation.product.price.presenter.SpecialPricePresenter
import com.obvador.price.R
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * PriceModule
 * Koin module with the dependencies of product price
 */
val productPriceModule = module {

    // Product

    factory<ProductPriceFormatter> {
        // Each get() resolves by the parameter's type with no qualifier. Even the named formatter
        // below is therefore built from the unqualified bindings.
        CurrencyPriceFormatter(
            priceFormat = get(),
            normalPricePresenter = get(),
            specialPricePresenter = get(),
            countryConfigRepository = get()
        )
    }

    // The qualifier is "Platform" followed by the interface's fully qualified class name. A
    // consumer must pass that same named() string to receive this binding rather than the default
    // one.
    factory<ProductPriceFormatter>(named("Platform${ProductPriceFormatter::class.java.name}")) {
        CurrencyPriceFormatter(
            priceFormat = get(),
            normalPricePresenter = get(),
            specialPricePresenter = get(),
            countryConfigRepository = get()
        )
    }

    factory<PriceTextFormatter> {
        BasicPriceTextFormatter()
    }

    factory<PriceTextFormatter>(named("Platform${PriceTextFormatter::class.java.name}")) {
        BasicPriceTextFormatter()
    }

    factory<SpecialPricePresenter> {
        DefaultSpecialPricePresenter()
    }

    factory<SpecialPricePresenter>(named("Platform${SpecialPricePresenter::class.java.name}")) {
        DefaultSpecialPricePresenter()
    }

    // The six strings are read from resources on every creation. Their order must match the
    // parameter order of the DefaultPriceFormats constructor.
    factory<PriceFormats> {
        DefaultPriceFormats(
            get<Resources>().getString(R.string.product_price_with_currency_format),
            get<Resources>().getString(R.string.product_price_format),
            get<Resources>().getString(R.string.filter_price_format),
            get<Resources>().getString(R.string.title_special_price_normal),
            get<Resources>().getString(R.string.title_special_price_special),
            get<Resources>().getString(R.string.title_special_price_clearance)
        )
    }

    // This definition is identical to the unqualified one above, so changes to either should be
    // mirrored in the other.
    factory<PriceFormats>(named("Platform${PriceFormats::class.java.name}")) {
        DefaultPriceFormats(
            get<Resources>().getString(R.string.product_price_with_currency_format),
            get<Resources>().getString(R.string.product_price_format),
            get<Resources>().getString(R.string.filter_price_format),
            get<Resources>().getString(R.string.title_special_price_normal),
            get<Resources>().getString(R.string.title_special_price_special),
            get<Resources>().getString(R.string.title_special_price_clearance)
        )
    }
}
