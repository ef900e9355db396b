package com.obvador.platform.component.wishlist.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.local.room.factory.WishlistItemFactory
import com.obvador.platform.component.wishlist.data.datasource.local.storage.WishlistLocalStorage
import com.obvador.platform.component.wishlist.data.datasource.network.apiservice.WishlistApiService
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.factory.NetworkWishlistItemIdsFactory
import com.obvador.platform.component.wishlist.data.mapper.WishlistItemsMapper
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository that handles operations with the customer's [WishlistItem] entities.
 *
 * @param wishlistLocalStorage storage of the local data source
 * @param wishlistApiService API service for the wishlist
 * @param toListingIdsMapper mapper that transforms a list of [NetworkWishlistItemIds] into a list of listing IDs
 * @param wishlistIdsMapper mapper that transforms a list of [String] into a map of [String] to [String]
 * @param networkToDomainWishlistPoqResultMapper mapper that transforms a [PoqResult] containing a list of [NetworkWishlistItem] into
 * a [PoqResult] containing a list of [WishlistItem]
 * @param authenticationHeadersFactory factory for creating the authentication headers
 * @param networkWishlistItemIdsFactory factory to create a [NetworkWishlistItemIds] based on the product and listing IDs
 * @param roomWishlistItemFactory factory to create a local wishlist item based on the product and listing IDs
 * @param networkToRoomWishlistIdsMapper mapper that transforms a list of [NetworkWishlistItemIds] into a list of [RoomWishlistItem]
 * @param roomToNetworkWishlistIdsMapper mapper that transforms a list of [RoomWishlistItem] into a list of [NetworkWishlistItemIds]
 * @param resultWishlistItemMapper mapper that transforms the network wishlist items result, together with their
 * [NetworkWishlistItemIds], into a [PoqResult] containing a list of [WishlistItem]
 * @param toProductIdsMapper mapper that transforms a list of [NetworkWishlistItemIds] into a list of product IDs
 * @param useNewProductList whether to use the new product list
 * */
internal class WishlistRepositoryImpl(
    private val wishlistLocalStorage: WishlistLocalStorage,
    private val wishlistApiService: WishlistApiService,
    private val toListingIdsMapper: SafeListMapper<List<String>, List<NetworkWishlistItemIds>>,
    private val wishlistIdsMapper: Mapper<Map<String, String>, List<String>>,
    private val networkToDomainWishlistPoqResultMapper: Mapper<PoqResult<List<WishlistItem>, Notice>, PoqResult<List<NetworkWishlistItem>, Notice>>,
    private val authenticationHeadersFactory: HeaderProvider,
    private val networkWishlistItemIdsFactory: NetworkWishlistItemIdsFactory,
    private val roomWishlistItemFactory: WishlistItemFactory,
    private val networkToRoomWishlistIdsMapper: SafeListMapper<List<RoomWishlistItem>, List<NetworkWishlistItemIds>>,
    private val roomToNetworkWishlistIdsMapper: SafeListMapper<List<NetworkWishlistItemIds>, List<RoomWishlistItem>>,
    private val resultWishlistItemMapper: WishlistItemsMapper,
    private val toProductIdsMapper: SafeListMapper<List<String>, List<NetworkWishlistItemIds>>,
    private val useNewProductList: Boolean,
) : WishlistRepository {

    /**
     * Every request, including the legacy items call, is sent with API version "v2" in its
     * headers.
     */
    private fun createAuthHeaders(authentication: Authentication) =
        authenticationHeadersFactory.createHeaders(
            appId = authentication.countryConfig.appId.toString(),
            appIdentifier = authentication.countryConfig.appIdentifier,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user,
            currencyCode = authentication.countryConfig.currencyCode,
            countryIsoCode = authentication.countryConfig.countryIsoCode,
            locale = authentication.countryConfig.locale,
            acceptVersion = "v2",
        )

    /**
     * These are the IDs previously saved locally, used when the server list cannot be read.
     */
    private fun processGetWishlist(authentication: Authentication): Single<PoqResult<List<WishlistItem>, Notice>> =
        wishlistLocalStorage.getItems().flatMap { roomItems ->
            fetchWishlistItems(authentication, roomToNetworkWishlistIdsMapper.map(roomItems))
        }

    /**
     * A failed ID request is not reported. The wishlist is rebuilt from the IDs already stored
     * locally, and the server error is dropped.
     */
    private fun processWishlistIdsResult(
        poqResult: PoqResult<NetworkWishlistIds, Notice>,
        authentication: Authentication,
    ): Single<PoqResult<List<WishlistItem>, Notice>> = when (poqResult) {
        is PoqResult.Success -> replaceWishlistItems(poqResult, authentication)
        is PoqResult.Failure -> processGetWishlist(authentication)
    }

    /**
     * The local store is overwritten with the server's IDs before the item details are fetched. If
     * the detail request then fails, local storage still matches the server's list.
     */
    private fun replaceWishlistItems(
        poqResult: PoqResult.Success<NetworkWishlistIds>,
        authentication: Authentication,
    ): Single<PoqResult<List<WishlistItem>, Notice>> =
        saveWishlistItems(poqResult.value.items)
            .andThen(fetchWishlistItems(authentication, poqResult.value.items))

    /**
     * Unlike the get path, a failed sync passes its error on. Local storage is left unchanged
     * because no delete or save runs.
     */
    private fun processSyncWishlistResult(
        poqResult: PoqResult<NetworkWishlistIds, Notice>,
    ): Single<PoqResult<Unit, Notice>> = when (poqResult) {
        is PoqResult.Success -> clearWishlistItemsResult(poqResult)
        is PoqResult.Failure -> Single.just(PoqResult.Failure(poqResult.error))
    }

    /**
     * The stored items are replaced with the server's list, which may be empty; the name
     * notwithstanding, this is not only a clear.
     */
    private fun clearWishlistItemsResult(
        poqResult: PoqResult.Success<NetworkWishlistIds>,
    ): Single<PoqResult<Unit, Notice>> =
        saveWishlistItems(poqResult.value.items).andThen(Single.just(PoqResult.Success(Unit)))

    // Replaces all locally stored items with the given ones.
    private fun saveWishlistItems(itemIds: List<NetworkWishlistItemIds>?): Completable =
        wishlistLocalStorage.clearItems().andThen(
            wishlistLocalStorage.addItems(networkToRoomWishlistIdsMapper.map(itemIds)),
        )

    private fun fetchWishlistItems(
        authentication: Authentication,
        networkWishlistItemIds: List<NetworkWishlistItemIds>?,
    ): Single<PoqResult<List<WishlistItem>, Notice>> {
        // A null or empty ID list makes no network call and gives a Success with an empty list.
        // This also covers a server wishlist that was emptied.
        if (networkWishlistItemIds.isNullOrEmpty()) {
            return Single.just(emptyWishlistItemsPoqResult())
        } else {
            return getWishlistItemsByIds(authentication, networkWishlistItemIds)
        }
    }

    private fun emptyWishlistItemsPoqResult(): PoqResult<List<WishlistItem>, Notice> =
        PoqResult.Success(emptyList())

    private fun getWishlistItemsByIds(
        authentication: Authentication,
        networkWishlistItemIds: List<NetworkWishlistItemIds>?,
    ): Single<PoqResult<List<WishlistItem>, Notice>> {
        // The V2 call sends product IDs, and any null ones are filtered out. The full original ID
        // list is still passed to the mapper so results can be paired with their IDs.
        if (useNewProductList) {
            return wishlistApiService.getWishlistItemsByIdsV2(
                headersMap = createAuthHeaders(authentication),
                productIdList = toProductIdsMapper.map(networkWishlistItemIds).filterNotNull(),
            ).map { resultWishlistItemMapper.mapWishlistItems(it, networkWishlistItemIds ?: emptyList()) }
        }
        // The legacy call sends listing IDs through the map mapper and also needs the country ID
        // as a separate argument.
        return wishlistApiService.getWishlistItemsByIds(
            headersMap = createAuthHeaders(authentication),
            appId = authentication.countryConfig.appId,
            ids = wishlistIdsMapper.map(toListingIdsMapper.map(networkWishlistItemIds)),
        ).map { networkWishlistPoqResult ->
            networkToDomainWishlistPoqResultMapper.map(networkWishlistPoqResult)
        }
    }

    /**
     * Local items are deleted before the server call. If the server delete fails, the local
     * wishlist stays empty while the server keeps its items.
     */
    override fun clearWishlist(authentication: Authentication): Single<PoqResult<Unit, Notice>> =
        wishlistLocalStorage.clearItems().andThen(
            wishlistApiService.deleteWishlist(createAuthHeaders(authentication)),
        )

    /**
     * The item is stored locally first, so isInWishlist and the item count change right away. It
     * is not removed again if the server call fails.
     */
    override fun addItem(
        authentication: Authentication,
        productId: String,
        listingId: String,
    ): Single<PoqResult<Unit, Notice>> =
        wishlistLocalStorage.addItem(roomWishlistItemFactory.createItem(productId, listingId))
            .andThen(
                wishlistApiService.addWishlistItem(
                    headersMap = createAuthHeaders(authentication),
                    wishlistItemIds = networkWishlistItemIdsFactory.create(productId, listingId),
                ),
            )

    /**
     * This uses the same endpoint as getWishlist but only replaces the local IDs; no item details
     * are fetched.
     */
    override fun syncWishlist(authentication: Authentication): Single<PoqResult<Unit, Notice>> {
        return wishlistApiService.getWishlist(createAuthHeaders(authentication)).flatMap { poqResult ->
            processSyncWishlistResult(poqResult)
        }
    }

    /**
     * The server's ID list is the source of truth when it is available, and local IDs are only the
     * fallback.
     */
    override fun getWishlist(authentication: Authentication): Single<PoqResult<List<WishlistItem>, Notice>> =
        wishlistApiService.getWishlist(createAuthHeaders(authentication)).flatMap { networkWishlistIds ->
            processWishlistIdsResult(networkWishlistIds, authentication)
        }

    /**
     * This emits true whenever at least one stored row has this listing ID, whatever its product
     * ID. It emits again when the local query emits.
     */
    override fun isInWishlist(listingId: String): Observable<Boolean> =
        wishlistLocalStorage.observeItemsByListingId(listingId).map { it.isNotEmpty() }

    /**
     * Only local storage is cleared and no network call is made. The result is Success unless the
     * delete itself errors.
     */
    override fun clearLocalWishlist(): Single<PoqResult<Unit, Notice>> =
        wishlistLocalStorage.clearItems()
            .andThen(Single.just(PoqResult.Success(Unit)))

    /**
     * Local deletion matches on both product and listing ID, but the server delete is sent with
     * the listing ID only.
     */
    override fun removeItem(
        authentication: Authentication,
        productId: String,
        listingId: String,
    ): Single<PoqResult<Unit, Notice>> =
        wishlistLocalStorage.removeItem(roomWishlistItemFactory.createItem(productId, listingId))
            .andThen(
                wishlistApiService.deleteWishlistItem(
                    headersMap = createAuthHeaders(authentication),
                    listingId = listingId,
                ),
            )

    /**
     * The count comes only from local storage, so it reflects local adds and removes before the
     * server confirms them.
     */
    override fun getWishlistItemCount(): Observable<Int> = wishlistLocalStorage.countItems()
}
