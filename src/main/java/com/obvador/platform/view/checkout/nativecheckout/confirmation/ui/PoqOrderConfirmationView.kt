package com.obvador.platform.view.checkout.nativecheckout.confirmation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.nativecheckout.BindingVariables
import com.obvador.nativecheckout.NativeCheckoutLayoutIds
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycle
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel.OrderConfirmationViewModel
import com.obvador.platform.view.checkout.nativecheckout.navigator.CheckoutNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import kotlin.reflect.KClass

/**
 * Implementation class of [OrderConfirmationView].
 */
open class PoqOrderConfirmationView constructor(
    context: Context,
    attrs: AttributeSet?
) : OrderConfirmationView(context, attrs) {
    /**
     * Data binding of the view layout.
     */
    protected val binding: ViewDataBinding = inflateBinding(NativeCheckoutLayoutIds.footerLayoutId)

    /**
     * [CheckoutNavigator] to navigate in the view lifecycle.
     */
    private val nativeCheckoutNavigator: CheckoutNavigator by inject {
        // The activity is resolved when the navigator is first used, not when the view is
        // constructed.
        parametersOf(context.getFragmentActivity())
    }

    /**
     * [OrderConfirmationViewModel] for this view.
     */
    protected val orderConfirmationViewModel: OrderConfirmationViewModel by lazy {
        // Resolution falls back from the nav host child fragment, to the hosting activity, to the
        // root Koin scope; any exception moves to the next step.
        try {
            // This view is used inside a NavHost Activity holding a NavHostFragment.
            // It's recommended to use ViewModels inside Fragment when possible.
            val fragment = context.findNavHostChildFragment()!!
            val viewModelClass = OrderConfirmationViewModel::class
            val parameters = context.toKoinParameters(null)
            val factory = KoinViewModelFactory(viewModelClass as KClass<out ViewModel>, fragment.getKoinScope(), null, parameters)
            // Scoping to the fragment's ViewModelStore keeps one shared instance per fragment
            // across configuration changes.
            ViewModelProvider(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)
                .get(viewModelClass.java as Class<ViewModel>) as OrderConfirmationViewModel
        } catch (fragmentException: Exception) {
            try {
                // But it can also be hosted by a more "generic" Activity
                val activity = context.getFragmentActivity()
                val viewModelClass = OrderConfirmationViewModel::class
                val parameters = activity.toKoinParameters(null)
                val factory = KoinViewModelFactory(viewModelClass as KClass<out ViewModel>, activity.getKoinScope(), null, parameters)
                ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
                    .get(viewModelClass.java as Class<ViewModel>) as OrderConfirmationViewModel
            } catch (activityException: Exception) {
                // Otherwise resolve it from the root Koin scope
                val koin = KoinJavaComponent.getKoin()
                val parameters = context.toKoinParameters(null)
                // This last fallback is not stored in any ViewModelStore, so it is not retained by
                // a lifecycle owner.
                koin.scopeRegistry.rootScope.get<OrderConfirmationViewModel>(
                    OrderConfirmationViewModel::class,
                    null,
                    parameters
                )
            }
        }
    }

    /**
     * Set up the binding of the view.
     * Includes any needed addition like
     * - Set the [LifecycleOwner] to support lifecycle aware values in the XML views.
     * - Register this view as an observer of the host lifecycle.
     */
    private fun setUpBinding() {
        // The view model is bound before the lifecycle owner is set, so the pending bindings run
        // with the current values.
        binding.setBindingVariable(BindingVariables.viewModelVariable, orderConfirmationViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
        // The host lifecycle is the one owned by the context, so this view receives its events
        // only while attached to that owner.
        context.getLifecycle().addObserver(this)
    }

    /**
     * Observe the completed event and navigate with the [CheckoutNavigator].
     */
    private fun observeOrderConfirmed() {
        // Observation is tied to the context's lifecycle owner; calling setUp twice registers a
        // second observer and navigates twice per event.
        orderConfirmationViewModel.completedEvent.observeWithLifecycle(
            context.getLifecycleOwner()
        ) { nativeCheckoutNavigator.openShop(context.getFragmentActivity()) }
    }

    // region OrderConfirmationView

    override fun setUp(orderNumber: String) {
        // The order number is posted before binding, so the bound layout shows it once the main
        // thread processes the post.
        orderConfirmationViewModel.setOrderNumber(orderNumber)
        setUpBinding()
        observeOrderConfirmed()
    }

    // endregion
}
