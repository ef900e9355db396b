/*
 * A frame layout that shows a quantity value and, when tapped, navigates to a quantity picker
 * screen. The layout is inflated on construction. The init block then binds the add-to-cart view
 * model, taken from the hosting activity, and registers the view as a lifecycle observer. setUp
 * binds again and attaches a click listener. That listener reads the shown quantity and hands it,
 * the maximum from resources and the product id to the navigation action.
 */
package com.obvador.app.client.view.product.form.picker.view.gridtext.ui

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import com.obvador.platform.core.ui.bindVariable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.boxlunch.android.R
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import org.koin.android.ext.android.getKoinScope
import org.koin.java.KoinJavaComponent

class HotTopicQuantityPickerGridView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs),
    DefaultLifecycleObserver {
    // Declared before the init block, so property initialization order guarantees the binding
    // exists when bindViewModel runs.
    private val binding: ViewDataBinding =
        inflateBinding(R.layout.quantityFormPickerGridViewLayout)

    // Resolved through the hosting activity's view model store; falls back to the root Koin scope.
    private val viewModel: MainAddToCartViewModel by lazy {
        try {
            val activity = context.getFragmentActivity()
            val parameters = activity.toKoinParameters(null)
            // The view model is keyed by class in the activity's store, so every view in the same
            // activity receives the same instance rather than a new one.
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(MainAddToCartViewModel::class as KClass<out ViewModel>, activity.getKoinScope(), null, parameters),
                activity.defaultViewModelCreationExtras,
            )[(MainAddToCartViewModel::class as KClass<out ViewModel>).java] as MainAddToCartViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<MainAddToCartViewModel>(MainAddToCartViewModel::class, null, context.toKoinParameters(null))
        }
    }
    // The !! makes a missing id fail on first access instead of yielding null.
    private val quantityPicker: TextView by lazy {
        binding.root.findViewById<TextView>(R.id.item_quantity_picker_grid_title)!!
    }

    init {
        // First access to the lazy view model happens here, during construction.
        bindViewModel()
    }

    private fun bindViewModel() {
        binding.bindVariable(21, viewModel)
        // Applies the bound value at once rather than waiting for the next frame.
        binding.executePendingBindings()
        // Gives LiveData expressions in the layout an owner, so they update while that owner is
        // active.
        binding.lifecycleOwner = context.getLifecycleOwner()
        context.getLifecycleOwner().lifecycle.addObserver(this)
    }

    private fun <T : SelectableProduct> navigateToQuantityPicker(
        parent: HotTopicQuantityPickerGridView,
        dto: AddToCartViewDTO<T>,
        selectedTextView: View,
    ) {
        // The current quantity comes from the displayed text, which must therefore hold a plain
        // integer for toInt to succeed.
        parent.findNavController()
            .navigate(
                ProductDetailFragmentDirections.actionToQuantityPicker(
                    parent.resources.getInteger(R.integer.quantityPickerMaxValue),
                    quantityPicker.text.toString().toInt(),
                    dto.product.productId
                )
            )
    }

    // Safe to call after construction; it rebinds the view model, then replaces any earlier click
    // listener with one that captures this DTO.
    fun <T : SelectableProduct> setUp(addToCartViewDTO: AddToCartViewDTO<T>) {
        bindViewModel()
        // The controller is looked up from this view at click time, so the view must sit inside a
        // navigation host by then.
        quantityPicker.setOnClickListener { navigateToQuantityPicker(this, addToCartViewDTO, it) }
    }
}
