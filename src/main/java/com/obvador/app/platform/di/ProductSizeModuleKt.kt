/*
 * Builds a Koin module that binds the product size view-model factory and the size selector view
 * factory, each created anew on every lookup; getSizeModule returns the same module instance for
 * loading.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.factory.view.SizeItemViewFactory
import com.obvador.app.platform.presentation.product.price.presenter.ProductPriceFormatter
import com.obvador.app.platform.presentation.product.size.factory.SizeViewModelFactory
import com.obvador.app.platform.view.product.size.SizeSelectorViewFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each type is registered twice: once unqualified and once under a "Platform"-prefixed qualifier.
private val sizeModule = module {

    factory<SizeViewModelFactory> {
        com.obvador.app.platform.factory.presentation.product.size.DefaultSizeViewModelFactory(
            pricePresenter = get<ProductPriceFormatter>(),
            context = androidContext()
        )
    }

    // The qualifier joins "Platform" with the fully qualified Java class name, so callers must
    // build that exact string to reach this binding.
    factory<SizeViewModelFactory>(named("Platform" + SizeViewModelFactory::class.java.name)) {
        com.obvador.app.platform.factory.presentation.product.size.DefaultSizeViewModelFactory(
            pricePresenter = get<ProductPriceFormatter>(),
            context = androidContext()
        )
    }

    factory<SizeSelectorViewFactory> { SizeItemViewFactory(get<SizeViewModelFactory>()) }

    // Even this qualified binding resolves the unqualified SizeViewModelFactory, not the
    // "Platform"-qualified one.
    factory<SizeSelectorViewFactory>(named("Platform" + SizeSelectorViewFactory::class.java.name)) { SizeItemViewFactory(get<SizeViewModelFactory>()) }

}

fun getSizeModule(): Module {
    return sizeModule
}
