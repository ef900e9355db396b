package com.obvador.app.client.view.formselection.addtocart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.boxlunch.android.R
import com.obvador.app.client.presentation.livedata.AddToCartDataMediator
import com.obvador.app.client.view.formselection.addtocart.viewmodel.AddToCartViewModel
import com.obvador.app.client.view.formselection.addtocart.viewmodel.HotTopicAddToCartViewModel as CustomAddToCartViewModel
import com.obvador.app.client.view.product.ProductDetailViewModel as CustomProductDetailViewModel
import com.obvador.app.client.view.product.detail.viewmodel.ProductDetailViewModel as CustomProductDetailCoordinatorViewModel
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.app.client.util.showLoading
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent

/**
 * Add to cart button for [AddToCartViewDTO] using the injected view models,
 * handling out of the box all model handling events and views.
 * - Will trigger spinner if adding to cart takes place
 * - AddToCart view will be disabled if [AddToCartUiState.isEnabled] is not set
 *
 * @param context [Context] Injected Ui Context
 * @param attrs [AttributeSet] Attribute Ui Set
 */
@Suppress("UNCHECKED_CAST")
class HotTopicAddToCartButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs, R.attr.CustomAddToCartStyle), KoinComponent {

    /**
     * Lazily returns the injected [AddToCartViewModel] from koin
     */
    private val addToCartViewModel: AddToCartViewModel by lazy {
        // The view model is first taken from the host activity's store so the button shares one
        // instance with the rest of the screen.
        try {
            val activity = context.getFragmentActivity2()
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(
                    AddToCartViewModel::class,
                    activity.getKoinScope(),
                    null,
                    activity.toKoinParameters(null)
                ),
                defaultCreationExtras = activity.defaultViewModelCreationExtras
            )[AddToCartViewModel::class.java]
        } catch (e: Exception) {
            // If no fragment activity is reachable from the context, a new instance is resolved
            // from the global Koin container and is not shared with the screen.
            KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(
                AddToCartViewModel::class,
                null,
                context.toKoinParameters(null)
            )
        }
    }

    /**
     * Lazily returns the injected [ProductDetailCoordinatorViewModel] from koin
     */
    private val productDetailCoordinatorViewModel: ProductDetailCoordinatorViewModel by lazy {
        // Same lookup as for the add to cart view model, so the coordinator comes from the
        // activity scope when one is available.
        try {
            val activity = context.getFragmentActivity2()
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(
                    ProductDetailCoordinatorViewModel::class,
                    activity.getKoinScope(),
                    null,
                    activity.toKoinParameters(null)
                ),
                defaultCreationExtras = activity.defaultViewModelCreationExtras
            )[ProductDetailCoordinatorViewModel::class.java]
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(
                ProductDetailCoordinatorViewModel::class,
                null,
                context.toKoinParameters(null)
            )
        }
    }

    /**
     * The button starts disabled with its default label until the observed state turns it on.
     */
    init {
        setupClickListener()
        setText(R.string.action_add_to_bag)
        setEnabled(false)
        // The mediator has to be wired up before the state is observed, since the state is built
        // from the data it delivers.
        observeButtonState()
        observeAddToCartData()
    }

    /**
     * Observes the button state of the add to cart view model
     */
    private fun observeAddToCartData() {
        // The cast assumes that Koin supplies the custom view model; any other implementation
        // throws here while the view is being created.
        val state = (addToCartViewModel as CustomAddToCartViewModel).getAddToCartState()
        state.observeWithContext(context) { state ->
            this.setState(state)
        }
    }

    /**
     * Sets up the add to cart view observers setup
     */
    private fun observeButtonState() {
        // get data from the view models
        val selectionLiveData = productDetailCoordinatorViewModel.selectionLiveData
        // These casts tie the button to the custom coordinator and detail view models and fail at
        // construction time if different ones are supplied.
        val inStockLiveData =
            (productDetailCoordinatorViewModel.productDetailViewModel as CustomProductDetailViewModel).inStockVisible
        val addingLiveData = addToCartViewModel.addingToCart
        val ptype = addToCartViewModel as CustomAddToCartViewModel
        val storeLiveData = ptype.getProductDeliveryOption()
        val bopisStore = ptype.getBopisStoreAvailability()
        val availabilityLiveData =
            (productDetailCoordinatorViewModel.productDetailViewModel as CustomProductDetailViewModel).availabilityVisible
        val deliveryAddress =
            (productDetailCoordinatorViewModel as CustomProductDetailCoordinatorViewModel).isDeliveryAvailable

        // mediate data
        val addToCartMediator = AddToCartDataMediator(
            currentSelection = selectionLiveData,
            isInvalid = inStockLiveData,
            isLoading = addingLiveData,
            productDeliveryOption = storeLiveData,
            availabilityData = bopisStore,
            isAvailableShipToHome = availabilityLiveData,
            areAllVariantsOutOfStock = deliveryAddress
        )

        // observe data but delegate this to the add to cart view model
        addToCartMediator.observeWithContext(context) { formSelection ->
            ptype.observeFormSelection(formSelection)
        }
    }

    /**
     * Sets up the button click
     */
    private fun setupClickListener() {
        setOnClickListener(::onButtonClicked)
    }

    /**
     * Handles button click
     */
    private fun onButtonClicked(addToCartButton: View) {
        // A null value is not false, so clicks before the adding flag is first emitted do nothing;
        // while an add is running, repeated clicks are dropped.
        if (addToCartViewModel.addingToCart.value == false) {
            addToCartViewModel.submit()
        }
    }

    /**
     * Sets the state of the button according to parameters received in the [uiState] object.
     * @param uiState a [AddToCartUiState] that acts as DTO
     */
    private fun setState(uiState: AddToCartUiState) {
        this.isEnabled = uiState.isEnabled
        when (uiState.state) {
            // Loading leaves the label as it is and only shows the spinner; the enabled flag above
            // has already been applied.
            AddToCartButtonState.LOADING -> this.showLoading()
            AddToCartButtonState.OUT_OF_STOCK -> this.setText(R.string.product_sold_out)
            AddToCartButtonState.NORMAL -> this.setText(R.string.action_add_to_bag)
        }
    }

    /**
     * Setups up the view with the given parameter [addToCartViewDTO]
     * @param addToCartViewDTO to setup the button
     */
    fun <T : SelectableProduct> setup(addToCartViewDTO: AddToCartViewDTO<T>) {
        // This can be called after construction because the view model is already resolved and its
        // observers are registered in init.
        addToCartViewModel.setModel(addToCartViewDTO = addToCartViewDTO)
    }
}
