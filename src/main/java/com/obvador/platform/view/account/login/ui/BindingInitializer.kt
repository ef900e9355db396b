/*
 * Function object that inflates the login layout's data binding, so a view can hand it to lazy and
 * inflate on first use.
 */
package com.obvador.platform.view.account.login.ui

import androidx.databinding.ViewDataBinding
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.account.account.ViewIds

internal class BindingInitializer(private val view: PoqLoginView) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding = view.inflateBinding(ViewIds.loginLayout)
}
