/*
 * Abstract FrameLayout for the checkout panel that can resolve dependencies through Koin.
 * Subclasses receive their panel view model and edit-mode flag from outside.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel
import org.koin.core.component.KoinComponent

abstract class CheckoutPanelBaseView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent {

    abstract fun setViewModel(viewModel: CheckoutPanelViewModel)

    abstract fun setIsEditMode(isEditMode: Boolean)
}
