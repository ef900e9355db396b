package com.obvador.platform.view.account.register.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Defines an abstract class to custom implement the register screen views.
 */
abstract class RegisterView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    /**
     * Called by the hosting fragment after the view is added as a lifecycle observer;
     * implementations set up bindings and observers here.
     */
    abstract fun initialize()
}
