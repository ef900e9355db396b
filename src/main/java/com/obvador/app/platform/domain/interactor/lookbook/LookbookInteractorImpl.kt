/*
 * Loads a lookbook image's products by passing its external product ids to the catalogue
 * repository's id lookup and returning that Observable unchanged.
 */
package com.obvador.app.platform.domain.interactor.lookbook

import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage
import com.obvador.app.platform.domain.repository.CatalogueRepository
import javax.inject.Inject

class LookbookInteractorImpl @Inject constructor(
    private val productRepository: CatalogueRepository
) : LookbookInteractor {

    override fun getLookbookProducts(lookbookImage: LookbookImage) =
        productRepository.getProductsByIds(lookbookImage.productExternalIds)
}
