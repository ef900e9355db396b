package com.obvador.platform.view.checkout.nativecheckout.confirmation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout

/**
 * View that shows the order confirmation.
 */
abstract class OrderConfirmationView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), LifecycleObserver {

    /**
     * Setup the view to show the orderNumber
     */
    abstract fun setUp(orderNumber: String)
}
