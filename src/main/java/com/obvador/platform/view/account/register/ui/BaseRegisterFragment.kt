package com.obvador.platform.view.account.register.ui

import com.obvador.platform.core.ui.BaseFragment

/**
 * The Fragment for the register screen.
 */
abstract class BaseRegisterFragment : BaseFragment()
