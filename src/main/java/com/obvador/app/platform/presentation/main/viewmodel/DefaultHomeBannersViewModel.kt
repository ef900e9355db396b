/*
 * Injectable view model that adds nothing to BaseViewModel beyond implementing
 * MainViewModelContract.
 */
package com.obvador.app.platform.presentation.main.viewmodel

import com.obvador.app.platform.view.base.BaseViewModel
import javax.inject.Inject

class DefaultHomeBannersViewModel @Inject constructor(): BaseViewModel(), MainViewModelContract
