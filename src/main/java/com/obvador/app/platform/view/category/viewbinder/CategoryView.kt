/*
 * Category screen contract that adds scrollToTop to ScreenView; its onInit, bind and onRelease
 * overrides only delegate to the ScreenView defaults.
 */
package com.obvador.app.platform.view.category.viewbinder

import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel
import com.obvador.app.platform.view.ScreenView

interface CategoryView : ScreenView<CategoryViewModel> {

    fun scrollToTop()

    override fun onInit() {
        super.onInit()
    }

    override fun bind(viewModel: CategoryViewModel) {
        super.bind(viewModel)
    }

    override fun onRelease() {
        super.onRelease()
    }
}
