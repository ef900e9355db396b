/*
 * Implements the domain cart repository by forwarding each call to a CartApiRepository, with one
 * piece of added logic. observeCartCount remembers the Authentication from its previous call and
 * compares it with the new one. A country change resets the count to zero and refetches the cart,
 * a guest-to-registered login refetches, and a registered-to-guest change resets the count to
 * zero. The first call only records the authentication, and every other method passes its
 * arguments through unchanged.
 */
package com.obvador.platform.component.checkout.data.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable
import io.reactivex.Single

class DelegatingCartRepository(
    private val cartRepositoryDelegate: CartApiRepository
) : CartDomainRepository {
    /**
     * Authentication seen by the previous observeCartCount call; null until that method has run
     * once, and only that method reads or writes it.
     */
    private var currentAuthentication: Authentication? = null

    private fun isGuestToRegisteredLogin(authentication: Authentication) =
        currentAuthentication?.user is User.AnonymousUser && authentication.user is User.AuthenticatedUser

    private fun isRegisteredToGuestLogin(authentication: Authentication) =
        currentAuthentication?.user is User.AuthenticatedUser && authentication.user is User.AnonymousUser

    /**
     * Compares appIdentifier values; observeCartCount calls this only after currentAuthentication
     * has been set.
     */
    private fun isCountryChanged(authentication: Authentication) =
        authentication.countryConfig.appIdentifier != currentAuthentication?.countryConfig?.appIdentifier

    private fun hasNoAuthentication() = currentAuthentication == null

    override fun setCartCount(count: Int) {
        cartRepositoryDelegate.setCartCount(count)
    }

    override fun deleteVoucher(
        authentication: Authentication,
        deleteVoucherRequest: DeleteVoucherRequest
    ): Single<PoqResult<Cart, Notice>> =
        cartRepositoryDelegate.deleteVoucher(
            authentication = authentication,
            deleteVoucherRequest = deleteVoucherRequest
        )

    override fun addToCart(
        authentication: Authentication,
        addToCartRequest: AddToCartRequest
    ): Single<PoqResult<Cart, Notice>> = cartRepositoryDelegate.addToCart(
        authentication = authentication,
        addToCartRequest = addToCartRequest
    )

    override fun getCart(authentication: Authentication): Single<PoqResult<Cart, Notice>> =
        cartRepositoryDelegate.getCart(authentication = authentication)

    override fun addVoucher(
        authentication: Authentication,
        addVoucherRequest: AddVoucherRequest
    ): Single<PoqResult<Cart, CheckoutFailure>> =
        cartRepositoryDelegate.addVoucher(
            authentication = authentication,
            addVoucherRequest = addVoucherRequest
        )

    // Resets or reloads the cart count when the country or the login state changed since the last call
    override fun observeCartCount(authentication: Authentication): Observable<Int> {
        // The branches are checked in order, so a country change that also changes login state
        // takes only the reset-and-refetch path.
        if (hasNoAuthentication().not()) {
            if (isCountryChanged(authentication)) {
                cartRepositoryDelegate.setCartCount(count = 0)
                // The fetch result is not used here; subscribing only triggers the request.
                cartRepositoryDelegate.getCart(authentication = authentication).subscribe()
            } else if (isGuestToRegisteredLogin(authentication)) {
                cartRepositoryDelegate.getCart(authentication = authentication).subscribe()
            } else if (isRegisteredToGuestLogin(authentication)) {
                // No refetch after switching to a guest; the count is only cleared to zero.
                cartRepositoryDelegate.setCartCount(count = 0)
            }
        }
        // Stored after the comparisons so that the next call compares against this authentication.
        currentAuthentication = authentication
        return cartRepositoryDelegate.observeCount()
    }

    override fun updateCartItems(
        authentication: Authentication,
        updateCartItems: List<UpdateCartItem>
    ): Single<PoqResult<Cart, Notice>> =
        cartRepositoryDelegate.updateCartItems(
            authentication = authentication,
            updateCartItems = updateCartItems
        )
}
