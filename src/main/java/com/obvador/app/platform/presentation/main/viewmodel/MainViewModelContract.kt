package com.obvador.app.platform.presentation.main.viewmodel

import com.obvador.app.platform.view.base.Lifecycle

/**
 * Main view model contract.
 */
interface MainViewModelContract : Lifecycle
