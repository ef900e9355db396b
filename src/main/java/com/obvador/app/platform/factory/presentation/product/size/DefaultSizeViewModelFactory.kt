/*
 * Creates a size item view model for each call, using the caller's index observer. Each call reads
 * a format string and an integer layout id from the application context's resources, plus two
 * boolean settings from SettingProvider. It bundles the settings and layout id into SizeSettings
 * and hands them to ProductSizeViewModel together with the shared price formatter.
 */
package com.obvador.app.platform.factory.presentation.product.size

import android.content.Context
import com.obvador.app.platform.presentation.product.price.presenter.ProductPriceFormatter
import com.obvador.app.platform.presentation.product.size.facade.SizeSettings
import com.obvador.app.platform.presentation.product.size.factory.SizeViewModelFactory
import com.obvador.app.platform.presentation.product.size.viewmodel.ProductSizeViewModel
import com.obvador.app.platform.presentation.product.size.viewmodel.SizeItemViewModel
import com.obvador.app.platform.util.SettingProvider
import com.obvador.sizeselector.SizeSelectorDimens
import com.obvador.sizeselector.SizeSelectorLayout
import com.obvador.sizeselector.SizeSelectorStrings
import io.reactivex.Observer
import javax.inject.Inject
import javax.inject.Named

class DefaultSizeViewModelFactory @Inject constructor(
    private val pricePresenter: ProductPriceFormatter,
    @Named("applicationContext") private val context: Context
) : SizeViewModelFactory {

    override fun createViewModel(indexObserver: Observer<Int>): SizeItemViewModel {
        // The format string is looked up again on every call, so it follows the resources in
        // effect at that moment.
        val sizeWithPriceFormat = context.resources.getString(SizeSelectorStrings.size_with_price_format)
        // SizeSettings takes its values positionally: first the flag read with the height id, then
        // the width id, then the layout id. Swapping the two boolean lines would silently swap
        // their meanings.
        val config = SizeSettings(
            SettingProvider.getInstance().getBoolean(context, SizeSelectorDimens.sizeSelectorHeight),
            SettingProvider.getInstance().getBoolean(context, SizeSelectorDimens.sizeSelectorWidth),
            context.resources.getInteger(SizeSelectorLayout.sizeSelectorLayoutId)
        )
        // indexObserver comes from the caller, so each view model reports its index to whichever
        // observer was passed in.
        return ProductSizeViewModel(indexObserver, pricePresenter, sizeWithPriceFormat, config)
    }
}
