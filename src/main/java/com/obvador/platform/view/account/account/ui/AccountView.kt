/*
 * Abstract FrameLayout base for the account screen that is also a Koin component and a lifecycle
 * observer; subclasses supply setupView for first setup and refresh for reloading.
 */
package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base class for the Account view.
 */
abstract class AccountView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    abstract fun setupView()
    abstract fun refresh()
}
