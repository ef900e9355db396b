/*
 * Shows a price through a data-binding layout, rendered either by a bound view model or, after
 * setUp, by a Compose price composable. Construction registers the view as a lifecycle observer
 * and binds the injected view model. setUp clears the binding's useViewModel flag, passes the
 * price to the injected model and sets Compose content with the current country's currency sign.
 * setViewModel sets the flag and rebinds to the model it is given, and onStart rebuilds the
 * composition whenever the view is attached.
 */
package com.obvador.core.ui.view.price

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Price
import com.obvador.core.presentation.BindingVariableIds
import com.obvador.core.presentation.CoreBr
import com.obvador.core.presentation.FilterViewIds
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getLifecycle
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import org.koin.core.component.inject

/**
 * Class [PoqPriceView]
 *
 * @property priceViewModel [PriceViewModelContract]
 *
 * @property getCurrentCountryConfig [CurrentCountryConfigProvider]
 *
 */
open class PoqPriceView(context: Context, attrs: AttributeSet?) : BasePriceView(context, attrs),
    DefaultLifecycleObserver {

    /**
     * Initializers run in textual order, so the binding and the injected members exist before the
     * init block uses them.
     */
    protected val binding: ViewDataBinding = inflateBinding(this, CoreBr.view_price)

    protected val priceViewModel: PriceViewModelContract by inject()

    private val getCurrentCountryConfig: CurrentCountryConfigProvider by inject()

    /**
     * constructor
     *
     * @param context [Context]
     * @param attrs [AttributeSet]
     */
    init {
        context.getLifecycle().addObserver(this)
        // Binds the injected model at once, so the layout has a model before setUp or setViewModel
        // is called.
        setUpBinding(priceViewModel)
    }

    /**
     * Sets a [PriceViewModelContract] to render
     *
     * @param viewModel [PriceViewModelContract]
     */
    private fun setUpBinding(viewModel: PriceViewModelContract) {
        binding.bindVariable(BindingVariableIds.viewModel, viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // The first start can come before the view is attached; attaching composes it then.
        findViewById<ComposeView>(FilterViewIds.compose_view)?.apply {
            // The first start can come before attachment; attaching then creates the composition.
            if (isAttachedToWindow) createComposition()
        }
    }

    override fun setUp(pricing: Price) {
        binding.setVariable(BindingVariableIds.useViewModel, false)
        binding.executePendingBindings()
        priceViewModel.updatePricing(pricing)
        findViewById<ComposeView>(FilterViewIds.compose_view)?.apply {
            setContent {
                com.obvador.platform.core.ui.compose.price.Price(
                    pricing = pricing,
                    currencySign = getCurrentCountryConfig.getCurrentCountryConfig().currencySign
                )
            }
        }
    }

    override fun setViewModel(viewModel: PriceViewModelContract?) {
        binding.setVariable(BindingVariableIds.useViewModel, true)
        binding.executePendingBindings()
        // With null, only the flag changes and the previously bound model stays bound.
        if (viewModel != null) {
            setUpBinding(viewModel)
        }
    }
}
