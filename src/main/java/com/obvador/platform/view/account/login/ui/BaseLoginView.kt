/*
 * Declares an abstract login screen type built on BaseFragment.
 */
package com.obvador.platform.view.account.login.ui

import com.obvador.platform.core.ui.BaseFragment

abstract class BaseLoginView : BaseFragment()
