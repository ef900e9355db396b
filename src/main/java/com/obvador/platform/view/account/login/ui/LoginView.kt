package com.obvador.platform.view.account.login.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base [FrameLayout]. It implements [KoinComponent] to allow access to the lib's inner dependencies
 */
abstract class LoginView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs),
    KoinComponent,
    LifecycleObserver {

    /**
     * Binds the [LoginView] to set all the protocols and the handling of interactions.
     */
    abstract fun bind()
}
