package com.obvador.app.platform.view.store

import android.view.View

/**
 * Adapter contract to bind a data binding view with the view model
 */
interface StoreBindingAdapter {

    /**
     * Bind the given binding view with the view model
     *
     * @param view The current view to bind
     * @param viewModel Initialized view model with the data
     */
    fun bindViewModel(view: View, viewModel: StoreItemViewModel)
}
