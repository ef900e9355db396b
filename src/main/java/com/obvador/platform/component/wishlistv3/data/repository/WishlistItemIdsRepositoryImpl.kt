/*
 * Keeps the wishlist's item ids in local storage, scoped by the country config's app identifier,
 * and mirrors changes to the wishlist API. containsItem and observeItemCount read only from local
 * storage, so they show the local copy without waiting for the server. addItems and removeItems
 * write locally first, then call the server with headers from createAuthenticationHeaders, and
 * give a block that makes the opposite local write. syncWishlist replaces the local copy with the
 * server's list, while clearWishlist touches only local storage.
 */
package com.obvador.platform.component.wishlistv3.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.extension.flatMapCompletableOnSuccess
import com.obvador.app.platform.domain.extension.flatMapCompletableSupplier
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.localstorage.WishlistLocalStorage
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsListToLocalMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsToLocalMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsListMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistItemIdsApiService
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.ObserveWishlistItemCountRequest
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Injected mappers convert between domain, local and network shapes, and each local mapping takes
 * the app identifier, so stored ids are kept separate per app configuration.
 */
internal class WishlistItemIdsRepositoryImpl(
    private val authenticationHeadersFactory: HeaderProvider,
    private val wishlistItemIdsLocalStorage: WishlistLocalStorage,
    private val wishlistItemIdsApiService: WishlistItemIdsApiService,
    private val domainToLocalWishlistItemIdsListMapper: WishlistItemIdsListToLocalMapper,
    private val domainToLocalWishlistItemIdsMapper: WishlistItemIdsToLocalMapper,
    private val localToDomainWishlistItemIdsListMapper: Mapper<List<WishlistItemId>, List<LocalWishlistItemIds>>,
    private val domainToNetworkWishlistItemIdsMapperList: Mapper<List<NetworkWishlistItemIds>, List<WishlistItemId>>,
    private val networkToLocalWishlistItemIdsListMapper: NetworkToLocalWishlistItemIdsListMapper
) : WishlistRepository {

    override fun containsItem(
        authentication: Authentication,
        wishlistItemIds: WishlistItemId
    ): Observable<Boolean> {
        // The domain id is turned into its local form with the current app identifier, so the
        // lookup is made against entries stored for that identifier.
        return wishlistItemIdsLocalStorage.containsItem(
            domainToLocalWishlistItemIdsMapper.mapToLocal(
                wishlistItemIds,
                authentication.countryConfig.appIdentifier
            )
        )
    }

    /**
     * Fetches the full id list from the server and rebuilds the local copy from it; the last map
     * turns any success into Success(Unit) and passes a failure through with its Notice unchanged.
     */
    override fun syncWishlist(authentication: Authentication): Single<PoqResult<Unit, Notice>> {
        val authenticationHeaders = createAuthenticationHeaders(authentication)

        return wishlistItemIdsApiService.getWishlistItemsIds(authenticationHeaders)
            .flatMapCompletableOnSuccess {
                // Clearing comes before saving so that ids removed on the server do not stay in
                // local storage; the second step still receives the fetched list, and swapping the
                // two steps would wipe the freshly saved ids.
                wishlistItemIdsLocalStorage.clearItems(authentication.countryConfig.appIdentifier)
            }
            .flatMapCompletableOnSuccess { wishlistItemsIds ->
                wishlistItemIdsLocalStorage.saveItems(
                    networkToLocalWishlistItemIdsListMapper
                        .mapToLocalList(
                            wishlistItemsIds,
                            authentication.countryConfig.appIdentifier
                        )
                )
            }
            .map { result ->
                when (result) {
                    is PoqResult.Success -> PoqResult.Success(Unit)
                    is PoqResult.Failure -> result
                }
            }
    }

    override fun addItems(
        authentication: Authentication,
        wishlistItemIdsList: List<WishlistItemId>
    ): Single<PoqResult<Unit, Notice>> {
        // The local save happens first, so observers see the new ids at once; toSingleDefault
        // turns the finished save into a Single so the server call can be chained, and if the save
        // fails the Single fails before any request is sent.
        return wishlistItemIdsLocalStorage.saveItems(
            domainToLocalWishlistItemIdsListMapper.mapToLocalList(
                wishlistItemIdsList,
                authentication.countryConfig.appIdentifier
            )
        )
            .toSingleDefault(Unit)
            .flatMap {
                // Headers are built inside flatMap, so they are only computed once the local write
                // has finished.
                val authenticationHeaders = createAuthenticationHeaders(authentication)
                // When the server call fails, the same ids are deleted again from local storage.
                wishlistItemIdsApiService.addToWishlistList(
                    headersMap = authenticationHeaders,
                    networkWishlistItemIdsList = domainToNetworkWishlistItemIdsMapperList.map(wishlistItemIdsList)
                ).flatMapCompletableSupplier {
                    wishlistItemIdsLocalStorage.deleteItems(
                        domainToLocalWishlistItemIdsListMapper.mapToLocalList(
                            wishlistItemIdsList,
                            authentication.countryConfig.appIdentifier
                        )
                    )
                }
            }
    }

    override fun removeItems(
        authentication: Authentication,
        wishlistItemIdsList: List<WishlistItemId>
    ): Single<PoqResult<Unit, Notice>> {
        // This mirrors addItems: the ids are deleted locally before the server is asked to remove
        // them.
        return wishlistItemIdsLocalStorage.deleteItems(
            domainToLocalWishlistItemIdsListMapper.mapToLocalList(
                wishlistItemIdsList,
                authentication.countryConfig.appIdentifier
            )
        )
            .toSingleDefault(Unit)
            .flatMap {
                val authenticationHeaders = createAuthenticationHeaders(authentication)
                wishlistItemIdsApiService.removeFromWishlistList(
                    headersMap = authenticationHeaders,
                    networkWishlistItemIdsList = domainToNetworkWishlistItemIdsMapperList.map(wishlistItemIdsList)
                ).flatMapCompletableSupplier {
                    // The supplied block saves the same ids back, undoing the local delete the way
                    // addItems undoes its local save.
                    wishlistItemIdsLocalStorage.saveItems(
                        domainToLocalWishlistItemIdsListMapper.mapToLocalList(
                            wishlistItemIdsList,
                            authentication.countryConfig.appIdentifier
                        )
                    )
                }
            }
    }

    override fun clearWishlist(authentication: Authentication): Single<PoqResult<Unit, Notice>> {
        // Only local storage is cleared and the server wishlist is left alone, so a later
        // syncWishlist brings back whatever the server still holds.
        return wishlistItemIdsLocalStorage.clearItems(authentication.countryConfig.appIdentifier)
            .toSingle { PoqResult.Success(Unit) }
    }

    override fun observeItemCount(
        authentication: Authentication,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): Observable<Int> {
        // The count is read from local storage for this app identifier and request, so it changes
        // as soon as addItems or removeItems write locally.
        return wishlistItemIdsLocalStorage.getItemCount(
            authentication.countryConfig.appIdentifier,
            observeWishlistItemCountRequest
        )
    }

    private fun createAuthenticationHeaders(
        authentication: Authentication
    ): Map<String, String> {

        // appId is passed as a string, and acceptVersion is fixed at v3 for every API call this
        // repository makes.
        return authenticationHeadersFactory.createHeaders(
            appId = authentication.countryConfig.appId.toString(),
            appIdentifier = authentication.countryConfig.appIdentifier,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user,
            currencyCode = authentication.countryConfig.currencyCode,
            countryIsoCode = authentication.countryConfig.countryIsoCode,
            locale = authentication.countryConfig.locale,
            acceptVersion = "v3"
        )
    }
}
