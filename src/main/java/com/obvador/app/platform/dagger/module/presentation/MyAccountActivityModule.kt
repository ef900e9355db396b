/*
 * Ties MyAccountActivity to ActivityProvider and adds no bindings of its own.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.view.account.MyAccountActivity
import com.obvador.platform.core.dagger.ActivityProvider

class MyAccountActivityModule : ActivityProvider<MyAccountActivity>()
