/*
 * Builds the add-to-cart form view model by pulling its collaborators from the Koin scope and
 * pairing them with a MainAddToCartViewModel taken from the hosting activity's ViewModelStore. The
 * activity route is tried first, and the global Koin container is used only when that route
 * throws. PickerViewModelDefinition repeats the same lookup, so when the activity route succeeds,
 * both view models hold one shared MainAddToCartViewModel per activity.
 */
package com.obvador.platform.view.formselection.di

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.view.formselection.addtocart.mapper.AnalyticsEventMapping
import com.obvador.platform.view.formselection.addtocart.mapper.CartItemMapping
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModelImpl
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.formselection.stock.StockStatusSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * Provides an [AddToCartFormViewModel] instance.
 */
internal object AddToCartViewModelDefinition : (Scope, ParametersHolder) -> AddToCartFormViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AddToCartFormViewModel {
        // The first injected parameter must be a Context, and Koin resolution fails if it is
        // absent or of another type.
        val (context: Context) = params
        val stockStatusSource = scope.get<StockStatusSource>()
        val mainViewModel = try {
            // Shares the view model held by the hosting activity
            val activity = context.getFragmentActivity2()
            val viewModelClass = MainAddToCartViewModel::class as KClass<out ViewModel>
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
            // ViewModelProvider returns the instance already in the activity's store under the
            // class's default key and calls the factory only when none exists, so repeat
            // invocations reuse one instance.
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java) as MainAddToCartViewModel
        } catch (error: Exception) {
            // Any Exception from the activity route lands here. The instance then comes from the
            // global container, with the context passed as parameters, outside the activity's
            // ViewModelStore.
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(null, context.toKoinParameters(null))
        }
        val getStockType = scope.get<GetStockType>()
        val cartItemMapping = scope.get<CartItemMapping>()
        val analyticsEventMapping = scope.get<AnalyticsEventMapping>()

        return AddToCartFormViewModelImpl(
            stockTypeViewModel = stockStatusSource,
            mainAddToCartViewModel = mainViewModel,
            getStockType = getStockType,
            variantToAddToCartRequestMapper = cartItemMapping,
            variantToCartTrackerDTOMapper = analyticsEventMapping
        )
    }
}
