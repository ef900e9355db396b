/*
 * Abstract fragment base for the edit profile screen, adding nothing to BaseFragment.
 */
package com.obvador.platform.view.account.editprofile.ui

import com.obvador.platform.core.ui.BaseFragment

abstract class EditProfileBaseView : BaseFragment()
