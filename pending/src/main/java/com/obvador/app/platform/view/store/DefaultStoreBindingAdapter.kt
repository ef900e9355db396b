package com.obvador.app.platform.view.store

import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvador.app.platform.databinding.StoreInfoBinding
import javax.inject.Inject

/**
 * Adapter to bind a data binding view with the view model
 */
class DefaultStoreBindingAdapter @Inject constructor() :
    StoreBindingAdapter {

    /**
     * Bind the given binding view with the view model
     *
     * @param view The current view to bind
     * @param viewModel Initialized view model with the data
     */
    override fun bindViewModel(view: View, viewModel: StoreItemViewModel) {
        // Creates a binding for the already inflated view; the view must come from the layout
        // behind StoreInfoBinding.
        val binding = DataBindingUtil.bind<StoreInfoBinding>(view)!!
        // Assigning the view model lets the layout's expressions read its observable fields.
        binding.setStoreViewModel(viewModel)
    }
}
