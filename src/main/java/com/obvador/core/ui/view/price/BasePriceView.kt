package com.obvador.core.ui.view.price

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.app.platform.domain.models.Price
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import org.koin.core.component.KoinComponent

/**
 * Abstract class [BasePriceView]
 *
 * @see PoqPriceView
 */
abstract class BasePriceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    KoinComponent {

    /**
     * Sets a pricing to render
     *
     * @param pricing [Price]
     */
    abstract fun setUp(pricing: Price)

    /**
     * Sets a [PriceViewModelContract] to render
     *
     * @param viewModel [PriceViewModelContract]
     */
    abstract fun setViewModel(viewModel: PriceViewModelContract?)
}
