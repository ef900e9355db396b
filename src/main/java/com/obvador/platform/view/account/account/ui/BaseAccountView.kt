/*
 * Declares an abstract fragment base for account screens that adds nothing beyond
 * BottomNavFragment.
 */
package com.obvador.platform.view.account.account.ui

import com.obvador.app.platform.presentation.main.view.BottomNavFragment

abstract class BaseAccountView : BottomNavFragment()
