/*
 * Declares how the products shown in a lookbook image are fetched, as an Observable of repository
 * results holding the product list.
 */
package com.obvador.app.platform.domain.interactor.lookbook

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage
import com.obvador.app.platform.domain.product.models.Product
import io.reactivex.Observable

interface LookbookInteractor {

    fun getLookbookProducts(
        lookbookImage: LookbookImage
    ): Observable<RepositoryModel<List<Product>>>

}
