package com.obvador.platform.view.product.detail.viewmodel

import com.obvador.core.presentation.viewmodel.BaseViewModel

/**
 * The view model of the product detail screen that its views share through the activity: the
 * contract as a view model, so it can be taken from a view model store.
 */
abstract class ProductDetailCoordinatorViewModel : BaseViewModel(), ProductDetailViewModelContract
