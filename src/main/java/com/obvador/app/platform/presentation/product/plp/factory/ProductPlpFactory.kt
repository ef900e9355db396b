package com.obvador.app.platform.presentation.product.plp.factory

import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.product.plp.viewmodel.ProductPlpViewModel

/**
 * ProductPlp factory interface
 */
interface ProductPlpFactory : ItemViewModelFactory<Product> {

    /**
     * Method that creates a new view model
     * @return new instance of view model
     */
    override fun createItemViewModel(): ProductPlpViewModel

}
