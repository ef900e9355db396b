/*
 * Inflates the store availability layout and wires its button to open store availability through
 * an injected navigator. The click handler reads the current product detail and selection from a
 * coordinator view model. It navigates only when both are non-null at click time. The view model
 * is built lazily, so its first access is that first click. It comes from the activity's
 * ViewModelStore when possible, and from the root Koin container otherwise. The navigator is also
 * resolved lazily through Koin's inject.
 */
package com.obvador.platform.view.product.storeavailability.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.view.product.storeavailability.navigator.StoreAvailabilityNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

/**
 * [StoreAvailabilityView] implementation.
 */
open class PoqStoreAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : StoreAvailabilityView(context, attrs) {

    /**
     * [ViewDataBinding] instance
     */
    @Suppress("UsePropertyAccessSyntax")
    protected val binding: ViewDataBinding = this.inflateBinding(ProductDetailLayouts.storeAvailabilityLayout)

    /**
     * Lazy [ProductDetailCoordinatorViewModel] instance tied to the Activity ViewModelStoreOwner,
     * falling back to the Koin root scope
     */
    @Suppress("TooGenericExceptionCaught")
    protected val productDetailCoordinatorViewModel: ProductDetailCoordinatorViewModel by lazy {
        // Going through the activity's ViewModelStore returns the instance already stored there
        // for this class, creating it with the activity's Koin scope on first use.
        try {
            val activity = getFragmentActivity(context)
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(
                    ProductDetailCoordinatorViewModel::class,
                    activity.getKoinScope(),
                    null,
                    activity.toKoinParameters(null)
                ),
                activity.defaultViewModelCreationExtras
            ).get(ProductDetailCoordinatorViewModel::class.java)
        } catch (ex: Exception) {
            // Reached if any step above throws. The instance then comes from the root Koin
            // container and not from the activity's ViewModelStore, so it may not be the one other
            // views use.
            KoinJavaComponent.getKoin().get<ProductDetailCoordinatorViewModel>(
                null,
                context.toKoinParameters(null)
            )
        }
    }

    /**
     * Lazy [StoreAvailabilityNavigator] instance
     */
    private val navigator: StoreAvailabilityNavigator by inject()

    init {
        binding.lifecycleOwner = getLifecycleOwner(context)

        // The !! makes construction throw if the inflated layout has no view with this id.
        findViewById<View>(ProductDetailIds.storeAvailabilityButton)!!.apply {
            setButtonClassName()

            setOnClickListener {
                // Values are read at click time. A null product detail or selection makes the
                // click do nothing. The button itself and its context's activity fragment manager
                // go to the navigator.
                productDetailCoordinatorViewModel.productDetailViewModel.productDetail.value?.let { detail ->
                    productDetailCoordinatorViewModel.selectionLiveData.value?.let { selection ->
                        navigator.showStoreAvailability(
                            getFragmentActivity(this.context).supportFragmentManager,
                            this,
                            detail,
                            selection
                        )
                    }
                }
            }
        }
    }
}
