/*
 * Sets the repository's bag count to zero and returns nothing.
 */
package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository

/**
 * Empties the stored bag count.
 */
class RepositoryCheckoutInteractor(
    private val cartDomainRepository: CartDomainRepository
) : ResetCartItemsCount {

    override fun execute() {
        // No session is passed, so the count is reset whichever user is signed in.
        cartDomainRepository.setCartCount(0)
    }
}
