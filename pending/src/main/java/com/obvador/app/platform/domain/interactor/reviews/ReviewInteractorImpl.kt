/*
 * Implements ReviewInteractor with a ProductRepository2 and a CountryConfigRepository supplied
 * through constructor injection, and declares no members of its own.
 */
package com.obvador.app.platform.domain.interactor.reviews

import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.domain.repository.ProductRepository2
import javax.inject.Inject

class ReviewInteractorImpl @Inject constructor(
        private val reviewRepository: ProductRepository2,
        private val countryConfigRepository: CountryConfigRepository
) : ReviewInteractor
