package com.obvador.platform.view.product.storeavailability.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout

/**
 * Declaration of Store Availability View
 */
abstract class StoreAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs), DefaultLifecycleObserver
