package com.obvador.platform.view.recentlyviewedv2.viewmodel

import com.obvador.core.presentation.viewmodel.BaseViewModel

/**
 * The recently viewed view model as the views ask Koin for it: a ViewModel holding the
 * [RecentlyViewedViewModelContract].
 */
abstract class RecentlyViewedCoordinatorViewModel : BaseViewModel(), RecentlyViewedViewModelContract
