package com.obvador.app.platform.view.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel

/**
 * The login gate shown inside the login content block and on the login gate screen: it offers the way to sign in and the way
 * to register, both handled by the [LoginSupportViewModel] set on it.
 * Written from its caller (LoginContentBlockView), which inflates it from its layout and sets the
 * view model on each bind.
 */
class LoginGateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var viewModel: LoginSupportViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_login_gate, this, true)
        findViewById<View>(R.id.login_gate_register_button)?.setOnClickListener {
            viewModel?.openRegister()
        }
        // openForgotPassword reaches the navigator's openLoginForResult, which starts the login
        // screen.
        findViewById<View>(R.id.login_gate_sign_in_button)?.setOnClickListener {
            viewModel?.openForgotPassword()
        }
    }

    /**
     * Replaces the view model that the gate's actions go to.
     */
    fun setViewModel(viewModel: LoginSupportViewModel) {
        this.viewModel = viewModel
    }
}
